package unnamed

/**
 * A row of the rental exchange lists (the lessor's and the tenant's): an exchange entry, a
 * section header or a loading placeholder.
 */
abstract class AdapterItem
