package unnamed

/**
 * The info screen's content: its entries and whether the debug menu's password dialog shows.
 */
interface InfoContentUseCase {
    /** Shows the loaded entries and ends the loading state. */
    fun setInfoItems(items: List<InfoItemModel>)

    fun setDebugMenuDialogVisible(visible: Boolean)
}
