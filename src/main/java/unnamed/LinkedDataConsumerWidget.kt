package unnamed

/**
 * An ad detail widget that shows data held by another widget (LinkedDataWidget); the ad detail
 * screen sets linkedData once the widgets are loaded.
 */
interface LinkedDataConsumerWidget {
    var linkedData: Any?
}
