/*
 * Error handler object that throws the received Exception again without handling it.
 */
package at.syrodor.stores

private object MigrationManagerSaveMigratedVersion2 : Function1<Exception, Unit> {
    override operator fun invoke(it: Exception) {
        throw it
    }
}
