package unnamed;

import at.syrodor.models.aza.AzaData;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;
import at.syrodor.network_usecases.myad.AzaDataWrapper;

import java.util.List;
import com.google.gson.Gson;

/**
 * Copies an advert into a new ad insertion: loads the copy through the advert fetcher, then creates
 * and resolves its AzaData as a republish of the copied advert's type.
 */
public final class ShippingRepository extends WhAppUseCase {
    public final ModelWrapper requestFactory;
    public final Gson gson4;
    public final ClientInfoProvider tokenProvider;
    public final IadCookieImpl cookieStore;
    public final AdDetailConfig httpClient2;
    public final CredentialStore responseFactory;
    public final AdvertFetchUseCase advertFetcher;
    public final AzaDataLoader azaDataMapper;

    public ShippingRepository(ModelWrapper okHttpClient, Gson gson, ClientInfoProvider clientInfoProvider, IadCookieImpl cookieJar, AdDetailConfig appConfig, CredentialStore store, List list, AdvertFetchUseCase advertFetcher, AzaDataLoader azaDataLoader) {
        super(okHttpClient, gson, clientInfoProvider, cookieJar, appConfig, store, list, true);
        this.requestFactory = okHttpClient;
        this.gson4 = gson;
        this.tokenProvider = clientInfoProvider;
        this.cookieStore = cookieJar;
        this.httpClient2 = appConfig;
        this.responseFactory = store;
        this.advertFetcher = advertFetcher;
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

    /**
     * The argument must be an AzaCopyAdvertRequestData; any other type fails the cast with
     * ClassCastException.
     */
    @Override
    public final Object process(Object request) {
        return copyAza((AzaCopyAdvertRequestData) request);
    }

    @Override
    public final AdDetailConfig getAppConfig() {
        return this.httpClient2;
    }

    @Override
    public final CredentialStore getStore() {
        return this.responseFactory;
    }

    /**
     * The copied advert's old type id is unboxed here, so a response without it throws
     * NullPointerException before any AzaData is built.
     */
    public final AzaDataWrapper copyAza(AzaCopyAdvertRequestData request) {
        AzaCopyAdvertResponseData result = this.advertFetcher.fetchAdvert(request);
        AzaData azaData = this.azaDataMapper.createAzaData(AzaData.Action.REPUBLISH, result.advert, result.oldAdTypeId.intValue());
        return this.azaDataMapper.resolveAzaData(azaData);
    }
}
