package unnamed

/**
 * The report screen's navigation events, which its host collects from the view model's actions:
 * BACK leaves the screen.
 */
enum class ReportEventConstants {
    BACK,
}
