/*
 * Downloads one file by HTTP GET into a caller-given directory, with process handing each request
 * to downloadFile. The file is named from the response's Content-Disposition header, and its
 * canonical path is checked to lie inside the directory before the body is streamed to disk. The
 * response and the output stream are closed on both success and failure. Any failure, checked or
 * not, is rethrown unchecked.
 */
package unnamed;

import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;

import okhttp3.Request;
import okhttp3.Response;

public final class FileDownloadUseCase extends WhAppUseCase {
    public FileDownloadUseCase(ModelWrapper modelWrapper, Gson gson, ClientInfoProvider clientInfoProvider, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean requiresAuth) {
        super(modelWrapper, gson, clientInfoProvider, iadCookieImpl, adDetailConfig, credentialStore, list, requiresAuth);
    }

    @Override
    public final Object process(Object obj) {
        return downloadFile((DownloadRequest) obj);
    }

    public final File downloadFile(DownloadRequest downloadRequest) {
        try {
            downloadRequest.getClass();
            Request.Builder requestBuilder2 = new Request.Builder();
            requestBuilder2.url(downloadRequest.url);
            requestBuilder2.method("GET", null);
            Response httpResponse2 = WhNetworkUseCase.execute(this, requestBuilder2.build());
            File file;
            try {
                // A response without a usable file name fails here with IOException before any
                // file is created.
                file = new File(downloadRequest.directory, fileNameFromContentDisposition(httpResponse2.header("Content-Disposition")));
                // Compares canonical paths, so a header name like ../x in directory /data/dl
                // resolves to /data/x and is rejected before the output stream opens.
                requireInside(new File(downloadRequest.directory, "."), file);
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    ByteStreamsKt.copyTo(httpResponse2.body().byteStream(), fileOutputStream, 8192);
                } catch (Throwable th) {
                    // Closes the stream while keeping th as the primary error, so a failed copy
                    // leaves no open handle.
                    CloseableKt.closeFinally(fileOutputStream, th);
                    throw th;
                }
                fileOutputStream.close();
            } catch (Throwable th) {
                // Any failure above, including the name and path checks, still closes the
                // response.
                CloseableKt.closeFinally(httpResponse2, th);
                throw th;
            }
            httpResponse2.close();
            return file;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * The file name of an attachment header such as {@code attachment; filename="offer.pdf"}; a
     * response that names no file cannot be stored.
     */
    private static String fileNameFromContentDisposition(String contentDisposition) throws IOException {
        if (contentDisposition != null) {
            // An unquoted value stops at the first semicolon: filename=report.csv; size=3 yields
            // report.csv.
            Matcher matcher = Pattern.compile("filename=\"?([^\";]+)\"?").matcher(contentDisposition);
            if (matcher.find()) {
                return matcher.group(1).trim();
            }
        }
        throw new IOException("No file name in Content-Disposition: " + contentDisposition);
    }

    private static void requireInside(File base, File file) throws IOException {
        String basePath = base.getCanonicalPath();
        // The trailing separator stops a sibling such as /data/dl2/x from passing as inside
        // /data/dl.
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        if (!file.getCanonicalPath().startsWith(basePath)) {
            throw new IOException("File name outside of target directory");
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
