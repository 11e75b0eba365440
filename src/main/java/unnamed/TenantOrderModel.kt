package unnamed

/** A credit check order of the tenant profile; its status ("CONFIRMED", ...) picks the banner. */
data class TenantOrderModel(val status: String?)
