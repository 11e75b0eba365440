/*
 * Runs one remote call, picked by type, against an OSS licenses service client and passes the
 * reply to a callback. Types 1 and 2 lock the client, fetch its service, write a parcel with the
 * interface token and their payload, transact, then read and recycle the reply while still holding
 * the lock. The callback runs only after the lock is released. Any other type returns without
 * calling the callback. Every failure, RemoteException included, escapes unchecked through
 * sneakyThrow.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

/*
 * LicenseDetailTask's types that no file builds: 1 (an OSS licenses service call for one license's text by
 * its key, transaction 4) and 2 (the service's parse of a library list, transaction 5). DataHolder builds
 * type 0, RolloutRequestBuilder type 3. The file stays out of the build (see README).
 */
public final class LicenseDetailTaskUnused {
    public final Object payload;
    /**
     * The only constructor leaves features null, hasFeatures false and version 0, and execute
     * reads only type and payload.
     */
    public final FeatureFlag2[] features;
    public final boolean hasFeatures;
    public final int type;
    public final int version;

    public final void execute(ScopedApiClient client, ResultCallback2 callback) {
        try {
            switch (this.type) {
                case 1:
                    OssLicensesServiceClient ossClient2 = (OssLicensesServiceClient) client;
                    LicenseRequest licenseRequest = (LicenseRequest) this.payload;
                    String licenseString;
                    // Locking the client keeps this service lookup and transaction from
                    // interleaving with any other block synchronized on the same client.
                    synchronized (ossClient2) {
                        RemoteServiceInterface3 remoteService3 = null;
                        // A DeadObjectException or IllegalStateException from getService leaves
                        // the service null, so both surface as the RemoteException below.
                        try {
                            remoteService3 = (RemoteServiceInterface3) ossClient2.getService();
                        } catch (DeadObjectException e3) {
                        } catch (IllegalStateException e4) {
                        }
                        if (remoteService3 == null) {
                            throw new RemoteException("no service for getLicenseDetail call");
                        }
                        String licenseKey = licenseRequest.licenseKey;
                        LicenseServiceProxy proxy2 = (LicenseServiceProxy) remoteService3;
                        Parcel data2 = Parcel.obtain();
                        data2.writeInterfaceToken("com.google.android.gms.oss.licenses.IOSSLicenseService");
                        data2.writeString(licenseKey);
                        // Transaction code 4 carries the license key, and the reply's first
                        // string, which may be null, is the text the callback receives.
                        Parcel reply2 = proxy2.transact(data2, 4);
                        licenseString = reply2.readString();
                        reply2.recycle();
                    }
                    // The callback runs outside the synchronized block, so it never executes while
                    // the client is locked.
                    callback.onResult(licenseString);
                    return;
                case 2:
                    OssLicensesServiceClient ossClient3 = (OssLicensesServiceClient) client;
                    // A payload that is not an ArrayList fails here with ClassCastException, which
                    // the outer catch rethrows unchanged.
                    ArrayList libraryInfo = (ArrayList) this.payload;
                    ArrayList parsedList;
                    synchronized (ossClient3) {
                        RemoteServiceInterface3 remoteService4 = null;
                        try {
                            remoteService4 = (RemoteServiceInterface3) ossClient3.getService();
                        } catch (DeadObjectException e5) {
                        } catch (IllegalStateException e6) {
                        }
                        if (remoteService4 == null) {
                            throw new RemoteException("no service for getLicenseDetail call");
                        }
                        LicenseServiceProxy proxy3 = (LicenseServiceProxy) remoteService4;
                        Parcel data3 = Parcel.obtain();
                        data3.writeInterfaceToken("com.google.android.gms.oss.licenses.IOSSLicenseService");
                        data3.writeList(libraryInfo);
                        Parcel reply3 = proxy3.transact(data3, 5);
                        // Reading with LicenseParcelReader's class loader lets the reply's
                        // parcelable elements be created.
                        parsedList = reply3.readArrayList(LicenseParcelReader.CLASS_LOADER);
                        reply3.recycle();
                    }
                    callback.onResult(parsedList);
                    return;
                default:
                    return;
            }
        } catch (Throwable thrown) {
            // Every failure, checked ones included, leaves here unchanged and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    /**
     * A payload of the wrong class for its type fails only later, when execute casts it.
     */
    public LicenseDetailTaskUnused(Object obj, int type) {
        this.type = type;
        this.payload = obj;
        this.features = null;
        this.hasFeatures = false;
        this.version = 0;
    }
}
