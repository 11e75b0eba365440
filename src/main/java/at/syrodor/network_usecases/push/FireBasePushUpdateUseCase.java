/*
 * Sends a pending push-token change to the server and then clears it. process reads the pending
 * status from the push notifications object. NONE returns at once. Otherwise it checks the
 * configured sender id and that a token exists. Then ASSOCIATE POSTs the register body to the
 * register resource with the current user id appended, and UNASSOCIATE PUTs an empty body to the
 * disconnect resource under "GCM" and the prefixed token. The status is marked processed and reset
 * to NONE only after the request returns, so a thrown failure leaves it pending for a later run.
 */
package at.syrodor.network_usecases.push;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import at.syrodor.models.pushnotification.PushNotificationRegisterBody;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;
import at.syrodor.notifications.firebase.FireBasePushNotificationsImpl;
import at.syrodor.notifications.firebase.PendingStatus;

import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.HttpUrl;
import okhttp3.Request;

import unnamed.AdDetailConfig;
import unnamed.AdDetailConfigData;
import unnamed.ClientInfoProvider;
import unnamed.CredentialStore;
import unnamed.ModelWrapper;
import unnamed.StoryblokConfig;
import unnamed.ThrowHelper;

public final class FireBasePushUpdateUseCase extends WhAppUseCase {
    public final Context context;
    /**
     * Holds the register body built by createRegisterBody; it is created on the first read and
     * then reused, so its token is the one fetched at that moment.
     */
    public final Lazy pushNotificationRegisterBody$delegate;
    public final Lazy pushRegisterUrl$delegate;
    public final Lazy pushUnregisterUrl$delegate;
    public final FireBasePushNotificationsImpl pushNotifications;
    public final StoryblokConfig storyblokConfig;

    public FireBasePushUpdateUseCase(ModelWrapper modelWrapper, Gson gson, ClientInfoProvider errorHandler, Context context, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, FireBasePushNotificationsImpl pushNotifications, StoryblokConfig storyblokConfig, List analyticsEventDecorator) {
        super(modelWrapper, gson, errorHandler, iadCookieImpl, adDetailConfig, credentialStore, analyticsEventDecorator, false);
        this.context = context;
        this.pushNotifications = pushNotifications;
        this.storyblokConfig = storyblokConfig;
        // Both resource links are read once per instance, on first use.
        this.pushRegisterUrl$delegate = LazyKt.lazy(() -> resourceUrl(adDetailConfig, "PushNotificationDeviceTokenResource"));
        this.pushUnregisterUrl$delegate = LazyKt.lazy(() -> resourceUrl(adDetailConfig, "PushNotificationDisconnectDeviceTokenResource"));
        this.pushNotificationRegisterBody$delegate = LazyKt.lazy(this::createRegisterBody);
    }

    /**
     * Returns null when the config has no urls map or no entry for the key. The cast means any
     * other AdDetailConfig implementation throws ClassCastException.
     */
    private static String resourceUrl(AdDetailConfig adDetailConfig, String resourceId) {
        Map<String, String> urls = ((AdDetailConfigData) adDetailConfig).urls;
        return urls != null ? urls.get(resourceId) : null;
    }

    /**
     * The device ("MANUFACTURER::MODEL::DEVICE"), the app version and the "fcm:" token, captured
     * on the first ASSOCIATE and reused for later calls on this instance.
     */
    private PushNotificationRegisterBody createRegisterBody() {
        // The "fcm:" prefix matches the path segment UNASSOCIATE builds, so both calls name the
        // token the same way.
        String token = "fcm:" + this.pushNotifications.fetchToken();
        String deviceInfo = Build.MANUFACTURER + "::" + Build.MODEL + "::" + Build.DEVICE;
        String appVersion;
        try {
            // Only versionName is used from the package info. NameNotFoundException is checked, so
            // it is wrapped in IllegalStateException and the lazy initializer need not declare it.
            appVersion = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), PackageManager.GET_CONFIGURATIONS).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return new PushNotificationRegisterBody(deviceInfo, appVersion, token);
    }

    @Override
    public final Object process(Object request) {
        // This exit comes before every check, so a device with no pending change needs neither a
        // matching sender id nor a token.
        if (this.pushNotifications.getPendingStatus() == PendingStatus.NONE) {
            return Unit.INSTANCE;
        }
        // Any sender id other than the literal "YOUR_PUSH_SENDER_ID" aborts with
        // IllegalStateException before any request and leaves the status pending.
        if (!this.storyblokConfig.getSenderId().equals("YOUR_PUSH_SENDER_ID")) {
            throw new IllegalStateException("Current push sender id <YOUR_PUSH_SENDER_ID> does not match allowed sender id <" + this.storyblokConfig.getSenderId() + ">.");
        }
        if (this.pushNotifications.fetchToken() == null) {
            throw new IllegalStateException("Trying to register or associate a push device token when the device does not have one.");
        }
        // The status is read again after the checks, and the switch routes on this second value.
        PendingStatus pendingStatus = this.pushNotifications.getPendingStatus();
        switch (pendingStatus) {
            case ASSOCIATE: {
                String currentUserId;
                try {
                    // runBlocking bridges the store's suspending getCurrentUserId into this
                    // synchronous method and blocks the calling thread until it returns.
                    // Interruption surfaces as IllegalStateException.
                    currentUserId = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> getStore().getCurrentUserId(continuation));
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                String registerUrlString = (String) this.pushRegisterUrl$delegate.getValue();
                HttpUrl registerUrl = null;
                if (registerUrlString != null) {
                    // an invalid URL leaves it null
                    registerUrl = HttpUrl.parse(registerUrlString);
                }
                HttpUrl.Builder builder = registerUrl.newBuilder();
                // addPathSegment encodes the id as a single segment, so a slash inside the id is
                // escaped rather than adding a path level.
                builder.addPathSegment(currentUserId);
                HttpUrl url = builder.build();
                Request.Builder requestBuilder2 = new Request.Builder();
                requestBuilder2.url(url);
                // The body comes from the lazy, so the first ASSOCIATE on this instance fixes the
                // device, version and token sent by later ones.
                requestBuilder2.method("POST", toRequestBody((PushNotificationRegisterBody) this.pushNotificationRegisterBody$delegate.getValue()));
                // Only success matters, so the response body is closed unread to release the
                // connection.
                WhNetworkUseCase.execute(this, requestBuilder2.build()).body().close();
                break;
            }
            case UNASSOCIATE: {
                String unregisterUrlString = (String) this.pushUnregisterUrl$delegate.getValue();
                HttpUrl unregisterUrl = null;
                if (unregisterUrlString != null) {
                    // an invalid URL leaves it null
                    unregisterUrl = HttpUrl.parse(unregisterUrlString);
                }
                HttpUrl.Builder builder = unregisterUrl.newBuilder();
                builder.addPathSegment("GCM");
                // The resulting path ends in GCM/fcm:<token>. This token is fetched afresh, unlike
                // the one cached in the register body.
                builder.addPathSegment("fcm:".concat(this.pushNotifications.fetchToken()));
                HttpUrl url2 = builder.build();
                Request.Builder requestBuilder22 = new Request.Builder();
                requestBuilder22.url(url2);
                // The PUT carries an empty body, so the token travels only in the path.
                requestBuilder22.method("PUT", WhNetworkUseCase.emptyBody());
                WhNetworkUseCase.execute(this, requestBuilder22.build()).body().close();
                break;
            }
            // If the status turned NONE between the two reads, no request is sent, but the marking
            // below still runs.
            case NONE:
                break;
            default:
                ThrowHelper.throwNoWhenBranchMatched();
                return null;
        }
        // Marking uses a fresh read of the status. Clearing it afterwards makes the next process
        // call return early.
        this.pushNotifications.markProcessed(this.pushNotifications.getPendingStatus());
        this.pushNotifications.setPendingStatus(PendingStatus.NONE);
        return Unit.INSTANCE;
    }
}
