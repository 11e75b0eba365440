/*
 * Rebuilds InitialTabArguments from the single enum-name string that
 * InitialTabArguments.writeToParcel writes.
 */
package at.syrodor.screenmodels_new;

import android.os.Parcel;
import android.os.Parcelable;

public final class InitialTabArgumentsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // valueOf throws IllegalArgumentException for an unknown name and NullPointerException if
        // the parcel holds a null string.
        MyTransactionsDetailArguments.ScreenType screenType = MyTransactionsDetailArguments.ScreenType.valueOf(parcel.readString());
        return new InitialTabArguments(screenType);
    }

    @Override
    public final Object[] newArray(int i) {
        return new InitialTabArguments[i];
    }
}
