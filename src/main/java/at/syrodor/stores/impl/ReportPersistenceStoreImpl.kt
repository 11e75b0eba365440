package at.syrodor.stores.impl

import at.syrodor.convenience.datastore.getStringDefault
import unnamed.DataSource2
import unnamed.ReportModel

/**
 * Store of the advert report actions
 */
class ReportPersistenceStoreImpl(
    private val dataStore: DataSource2,
    private val gson: com.google.gson.a,
) {
    /**
     * A missing key gives null without invoking the parser.
     */
    suspend fun getLastReport(): ReportModel? = dataStore.getStringDefault("PREF_LAST_ADVERT_REPORT_KEY", null)
        ?.let { gson.d(ReportModel::class.java, it) }
}
