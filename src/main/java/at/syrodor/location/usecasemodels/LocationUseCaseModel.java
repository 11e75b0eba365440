/*
 * Manages device location requests for a use-case model: a shared LocationRequest, a client and
 * callback wrapper set elsewhere, an isRequesting guard and an update channel.
 * requestLocationIfAvailable checks Google Play services and launches either an
 * availability-handling coroutine or a location-request coroutine. cancelScope stops the base
 * scope and unregisters the callback from the client.
 */
package at.syrodor.location.usecasemodels;

import android.os.WorkSource;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.LocationRequest;

import at.syrodor.network_usecasemodels.base.BaseUseCaseModel;

import unnamed.ApiClient;
import unnamed.BaseLoader;
import unnamed.ChannelFactory;
import unnamed.Checks;
import unnamed.CoroutineLauncher;
import unnamed.LocationCallbackWrapper;
import unnamed.LocationUpdateListener;
import unnamed.MaterialTheme;
import unnamed.NamedIdentity;
import unnamed.SimpleExecutor;
import unnamed.ValueProvider2;

public final class LocationUseCaseModel extends BaseUseCaseModel {
    public static final LocationRequest DEFAULT_LOCATION_REQUEST;
    public ApiClient locationClient;
    public LocationCallbackWrapper locationCallback;
    public boolean isRequesting;
    /**
     * The channel is created once per model with capacity argument 0 and is shared by the
     * coroutines this class launches.
     */
    public final kotlinx.coroutines.channels.a updateChannel = ChannelFactory.createChannel(0, null, null, 6);

    static {
        MaterialTheme.checkPriority(100);
        // The request uses priority 100 and a 1000 ms interval. Math.min(-1L, 1000L) evaluates to
        // -1 and Math.max(0L, 1000L) to 1000.
        DEFAULT_LOCATION_REQUEST = new LocationRequest(100, 1000L, Math.min(-1L, 1000L), Math.max(0L, 1000L), Long.MAX_VALUE, 10000L, 1, 0.0f, true, -1L, 0, 0, false, new WorkSource(null), null);
    }

    @Override // at.syrodor.network_usecasemodels.base.BaseUseCaseModel
    public final void cancelScope() {
        // The base scope is cancelled first. The listener is unregistered only when both the
        // callback and the client were set; if either is null, nothing is unregistered.
        super.cancelScope();
        LocationCallbackWrapper locationCallbackWrapper = this.locationCallback;
        if (locationCallbackWrapper != null) {
            BaseLoader baseLoader = this.locationClient;
            if (baseLoader != null) {
                // Unregister the location listener from the client
                String listenerType = LocationUpdateListener.class.getSimpleName();
                Checks.checkNotEmpty(listenerType, "Listener type must not be empty");
                baseLoader.unregisterListener(new NamedIdentity(locationCallbackWrapper, listenerType), 2418).continueWith(SimpleExecutor.MAIN, ValueProvider2.KIND_20);
            }
        }
    }

    public final void requestLocationIfAvailable() {
        // The flag stops a second call from launching another request while one is in flight.
        if (this.isRequesting) {
            return;
        }
        this.isRequesting = true;
        int availability = GoogleApiAvailability.g.b(getContext(), com.google.android.gms.common.a.a);
        // A result other than 0 is treated as services being unavailable. The flag is reset right
        // away because no location request is started.
        if (availability != 0) {
            CoroutineLauncher.launch(this, null, null, new LocationUseCaseModel$isGooglePlayServicesAvailable$1(this, true, availability, null), 3);
            this.isRequesting = false;
        } else {
            // On this path isRequesting stays true, so further calls return early until something
            // else clears it.
            CoroutineLauncher.launch(this, null, null, new LocationUseCaseModel$requestLocation$1(this, true, null), 3);
        }
    }
}
