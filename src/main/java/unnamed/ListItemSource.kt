package unnamed

/**
 * The type under which the ad insertion's single-select state store ([ListStateStore]) is bound in
 * Koin and handed to AdInsertionSingleSelectViewModel, which reads the store's state.
 */
interface ListItemSource
