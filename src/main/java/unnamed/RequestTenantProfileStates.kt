package unnamed

import at.syrodor.models.common.ErrorMessage

/**
 * Requesting access to a tenant's profile has started.
 */
object RequestTenantProfileLoading : ExchangeBase()

data class RequestTenantProfileError(val errorMessage: ErrorMessage) : ExchangeBase()
