/*
 * Rebuilds a SearchEntryPageModel.ErrorPage from a Parcel by reading one serializable
 * ErrorMessage, and gives Android's Parcelable machinery correctly typed arrays of that page.
 */
package at.syrodor.search_entry.entry.state;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.common.ErrorMessage;

public final class ErrorStateCreator implements Parcelable.Creator<SearchEntryPageModel.ErrorPage> {

    @Override
    public SearchEntryPageModel.ErrorPage createFromParcel(Parcel parcel) {
        return new SearchEntryPageModel.ErrorPage((ErrorMessage) parcel.readSerializable());
    }

    @Override
    public SearchEntryPageModel.ErrorPage[] newArray(int size) {
        return new SearchEntryPageModel.ErrorPage[size];
    }
}
