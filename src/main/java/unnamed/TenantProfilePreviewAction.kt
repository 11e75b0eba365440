package unnamed

/**
 * An action of the tenant profile preview screen, handled by its view model.
 */
interface TenantProfilePreviewAction
