/*
 * Navigator value shown with an image. It adds a label and image info and passes the URL
 * parameters, selection state and optional URL to NavigatorValue.
 */
package at.syrodor.models.search.navigators

class ImageNavigatorValue(
    val label: String,
    val imageInfo: ImageNavigatorValueInfo,
    urlParameters: List<UrlParameter>,
    isSelected: Boolean,
    url: String? = null,
) : NavigatorValue(urlParameters, isSelected, url) {
    companion object {
        private const val serialVersionUID: Long = 7967376838283730860
    }
}
