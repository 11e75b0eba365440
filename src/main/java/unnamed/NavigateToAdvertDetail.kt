package unnamed

/** Navigate to an advert's detail screen. */
data class NavigateToAdvertDetail(
    val adId: Long,
    val imageUrl: String?,
) : NavigationAction
