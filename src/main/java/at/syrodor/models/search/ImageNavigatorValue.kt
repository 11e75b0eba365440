/*
 * Image-backed navigator value: a label plus image info atop the base's URL parameters and
 * selection flag.
 */
package at.syrodor.models.search

class ImageNavigatorValue(
    val label: String,
    val imageInfo: ImageNavigatorValueInfo,
    urlParameters: List<UrlParameter>,
    isSelected: Boolean)
    : NavigatorValue(urlParameters, isSelected)
{
    companion object
    {
        private const val serialVersionUID = 7967376838283730860L
    }
}
