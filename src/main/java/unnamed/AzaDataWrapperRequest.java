/*
 * Turns an advert request into an AzaDataWrapper by loading the advert with its action and then
 * building and resolving AzaData from them. The collaborators go to WhAppUseCase along with a
 * final true flag, and this class also keeps its own copies, which its getters return. process is
 * the entry point: it casts the input to AdvertRequest and hands it to buildAzaData.
 */
package unnamed;

import at.syrodor.models.aza.Advert;
import at.syrodor.models.aza.AzaData;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;
import at.syrodor.network_usecases.myad.AzaDataWrapper;

import java.util.List;
import com.google.gson.Gson;

public final class AzaDataWrapperRequest extends WhAppUseCase {
    public final ModelWrapper requestFactory;
    public final Gson gson4;
    public final ClientInfoProvider tokenProvider;
    public final IadCookieImpl cookieStore;
    public final AdDetailConfig httpClient2;
    public final CredentialStore responseFactory;
    public final AdvertLoader advertMapper;
    public final AzaDataLoader azaDataMapper;

    /**
     * The list and the trailing true are passed only to the superclass. advertLoader and
     * azaDataLoader are stored only here, for buildAzaData.
     */
    public AzaDataWrapperRequest(ModelWrapper okHttpClient, Gson gson, ClientInfoProvider clientInfoProvider, IadCookieImpl cookieJar, AdDetailConfig appConfig, CredentialStore store, List list, AdvertLoader advertLoader, AzaDataLoader azaDataLoader) {
        super(okHttpClient, gson, clientInfoProvider, cookieJar, appConfig, store, list, true);
        this.requestFactory = okHttpClient;
        this.gson4 = gson;
        this.tokenProvider = clientInfoProvider;
        this.cookieStore = cookieJar;
        this.httpClient2 = appConfig;
        this.responseFactory = store;
        this.advertMapper = advertLoader;
        this.azaDataMapper = azaDataLoader;
    }


    @Override
    public final ModelWrapper getHttpClient() {
        return this.requestFactory;
    }

    @Override
    public final Gson getGson() {
        return this.gson4;
    }

    @Override
    public final IadCookieImpl getCookieJar() {
        return this.cookieStore;
    }

    @Override
    public final ClientInfoProvider getClientInfoProvider() {
        return this.tokenProvider;
    }

    @Override
    public final Object process(Object request) {
        // Any input that is not an AdvertRequest throws ClassCastException, while null passes the
        // cast unchanged into buildAzaData.
        return buildAzaData((AdvertRequest) request);
    }

    @Override
    public final AdDetailConfig getAppConfig() {
        return this.httpClient2;
    }

    @Override
    public final CredentialStore getStore() {
        return this.responseFactory;
    }

    public final AzaDataWrapper buildAzaData(AdvertRequest advertRequest) {
        AdvertResult result = this.advertMapper.loadAdvert(advertRequest);
        AzaData.Action action = result.action;
        Advert advert = result.advert;
        // adTypeId is unboxed on the next line, so an advert without an ad type id throws
        // NullPointerException there.
        Integer adTypeId = advert.getAdTypeId();
        AzaData azaDataA = this.azaDataMapper.createAzaData(action, advert, adTypeId.intValue());
        // The same AzaDataLoader both creates the data and resolves it into the wrapper that is
        // returned.
        return this.azaDataMapper.resolveAzaData(azaDataA);
    }
}
