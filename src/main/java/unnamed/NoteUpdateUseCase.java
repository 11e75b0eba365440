package unnamed;

import at.syrodor.models.rental.NoteResponseData;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Updates a note with an HTTP PUT and returns the parsed response.
 */
public final class NoteUpdateUseCase extends WhAppUseCase {
    public NoteUpdateUseCase(
            ModelWrapper modelWrapper, com.google.gson.a gson, ErrorHandler3 errorHandler3, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean enabled) {
        super(modelWrapper, gson, errorHandler3, iadCookieImpl, adDetailConfig, credentialStore, list, enabled);
    }

    @Override
    public final Object h(Object obj) {
        return updateNote((NoteRequestData) obj);
    }

    public final NoteResponseData updateNote(NoteRequestData requestData) {
        try {
            RequestBuilder2 builder = new RequestBuilder2();
            builder.url(requestData.url);
            Pair[] pairs = new Pair[1];
            String str = requestData.note;
            // The body is a one-entry map with the key "note".
            pairs[0] = new Pair("note", str);
            builder.method("PUT", this.toRequestBody(MapsKt.mapOf(pairs)));
            HttpRequest httpRequest = new HttpRequest(builder);
            HttpResponse httpResponse = WhNetworkUseCase.execute(this, httpRequest);
            Object d;
            try {
                // Parsing runs before close, and the body is closed even when parsing fails.
                d = this.gson.d(NoteResponseData.class, httpResponse.body.string());
                // A null parse result throws NullPointerException.
                d.getClass();
            } finally {
                httpResponse.body.close();
            }
            return (NoteResponseData) d;
        } catch (Throwable th) {
            // Rethrows the original throwable unwrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
