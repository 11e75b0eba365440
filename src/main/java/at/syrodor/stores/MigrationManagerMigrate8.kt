/*
 * Function object whose invoke rethrows the received Exception without handling it.
 */
package at.syrodor.stores

private object MigrationManagerMigrate8 : Function1<Exception, Unit> {
    override operator fun invoke(it: Exception) {
        throw it
    }
}
