package unnamed

import kotlinx.serialization.Serializable

/**
 * Result info line of a search header (title, optional sub title, icon and navigation action);
 * TagAndLinkMapper maps it to ResultInfoModel.
 */
@Serializable
data class ResultInfoDto(
    @JvmField val title: String,
    @JvmField val subTitle: String?,
    @JvmField val infoIcon: ImageDto?,
    @JvmField val navigationAction: NavigationAction?,
)
