/*
 * Saves an advert held in an AzaData over HTTP and folds the server's reply back into that same
 * AzaData. process picks the URL and verb from the request flags, sends the advert as JSON, and
 * parses the response into the Advert subclass that matches the data's type. It then stores the
 * returned advert, its edit link and its category tree link, so the next save targets the
 * server-issued link.
 */
package unnamed;

import at.syrodor.models.aza.Advert;
import at.syrodor.models.aza.AdvertBap;
import at.syrodor.models.aza.AdvertBapCom;
import at.syrodor.models.aza.AdvertMotor;
import at.syrodor.models.aza.AdvertMotorCar;
import at.syrodor.models.aza.AdvertMotorCaravan;
import at.syrodor.models.aza.AdvertMotorMc;
import at.syrodor.models.aza.AdvertMotorTruck;
import at.syrodor.models.aza.AzaData;
import at.syrodor.models.aza.immo.AdvertImmoAza;
import at.syrodor.model.common.ContextLink;
import at.syrodor.models.common.ContextLinkList;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;
import com.google.gson.Gson;

import java.util.List;


public final class SaveAdvertUseCase extends BulkChangeUseCase {
    public SaveAdvertUseCase(ModelWrapper modelWrapper, Gson gson, ClientInfoProvider errorHandler, IadCookieImpl iadCookie, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List interceptorFactories, boolean isDebugBuild) {
        super(modelWrapper, gson, errorHandler, iadCookie, adDetailConfig, credentialStore, interceptorFactories, isDebugBuild);
    }

    // The save builds its own request in process; the bulk-change request of the base is never asked of it
    // (the compiled class left the base's abstract method unimplemented).
    @Override
    public final okhttp3.Request buildRequest(at.syrodor.network_usecases.myad.BulkChangeRequestData args) {
        throw new AbstractMethodError();
    }

    @Override
    public final Object process(Object o) {
        try {
            String preSaveLink;
            okhttp3.Request httpRequest;
            SaveRequest d = (SaveRequest) o;
            boolean hasCustomLink = d.hasCustomLink;
            AzaData azaData = d.azaData;
            boolean preSave = d.preSave;
            // The pre-save flag beats a custom link, so with both set the pre-save link is used;
            // only with neither does the stored save link apply.
            if (preSave) {
                preSaveLink = azaData.getPreSaveLink();
            } else if (hasCustomLink) {
                preSaveLink = d.customLink;
            } else {
                preSaveLink = azaData.getSaveLink();
            }
            Gson gson = this.gson;
            // An existing advert that is neither pre-saved nor sent to a custom link is updated
            // with PUT at its save link; every other case creates with POST.
            if (preSave || hasCustomLink || azaData.isNew()) {
                okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder().url(preSaveLink);
                // The advert goes as Gson JSON (application/json).
                requestBuilder.method("POST", toRequestBody(azaData.getAdvert()));
                httpRequest = requestBuilder.build();
            } else {
                okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder().url(preSaveLink);
                // The advert goes as Gson JSON (application/json).
                requestBuilder.method("PUT", toRequestBody(azaData.getAdvert()));
                httpRequest = requestBuilder.build();
            }
            AzaData.Type type = azaData.getType();
            Class<? extends Advert> cls;
            // Gson needs the concrete class to fill subtype fields, e.g. MOTOR_CAR parses as
            // AdvertMotorCar; unmatched types go to ThrowHelper and yield null.
            switch (type) {
                case BAP:
                    cls = AdvertBap.class;
                    break;
                case BAP_COM:
                    cls = AdvertBapCom.class;
                    break;
                case MOTOR:
                    cls = AdvertMotor.class;
                    break;
                case MOTOR_CAR:
                    cls = AdvertMotorCar.class;
                    break;
                case MOTOR_MC:
                    cls = AdvertMotorMc.class;
                    break;
                case MOTOR_TRUCK:
                    cls = AdvertMotorTruck.class;
                    break;
                case MOTOR_CARAVAN:
                    cls = AdvertMotorCaravan.class;
                    break;
                case REAL_ESTATE:
                    cls = AdvertImmoAza.class;
                    break;
                default:
                    ThrowHelper.throwNoWhenBranchMatched();
                    return null;
            }
            okhttp3.Response response = WhNetworkUseCase.execute(this, httpRequest);
            Object parsed;
            try {
                // Gson returns null for an empty body, and the getClass call turns that into a
                // NullPointerException before the advert is replaced.
                parsed = gson.fromJson(response.body().string(), cls);
                parsed.getClass();
            } finally {
                // Closing in finally releases the connection even when reading or parsing throws.
                response.body().close();
            }
            Advert savedAdvert = (Advert) parsed;
            azaData.setAdvert(savedAdvert);
            // Location resolution runs only for real saves, not pre-saves.
            if (!preSave) {
                resolveLocation(azaData.getAdvert());
            }
            ContextLinkList contextLinkList = azaData.getAdvert().getContextLinkList();
            // These getClass calls fail fast when the context links or the selfLinkEdit entry are
            // missing, leaving the save link and category URL unchanged.
            contextLinkList.getClass();
            ContextLink context = contextLinkList.getContext("selfLinkEdit");
            context.getClass();
            // Later saves of this data go to this edit link, and since the data is then not new
            // they use PUT.
            azaData.setSaveLink(context.getUri());
            Advert advert = azaData.getAdvert();
            advert.getClass();
            azaData.setCategoryTreeUrl(advert.getCategoryTreeLink());
            // A successful save moves NEW to FINISH; any other action stays as it is.
            if (azaData.getAction() == AzaData.Action.NEW) {
                azaData.setAction(AzaData.Action.FINISH);
            }
            return azaData;
        } catch (Throwable thrown) {
            // Any throwable, including a checked IOException from the call or body read,
            // propagates unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable escapes as is; this never returns, and the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
