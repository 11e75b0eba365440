package unnamed

/**
 * An action of the tenant profile's exchanges tab, as TenantProfileExchangesTabViewModel handles
 * it (its nested Action objects).
 */
interface ExchangesTabAction
