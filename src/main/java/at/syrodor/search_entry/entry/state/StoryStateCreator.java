/*
 * Rebuilds a SearchEntryPageModel.StoryblokPage from a Parcel holding one
 * SearchEntryStoryblokStoryContentDto, read through the page class's class loader, and supplies
 * typed arrays to Android's Parcelable machinery.
 */
package at.syrodor.search_entry.entry.state;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.search_entry.widgets.SearchEntryStoryblokStoryContentDto;

public final class StoryStateCreator implements Parcelable.Creator<SearchEntryPageModel.StoryblokPage> {

    @Override
    public SearchEntryPageModel.StoryblokPage createFromParcel(Parcel parcel) {
        return new SearchEntryPageModel.StoryblokPage(
                (SearchEntryStoryblokStoryContentDto) parcel.readParcelable(SearchEntryPageModel.StoryblokPage.class.getClassLoader())
        );
    }

    @Override
    public SearchEntryPageModel.StoryblokPage[] newArray(int size) {
        return new SearchEntryPageModel.StoryblokPage[size];
    }
}
