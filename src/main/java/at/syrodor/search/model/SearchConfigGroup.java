/*
 * Serializable group that ties a SearchConfig to an integer vertical id and carries a label; the
 * config and the vertical id each have a getter and a setter.
 */
package at.syrodor.search.model;

import java.io.Serializable;

public final class SearchConfigGroup implements Serializable {
    /**
     * label is final, initialized in place and has no setter, so getLabel returns that initial
     * value.
     */
    public final String label = "";
    public SearchConfig searchConfigList;
    public int verticalId;

    public final String getLabel() {
        return this.label;
    }

    public final SearchConfig getSearchConfigList() {
        return this.searchConfigList;
    }

    public final void setSearchConfigList(SearchConfig searchConfigList) {
        this.searchConfigList = searchConfigList;
    }

    public final int getVerticalId() {
        return this.verticalId;
    }

    public final void setVerticalId(int verticalId) {
        this.verticalId = verticalId;
    }
}
