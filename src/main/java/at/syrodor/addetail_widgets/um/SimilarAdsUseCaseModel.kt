/*
 * Loads ads similar to a search URL and publishes the outcome as state objects through send. The
 * URL is read from the bundle in init, written back under the same key in saveState, and replaced
 * by fetchSimilarAds, which then launches load. load first sends NoOpBehavior, then runs the
 * search call inside NetworkRequestSyncer.doIORequest and wraps the result in a SearchResultItem.
 * The handleError override answers any ErrorMessage with an EmptyState.
 */
package at.syrodor.addetail_widgets.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.search.listconfig.SearchListScreenConfig
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import org.koin.core.component.inject
import unnamed.EmptyState
import unnamed.NoOpBehavior
import unnamed.SearchResultItem
import unnamed.SearchResultUseCase
import unnamed.SimilarAdsState
import unnamed.SimilarAdsUseCaseRequestData

public class SimilarAdsUseCaseModel(
  bundle: Bundle
) : SimpleNetworkUseCaseModel<SimilarAdsState>(0, bundle) {

  private val apiClient: SearchResultUseCase by inject()

  /**
   * Stays null when the bundle has no entry under the key, until fetchSimilarAds sets it.
   */
  private var similarImagesSearchUrl: String? = null

  init {
    with(bundle) {
      similarImagesSearchUrl =
          getString("BUNDLE_SIMILAR_IMAGES_SEARCH_URL")
    }
  }

  override fun saveState(bundle: Bundle) {
    super.saveState(bundle)

    with(bundle) {
      // The key must match the one read in init, or the URL is lost when the state is restored.
      putString(
          "BUNDLE_SIMILAR_IMAGES_SEARCH_URL",
          similarImagesSearchUrl
      )
    }
  }

  override suspend fun load() {
    send(NoOpBehavior.INSTANCE)

    NetworkRequestSyncer.doIORequest(
        this,
        block = {
          val models =
              apiClient.loadSearchResult(
                  SimilarAdsUseCaseRequestData(
                      similarImagesSearchUrl!!,
                      SearchListScreenConfig.Config.SIMILAR_IMAGES
                  ))
          val searchResultItem = SearchResultItem(models.result)
          send(searchResultItem)
        }
    )
  }

  override suspend fun handleError(
    errorMessage: ErrorMessage
  ) {
    // The error content is dropped, so the UI sees only an empty state.
    send(EmptyState())
  }

  public fun fetchSimilarAds(
    url: String?
  ) {
    // The URL is stored before the flow is launched, so load reads the new value.
    similarImagesSearchUrl = url
    launchFlow { load() }
  }
}
