package unnamed

/**
 * The type under which the ad insertion's multi-select state holder ([SelectionStateHolder]) is
 * bound in Koin and handed to AdInsertionMultiSelectViewModel, which reads the holder's state.
 */
interface SelectionStateProvider
