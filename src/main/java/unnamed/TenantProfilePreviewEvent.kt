package unnamed

/**
 * What the tenant profile preview screen is told to do.
 */
sealed interface TenantProfilePreviewEvent {
    data object NavigateBack : TenantProfilePreviewEvent
}
