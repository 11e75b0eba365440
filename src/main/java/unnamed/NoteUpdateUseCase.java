/*
 * Sends a PUT request that updates a note, then parses the JSON reply with Gson into a
 * NoteResponseData. process is the generic entry point and casts its input to NoteRequestData
 * before delegating to updateNote.
 */
package unnamed;

import at.syrodor.models.rental.NoteResponseData;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.Response;

public final class NoteUpdateUseCase extends WhAppUseCase {
    public NoteUpdateUseCase(
            ModelWrapper modelWrapper, Gson gson, ClientInfoProvider errorHandler3, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean enabled) {
        super(modelWrapper, gson, errorHandler3, iadCookieImpl, adDetailConfig, credentialStore, list, enabled);
    }

    @Override
    public final Object process(Object obj) {
        // Any input that is not a NoteRequestData fails here with ClassCastException.
        return updateNote((NoteRequestData) obj);
    }

    public final NoteResponseData updateNote(NoteRequestData requestData) {
        try {
            Request.Builder builder = new Request.Builder();
            builder.url(requestData.getUrl());
            Pair[] pairs = new Pair[1];
            String note = requestData.getNote();
            pairs[0] = new Pair("note", note);
            // The body is built by toRequestBody from a one-entry map whose key is "note".
            builder.method("PUT", this.toRequestBody(MapsKt.mapOf(pairs)));
            Request httpRequest = builder.build();
            Response httpResponse = WhNetworkUseCase.execute(this, httpRequest);
            Object d;
            try {
                d = this.gson.fromJson(httpResponse.body().string(), NoteResponseData.class);
                // Forces a NullPointerException when Gson returns null, for example on an empty
                // body.
                d.getClass();
            } finally {
                // Runs whether parsing succeeds or throws, so the response body is always closed.
                httpResponse.body().close();
            }
            return (NoteResponseData) d;
        } catch (Throwable th) {
            // Every Throwable, checked or not, leaves the method unwrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown; the
        // RuntimeException return type only allows the form throw sneakyThrow(th), and no value is
        // ever returned.
        throw (T) thrown;
    }
}
