/*
 * Narrows the options of one filter by a search term. The term, the category id and the filter id
 * go into a request object along with this repository. The network executor then runs that object
 * with the caller's Continuation.
 */
package at.syrodor.data.repositories.filter;

import at.syrodor.network_core.impl.NetworkCallExecutorImpl;
import at.syrodor.network_new.services.FilterService;

import kotlin.coroutines.Continuation;

import unnamed.FilterOptionsStore;
import unnamed.FilterRepository;
import unnamed.NetworkCallExecutor;

public final class FilterRepositoryImpl implements FilterRepository {

    public final FilterService filterService;
    public final NetworkCallExecutor networkCallExecutor;
    public final FilterOptionsStore filterOptionsStore;

    public FilterRepositoryImpl(FilterService filterService, NetworkCallExecutor networkCallExecutor, FilterOptionsStore filterOptionsStore)
    {
        this.filterService = filterService;
        this.networkCallExecutor = networkCallExecutor;
        this.filterOptionsStore = filterOptionsStore;
    }

    /**
     * The executor must be a NetworkCallExecutorImpl or the cast throws ClassCastException; the
     * request takes the arguments in this method's order, followed by the repository.
     */
    public Object filterFilterOptionsByTerm(String filterText, String categoryId, String filterId, Continuation continuation)
    {
        return ((NetworkCallExecutorImpl) networkCallExecutor).execute(new FilterRepositoryImpl$filterFilterOptionsByTerm$2(filterText, categoryId, filterId, this, null), continuation);
    }
    
}
