/*
 * Serves job location suggestions by building one JobsLocationSuggestionsRequest per call; this
 * class only holds the collaborators that the request reads and starts it.
 */
package at.syrodor.data.repositories.keywordsuggestions;

import at.syrodor.network_new.services.JobsLocationSuggestionsService;

import kotlin.coroutines.Continuation;

import unnamed.JobsLocationSuggestionsRepository;
import unnamed.NetworkCallExecutor;
import unnamed.ListMapper;

public final class JobsLocationSuggestionsRepositoryImpl implements JobsLocationSuggestionsRepository {

    public final JobsLocationSuggestionsService jobsLocationSuggestionsService;
    public final NetworkCallExecutor networkCallExecutor;
    public final ListMapper suggestionsMapper;

    public JobsLocationSuggestionsRepositoryImpl(JobsLocationSuggestionsService jobsLocationSuggestionsService, NetworkCallExecutor networkCallExecutor, ListMapper suggestionsMapper)
    {
        this.jobsLocationSuggestionsService = jobsLocationSuggestionsService;
        this.networkCallExecutor = networkCallExecutor;
        this.suggestionsMapper = suggestionsMapper;
    }

    /**
     * The URL and the term are passed to the request first, then this repository supplies the
     * executor, the service and the mapper.
     */
    @Override
    public Object getLocationSuggestions(String url, String term, Continuation continuation)
    {
        // A new request is made for every call, so no state carries over between lookups; fetch's
        // return value, which under the coroutine convention may be the suspension marker, is
        // passed back unchanged.
        return new JobsLocationSuggestionsRequest(url, term, this).fetch(continuation);
    }
    
}
