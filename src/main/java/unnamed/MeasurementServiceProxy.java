/*
 * Client-side binder proxy that turns each interface call into one parcel transaction against the
 * remote measurement service. Every method takes a fresh data parcel from obtainData, writes its
 * arguments in a fixed order, and sends it with a numeric transaction code. Calls that return
 * nothing use transactOneWay and return at once without a reply; calls that return data use
 * transactAndReadReply, read the result from the reply parcel, then recycle it. The write order
 * and code of each method must match what the remote side reads, so changing either breaks the
 * call.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.List;

public final class MeasurementServiceProxy extends BinderProxyBase implements RemoteMessageService {

    public MeasurementServiceProxy(IBinder iBinder) {
        // The descriptor string names the remote interface that the base class binds this proxy
        // to.
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService", 3);
    }

    /**
     * Sends code 15 and blocks for the reply; the strings and the flag go out in the order written
     * below, and the reply is read back as a typed list of PriceInfo.
     */
    @Override
    public final List queryItems(String pageToken, String page, String filters, boolean include) throws RemoteException {
        var parcel = obtainData();
        parcel.writeString(null);
        parcel.writeString(page);
        parcel.writeString(filters);
        ClassLoader loader = ParcelHelper.classLoader;
        // The boolean travels as an int, 1 for true and 0 for false, so the receiver must read an
        // int here.
        parcel.writeInt(include ? 1 : 0);
        parcel = transactAndReadReply(parcel, 15);
        final var list = parcel.createTypedArrayList(PriceInfo.CREATOR);
        // The list is fully built before the reply parcel is recycled, so returning it afterwards
        // still works.
        parcel.recycle();
        return list;
    }

    /**
     * One-way code 1: writes the event, then the app info, and returns without waiting for the
     * service.
     */
    @Override
    public final void open(EventParcel event, ParcelableEntry2 appInfo) {
        var parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, event);
        ParcelHelper.writeParcelable(parcel, appInfo);
        transactOneWay(parcel, 1);
    }

    @Override
    public final void register(PriceInfo property, ParcelableEntry2 appInfo) {
        var parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, property);
        ParcelHelper.writeParcelable(parcel, appInfo);
        transactOneWay(parcel, 2);
    }

    /**
     * Methods taking only the app info differ solely in their transaction code, such as 4 here, 6
     * for cancel, 18 for close and 33 for start.
     */
    @Override
    public final void pause(ParcelableEntry2 appInfo) {
        var parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, appInfo);
        transactOneWay(parcel, 4);
    }

    @Override
    public final void cancel(ParcelableEntry2 appInfo) {
        var parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, appInfo);
        transactOneWay(parcel, 6);
    }

    /**
     * The time goes first, before the three strings, unlike the string-first layout of the reading
     * calls; code 10 is one-way.
     */
    @Override
    public final void scheduleEvent(String pageToken, String page, String filters, long time) {
        var parcel = obtainData();
        parcel.writeLong(time);
        parcel.writeString(pageToken);
        parcel.writeString(page);
        parcel.writeString(filters);
        transactOneWay(parcel, 10);
    }

    @Override
    public final void update(EntryRecord entry, ParcelableEntry2 appInfo) {
        var parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, entry);
        ParcelHelper.writeParcelable(parcel, appInfo);
        transactOneWay(parcel, 12);
    }

    @Override
    public final void stop(ParcelableEntry2 appInfo) {
        var parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, appInfo);
        transactOneWay(parcel, 26);
    }

    @Override
    public final void resume(ParcelableEntry2 appInfo) {
        var parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, appInfo);
        transactOneWay(parcel, 25);
    }

    @Override
    public final void finish(ParcelableEntry2 appInfo) {
        var parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, appInfo);
        transactOneWay(parcel, 27);
    }

    /**
     * The listener is written as a binder so the service can call back into this process; code 29.
     */
    @Override
    public final void bind(ParcelableEntry2 appInfo, IntegerListHolder idList, RemoteEventListener listener) {
        var parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, appInfo);
        ParcelHelper.writeParcelable(parcel, idList);
        ParcelHelper.writeBinder(parcel, listener);
        transactOneWay(parcel, 29);
    }

    @Override
    public final void attach(ParcelableEntry2 appInfo, TimestampedParcelable status) {
        var parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, appInfo);
        ParcelHelper.writeParcelable(parcel, status);
        transactOneWay(parcel, 30);
    }

    /**
     * The list is written with writeTypedList, so its elements must be Parcelable; code 32.
     */
    @Override
    public final void setTags(ParcelableEntry2 appInfo, List list) {
        var parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, appInfo);
        parcel.writeTypedList(list);
        transactOneWay(parcel, 32);
    }

    @Override
    public final void start(ParcelableEntry2 appInfo) {
        var parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, appInfo);
        transactOneWay(parcel, 33);
    }

    @Override
    public final void reset(ParcelableEntry2 appInfo) {
        var parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, appInfo);
        transactOneWay(parcel, 20);
    }

    @Override
    public final void applyOptions(Bundle bundle, ParcelableEntry2 appInfo) {
        var parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, bundle);
        ParcelHelper.writeParcelable(parcel, appInfo);
        transactOneWay(parcel, 19);
    }

    @Override
    public final void close(ParcelableEntry2 appInfo) {
        var parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, appInfo);
        transactOneWay(parcel, 18);
    }

    /**
     * Code 21 with a reply; the state is read through the helper using BundleParcelable.CREATOR
     * and then the reply is recycled.
     */
    @Override
    public final BundleParcelable getState(ParcelableEntry2 appInfo) throws RemoteException {
        var parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, appInfo);
        parcel = transactAndReadReply(parcel, 21);
        final var bundle = (BundleParcelable)ParcelHelper.readParcelable(parcel, BundleParcelable.CREATOR);
        parcel.recycle();
        return bundle;
    }

    /**
     * Like queryItems but with code 17, no boolean, and EntryRecord elements in the returned list.
     */
    @Override
    public final List findItems(String pageToken, String page, String filters) throws RemoteException {
        var parcel = obtainData();
        parcel.writeString(null);
        parcel.writeString(page);
        parcel.writeString(filters);
        parcel = transactAndReadReply(parcel, 17);
        final var list = parcel.createTypedArrayList(EntryRecord.CREATOR);
        parcel.recycle();
        return list;
    }

    /**
     * Writes both strings, the flag as an int and then the app info; code 14 returns a PriceInfo
     * list.
     */
    @Override
    public final List searchItems(String pageToken, String filter, boolean include, ParcelableEntry2 appInfo) throws RemoteException {
        var parcel = obtainData();
        parcel.writeString(pageToken);
        parcel.writeString(filter);
        ClassLoader loader = ParcelHelper.classLoader;
        parcel.writeInt(include ? 1 : 0);
        ParcelHelper.writeParcelable(parcel, appInfo);
        parcel = transactAndReadReply(parcel, 14);
        final var list = parcel.createTypedArrayList(PriceInfo.CREATOR);
        parcel.recycle();
        return list;
    }

    /**
     * The event is written before the page string; code 9 returns the reply as a raw byte array.
     */
    @Override
    public final byte[] encodePayload(String page, EventParcel event) throws RemoteException {
        var parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, event);
        parcel.writeString(page);
        parcel = transactAndReadReply(parcel, 9);
        final var bArray = parcel.createByteArray();
        parcel.recycle();
        return bArray;
    }

    /**
     * Code 11 returns a single string read from the reply.
     */
    @Override
    public final String getToken(ParcelableEntry2 appInfo) throws RemoteException {
        var parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, appInfo);
        parcel = transactAndReadReply(parcel, 11);
        final var token = parcel.readString();
        parcel.recycle();
        return token;
    }

    /**
     * Code 16: two strings then the app info, answered with a list of EntryRecord.
     */
    @Override
    public final List listSessions(String pageToken, String page, ParcelableEntry2 appInfo) throws RemoteException {
        var parcel = obtainData();
        parcel.writeString(pageToken);
        parcel.writeString(page);
        ParcelHelper.writeParcelable(parcel, appInfo);
        parcel = transactAndReadReply(parcel, 16);
        final var list = parcel.createTypedArrayList(EntryRecord.CREATOR);
        parcel.recycle();
        return list;
    }
}
