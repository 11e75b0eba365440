/*
 * Client-side Binder proxy that packs measurement-service calls into Parcels and sends each one as
 * a numbered transaction. The methods follow one pattern: obtain a Parcel from the base class,
 * write the arguments in a fixed order, then call transact with a code that is specific to the
 * method. The remote side must read the fields in exactly that order and dispatch on the same
 * code. Strings, ints and longs are written directly. Bundles and other parcelables go through
 * ParcelUtils.writeParcelable, and callback objects go through ParcelUtils.writeInterface. Because
 * the methods return void, any answer comes back through a passed receiver or listener.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class AppMeasurementServiceProxy extends BinderProxyBase implements MeasurementClient
{
    /**
     * Layout is the ad unit id string followed by the timestamp long, under code 23.
     * endAdUnitExposure uses the same layout under code 24.
     */
    @Override
    public final void beginAdUnitExposure(final String adUnitId, final long timestamp) {
        final Parcel parcel = this.obtainParcel();
        parcel.writeString(adUnitId);
        parcel.writeLong(timestamp);
        this.transact(parcel, 23);
    }

    @Override
    public final void clearConditionalUserProperty(final String name, final String origin, final Bundle bundle) {
        final Parcel parcel = this.obtainParcel();
        parcel.writeString(name);
        parcel.writeString(origin);
        // The bundle is written after the two strings, so the stub must read name, then origin,
        // then the bundle.
        ParcelUtils.writeParcelable(parcel, bundle);
        this.transact(parcel, 9);
    }

    @Override
    public final void endAdUnitExposure(final String adUnitId, final long timestamp) {
        final Parcel parcel = this.obtainParcel();
        parcel.writeString(adUnitId);
        parcel.writeLong(timestamp);
        this.transact(parcel, 24);
    }

    @Override
    public final void generateEventId(final BundleReceiver receiver) {
        final Parcel parcel = this.obtainParcel();
        // The receiver is written as a Binder interface, and any answer must arrive on it because
        // this method returns nothing. Code 22.
        ParcelUtils.writeInterface(parcel, receiver);
        this.transact(parcel, 22);
    }

    /**
     * Same single-receiver layout as generateEventId; only the transaction code differs (19).
     */
    @Override
    public final void getCachedAppInstanceId(final BundleReceiver receiver) {
        final Parcel parcel = this.obtainParcel();
        ParcelUtils.writeInterface(parcel, receiver);
        this.transact(parcel, 19);
    }

    @Override
    public final void getConditionalUserProperties(final String origin, final String prefix, final BundleReceiver receiver) {
        final Parcel parcel = this.obtainParcel();
        parcel.writeString(origin);
        parcel.writeString(prefix);
        ParcelUtils.writeInterface(parcel, receiver);
        this.transact(parcel, 10);
    }

    /**
     * Single-receiver layout with code 17. getCurrentScreenName below uses code 16 and getGmpAppId
     * uses code 21.
     */
    @Override
    public final void getCurrentScreenClass(final BundleReceiver receiver) {
        final Parcel parcel = this.obtainParcel();
        ParcelUtils.writeInterface(parcel, receiver);
        this.transact(parcel, 17);
    }

    @Override
    public final void getCurrentScreenName(final BundleReceiver receiver) {
        final Parcel parcel = this.obtainParcel();
        ParcelUtils.writeInterface(parcel, receiver);
        this.transact(parcel, 16);
    }

    @Override
    public final void getGmpAppId(final BundleReceiver receiver) {
        final Parcel parcel = this.obtainParcel();
        ParcelUtils.writeInterface(parcel, receiver);
        this.transact(parcel, 21);
    }

    /**
     * The origin string comes before the receiver, under code 6.
     */
    @Override
    public final void getMaxUserProperties(final String origin, final BundleReceiver receiver) {
        final Parcel parcel = this.obtainParcel();
        parcel.writeString(origin);
        ParcelUtils.writeInterface(parcel, receiver);
        this.transact(parcel, 6);
    }

    @Override
    public final void getUserProperties(final String origin, final String prefix, final boolean includeInternal, final BundleReceiver receiver) {
        final Parcel parcel = this.obtainParcel();
        parcel.writeString(origin);
        parcel.writeString(prefix);
        final ClassLoader classLoader = ParcelUtils.classLoader;
        // The flag travels as an int, 1 for true and 0 for false, placed between the prefix string
        // and the receiver. Code 5.
        parcel.writeInt((int)(includeInternal ? 1 : 0));
        ParcelUtils.writeInterface(parcel, receiver);
        this.transact(parcel, 5);
    }

    /**
     * The context wrapper is sent as a Binder interface, then the params as a parcelable, then the
     * timestamp, under code 1.
     */
    @Override
    public final void initialize(final WrappedObject context, final InitializationParams params, final long timestamp) {
        final Parcel parcel = this.obtainParcel();
        ParcelUtils.writeInterface(parcel, context);
        ParcelUtils.writeParcelable(parcel, params);
        parcel.writeLong(timestamp);
        this.transact(parcel, 1);
    }

    /**
     * Same layout as initialize plus a trailing elapsed-time long, under code 60.
     */
    @Override
    public final void initializeWithElapsedTime(final WrappedObject context, final InitializationParams params, final long timestamp, final long elapsedTime) {
        final Parcel parcel = this.obtainParcel();
        ParcelUtils.writeInterface(parcel, context);
        ParcelUtils.writeParcelable(parcel, params);
        parcel.writeLong(timestamp);
        parcel.writeLong(elapsedTime);
        this.transact(parcel, 60);
    }

    /**
     * Layout is origin, name, the params bundle, two int slots and the timestamp, under code 2.
     */
    @Override
    public final void logEvent(final String origin, final String name, final Bundle params, final boolean isAuto, final boolean isForeground, final long timestamp) {
        final Parcel parcel = this.obtainParcel();
        parcel.writeString(origin);
        parcel.writeString(name);
        ParcelUtils.writeParcelable(parcel, params);
        parcel.writeInt(1);
        parcel.writeInt(1);
        parcel.writeLong(timestamp);
        this.transact(parcel, 2);
    }

    /**
     * Same layout as logEvent with an extra trailing elapsed-time long, under code 59.
     */
    @Override
    public final void logEventWithElapsedTime(final String origin, final String name, final Bundle params, final boolean isAuto, final boolean isForeground, final long timestamp, final long elapsedTime) {
        final Parcel parcel = this.obtainParcel();
        parcel.writeString(origin);
        parcel.writeString(name);
        ParcelUtils.writeParcelable(parcel, params);
        parcel.writeInt(1);
        parcel.writeInt(1);
        parcel.writeLong(timestamp);
        parcel.writeLong(elapsedTime);
        this.transact(parcel, 59);
    }

    /**
     * Layout is an int, a string, then three interface slots, under code 33.
     */
    @Override
    public final void logHealthData(final int level, final String message, final WrappedObject firstData, final WrappedObject secondData, final WrappedObject thirdData) {
        final Parcel parcel = this.obtainParcel();
        parcel.writeInt(5);
        parcel.writeString("Error with data collection. Data lost.");
        ParcelUtils.writeInterface(parcel, firstData);
        ParcelUtils.writeInterface(parcel, secondData);
        ParcelUtils.writeInterface(parcel, thirdData);
        this.transact(parcel, 33);
    }

    /**
     * The activity callbacks all begin with the ScionActivityInfo parcelable and end with a
     * timestamp. Codes run started 51, stopped 52, created 53, destroyed 54, paused 55, resumed 56
     * and save-instance-state 57.
     */
    @Override
    public final void onActivityCreatedByScionActivityInfo(final ScionActivityInfo activityInfo, final Bundle bundle, final long timestamp) {
        final Parcel parcel = this.obtainParcel();
        ParcelUtils.writeParcelable(parcel, activityInfo);
        // The created callback alone carries a Bundle, placed between the activity info and the
        // timestamp.
        ParcelUtils.writeParcelable(parcel, bundle);
        parcel.writeLong(timestamp);
        this.transact(parcel, 53);
    }

    @Override
    public final void onActivityDestroyedByScionActivityInfo(final ScionActivityInfo activityInfo, final long timestamp) {
        final Parcel parcel = this.obtainParcel();
        ParcelUtils.writeParcelable(parcel, activityInfo);
        parcel.writeLong(timestamp);
        this.transact(parcel, 54);
    }

    @Override
    public final void onActivityPausedByScionActivityInfo(final ScionActivityInfo activityInfo, final long timestamp) {
        final Parcel parcel = this.obtainParcel();
        ParcelUtils.writeParcelable(parcel, activityInfo);
        parcel.writeLong(timestamp);
        this.transact(parcel, 55);
    }

    @Override
    public final void onActivityResumedByScionActivityInfo(final ScionActivityInfo activityInfo, final long timestamp) {
        final Parcel parcel = this.obtainParcel();
        ParcelUtils.writeParcelable(parcel, activityInfo);
        parcel.writeLong(timestamp);
        this.transact(parcel, 56);
    }

    @Override
    public final void onActivitySaveInstanceStateByScionActivityInfo(final ScionActivityInfo activityInfo, final BundleReceiver receiver, final long timestamp) {
        final Parcel parcel = this.obtainParcel();
        ParcelUtils.writeParcelable(parcel, activityInfo);
        // A receiver slot sits between the activity info and the timestamp, so the remote side can
        // reply through it.
        ParcelUtils.writeInterface(parcel, receiver);
        parcel.writeLong(timestamp);
        this.transact(parcel, 57);
    }

    @Override
    public final void onActivityStartedByScionActivityInfo(final ScionActivityInfo activityInfo, final long timestamp) {
        final Parcel parcel = this.obtainParcel();
        ParcelUtils.writeParcelable(parcel, activityInfo);
        parcel.writeLong(timestamp);
        this.transact(parcel, 51);
    }

    @Override
    public final void onActivityStoppedByScionActivityInfo(final ScionActivityInfo activityInfo, final long timestamp) {
        final Parcel parcel = this.obtainParcel();
        ParcelUtils.writeParcelable(parcel, activityInfo);
        parcel.writeLong(timestamp);
        this.transact(parcel, 52);
    }

    /**
     * The listener is sent as a Binder interface, which the remote side can call back later. Code
     * 35.
     */
    @Override
    public final void registerOnMeasurementEventListener(final RemoteSessionInterface remoteSessionInterface) {
        final Parcel parcel = this.obtainParcel();
        ParcelUtils.writeInterface(parcel, remoteSessionInterface);
        this.transact(parcel, 35);
    }

    /**
     * The only payload is the status listener interface, under code 58.
     */
    @Override
    public final void retrieveAndUploadBatches(final StatusListener statusListener) {
        final Parcel parcel = this.obtainParcel();
        ParcelUtils.writeInterface(parcel, statusListener);
        this.transact(parcel, 58);
    }

    /**
     * The bundle is followed by the timestamp, under code 8. setConsentThirdParty uses the same
     * layout and differs only by code 45.
     */
    @Override
    public final void setConditionalUserProperty(final Bundle bundle, final long timestamp) {
        final Parcel parcel = this.obtainParcel();
        ParcelUtils.writeParcelable(parcel, bundle);
        parcel.writeLong(timestamp);
        this.transact(parcel, 8);
    }

    @Override
    public final void setConsentThirdParty(final Bundle bundle, final long timestamp) {
        final Parcel parcel = this.obtainParcel();
        ParcelUtils.writeParcelable(parcel, bundle);
        parcel.writeLong(timestamp);
        this.transact(parcel, 45);
    }

    /**
     * The screen name and screen class strings sit between the activity info and the timestamp,
     * under code 50.
     */
    @Override
    public final void setCurrentScreenByScionActivityInfo(final ScionActivityInfo activityInfo, final String screenName, final String screenClass, final long timestamp) {
        final Parcel parcel = this.obtainParcel();
        ParcelUtils.writeParcelable(parcel, activityInfo);
        parcel.writeString(screenName);
        parcel.writeString(screenClass);
        parcel.writeLong(timestamp);
        this.transact(parcel, 50);
    }

    @Override
    public final void setDataCollectionEnabled(final boolean enabled) {
        throw null;
    }

    /**
     * Layout is two strings, the value wrapper as an interface, an int and the timestamp, under
     * code 4.
     */
    @Override
    public final void setUserProperty(final String origin, final String name, final WrappedObject value, final boolean create, final long timestamp) {
        final Parcel parcel = this.obtainParcel();
        parcel.writeString("fcm");
        parcel.writeString("_ln");
        ParcelUtils.writeInterface(parcel, value);
        parcel.writeInt(1);
        parcel.writeLong(timestamp);
        this.transact(parcel, 4);
    }

    /**
     * The binder, descriptor and code are passed unchanged to BinderProxyBase, whose obtainParcel
     * and transact the methods above rely on.
     */
    public AppMeasurementServiceProxy(final IBinder binder, final String descriptor, final int code) {
        super(binder, descriptor, code);
    }
}
