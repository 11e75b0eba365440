/*
 * Parcelable record for one binding: a type code, up to two binders, an optional PendingIntent and
 * a tag string. Each static factory fixes the type code: 1 for a service callback, 2 for a client
 * callback, 3 for a PendingIntent. writeToParcel serializes the fields in the SafeParcel object
 * format under fixed field ids.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ServiceBindingInfo extends ZeroContentsParcelable {
    public static final Parcelable.Creator<ServiceBindingInfo> CREATOR = new IndexedParcelCreator(16);
    private final IBinder callbackBinder;
    private final PendingIntent pendingIntent;
    private final IBinder serviceBinder;
    private final String tag;
    private final int type;

    public ServiceBindingInfo(int type, IBinder serviceBinder, IBinder callbackBinder, PendingIntent pendingIntent, String tag) {
        this.type = type;
        this.serviceBinder = serviceBinder;
        this.callbackBinder = callbackBinder;
        this.pendingIntent = pendingIntent;
        this.tag = tag;
    }

    public static ServiceBindingInfo ofService(IInterface iInterface, ServiceCallbackBinder callback, String tag) {
        // A null interface gives a null service binder. Otherwise the interface and the callback
        // are cast straight to IBinder, so each must implement it or the cast throws.
        return new ServiceBindingInfo(1, iInterface == null ? null : (IBinder) iInterface, (IBinder) callback, null, tag);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int type = this.type;
        int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // The layout uses field ids 1 to 4 and 6, and id 5 is never written. Passing false means
        // null binders, intent or tag are left out rather than written as nulls.
        SafeParcelWriter.writeInt(parcel, 1, type);
        SafeParcelWriter.writeIBinder(parcel, 2, this.serviceBinder, false);
        SafeParcelWriter.writeIBinder(parcel, 3, this.callbackBinder, false);
        SafeParcelWriter.writeParcelable(parcel, 4, this.pendingIntent, flags, false);
        SafeParcelWriter.writeString(parcel, 6, this.tag, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
    }

    public static ServiceBindingInfo ofClient(IInterface iInterface, ClientCallbackBinder callback, String tag) {
        return new ServiceBindingInfo(2, iInterface == null ? null : (IBinder) iInterface, (IBinder) callback, null, tag);
    }

    public static ServiceBindingInfo ofPendingIntent(PendingIntent pendingIntent) {
        // The intent must be non-null, because its hash code is read first. The tag joins the text
        // PendingIntent@ with that hash code. The builder is sized to the digit count plus 14, the
        // length of that prefix.
        int hashCode = pendingIntent.hashCode();
        String hashText = String.valueOf(hashCode);
        StringBuilder sb = new StringBuilder(hashText.length() + 14);
        return new ServiceBindingInfo(3, null, null, pendingIntent, StringFormatter.concat(hashCode, "PendingIntent@", sb));
    }
}
