/*
 * Rebuilds a MyTransactionsEntry from a parcel, where a leading int says whether a tab name
 * follows.
 */
package at.syrodor.deeplink_entrypoints;

import android.os.Parcel;
import android.os.Parcelable;

public final class MyTransactionsEntryCreator implements Parcelable.Creator<MyTransactionsEntry> {
    @Override
    public final MyTransactionsEntry createFromParcel(Parcel parcel) {
        MyTransactionsEntry.Tab tab;
        // 0 means no tab was written, which gives null. Any other value reads the enum name, and
        // valueOf throws if that name matches no Tab constant.
        if (parcel.readInt() == 0) {
            tab = null;
        } else {
            tab = MyTransactionsEntry.Tab.valueOf(parcel.readString());
        }
        return new MyTransactionsEntry(tab);
    }

    @Override
    public final MyTransactionsEntry[] newArray(int size) {
        return new MyTransactionsEntry[size];
    }

}
