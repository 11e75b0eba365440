/*
 * Rebuilds a SearchEntryPageModel.ResultPage from a Parcel holding a SearchResultEntity, a
 * JobsStartPage and a flag, and supplies typed arrays to Android's Parcelable machinery.
 */
package at.syrodor.search_entry.entry.state;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.jobs.searchentry.JobsStartPage;
import at.syrodor.models.search.entities.SearchResultEntity;

public final class ResultWithJobsStateCreator implements Parcelable.Creator<SearchEntryPageModel.ResultPage> {

    @Override
    public SearchEntryPageModel.ResultPage createFromParcel(Parcel parcel) {
        return new SearchEntryPageModel.ResultPage(
                (SearchResultEntity) parcel.readParcelable(SearchEntryPageModel.ResultPage.class.getClassLoader()),
                (JobsStartPage) parcel.readParcelable(SearchEntryPageModel.ResultPage.class.getClassLoader()),
                parcel.readInt() != 0
        );
    }

    @Override
    public SearchEntryPageModel.ResultPage[] newArray(int size) {
        return new SearchEntryPageModel.ResultPage[size];
    }
}
