package at.syrodor.data.repositories.keywordsuggestions;

import at.syrodor.network_core.impl.NetworkCallExecutorImpl;
import at.syrodor.network_new.services.JobsLocationSuggestionsService;

import kotlin.coroutines.Continuation;

import unnamed.JobsLocationSuggestionsRepository;
import unnamed.NetworkCallExecutor;
import unnamed.SuggestionsMapper;

/**
 * Location suggestions for job searches, fetched through the network executor.
 */
public final class JobsLocationSuggestionsRepositoryImpl implements JobsLocationSuggestionsRepository {

    public final JobsLocationSuggestionsService jobsLocationSuggestionsService;
    public final NetworkCallExecutor networkCallExecutor;
    public final SuggestionsMapper suggestionsMapper;

    public JobsLocationSuggestionsRepositoryImpl(JobsLocationSuggestionsService jobsLocationSuggestionsService, NetworkCallExecutor networkCallExecutor, SuggestionsMapper suggestionsMapper)
    {
        this.jobsLocationSuggestionsService = jobsLocationSuggestionsService;
        this.networkCallExecutor = networkCallExecutor;
        this.suggestionsMapper = suggestionsMapper;
    }

    /**
     * The text and category are passed to the request body first, then this repository supplies
     * the service and the mapper.
     */
    public Object getLocationSuggestions(String filterText, String categoryId, Continuation continuation)
    {
        return ((NetworkCallExecutorImpl) networkCallExecutor).execute(new JobsLocationSuggestionsRepositoryImpl$getLocationSuggestions$2(filterText, categoryId, this, null), continuation);
    }
    
}
