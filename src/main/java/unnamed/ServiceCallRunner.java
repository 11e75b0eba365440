/*
 * Wraps one object that the two methods cast differently: newRequest treats it as a FlagSupplier2
 * for a new ConfigBooleanFlag, and accept takes payload bytes from it. The object's type therefore
 * decides which method can be used.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.Parcel;

public final class ServiceCallRunner implements Writable {
    public final Object service;

    public ServiceCallRunner(Object obj) {
        this.service = obj;
    }

    public ConfigBooleanFlag newRequest(String str, boolean z10) {
        FlagSupplier2 supplier = (FlagSupplier2) this.service;
        return new ConfigBooleanFlag(str, supplier, z10);
    }

    @Override
    public void accept(Object obj, Object obj2) throws DeadObjectException {
        TaskSource taskSource = (TaskSource) obj2;
        BaseServiceClient client = (MeasurementServiceClient) obj;
        int marker = MeasurementApi.marker;
        MeasurementCallback callback = new MeasurementCallback(taskSource);
        ServiceProxyBase proxy = (MeasurementService) client.getService();
        byte[] payload = ((com.google.android.gms.internal.measurement.b1) this.service).a();
        // The parcel carries the callback interface first and the payload bytes second, and it is
        // sent one-way with code 31, so no reply is awaited.
        Parcel parcel = proxy.obtainData();
        ParcelHelper.writeInterface(parcel, callback);
        parcel.writeByteArray(payload);
        proxy.transactOneway(parcel, 31);
    }
}
