/*
 * Defines five named service API constants and a location client built on BaseLoader.
 * flushLocations wraps its argument in a request made with a rollout builder and runs it through
 * execute. requestLocationUpdates binds a listener to a looper, pairs register and unregister
 * functions around the same holder, and hands them to register.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

public final class LocationServicesClient extends BaseLoader {

    public static final ServiceApi NOTIFICATION_API;

    public static final ServiceApi THROTTLING_API;

    public static final ServiceApi TELEMETRY_API;

    public static final ServiceApi LOCATION_API;

    public static final ServiceApi MESSAGING_API;

    static {
        // Every API constant follows the same recipe and differs only in its name string and the
        // number given to Checks.
        AdvertDetailLog notificationLog = new AdvertDetailLog(10);
        Checks notificationChecks = new Checks(3);
        NOTIFICATION_API = new ServiceApi("ClientNotification.API", notificationChecks, notificationLog);

        AdvertDetailLog throttlingLog = new AdvertDetailLog(10);
        Checks throttlingChecks = new Checks(4);
        THROTTLING_API = new ServiceApi("ClientThrottling.API", throttlingChecks, throttlingLog);

        AdvertDetailLog telemetryLog = new AdvertDetailLog(10);
        Checks telemetryChecks = new Checks(5);
        TELEMETRY_API = new ServiceApi("ClientTelemetry.API", telemetryChecks, telemetryLog);

        AdvertDetailLog locationLog = new AdvertDetailLog(10);
        Checks locationChecks = new Checks(6);
        LOCATION_API = new ServiceApi("LocationServices.API", locationChecks, locationLog);

        AdvertDetailLog messagingLog = new AdvertDetailLog(10);
        Checks messagingChecks = new Checks(7);
        MESSAGING_API = new ServiceApi("CloudMessaging.API", messagingChecks, messagingLog);
    }

    public Task flushLocations(ItemListParcel param1) {
        // The builder starts empty; the location feature, both flags and the request wrapping
        // param1 are filled in before build, and the built request goes to execute with 2.
        RolloutRequestBuilder builder = LicenseDetailTask.createEmpty();
        builder.rolloutItems = new FeatureFlag2[]{FeatureConstants.LOCATION_FEATURE};
        builder.resolved = true;
        builder.allRolledOut = false;
        builder.request = new ShareSelectionListener(param1, 17);
        return execute(2, builder.build());
    }

    public void requestLocationUpdates(LocationRequest request, LocationListener listener, Looper looper2) {
        // A null looper falls back to the calling thread's looper. Looper.myLooper() returns null
        // on a thread that has not prepared one, and that null then reaches Checks.checkNotNull
        // with the message "invalid null looper".
        Looper looper = looper2;
        if (looper == null) {
            looper = Looper.myLooper();
            Checks.checkNotNull(looper, "invalid null looper");
        }
        String listenerType = LocationListener.class.getSimpleName();
        // The holder keeps the listener together with its looper and the simple class name of
        // LocationListener.
        FlagSupplier2 holder = new FlagSupplier2(looper, listener, listenerType);

        ListenerRegistry4 registry = new ListenerRegistry4(this, holder);
        DispatchHolder taskExecutor = new DispatchHolder(registry, 7, request, false);

        // registry is the unregister function and is also inside taskExecutor, which registers
        // with request, so both sides of the registration work on the same holder.
        ListenerRegistrationBuilder taskMetadata = new ListenerRegistrationBuilder();
        taskMetadata.isEnabled = true;
        taskMetadata.registerFunction = taskExecutor;
        taskMetadata.unregisterFunction = registry;
        taskMetadata.holder = holder;
        taskMetadata.baseIndex = 2436;

        ListenerRegistrationParams finalParams = taskMetadata.build();
        this.register(finalParams);
    }

    public LocationServicesClient(Context context, ServiceApi clientType, Defaults4 checks, LooperHolder looperHolder) {
        super(context, clientType, checks, looperHolder);
    }
}
