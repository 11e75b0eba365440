/*
 * Holds a list of search history items; getItems returns the very list given to the constructor,
 * not a copy.
 */
package at.syrodor.models.profile.searchhistory;

import java.util.ArrayList;

public final class SearchHistory {

    private ArrayList<SearchHistoryItem> items;

    public SearchHistory(ArrayList<SearchHistoryItem> items) {
        this.items = items;
    }

    public final ArrayList<SearchHistoryItem> getItems() {
        return this.items;
    }
}
