/*
 * Loads trend categories from an injected source and publishes progress as TrendState values:
 * Loading first, then Loaded with the categories, or Error from handleError; fetchTrends starts
 * this sequence through launchFlow.
 */
package at.syrodor.trends.um

import at.syrodor.network_syncers.doIORequest
import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.trends.TrendCategories
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import unnamed.TrendCategoriesSource
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TrendUseCaseModel(bundle: Bundle) :
    SimpleNetworkUseCaseModel<TrendState>(0, bundle), KoinComponent {

    private val categoryStore : TrendCategoriesSource by inject()

    override suspend fun handleError(error: ErrorMessage) {
        // The error's content is dropped, so every failure yields the same Error state.
        send(TrendState.Error)
    }

    override suspend fun load() {
        // Loading is sent before the request, so observers see it ahead of any Loaded result.
        send(TrendState.Loading)
        doIORequest {
            send(TrendState.Loaded(categoryStore.fetchTrendCategories()))
        }
    }

    fun fetchTrends() {
        launchFlow {
            load()
        }
    }
}
