/*
 * Rebuilds MyTransactionsModifier objects from a Parcel. It reads an int for the boolean, then an
 * int presence marker and, when that marker is nonzero, the tab's enum name as a string.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.deeplink_entrypoints.MyTransactionsEntry;
import at.syrodor.deeplinking.stackmodifier.MyTransactionsModifier;

public final class MyTransactionsModifierCreator implements Parcelable.Creator<MyTransactionsModifier> {
    public MyTransactionsModifierCreator() {}

    @Override
    public MyTransactionsModifier createFromParcel(Parcel parcel) {
        int flag = parcel.readInt();
        boolean isSpecific = flag != 0;
        // A zero marker means no tab and no string follows. A nonzero marker requires a string
        // naming a Tab constant, otherwise valueOf throws.
        MyTransactionsEntry.Tab selectedTab = parcel.readInt() == 0 ? null : MyTransactionsEntry.Tab.valueOf(parcel.readString());
        return new MyTransactionsModifier(isSpecific, selectedTab);
    }

    @Override
    public MyTransactionsModifier[] newArray(int size) {
        return new MyTransactionsModifier[size];
    }
}
