/*
 * Rebuilds a holder whose only content is an optional edited-alert result.
 */
package at.syrodor.useralerts.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserAlertDeleteStateHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // A leading int marks presence: 0 yields null content, and any other value hands the rest
        // of the parcel to the edited-alert creator, so the writer must put the flag first.
        return new UserAlertDeleteStateHolder(
                parcel.readInt() == 0 ? null : UserAlertEditResult.EditedAlert.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final Object[] newArray(int size) {
        return new UserAlertDeleteStateHolder[size];
    }
}
