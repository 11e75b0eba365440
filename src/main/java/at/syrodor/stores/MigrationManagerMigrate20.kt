package at.syrodor.stores

// Error handler of a migration step: rethrows the exception unchanged
internal object MigrationManagerMigrate20 : (Exception) -> Unit by { throw it }
