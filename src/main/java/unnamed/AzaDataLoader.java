/*
 * Builds and completes the AzaData for one advert, as a subclass of WhAppUseCase. createAzaData
 * picks a typed AzaData from the adTypeId, records it in the shared FilterOptions store, then
 * attaches the caller's advert and action, and for edits takes the save link from the advert's
 * context links. resolveAzaData, which process calls, refreshes the save and presave links, sends
 * the data to AzaDataRepository and wraps the returned data. BAP data is wrapped with its category
 * details, and real estate data with markup fetched over HTTP. The overridden getters hand the
 * constructor's dependencies to the base class.
 */
package unnamed;

import at.syrodor.models.aza.Advert;
import at.syrodor.models.aza.AdvertBap;
import at.syrodor.models.aza.AdvertMotorCar;
import at.syrodor.models.aza.AdvertMotorCaravan;
import at.syrodor.models.aza.AdvertMotorMc;
import at.syrodor.models.aza.AdvertMotorTruck;
import at.syrodor.models.aza.AzaData;
import at.syrodor.models.aza.AzaVerticalConstants;
import at.syrodor.models.aza.immo.AdvertImmoAza;
import at.syrodor.models.aza.immo.markup.MarkupWrapper;
import at.syrodor.model.common.ContextLink;
import at.syrodor.models.common.ContextLinkList;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;
import at.syrodor.network_usecases.myad.AzaDataWrapper;

import java.util.List;

public final class AzaDataLoader extends WhAppUseCase {
    public final ModelWrapper scheduler;
    public final com.google.gson.Gson gson3;
    public final ClientInfoProvider requestFactory;
    public final IadCookieImpl cookieStore;
    public final AdDetailConfig authProvider;
    public final CredentialStore responseParser;

    public final FilterOptions azaDataStore;
    public final AzaDataRepository azaDataRepository;
    public final LocationOptions bapDetailsLoader;

    /**
     * The first six dependencies go both to the base class and to fields here, which the getters
     * below return. interceptors goes only to the base class, and the store, the repository and
     * the BAP details loader are kept only in this class.
     */
    public AzaDataLoader(ModelWrapper scheduler, com.google.gson.Gson gson3, ClientInfoProvider requestFactory, IadCookieImpl cookieStore, AdDetailConfig authProvider, CredentialStore responseParser, FilterOptions azaDataStore, AzaDataRepository azaDataRepository, LocationOptions bapDetailsLoader, List interceptors) {
        super(scheduler, gson3, requestFactory, cookieStore, authProvider, responseParser, interceptors, true);

        this.scheduler = scheduler;
        this.gson3 = gson3;
        this.requestFactory = requestFactory;
        this.cookieStore = cookieStore;
        this.authProvider = authProvider;
        this.responseParser = responseParser;
        this.azaDataStore = azaDataStore;
        this.azaDataRepository = azaDataRepository;
        this.bapDetailsLoader = bapDetailsLoader;
    }

    /**
     * Each getter returns a constructor argument under the base class's name for it: getHttpClient
     * returns the ModelWrapper received as scheduler, getAppConfig the AdDetailConfig received as
     * authProvider, and getStore the CredentialStore received as responseParser.
     */
    @Override
    public final ModelWrapper getHttpClient() {
        return this.scheduler;
    }

    @Override
    public final com.google.gson.Gson getGson() {
        return this.gson3;
    }

    @Override
    public final IadCookieImpl getCookieJar() {
        return this.cookieStore;
    }

    @Override
    public final ClientInfoProvider getClientInfoProvider() {
        return this.requestFactory;
    }

    @Override
    public final AdDetailConfig getAppConfig() {
        return this.authProvider;
    }

    @Override
    public final CredentialStore getStore() {
        return this.responseParser;
    }

    /**
     * i is the adTypeId. The AzaVerticalConstants checks run in this order and the first match
     * decides the type, so an id for which isBapSalesobjectPro holds takes that path even if isBap
     * would also hold. Every matched branch except the isBapSalesobjectPro one stores a new
     * AzaData in azaDataStore.
     */
    public final AzaData createAzaData(AzaData.Action action, Advert advert, int i) {

        AzaData azaData;
        if (AzaVerticalConstants.INSTANCE.isMotorCar(Integer.valueOf(i))) {

            // Each fresh typed advert is set only so the kept data has the right shape; it is
            // replaced by the caller's advert further down.
            azaData = new AzaData(AzaData.Type.MOTOR_CAR);
            azaData.setAdvert(new AdvertMotorCar());
            azaDataStore.setAzaData(azaData);

        } else if (AzaVerticalConstants.INSTANCE.isMotorMc(Integer.valueOf(i))) {

            azaData = new AzaData(AzaData.Type.MOTOR_MC);
            azaData.setAdvert(new AdvertMotorMc());
            azaDataStore.setAzaData(azaData);

        } else if (AzaVerticalConstants.INSTANCE.isMotorCaravan(Integer.valueOf(i))) {

            azaData = new AzaData(AzaData.Type.MOTOR_CARAVAN);
            azaData.setAdvert(new AdvertMotorCaravan());
            azaDataStore.setAzaData(azaData);

        } else if (AzaVerticalConstants.INSTANCE.isMotorTruck(Integer.valueOf(i))) {

            azaData = new AzaData(AzaData.Type.MOTOR_TRUCK);
            azaData.setAdvert(new AdvertMotorTruck());
            azaDataStore.setAzaData(azaData);

        } else if (AzaVerticalConstants.INSTANCE.isBapSalesobjectPro(Integer.valueOf(i))) {

            // Prefilled verticals take the store's current instance instead of a typed advert,
            // and keep the advert's category tree link.
            azaData = azaDataStore.getAzaData();
            // Only the two BAP paths copy the category tree link; motor and real estate data get
            // none here.
            azaData.setCategoryTreeUrl(advert.getCategoryTreeLink());

        } else if (AzaVerticalConstants.INSTANCE.isBap(Integer.valueOf(i))) {

            azaData = new AzaData(AzaData.Type.BAP);
            azaData.setAdvert(new AdvertBap());
            azaDataStore.setAzaData(azaData);
            azaData.setCategoryTreeUrl(advert.getCategoryTreeLink());

        } else if (AzaVerticalConstants.INSTANCE.isImmo(Integer.valueOf(i))) {

            azaData = new AzaData(AzaData.Type.REAL_ESTATE);
            azaData.setAdvert(new AdvertImmoAza());
            azaDataStore.setAzaData(azaData);

        } else {

            // An adTypeId that no check accepts is reported through ThrowHelper, with the id in
            // the message, e.g. "Can't create azaData with adTypeId 42".
            ThrowHelper.throwIllegalArgument("Can't create azaData with "
                    + "adTypeId " + i);
            return null;
        }

        // Overwrites the placeholder advert with the caller's, on the data that the store now
        // keeps; what was set above stays on the AzaData but never on the caller's advert.
        azaData.setAdvert(advert);
        azaData.setAction(action);

        // For NEW the save link is left as it is. For any other action it becomes the URI of the
        // advert's "selfLinkEdit" context link, or null when the advert has no context list or no
        // such link.
        if (action != AzaData.Action.NEW) {
            final String saveLink;
            final ContextLink contextLink;
            ContextLinkList contextLinkList = advert.getContextLinkList();

            if (contextLinkList != null) {
                contextLink = contextLinkList.getContext("selfLinkEdit");

            } else {
                contextLink = null;
            }

            if (contextLink != null) {
                saveLink = contextLink.getUri();

            } else {
                saveLink = null;
            }

            azaData.setSaveLink(saveLink);
        }

        return azaData;
    }

    /**
     * Sets the save and presave links of the given data from its advert, passes it on to the repository
     * and wraps the result, together with the BAP details or the immo markup where needed.
     *
     * @param  data
     *         an [AzaData] instance containing the advert data.
     * @return an [AzaDataWrapper] around the [AzaData] returned by the repository.
     */
    public final AzaDataWrapper resolveAzaData(final AzaData data) {
        // Catches every Throwable, including checked ones from the repository, the HTTP call or
        // reading the body, and rethrows it unchanged through sneakyThrow, so the method needs no
        // throws clause.
        try {
            final AzaData newAzaData;
            final AzaDataWrapper azaDataWrapper;
            String uri;
            ContextLink contextLink;
            // Starts as null so that, for real estate data without a context list, the markup link
            // check below finds nothing.
            contextLink = null;
            ContextLinkList selfLinkList = data.getAdvert().getContextLinkList();
            ContextLink selfLinkEdit = selfLinkList != null ? selfLinkList.getContext("selfLinkEdit") : null;
            // Unlike in createAzaData, both links are set whatever the action. Each becomes null
            // if the advert has no context list or lacks the "selfLinkEdit" or "presave" entry.
            data.setSaveLink(selfLinkEdit != null ? selfLinkEdit.getUri() : null);
            ContextLinkList preSaveLinkList = data.getAdvert().getContextLinkList();
            ContextLink preSave = preSaveLinkList != null ? preSaveLinkList.getContext("presave") : null;
            data.setPreSaveLink(preSave != null ? preSave.getUri() : null);
            // The AzaData returned by the repository, not data, decides the branch below and goes
            // into the wrapper.
            newAzaData = this.azaDataRepository.loadAzaData(new AzaDataRequest(data));

            // BAP data gets the category tree with attributes from bapDetailsLoader as the
            // wrapper's second value, real estate data gets markup as the third, and any other
            // type gets neither.
            if (newAzaData.isBapAza()) {
                azaDataWrapper = new AzaDataWrapper(newAzaData,
                        bapDetailsLoader.loadBapDetails(newAzaData).getCategoryTreeWithAttributes(), null);

            } else if (newAzaData.isImmoAza()) {
                ContextLinkList contextLinkList = newAzaData.getAdvert().getContextLinkList();


                if (contextLinkList != null) {
                    contextLink = contextLinkList.getContext("markup");
                }

                if (contextLink != null) {
                    uri = contextLink.getUri();

                } else {
                    // A missing markup link, or a null URI, becomes an empty URL, for which no
                    // markup is requested.
                    uri = "";
                }

                if (uri == null) {
                    uri = "";
                }
                if (uri.isEmpty()) {
                    return new AzaDataWrapper(newAzaData, null, null);
                }

                okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
                requestBuilder.url(uri);
                // The markup request is a plain GET to the link's URI, run through
                // WhNetworkUseCase.execute with this loader.
                okhttp3.Response execute =
                        WhNetworkUseCase.execute(this, requestBuilder.build());

                MarkupWrapper markupWrapper;
                try {
                    // The body is read whole as a string and parsed by gson3 into a MarkupWrapper.
                    // The finally closes the body even when reading or parsing throws, so the
                    // response's resources are released.
                    markupWrapper = gson3.fromJson(execute.body().string(), MarkupWrapper.class);
                } finally {

                    execute.body().close();
                }

                azaDataWrapper = new AzaDataWrapper(newAzaData, null, markupWrapper);

            } else {

                azaDataWrapper = new AzaDataWrapper(newAzaData, null, null);
            }



            return azaDataWrapper;
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only lets the compiler accept that the
            // method ends here.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any exception, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Casts its argument to AzaData and delegates to resolveAzaData; an argument of any other type
     * fails with ClassCastException.
     */
    @Override
    public final Object process(Object azaData) {
        return resolveAzaData((AzaData) azaData);
    }

}
