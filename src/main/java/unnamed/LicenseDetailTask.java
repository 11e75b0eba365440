/*
 * Holds a payload and a type, and in execute either fetches license details for a string key from
 * a remote service or hands the client and callback to a request carried in a
 * RolloutRequestBuilder. Type 0 writes the key into a Parcel, runs a binder transaction while
 * holding the client's monitor, and passes the returned string to the callback. Every other type
 * casts the payload to RolloutRequestBuilder and delegates. Any throwable from either path is
 * rethrown unchanged, including checked ones.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;

public final class LicenseDetailTask {
    public final Object payload;
    public final FeatureFlag2[] features;
    public final boolean hasFeatures;
    public final int type;
    public final int version;

    /**
     * Always type 3; hasFeatures is true only when features is non-null and attributionTags is
     * true.
     */
    public LicenseDetailTask(RolloutRequestBuilder builder, FeatureFlag2[] features, boolean attributionTags, int version) {
        this.type = 3;
        this.payload = builder;
        this.features = features;
        this.hasFeatures = features != null && attributionTags;
        this.version = version;
    }

    public static RolloutRequestBuilder createEmpty() {
        RolloutRequestBuilder builder = new RolloutRequestBuilder();
        builder.allRolledOut = false;
        builder.resolved = false;
        builder.flags = 0;
        return builder;
    }

    public final void execute(ScopedApiClient client, ResultCallback2 callback) {
        try {
            switch (this.type) {
                case 0:
                    OssLicensesServiceClient ossClient = (OssLicensesServiceClient) client;
                    String detail = (String) this.payload;
                    String licenseDetails;
                    // Calls that synchronize on the same client run this block one at a time, from
                    // getService through reading the reply.
                    synchronized (ossClient) {
                        RemoteServiceInterface3 remoteService2 = null;
                        try {
                            remoteService2 = (RemoteServiceInterface3) ossClient.getService();
                        } catch (DeadObjectException e) {
                        } catch (IllegalStateException e2) {
                        }
                        // A DeadObjectException or IllegalStateException from getService both end
                        // here with a null service and become this RemoteException.
                        if (remoteService2 == null) {
                            throw new RemoteException("no service for getLicenseDetail call");
                        }
                        LicenseServiceProxy proxy = (LicenseServiceProxy) remoteService2;
                        Parcel data = Parcel.obtain();
                        data.writeInterfaceToken("com.google.android.gms.oss.licenses.IOSSLicenseService");
                        data.writeString(detail);
                        // Sends the interface token and the key with transaction code 2, then
                        // reads a single string from the reply as the result.
                        Parcel reply = proxy.transact(data, 2);
                        licenseDetails = reply.readString();
                        reply.recycle();
                    }
                    callback.onResult(licenseDetails);
                    return;
                default:
                    ((RolloutRequestBuilder) this.payload).request.accept(client, callback);
                    return;
            }
        } catch (Throwable thrown) {
            // Every throwable, including errors and runtime exceptions, reaches the caller
            // unchanged, and the callback is not called when a failure happens first.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The other fields take defaults. Any type other than 0 makes execute cast the payload to
     * RolloutRequestBuilder, so for those types it must be one.
     */
    public LicenseDetailTask(Object obj, int type) {
        this.type = type;
        this.payload = obj;
        this.features = null;
        this.hasFeatures = false;
        this.version = 0;
    }
}
