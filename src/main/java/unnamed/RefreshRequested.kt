package unnamed

/**
 * A modal screen asks its host to load the filters again (after the user changed settings).
 */
data object RefreshRequested : ModalEvent
