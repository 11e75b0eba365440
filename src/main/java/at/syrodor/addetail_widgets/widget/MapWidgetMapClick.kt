/*
 * On click, records a map widget click, then opens the map activity. The activity gets the
 * widget's map link, its coordinates and marker, and the wrapper's vertical id and tagging data.
 */
package at.syrodor.addetail_widgets.widget

import android.view.View
import at.syrodor.ad_detail.AdvertDetailScreen
import at.syrodor.models.addetail.dto.LocationDto
import at.syrodor.navigation.NavigationRouter
import mapargs.MapArgs

class MapWidgetMapClick(
    private val widget: MapWidget
) : (View) -> Unit {
    override fun invoke(view: View) {
        // With no map host, the click neither tracks nor navigates.
        val host = widget.mapHost ?: return
        val mapLink = widget.mapData.mapLink
        val marker = widget.mapData.marker

        val locationDto = LocationDto(widget.mapData.latitude, widget.mapData.longitude)
        val adDetailScreen = host as AdvertDetailScreen
        // A missing widgets wrapper also stops here, before any tracking.
        val wrapper = adDetailScreen.adWidgetsWrapper ?: return
        adDetailScreen.trackingPresenter.trackWidgetClick(wrapper, true, "Map")
        val mapArgs = MapArgs(mapLink, locationDto, marker, wrapper.verticalId, wrapper.taggingData)
        (adDetailScreen.navigator as NavigationRouter).mapActivity(adDetailScreen.activity, mapArgs)
    }
}
