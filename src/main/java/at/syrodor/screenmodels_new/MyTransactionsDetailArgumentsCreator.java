/*
 * Rebuilds MyTransactionsDetailArguments from a parcel by reading two strings and then one
 * ScreenType name, in that fixed order.
 */
package at.syrodor.screenmodels_new;

import android.os.Parcel;
import android.os.Parcelable;

public final class MyTransactionsDetailArgumentsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // The reads must follow the same order the values were written in, or the fields would be
        // swapped or the enum read would fail.
        String firstString = parcel.readString();
        String secondString = parcel.readString();
        // valueOf throws on a null or unknown name, so a parcel with a bad tab value fails here
        // rather than giving a partial object.
        MyTransactionsDetailArguments.ScreenType screenType = MyTransactionsDetailArguments.ScreenType.valueOf(parcel.readString());
        return new MyTransactionsDetailArguments(firstString, secondString, screenType);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MyTransactionsDetailArguments[i];
    }
}
