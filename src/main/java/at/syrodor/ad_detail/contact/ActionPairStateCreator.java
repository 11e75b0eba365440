/*
 * Restores a StartConversation action from two strings read in sequence, so which string becomes
 * which constructor argument depends on parcel order.
 */
package at.syrodor.ad_detail.contact;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.ad_detail.contact.ContactAction.StartConversation;

public final class ActionPairStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new StartConversation(parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new StartConversation[i];
    }
}
