package unnamed

/**
 * An ad detail widget that holds data for another widget; once the widgets are loaded, the ad
 * detail screen hands the first one's linkedData to the first LinkedDataConsumerWidget.
 */
interface LinkedDataWidget {
    val linkedData: Any?
}
