package unnamed

/**
 * Sends a widget's tagging data to the trackers when the widget is clicked, shown, loaded or
 * swiped (WidgetTaggerImpl).
 */
interface NavigationHolder {
    suspend fun tagAndGetWelredorPageViewEvent(welredorPageViewEvent: WelredorPageViewEventModel?): WelredorPageViewTracker?

    suspend fun tagClick(taggingData: TaggingDataModel?)

    suspend fun tagImpression(taggingData: TaggingDataModel?)

    suspend fun tagLoad(taggingData: TaggingDataModel?)

    suspend fun tagRefresh(taggingData: TaggingDataModel?)

    suspend fun tagSwipe(taggingData: TaggingDataModel?)

    suspend fun tagVisibilityQuartileChanged(visibilityData: VisibilityTrackingData, visibilityQuartilePercentages: List<Int>?)
}
