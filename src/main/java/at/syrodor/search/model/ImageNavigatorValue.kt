/*
 * Labeled navigator value carrying checked and unchecked image info, handing URL parameters and
 * selection state to NavigatorValue.
 */
package at.syrodor.search.model

class ImageNavigatorValue(
    val label: String,
    val imageInfo: ImageNavigatorValueInfo,
    urlParameters: MutableList<UrlParameter>,
    selected: Boolean
):NavigatorValue(urlParameters, selected) {
    companion object {
        const val serialVersionUID: Long = 7967376838283730860
    }
}
