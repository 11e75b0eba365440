/*
 * Parcelable wrapper around one ScreenType, stored in a parcel as the enum constant's name and
 * read back by InitialTabArgumentsCreator through valueOf.
 */
package at.syrodor.screenmodels_new;

import android.os.Parcel;
import android.os.Parcelable;

public final class InitialTabArguments implements Parcelable {
    public static final Parcelable.Creator<InitialTabArguments> CREATOR = new InitialTabArgumentsCreator();
    private final MyTransactionsDetailArguments.ScreenType initialTab;

    public InitialTabArguments(MyTransactionsDetailArguments.ScreenType initialTab) {
        // Null check: getClass() throws NullPointerException on a null tab, so the field is never
        // null.
        initialTab.getClass();
        this.initialTab = initialTab;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final MyTransactionsDetailArguments.ScreenType getInitialTab() {
        return this.initialTab;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        // Only the constant's name is written, so the reading side must know a constant with
        // exactly that name.
        parcel.writeString(this.initialTab.name());
    }
}
