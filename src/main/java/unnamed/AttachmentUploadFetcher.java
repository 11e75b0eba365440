/*
 * Uploads one attachment as a multipart form POST and returns the server's Attachment paired with
 * the request's uuid. uploadAttachment reads the whole content URI into memory through the
 * context's ContentResolver and wraps the bytes in a payload typed with the request's MIME type.
 * It adds that payload as a form-data part named file under a freshly generated boundary and sends
 * it to the request's attachment URL with RequestExecutor.executePrivate. The response body is
 * parsed with Gson into an Attachment, and exceptions leave through rethrow without being wrapped.
 */
package unnamed;

import android.content.Context;

import at.syrodor.models.jobs.application.Attachment;
import at.syrodor.network_usecases.RequestExecutor;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.text.Regex;

import okio.ByteString;

public final class AttachmentUploadFetcher extends WhAppUseCase {
    public final Context context;

    public AttachmentUploadFetcher(ModelWrapper modelWrapper, com.google.gson.a gson, RequestSettings requestSettings, Context context, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list) {
        // Passes true for the superclass's final boolean flag instead of taking it from the
        // caller.
        super(modelWrapper, gson, requestSettings, iadCookieImpl, adDetailConfig, credentialStore, list, true);
        this.context = context;
    }

    @Override
    public final Object execute(Object o) {
        return uploadAttachment((AttachmentRequestData) o);
    }

    public final LegacyAttachmentResponseData uploadAttachment(AttachmentRequestData attachmentUploadRequestModel) {
        try {
            // openInputStream may return null; in that case no bytes are read and the payload
            // stays null.
            InputStream inputStreamOpenInputStream = this.context.getContentResolver().openInputStream(attachmentUploadRequestModel.getUri());
            BufferedInput bufferedInput;
            if (inputStreamOpenInputStream != null) {
                ByteSource source = StreamSources.fromInputStream(inputStreamOpenInputStream);
                bufferedInput = new BufferedInput(source);
            } else {
                bufferedInput = null;
            }
            ByteArrayPayload payload;
            if (bufferedInput != null) {
                byte[] byteArray;
                try {
                    byteArray = bufferedInput.readByteArray();
                } finally {
                    // The stream is closed in finally, after the full content has been read into
                    // the byte array or the read has failed.
                    inputStreamOpenInputStream.close();
                }
                RequestPayloadFactory payloadFactory = RequestPayload.Companion;
                Regex pattern = ContentType.pattern;
                payload = RequestPayloadFactory.create(payloadFactory, byteArray, MediaTypeParser.parse(attachmentUploadRequestModel.getMimeType()), 0, 6);
            } else {
                payload = null;
            }
            // A new boundary is generated for each upload, and its UTF-8 bytes delimit the parts
            // of the multipart body.
            String boundary = IdGenerator2.generateBoundary();
            ByteString boundaryBytes = ByteStrings.encodeUtf8(boundary);
            ContentType mixedType = MultipartPayload.MIXED;
            ArrayList parts = new ArrayList<>();
            ContentType formType = MultipartPayload.FORM;
            // The body's content type must have the top-level type multipart; otherwise
            // Preconditions.failWith is called with it and null is returned.
            if (formType.type.equals("multipart")) {
                String fileName = attachmentUploadRequestModel.getFileName();
                parts.add(CommonUtils.createFormDataPart("file", fileName, payload));
                RequestBuilder requestBuilder = new RequestBuilder();
                requestBuilder.url(attachmentUploadRequestModel.getAttachmentURL());
                // parts holds the single file part added above, so the POST is built with that one
                // part.
                if (!parts.isEmpty()) {
                    requestBuilder.method("POST", new MultipartPayload(boundaryBytes, formType, CollectionUtils.toImmutableList(parts)));
                    HttpResponse response = RequestExecutor.executePrivate(this, new HttpRequest(requestBuilder));
                    Object attachment;
                    try {
                        attachment = this.gson.d(Attachment.class, response.body.string());
                    } finally {
                        // The body is closed even if Gson fails to parse it.
                        response.body.close();
                    }
                    // The request uuid lets the caller tie the parsed Attachment back to the
                    // upload it came from.
                    return new LegacyAttachmentResponseData(attachmentUploadRequestModel.getUuid(), (Attachment) attachment);
                }
                ThrowHelper.throwIllegalState("Multipart body must have at least one part.");
                return null;
            }
            Preconditions.failWith(formType, "multipart != ");
            return null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
