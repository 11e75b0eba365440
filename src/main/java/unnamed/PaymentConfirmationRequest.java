/*
 * Fetches a payment confirmation: the input string is used as the URL of a GET request built with
 * OkHttp, and the call is executed through WhNetworkUseCase.execute with this use case. The whole
 * response body is parsed by the inherited Gson into a PaymentConfirmation and wrapped in a
 * PaymentConfirmationResult. Any Throwable on the way is rethrown as the same object rather than
 * wrapped.
 */
package unnamed;

import at.syrodor.models.payment.PaymentConfirmation;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;
import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.Response;

public final class PaymentConfirmationRequest extends WhAppUseCase {
    public PaymentConfirmationRequest(ModelWrapper modelWrapper, Gson gson, ClientInfoProvider errorHandler, IadCookieImpl cookie, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean flag) {
        super(modelWrapper, gson, errorHandler, cookie, adDetailConfig, credentialStore, list, flag);
    }

    @Override
    public final Object process(Object input) {
        try {
            // A non-String input fails this cast, and the resulting ClassCastException leaves
            // through the catch below unchanged.
            String value = (String) input;
            // The string is the URL of the request.
            Request.Builder request = new Request.Builder().url(value);
            Response response = WhNetworkUseCase.execute(this, request.build());

            PaymentConfirmation confirmation;
            try {
                // string() reads the whole body into memory before parsing, so the body is fully
                // consumed by the time the finally block runs.
                confirmation = this.gson.fromJson(response.body().string(), PaymentConfirmation.class);
            } finally {
                // Closing in finally releases the response even when reading or parsing throws.
                response.body().close();
            }

            return new PaymentConfirmationResult(confirmation);
        } catch (Throwable thrown) {
            // Because sneakyThrow itself throws, the throw keyword here only lets the method end
            // without a return value; callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no runtime check happens and any Throwable,
        // checked or not, passes through as is.
        throw (T) thrown;
    }
}
