/*
 * Turns a parcel back into a search entry category page. It reads each field in one fixed sequence
 * and passes them all to the page's constructor, so any change to the write side must be matched
 * here field for field.
 */
package at.syrodor.search_entry.entry.state;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.search.navigators.BaseNavigator;
import at.syrodor.models.search_entry.widgets.SearchEntryStoryblokStoryContentDto;

/**
 * Rebuilds a CategoryPage from a parcel in the order CategoryPage.writeToParcel writes it: the
 * serialized navigator, then the flags, links and the Storyblok content.
 */
public final class CategoryPageCreator implements Parcelable.Creator<SearchEntryPageModel.CategoryPage> {

    @Override
    public SearchEntryPageModel.CategoryPage createFromParcel(Parcel parcel) {
        BaseNavigator categoryNavigator = (BaseNavigator) parcel.readSerializable();
        // Booleans travel as ints: any nonzero value reads as true, so 1 gives true and 0 gives
        // false.
        boolean showFashionCam = parcel.readInt() != 0;
        String giveAwayUrl = parcel.readString();
        String nearMeUrl = parcel.readString();
        boolean hasPrimaryTextSearchNavigator = parcel.readInt() != 0;
        String autoCompleteUrl = parcel.readString();
        String baseLink = parcel.readString();
        // The content is read with the page class's loader so its Parcelable class can be found,
        // and a null written there comes back as null.
        SearchEntryStoryblokStoryContentDto bapStoryblok = (SearchEntryStoryblokStoryContentDto)
                parcel.readParcelable(SearchEntryPageModel.CategoryPage.class.getClassLoader());
        return new SearchEntryPageModel.CategoryPage(categoryNavigator, showFashionCam, giveAwayUrl, nearMeUrl,
                hasPrimaryTextSearchNavigator, autoCompleteUrl, baseLink, bapStoryblok);
    }

    @Override
    public SearchEntryPageModel.CategoryPage[] newArray(int size) {
        return new SearchEntryPageModel.CategoryPage[size];
    }
}
