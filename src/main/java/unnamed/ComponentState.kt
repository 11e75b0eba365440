package unnamed

/**
 * One loaded ad insertion page as the screen shows it: its header (title, progress, cancel action
 * and navigation items), its form content, its footer items and the page's tagging data.
 */
data class ComponentState(
    val header: HeaderState,
    val content: AdInsertionPageContentState,
    val footerItems: List<*>,
    val taggingData: TaggingDataModel?,
)
