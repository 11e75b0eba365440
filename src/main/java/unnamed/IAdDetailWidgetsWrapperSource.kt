package unnamed

import at.syrodor.models.addetail.dto.AdDetailWidgetsWrapper

/** Loads the widgets of an ad detail from its link. */
interface IAdDetailWidgetsWrapperSource {
    fun getAdDetailWidgets(adDetailUrl: String?): AdDetailWidgetsWrapper
}
