package at.syrodor.data.repositories.addetail

import unnamed.AdDetailResult
import unnamed.DetailsModel
import unnamed.GalleryModel

// Network call run by fetchAdDetail: loads the ad detail and maps it with the current debug preferences.
internal suspend fun AdDetailRepositoryImpl.fetchAdDetailBody(url: String): AdDetailResult {
    val body = adDetailService.getAdDetail(url)
    // Preferences are created per call, so each fetch maps with their current values.
    val debugPrefs = cache.createPrefs()
    // Gallery items, detail groups and the header are mapped by separate mapper members; only the
    // details mapping receives the debug preferences.
    return AdDetailResult(
        gallery = GalleryModel(items = body.gallery.items.map { adDetailMapper.database.handle(it) }),
        details = DetailsModel(groups = adDetailMapper.clock.toDetails(body.details.items.toMutableList(), debugPrefs, null)),
        header = adDetailMapper.preferences.transform(body.header),
    )
}
