/*
 * Fetches one advert over HTTP and returns it paired with its product id. process casts its
 * argument and hands it to fetchAdvert, which builds a POST with an empty body to the request's
 * URL. It asks AzaHelper for the advert class that matches the product id, then executes the
 * request and parses the JSON reply with the inherited gson into that class. resolveLocation runs
 * on the parsed advert before it is wrapped in AzaCopyAdvertResponseData. Any throwable, checked
 * ones included, is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import at.syrodor.models.aza.Advert;
import at.syrodor.models.aza.AdvertBap;
import at.syrodor.models.aza.AdvertBapCom;
import at.syrodor.models.aza.AdvertMotorCar;
import at.syrodor.models.aza.AdvertMotorCaravan;
import at.syrodor.models.aza.AdvertMotorMc;
import at.syrodor.models.aza.AdvertMotorTruck;
import at.syrodor.models.aza.AzaHelper;
import at.syrodor.models.aza.immo.AdvertImmoAza;

import java.util.List;

public final class AdvertFetchUseCase extends BulkChangeUseCase {
    /**
     * Passes every collaborator straight to BulkChangeUseCase; this class keeps no fields of its
     * own.
     */
    public AdvertFetchUseCase(ModelWrapper modelWrapper, com.google.gson.Gson gson, ClientInfoProvider errorHandler, at.syrodor.network_usecases.cookie.IadCookieImpl cookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List interceptors, boolean flag) {
        super(modelWrapper, gson, errorHandler, cookieImpl, adDetailConfig, credentialStore, interceptors, flag);
    }

    // The compiled class left the base's abstract method unimplemented: the use case builds its request in process.
    @Override
    public final okhttp3.Request buildRequest(at.syrodor.network_usecases.myad.BulkChangeRequestData args) {
        throw new AbstractMethodError();
    }

    @Override
    public final Object process(Object o) {
        // A ClassCastException is thrown here if the argument is not an AzaCopyAdvertRequestData.
        return fetchAdvert((AzaCopyAdvertRequestData) o);
    }

    public final AzaCopyAdvertResponseData fetchAdvert(AzaCopyAdvertRequestData requestData) {
        try {
            // getClass() acts as a null check, so a null requestData fails with
            // NullPointerException before any request is built.
            requestData.getClass();
            okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
            requestBuilder.url(requestData.url);
            // Only the URL comes from requestData; the method is always POST, with the empty body
            // from WhNetworkUseCase.
            requestBuilder.method("POST", at.syrodor.network_usecases.WhNetworkUseCase.emptyBody());
            okhttp3.Request httpRequest = requestBuilder.build();
            AzaHelper helper = AzaHelper.INSTANCE;
            Integer productId = requestData.productId;
            helper.getClass();
            // The product id alone picks the target class. Class.equals matches the exact class
            // only, so the branches below recognise seven classes and nothing else.
            Class<?> advertClass = helper.advertClassFor(productId);
            boolean isBap = advertClass.equals(AdvertBap.class);
            com.google.gson.Gson gson = this.gson;
            Advert adVert;
            if (isBap) {
                // The request runs only after the class is known, so a product id that maps to
                // none of the seven classes never reaches the network.
                okhttp3.Response httpResponse = at.syrodor.network_usecases.WhNetworkUseCase.execute(this, httpRequest);
                Object parsed;
                try {
                    // The whole body is read into a string before Gson parses it. getClass() then
                    // rejects a null result, which Gson returns for an empty body.
                    parsed = gson.fromJson(httpResponse.body().string(), AdvertBap.class);
                    parsed.getClass();
                } finally {
                    // Closing in finally releases the body whether parsing succeeds or throws.
                    httpResponse.body().close();
                }
                adVert = (Advert) parsed;
            } else if (advertClass.equals(AdvertBapCom.class)) {
                okhttp3.Response httpResponse2 = at.syrodor.network_usecases.WhNetworkUseCase.execute(this, httpRequest);
                Object parsed2;
                try {
                    parsed2 = gson.fromJson(httpResponse2.body().string(), AdvertBapCom.class);
                    parsed2.getClass();
                } finally {
                    httpResponse2.body().close();
                }
                adVert = (Advert) parsed2;
            } else if (advertClass.equals(AdvertMotorCar.class)) {
                okhttp3.Response httpResponse3 = at.syrodor.network_usecases.WhNetworkUseCase.execute(this, httpRequest);
                Object parsed3;
                try {
                    parsed3 = gson.fromJson(httpResponse3.body().string(), AdvertMotorCar.class);
                    parsed3.getClass();
                } finally {
                    httpResponse3.body().close();
                }
                adVert = (Advert) parsed3;
            } else if (advertClass.equals(AdvertMotorMc.class)) {
                okhttp3.Response httpResponse4 = at.syrodor.network_usecases.WhNetworkUseCase.execute(this, httpRequest);
                Object parsed4;
                try {
                    parsed4 = gson.fromJson(httpResponse4.body().string(), AdvertMotorMc.class);
                    parsed4.getClass();
                } finally {
                    httpResponse4.body().close();
                }
                adVert = (Advert) parsed4;
            } else if (advertClass.equals(AdvertMotorTruck.class)) {
                okhttp3.Response httpResponse5 = at.syrodor.network_usecases.WhNetworkUseCase.execute(this, httpRequest);
                Object parsed5;
                try {
                    parsed5 = gson.fromJson(httpResponse5.body().string(), AdvertMotorTruck.class);
                    parsed5.getClass();
                } finally {
                    httpResponse5.body().close();
                }
                adVert = (Advert) parsed5;
            } else if (advertClass.equals(AdvertMotorCaravan.class)) {
                okhttp3.Response httpResponse6 = at.syrodor.network_usecases.WhNetworkUseCase.execute(this, httpRequest);
                Object parsed6;
                try {
                    parsed6 = gson.fromJson(httpResponse6.body().string(), AdvertMotorCaravan.class);
                    parsed6.getClass();
                } finally {
                    httpResponse6.body().close();
                }
                adVert = (Advert) parsed6;
            } else {
                // A class outside the handled set goes to throwIllegalState with this message, and
                // no request is sent.
                if (!advertClass.equals(AdvertImmoAza.class)) {
                    ThrowHelper.throwIllegalState("Product Id can not be mapped to an advert type");
                    return null;
                }
                okhttp3.Response httpResponse7 = at.syrodor.network_usecases.WhNetworkUseCase.execute(this, httpRequest);
                Object parsed7;
                try {
                    parsed7 = gson.fromJson(httpResponse7.body().string(), AdvertImmoAza.class);
                    parsed7.getClass();
                } finally {
                    httpResponse7.body().close();
                }
                adVert = (Advert) parsed7;
            }
            // resolveLocation is inherited and runs on the advert of every type before the
            // response is built.
            resolveLocation(adVert);
            return new AzaCopyAdvertResponseData(productId, adVert);
        } catch (Throwable th) {
            // Rethrown through sneakyThrow, checked exceptions such as an IOException from reading
            // the body leave process unwrapped, although process declares none.
            throw sneakyThrow(th);
        }
    }

    /**
     * Through erasure the cast to T is not checked at run time, so the original throwable is
     * thrown as it is. The RuntimeException return type only lets callers write throw
     * sneakyThrow(th).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
