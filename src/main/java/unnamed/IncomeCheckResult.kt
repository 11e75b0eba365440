package unnamed

/**
 * Outcome of a tenant's income check; SuccessResult carries the figures of a passed check.
 */
interface IncomeCheckResult
