package at.syrodor.stores

// Rethrows any exception raised during the migration.
internal val migrate5: (Exception) -> Unit = { exception -> throw exception }
