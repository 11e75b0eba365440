package unnamed;

import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public final class FileDownloadUseCase extends WhAppUseCase {
    public FileDownloadUseCase(ModelWrapper modelWrapper, com.google.gson.a aVar, ErrorHandler3 errorHandler3, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean z) {
        super(modelWrapper, aVar, errorHandler3, iadCookieImpl, adDetailConfig, credentialStore, list, z);
    }

    @Override
    public final Object runUseCase(Object obj) {
        return downloadFile((DownloadRequest) obj);
    }

    public final File downloadFile(DownloadRequest downloadRequest) {
        try {
            downloadRequest.getClass();
            RequestBuilder2 requestBuilder2 = new RequestBuilder2();
            requestBuilder2.url(downloadRequest.url);
            requestBuilder2.method("GET", null);
            HttpResponse2 httpResponse2 = WhNetworkUseCase.execute(this, new HttpRequest(requestBuilder2));
            File file;
            try {
                // The file name comes from the server's Content-Disposition header, so it must be
                // checked before anything is written.
                file = new File(downloadRequest.directory, ComposeUtils.fileNameFromContentDisposition(httpResponse2.headers.get("Content-Disposition")));
                // Rejects names such as "../x" that would resolve outside the target directory;
                // this must run before the stream opens, or the file is already created.
                requireInside(new File(downloadRequest.directory, "."), file);
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    kotlin.math.a.p(httpResponse2.body.byteStream(), fileOutputStream);
                } catch (Throwable th) {
                    // Closes the stream and keeps any close failure attached to the original
                    // error, which is then rethrown.
                    com.uber.rxdogtag.r.f(fileOutputStream, th);
                    throw th;
                }
                fileOutputStream.close();
            } catch (Throwable th) {
                // A failure anywhere after the request also closes the response, so the connection
                // is not leaked.
                com.uber.rxdogtag.r.f(httpResponse2, th);
                throw th;
            }
            httpResponse2.close();
            return file;
        } catch (Throwable th) {
            // Checked exceptions such as IOException reach the caller unwrapped, even though
            // runUseCase declares none.
            throw sneakyThrow(th);
        }
    }

    private static void requireInside(File base, File file) throws IOException {
        String basePath = base.getCanonicalPath();
        // The trailing separator stops a sibling like "/data/dirX" from passing a "/data/dir"
        // prefix check.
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
