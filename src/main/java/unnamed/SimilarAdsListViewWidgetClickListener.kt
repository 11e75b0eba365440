package unnamed

import at.syrodor.models.profile.favorites.entities.FavoriteSimilarAdEntity
import at.syrodor.models.profile.favorites.entities.FavoriteSimilarAdsEntity
import at.syrodor.models.tracking.pulse.model.PulseMetaData

/**
 * Receives the clicks of a favourite's similar ads widget: one similar ad (with its 1-based
 * position) or the link to the whole similar search.
 */
interface SimilarAdsListViewWidgetClickListener {
    fun onSimilarAdClicked(similarAd: FavoriteSimilarAdEntity, position: Int, pulseMetaData: PulseMetaData?)

    fun onSimilarSearchLinkClicked(url: String, similarAdsEntity: FavoriteSimilarAdsEntity, pulseMetaData: PulseMetaData?)
}
