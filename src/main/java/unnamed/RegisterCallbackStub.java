/*
 * Receives the cloud messaging register callback over Binder. For transaction code 1 it reads a
 * Status, a string and optional settings from the parcel, then passes the status and string to the
 * completion helper along with the stored listener.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class RegisterCallbackStub extends Binder implements IInterface {
   public final ResultCallback2 listener;

   public RegisterCallbackStub(ApiClient client, ResultCallback2 taskCompletionSource) {
      super();
      this.listener = taskCompletionSource;
      this.attachInterface(this, "com.google.android.gms.cloudmessaging.internal.IRegisterCallback");
   }

   @Override
   public final IBinder asBinder() {
      return this;
   }

   @Override
   public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
      // Codes above 16777215, the last user transaction code, go first to Binder's own handling,
      // such as interface queries. User codes must instead carry the matching interface token.
      if (i > 16777215) {
         if (super.onTransact(i, parcel, parcel2, i2)) {
            return true;
         }
      } else {
         // enforceInterface throws SecurityException if the caller wrote a different descriptor.
         parcel.enforceInterface(this.getInterfaceDescriptor());
      }
      if (i == 1) {
         Parcelable.Creator<Status> creator = Status.CREATOR;
         int readerFlags = ParcelReader.flags;
         // Each nullable parcelable is preceded by an int where 0 means null. The reads must
         // therefore follow the writer's exact order and types.
         Status status = parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
         String readString = parcel.readString();
         Parcelable.Creator<OptionalSettings> creator2 = OptionalSettings.CREATOR;
         OptionalSettings value = parcel.readInt() != 0 ? creator2.createFromParcel(parcel) : null;
         // Unread bytes mean the layout did not match, so the call fails. For 12 unread bytes, the
         // message builder gets a capacity of 2 + 45 = 47.
         i = parcel.dataAvail();
         if (i > 0) {
            int capacity = String.valueOf(i).length() + 45;
            String message = StringBuilders.appendInt(i, "Parcel data not fully consumed, unread size: ", new StringBuilder(capacity));
            throw new BadParcelableException(message);
         }
         ComposeNodeUpdater.complete(status, readString, this.listener);
         return true;
      }
      // Unknown codes return false, so Binder reports them as unhandled.
      return false;
   }
}
