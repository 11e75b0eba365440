package at.syrodor.network_usecases.push;

import android.content.Context;

import at.syrodor.models.pushnotification.PushNotificationRegisterBody;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;
import at.syrodor.notifications.firebase.FireBasePushNotificationsImpl;
import at.syrodor.notifications.firebase.PendingStatus;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.AdDetailConfig;
import unnamed.BlockingRunner;
import unnamed.CredentialStore;
import unnamed.ErrorHandler3;
import unnamed.HttpRequest;
import unnamed.HttpUrl;
import unnamed.HttpUrlBuilder;
import unnamed.ModelWrapper;
import unnamed.PushConfigSupplier;
import unnamed.RequestBuilder2;
import unnamed.StoryblokConfig;
import unnamed.StringFormatter;
import unnamed.SwitchLambda;
import unnamed.ThrowHelper;

/**
 * Sends the pending push-token change (associate with the current user, or unassociate) to the
 * backend, then clears the pending status.
 */
public final class FireBasePushUpdateUseCase extends WhAppUseCase {
    public final Context context;
    public final Lazy pushNotificationRegisterBody$delegate;
    public final Lazy pushRegisterUrl$delegate;
    public final Lazy pushUnregisterUrl$delegate;
    public final FireBasePushNotificationsImpl pushNotifications;
    public final StoryblokConfig storyblokConfig;

    public FireBasePushUpdateUseCase(ModelWrapper modelWrapper, com.google.gson.a gson, ErrorHandler3 errorHandler, Context context, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, FireBasePushNotificationsImpl pushNotifications, StoryblokConfig storyblokConfig, List analyticsEventDecorator) {
        super(modelWrapper, gson, errorHandler, iadCookieImpl, adDetailConfig, credentialStore, analyticsEventDecorator, false);
        this.context = context;
        this.pushNotifications = pushNotifications;
        this.storyblokConfig = storyblokConfig;
        this.pushRegisterUrl$delegate = LazyKt.lazy(new PushConfigSupplier(adDetailConfig, 0));
        this.pushUnregisterUrl$delegate = LazyKt.lazy(new PushConfigSupplier(adDetailConfig, 1));
        this.pushNotificationRegisterBody$delegate = LazyKt.lazy(new SwitchLambda(this, 22));
    }

    @Override
    public final Object process(Object request) {
        // With nothing pending there is no request; the method returns at once without checking
        // the sender id or the token.
        if (this.pushNotifications.lastStatus == PendingStatus.NONE) {
            return Unit.INSTANCE;
        }
        // Any sender id other than the exact string "YOUR_PUSH_SENDER_ID" makes this throw an
        // IllegalStateException before any network call.
        if (!this.storyblokConfig.senderId.equals("YOUR_PUSH_SENDER_ID")) {
            ThrowHelper.throwIllegalState(StringFormatter.concat("Current push sender id <YOUR_PUSH_SENDER_ID> does not match allowed sender id <", this.storyblokConfig.senderId, ">."));
            return null;
        }
        // Both branches below need a device token, so a missing token throws here rather than
        // sending a request without one.
        if (this.pushNotifications.fetchToken() == null) {
            ThrowHelper.throwIllegalState("Trying to register or associate a push device token when the device does not have one.");
            return null;
        }
        PendingStatus pendingStatus = this.pushNotifications.lastStatus;
        switch (pendingStatus) {
            case ASSOCIATE: {
                // Blocks the calling thread until the current user id is resolved, so this must
                // not run on a thread that cannot block.
                String currentUserId = (String) BlockingRunner.runBlocking(EmptyCoroutineContext.INSTANCE, new FireBasePushUpdateUseCase$process$currentUserId$1(this, null));
                String registerUrlString = (String) this.pushRegisterUrl$delegate.getValue();
                HttpUrl registerUrl = null;
                if (registerUrlString != null) {
                    try {
                        HttpUrlBuilder parser = new HttpUrlBuilder();
                        parser.parse(null, registerUrlString);
                        registerUrl = parser.build();
                    } catch (IllegalArgumentException e) {
                        // an invalid URL leaves it null
                    }
                }
                // A missing or unparsable register URL leaves registerUrl null, and this call then
                // fails with a NullPointerException.
                HttpUrlBuilder builder = registerUrl.newBuilder();
                builder.addPathSegment(currentUserId);
                HttpUrl url = builder.build();
                RequestBuilder2 requestBuilder2 = new RequestBuilder2();
                requestBuilder2.url = url;
                // The register body is built lazily once per instance and reused on later calls.
                requestBuilder2.method("POST", toRequestBody((PushNotificationRegisterBody) this.pushNotificationRegisterBody$delegate.getValue()));
                // Only the body is closed; the response content is not read, so any non-failing
                // response counts as success.
                WhNetworkUseCase.execute(this, new HttpRequest(requestBuilder2)).body.close();
                break;
            }
            case UNASSOCIATE: {
                String unregisterUrlString = (String) this.pushUnregisterUrl$delegate.getValue();
                HttpUrl unregisterUrl = null;
                if (unregisterUrlString != null) {
                    try {
                        HttpUrlBuilder parser = new HttpUrlBuilder();
                        parser.parse(null, unregisterUrlString);
                        unregisterUrl = parser.build();
                    } catch (IllegalArgumentException e) {
                        // an invalid URL leaves it null
                    }
                }
                // A missing or unparsable unregister URL leaves unregisterUrl null, and this call
                // then fails with a NullPointerException.
                HttpUrlBuilder builder = unregisterUrl.newBuilder();
                builder.addPathSegment("GCM");
                // The token is fetched again here, so the path uses whatever token is current at
                // this moment, prefixed with "fcm:".
                builder.addPathSegment("fcm:".concat(this.pushNotifications.fetchToken()));
                HttpUrl url2 = builder.build();
                RequestBuilder2 requestBuilder22 = new RequestBuilder2();
                requestBuilder22.url = url2;
                requestBuilder22.method("PUT", WhNetworkUseCase.emptyBody());
                WhNetworkUseCase.execute(this, new HttpRequest(requestBuilder22)).body.close();
                break;
            }
            case NONE:
                break;
            default:
                ThrowHelper.throwNoWhenBranchMatched();
                return null;
        }
        // Reached only after the request finished without throwing; on any failure lastStatus
        // stays pending so a later run can retry.
        this.pushNotifications.refreshStatus = this.pushNotifications.lastStatus;
        this.pushNotifications.lastStatus = PendingStatus.NONE;
        return Unit.INSTANCE;
    }
}
