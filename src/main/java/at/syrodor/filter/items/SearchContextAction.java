/*
 * Two context actions, each tied to the string resource id of its label, which getLabelResourceId
 * returns.
 */
package at.syrodor.filter.items;

import at.syrodor.R;

public enum SearchContextAction {
    RESET_SEARCH(R.string.detailsearch_contextaction_resetsearch),
    USER_ALERT(R.string.detailsearch_contextaction_useralert);
    
    /**
     * This is a resource id, not text, and must be resolved against a Context before it is shown.
     */
    private final int labelResourceId;

    private SearchContextAction(int labelResourceId) {
        this.labelResourceId = labelResourceId;
    }

    public final int getLabelResourceId() {
        return this.labelResourceId;
    }
}
