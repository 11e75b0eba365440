package unnamed;

import android.content.Context;

import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.text.Regex;

import okio.ByteString;
import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.RequestBody;
import okhttp3.MediaType;

public final class MultipartUploader extends WhAppUseCase {

    public final Context context;

    public MultipartUploader(ModelWrapper throwableInterpreter, Gson gson, ClientInfoProvider wrapper, Context context, IadCookieImpl outMapper, AdDetailConfig inMapper, CredentialStore interceptors, List undeclaredThrowableInterpreters) {
        super(throwableInterpreter, gson, wrapper, outMapper, inMapper, interceptors, undeclaredThrowableInterpreters, true);
        this.context = context;
    }

    @Override
    public final Object process(Object obj) {
        return upload((AttachmentRequestData) obj);
    }

    public final AttachmentResponseData upload(AttachmentRequestData attachmentRequestData) {
        try {
            attachmentRequestData.getClass();
            // If the resolver returns null, there is no body, and the requestBody.getClass() call
            // below throws a NullPointerException.
            InputStream inputStream = this.context.getContentResolver().openInputStream(attachmentRequestData.getUri());
            BufferedByteSource bufferedSource;
            if (inputStream != null) {
                InputSource source = BitmapTransformUtils.source(inputStream);
                bufferedSource = new BufferedByteSource(source);
            } else {
                bufferedSource = null;
            }
            RequestBody requestBody;
            if (bufferedSource != null) {
                // the whole file is read into memory before the request is built
                byte[] bytes;
                try {
                    bytes = bufferedSource.readByteArray();
                } catch (Throwable th) {
                    // The source is closed with the original error attached and the error is then
                    // rethrown; on success it is closed normally afterwards.
                    try {
                        throw th;
                    } finally {
                        com.uber.rxdogtag.r.f(bufferedSource, th);
                    }
                }
                bufferedSource.close();
                RequestBodies2 companion = RequestPayload.Companion;
                Regex regex = MediaType2.formatRegex;
                // The last two arguments are the offset 0 and a defaults mask, so the whole byte
                // array is used as the body.
                requestBody = RequestBodies2.create(companion, bytes, MediaType.parse(attachmentRequestData.getMimeType()), 0, 6);
            } else {
                requestBody = null;
            }
            // A fresh boundary is generated for each upload so it separates the parts of this
            // request.
            String boundary = IdGenerator2.generate();
            ByteString.Companion.getClass();
            ByteString boundaryBytes = ByteStrings.encodeUtf8(boundary);
            MediaType2 mixed = MultipartBodyTypes.MIXED;
            ArrayList parts = new ArrayList<>();
            MediaType2 form = MultipartBodyTypes.FORM;
            form.getClass();
            if (form.type.equals("multipart")) {
                String fileName = attachmentRequestData.getFileName();
                requestBody.getClass();
                parts.add(FormParts.formData("file", fileName, requestBody));
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(attachmentRequestData.getAttachmentURL());
                // The list always holds the single file part at this point, so the branch that
                // throws is reached only if that add is removed.
                if (!parts.isEmpty()) {
                    requestBuilder.method("POST", new MultipartBodyTypes(boundaryBytes, form, ImmutableLists.copyOf(parts)));
                    Response response = WhNetworkUseCase.execute(this, requestBuilder.build());
                    Object result;
                    try {
                        result = this.gson.fromJson(response.body().string(), Identifier.class);
                        result.getClass();
                    } finally {
                        response.body().close();
                    }
                    Identifier identifier = (Identifier) result;
                    return new AttachmentResponseData(attachmentRequestData.getUuid(), identifier);
                }
                ThrowHelper.throwIllegalState("Multipart body must have at least one part.");
                return null;
            }
            ErrorHelper.throwIllegalArgument(form, "multipart != ");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
