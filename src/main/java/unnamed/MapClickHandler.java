/*
 * Handles clicks on the map widget of an ad detail screen, and the mode set at construction picks
 * the behaviour. Mode 0 sends a "Map" click event to Piano tracking and then opens the maps screen
 * with the widget's link, marker, coordinates, vertical id and tagging data. Every other mode
 * opens the shadow map link through the screen. Each path does nothing when the widget has no
 * screen.
 */
package unnamed;

import android.view.View;

import at.syrodor.ad_detail.AdvertDetailScreen;
import at.syrodor.map.MapsActivity;
import at.syrodor.map.MapScreenModel;
import at.syrodor.map.MapsDeepLinkLauncher;
import at.syrodor.models.addetail.dto.AdDetailWidgetsWrapper;
import at.syrodor.models.addetail.dto.LocationDto;
import at.syrodor.models.addetail.viewmodel.MapModel;
import at.syrodor.tracking.piano.WhPianoImpl;

import java.util.List;

public final class MapClickHandler implements kotlin.jvm.functions.Function1 {
    /**
     * A value of 0 selects the map launch path, and any other value selects the shadow map path.
     */
    public final int mode;
    public final MapWidget host;

    public MapClickHandler(MapWidget mapWidget, int i) {
        this.mode = i;
        this.host = mapWidget;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        // Every branch returns Unit, as Function1 requires a return value.
        kotlin.Unit vVar = kotlin.Unit.INSTANCE;
        final MapWidget ui = this.host;
        View view = (View) obj;
        switch (i) {
            case 0:
                final AdvertDetailScreen advertDetailScreen = ui.screen;
                MapModel mapModel = ui.mapModel;
                if (advertDetailScreen != null) {
                    final String mapLink = mapModel.getMapLink();
                    final String marker = mapModel.getMarker();
                    // The coordinates are copied out of the map model into the location sent to
                    // the maps screen.
                    final LocationDto locationDto = new LocationDto(mapModel.getLatitude(), mapModel.getLongitude());
                    final AdDetailWidgetsWrapper adDetailWidgetsWrapper = advertDetailScreen.adDetailWidgets;
                    // Without the ad's widget data there is nothing to track or to supply a
                    // vertical id and tagging data from, so the click is dropped.
                    if (adDetailWidgetsWrapper != null) {
                        AdDetailTracking trackingHelper = advertDetailScreen.getTrackingHelper();
                        // The boolean true and the label "Map" go into the property list that is
                        // sent with the click event.
                        List listBuildXitiProperties = PianoTrackingProperties.buildXitiProperties(adDetailWidgetsWrapper, true, "Map");
                        ((WhPianoImpl) trackingHelper.pianoTracker).trackClick(listBuildXitiProperties);
                        final MapScreenModel adDetailLink = new MapScreenModel(mapLink, locationDto, marker, adDetailWidgetsWrapper.getVerticalId(), adDetailWidgetsWrapper.getTaggingData());
                        ((SearchNavigator) advertDetailScreen.getAdDetailNavigator()).getClass();
                        final at.syrodor.multistackscreenflow.MultiStackScreenFlowActivity screenHost = advertDetailScreen.hostCallbacks;
                        int i2 = MapsActivity.DEFAULT_STACK_INDEX;
                        // The launcher runs only through runIfWebViewAvailable, with the screen's
                        // host activity as both the check target and the launch context.
                        UiHelpers.runIfWebViewAvailable(screenHost, new MapsDeepLinkLauncher(screenHost, adDetailLink));
                    }
                }
                return vVar;
            // Case 1 and default run the same code, so any mode other than 0 opens the shadow map.
            case 1:
                AdvertDetailScreen advertDetailScreen2 = ui.screen;
                if (advertDetailScreen2 != null) {
                    String shadowMapLink = ui.mapModel.getShadowMapLink();
                    advertDetailScreen2.openShadowmap(shadowMapLink);
                }
                return vVar;
            default:
                AdvertDetailScreen advertDetailScreen3 = ui.screen;
                if (advertDetailScreen3 != null) {
                    String shadowMapLink2 = ui.mapModel.getShadowMapLink();
                    advertDetailScreen3.openShadowmap(shadowMapLink2);
                }
                return vVar;
        }
    }
}
