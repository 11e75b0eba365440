/*
 * Supplies the view model's searchState whenever it is invoked, for every caseId value, reading
 * the field at call time rather than at construction.
 */
package unnamed;

import at.syrodor.search_list_new.SearchHostViewModel;

import kotlin.jvm.functions.Function0;

public final class SearchViewModelProperty implements Function0 {
    public final int caseId;
    public final SearchHostViewModel model;

    public SearchViewModelProperty(SearchHostViewModel model, int caseId) {
        this.caseId = caseId;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        if(this.caseId != 0) {
            return this.model.searchState;
        }
        return this.model.searchState;
    }
}
