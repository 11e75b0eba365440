/*
 * A zero-argument function that fetches one dependency through the use case model's Koin lookup on
 * every call.
 */
package unnamed

import at.syrodor.search_suggestions.base.usecasemodel.JobsSearchSuggestionsUseCaseModel
import at.syrodor.stores.impl.SearchKeywordHistoryStore
import org.koin.core.component.get

class KoinSingletonResolver(
    private val useCaseModel: JobsSearchSuggestionsUseCaseModel,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // Any kind other than 0 gets the autocomplete use case.
        0 -> useCaseModel.get<SearchKeywordHistoryStore>()
        else -> useCaseModel.get<JobsAutoCompleteUseCase>()
    }
}
