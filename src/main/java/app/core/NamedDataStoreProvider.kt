/*
 * Supplies a data store whose file name is set per instance instead of fixed.
 */
package app.core

import android.content.Context
import com.braze.storage.DataStoreProvider
import unnamed.DataSource2

class NamedDataStoreProvider(
    context: Context,
    private val fileName: String
) : DataStoreProvider(context) {
    /**
     * Each instance returns its own constructor value, so providers built with different names
     * point at different files.
     */
    override fun getDataStoreFileName(): String = fileName
    override fun getDataStore(): DataSource2 = createOrGetDataStore()
}
