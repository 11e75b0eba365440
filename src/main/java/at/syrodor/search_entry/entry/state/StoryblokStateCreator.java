/*
 * Rebuilds a SearchEntryPageModel.StoryblokOnlyPage from a Parcel holding one
 * SearchEntryStoryblokStoryContentDto, read through the page class's class loader, and supplies
 * typed arrays to Android's Parcelable machinery.
 */
package at.syrodor.search_entry.entry.state;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.search_entry.widgets.SearchEntryStoryblokStoryContentDto;

public final class StoryblokStateCreator implements Parcelable.Creator<SearchEntryPageModel.StoryblokOnlyPage> {

    @Override
    public SearchEntryPageModel.StoryblokOnlyPage createFromParcel(Parcel parcel) {
        return new SearchEntryPageModel.StoryblokOnlyPage(
                (SearchEntryStoryblokStoryContentDto) parcel.readParcelable(SearchEntryPageModel.StoryblokOnlyPage.class.getClassLoader())
        );
    }

    @Override
    public SearchEntryPageModel.StoryblokOnlyPage[] newArray(int size) {
        return new SearchEntryPageModel.StoryblokOnlyPage[size];
    }
}
