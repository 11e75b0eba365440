package unnamed

/**
 * The view state of one widget of a server-driven widget page: its id and the id of the feature that
 * sent it.
 */
interface WidgetState {
    val id: String
    val featureId: String?
}
