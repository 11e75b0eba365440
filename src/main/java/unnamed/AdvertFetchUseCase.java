package unnamed;

import com.bumptech.glide.RequestBuilder;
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

/**
 * Loads one advert from the request URL and parses it into the concrete Advert subclass chosen by
 * productId.
 */
public final class AdvertFetchUseCase extends BulkChangeUseCase {
    public AdvertFetchUseCase(ModelWrapper modelWrapper, com.google.gson.Gson gson, ErrorHandler errorHandler, at.syrodor.network_usecases.cookie.IadCookieImpl cookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List interceptors, boolean flag) {
        super(modelWrapper, gson, errorHandler, cookieImpl, adDetailConfig, credentialStore, interceptors, flag);
    }

    @Override
    public final Object perform(Object o) {
        return fetchAdvert((AzaCopyAdvertRequestData) o);
    }

    public final AzaCopyAdvertResponseData fetchAdvert(AzaCopyAdvertRequestData requestData) {
        try {
            requestData.getClass();
            RequestBuilder requestBuilder = new RequestBuilder();
            requestBuilder.url(requestData.url);
            // The POST goes out with an empty body; the URL alone identifies the advert to copy.
            requestBuilder.method("POST", at.syrodor.network_usecases.WhNetworkUseCase.emptyBody());
            HttpRequest httpRequest = new HttpRequest(requestBuilder);
            AzaHelper helper = AzaHelper.INSTANCE;
            Integer productId = requestData.productId;
            helper.getClass();
            // The class is resolved before any network call, so an unmapped productId fails
            // without contacting the server.
            Class<?> advertClass = AzaHelper.advertClassFor(productId);
            boolean isBap = advertClass.equals(AdvertBap.class);
            com.google.gson.Gson gson = this.gson;
            Advert adVert;
            // The same request and parse steps repeat for each type. Only the Gson target class
            // differs, and a new type needs its own branch.
            if (isBap) {
                HttpResponse httpResponse = at.syrodor.network_usecases.WhNetworkUseCase.execute(this, httpRequest);
                Object parsed;
                try {
                    parsed = gson.fromJson(AdvertBap.class, httpResponse.body.string());
                    // A null parse result, such as from an empty JSON body, throws here.
                    parsed.getClass();
                } finally {
                    httpResponse.body.close();
                }
                adVert = (Advert) parsed;
            } else if (advertClass.equals(AdvertBapCom.class)) {
                HttpResponse httpResponse2 = at.syrodor.network_usecases.WhNetworkUseCase.execute(this, httpRequest);
                Object parsed2;
                try {
                    parsed2 = gson.fromJson(AdvertBapCom.class, httpResponse2.body.string());
                    parsed2.getClass();
                } finally {
                    httpResponse2.body.close();
                }
                adVert = (Advert) parsed2;
            } else if (advertClass.equals(AdvertMotorCar.class)) {
                HttpResponse httpResponse3 = at.syrodor.network_usecases.WhNetworkUseCase.execute(this, httpRequest);
                Object parsed3;
                try {
                    parsed3 = gson.fromJson(AdvertMotorCar.class, httpResponse3.body.string());
                    parsed3.getClass();
                } finally {
                    httpResponse3.body.close();
                }
                adVert = (Advert) parsed3;
            } else if (advertClass.equals(AdvertMotorMc.class)) {
                HttpResponse httpResponse4 = at.syrodor.network_usecases.WhNetworkUseCase.execute(this, httpRequest);
                Object parsed4;
                try {
                    parsed4 = gson.fromJson(AdvertMotorMc.class, httpResponse4.body.string());
                    parsed4.getClass();
                } finally {
                    httpResponse4.body.close();
                }
                adVert = (Advert) parsed4;
            } else if (advertClass.equals(AdvertMotorTruck.class)) {
                HttpResponse httpResponse5 = at.syrodor.network_usecases.WhNetworkUseCase.execute(this, httpRequest);
                Object parsed5;
                try {
                    parsed5 = gson.fromJson(AdvertMotorTruck.class, httpResponse5.body.string());
                    parsed5.getClass();
                } finally {
                    httpResponse5.body.close();
                }
                adVert = (Advert) parsed5;
            } else if (advertClass.equals(AdvertMotorCaravan.class)) {
                HttpResponse httpResponse6 = at.syrodor.network_usecases.WhNetworkUseCase.execute(this, httpRequest);
                Object parsed6;
                try {
                    parsed6 = gson.fromJson(AdvertMotorCaravan.class, httpResponse6.body.string());
                    parsed6.getClass();
                } finally {
                    httpResponse6.body.close();
                }
                adVert = (Advert) parsed6;
            } else {
                if (!advertClass.equals(AdvertImmoAza.class)) {
                    // Any class outside the seven handled types ends the call with illegalState.
                    Errors.illegalState("Product Id can not be mapped to an advert type");
                    return null;
                }
                HttpResponse httpResponse7 = at.syrodor.network_usecases.WhNetworkUseCase.execute(this, httpRequest);
                Object parsed7;
                try {
                    parsed7 = gson.fromJson(AdvertImmoAza.class, httpResponse7.body.string());
                    parsed7.getClass();
                } finally {
                    httpResponse7.body.close();
                }
                adVert = (Advert) parsed7;
            }
            // Runs on every successfully parsed advert before the response is built.
            onAdvertLoaded(adVert);
            return new AzaCopyAdvertResponseData(productId, adVert);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
