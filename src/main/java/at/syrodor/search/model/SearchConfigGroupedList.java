/*
 * Serializable wrapper around a list of SearchConfigGroup objects that can also return only the
 * groups matching a given vertical id.
 */
package at.syrodor.search.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SearchConfigGroupedList implements Serializable {
    /**
     * May stay null until it is set; getForVerticalId tolerates that.
     */
    public ArrayList<SearchConfigGroup> searchConfigGroup;

    public final ArrayList<SearchConfigGroup> getSearchConfigGroup() {
        return this.searchConfigGroup;
    }

    public final void setSearchConfigGroup(ArrayList<SearchConfigGroup> searchConfigGroup) {
        this.searchConfigGroup = searchConfigGroup;
    }

    /**
     * Keeps the groups whose vertical id matches exactly, in list order, and never returns null.
     * It returns an empty list when the backing list is null or nothing matches. Example: groups
     * with ids 1, 2, 1 and aVerticalId 1 yield the first and third groups.
     */
    public final List<SearchConfigGroup> getForVerticalId(int aVerticalId) {
        ArrayList<SearchConfigGroup> groups = this.searchConfigGroup;
        if (groups != null) {
            Collection<SearchConfigGroup> matchingGroups = new ArrayList<>();
            for (SearchConfigGroup group : groups) {
                if (group.getVerticalId() == aVerticalId) {
                    matchingGroups.add(group);
                }
            }

            // toMutableList copies the matches into a new list, so changing the result leaves the
            // stored groups untouched.
            List<SearchConfigGroup> result = CollectionsKt.toMutableList(matchingGroups);
            if (result != null) {
                return result;
            }
        }

        return new ArrayList<>();
    }
}
