/*
 * Mutable, serializable holder for a quick-launch navigator's labels and its SVG and PNG icon
 * URLs.
 */
package at.syrodor.search.model

import java.io.Serializable

class QuickLaunchNavigator : Serializable {
    var navigatorLabel = ""
    var displayLabel = ""
    var iconUrlSvg = ""
    var iconUrlPng = ""
}
