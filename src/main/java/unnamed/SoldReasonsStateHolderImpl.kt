package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds the sold reasons screen's state, and turns the screen's arguments into what it shows.
 */
class SoldReasonsStateHolderImpl : SoldReasonsStateHolder {

    val state = MutableStateFlow(SoldReasonsScreenState())

    /** The banner of the arguments as the screen shows it. */
    fun mapBanner(banner: StringTriple): ReasonsBannerState = ReasonsBannerState(banner.title, banner.text, banner.pngUrl)

    /** The reasons of the arguments; a reason without an id can't be chosen and is left out. */
    fun mapAds(reasons: List<ReasonArguments>): List<AdItem> = reasons.mapNotNull { reason ->
        reason.id?.let { AdItem(reason.description, it, reason.soldInSyrodor) }
    }

    fun setLoading(isSubmitting: Boolean) = state.update { it.copy(isSubmitting = isSubmitting) }
}
