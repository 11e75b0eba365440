/*
 * Lets a Messenger travel inside a Parcel by writing only its binder, and bases equality and
 * hashing of instances on that binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A {@link Parcelable} wrapper around a {@link Messenger}
 */
public final class MessengerParcelable implements Parcelable {

    public static final Parcelable.Creator<MessengerParcelable> CREATOR = new Parcelable.Creator<MessengerParcelable>() {
        @Override
        public MessengerParcelable createFromParcel(Parcel source) {
            // Reads the binder that writeToParcel wrote and rebuilds the Messenger around it.
            return new MessengerParcelable(source.readStrongBinder());
        }

        @Override
        public MessengerParcelable[] newArray(int size) {
            return new MessengerParcelable[size];
        }
    };

    final Messenger messenger;

    /**
     * @param target the Binder instance to build the {@link Messenger} from
     */
    public MessengerParcelable(IBinder target) {
        this.messenger = new Messenger(target);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public boolean equals(Object other) {
        try {
            // Two wrappers are equal when their Messenger binders are equal; null gives false, and
            // a different type gives false through the caught ClassCastException.
            return other != null &&
                    this.messenger.getBinder().equals(((MessengerParcelable) other).messenger.getBinder());
        } catch (ClassCastException ignored) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same binder that equals compares, keeping the two consistent.
        return this.messenger.getBinder().hashCode();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStrongBinder(messenger.getBinder());
    }
}
