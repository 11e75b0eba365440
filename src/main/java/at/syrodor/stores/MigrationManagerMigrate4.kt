package at.syrodor.stores

// Rethrows any exception raised during the migration.
internal val migrate4: (Exception) -> Unit = { exception -> throw exception }
