package unnamed

/**
 * Marks a model that names one transaction (its ad and participant).
 */
interface TransactionReference
