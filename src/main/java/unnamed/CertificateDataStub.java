/*
 * Binder stub that exposes a fixed 25-byte value. The constructor checks the length and caches
 * Arrays.hashCode of the bytes, and subclasses return the bytes through getBytes. onTransact
 * answers code 1 with those bytes wrapped in a WrappedObject and code 2 with the cached hash.
 * equals and hashCode use the same cached hash, so equal objects share a hash code.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Arrays;

public abstract class CertificateDataStub extends BinderBase implements IInterface {
    public final int hash;

    public CertificateDataStub(byte[] bArr) {
        super("com.google.android.gms.common.internal.ICertData", 4);
        // Any array whose length is not 25 fails here, before the hash is taken.
        Checks.checkArgument(bArr.length == 25);
        this.hash = Arrays.hashCode(bArr);
    }

    public abstract byte[] getBytes();

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        // Codes other than 1 and 2 return false and write nothing to the reply.
        if (i != 1) {
            if (i != 2) return false;
            parcel2.writeNoException();
            parcel2.writeInt(this.hash);
            return true;
        }
        byte[] bytes = getBytes();
        WrappedObject wrappedBytes = new WrappedObject(bytes);
        parcel2.writeNoException();
        ParcelWriter.writeBinder(parcel2, wrappedBytes);
        return true;
    }

    public final boolean equals(Object obj) {
        byte[] unwrapped;
        if (obj != null && (obj instanceof CertificateDataStub)) {
            try {
                CertificateDataStub certificateDataStub = (CertificateDataStub) obj;
                if (false) {
                    throw (RemoteException) null;
                }
                // The cheap hash comparison runs first; the bytes are fetched and compared only
                // when the hashes match.
                if (certificateDataStub.hash != this.hash) {
                    return false;
                }
                WrappedObject wrappedBytes = new WrappedObject(certificateDataStub.getBytes());
                unwrapped = (byte[]) WrappedObject.unwrap(wrappedBytes);
                return Arrays.equals(getBytes(), unwrapped);
            } catch (RemoteException unused) {
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
