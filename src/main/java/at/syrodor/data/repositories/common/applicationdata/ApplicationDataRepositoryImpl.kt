/*
 * Exposes link maps and configuration properties read from the held dataStore, each getter running
 * its read inside the executor's makeApiCall so callers get that call's result type.
 * getRootContextLinks and getApplicationLinks return the same urls field.
 */
package at.syrodor.data.repositories.common.applicationdata

import at.syrodor.network_core.impl.NetworkCallExecutorImpl
import unnamed.AdDetailConfig
import unnamed.AdDetailConfigData
import unnamed.AdInsertionRouter
import unnamed.NetworkCallExecutor

/**
 * Every getter casts networkCallExecutor to NetworkCallExecutorImpl, so another
 * NetworkCallExecutor implementation fails with ClassCastException at call time.
 */
class ApplicationDataRepositoryImpl(
    val networkCallExecutor: NetworkCallExecutor,
    override val dataStore: AdDetailConfig
) : AdInsertionRouter {

    /**
     * The link getters also cast dataStore to AdDetailConfigData; getApplicationData reads
     * properties through AdDetailConfig without that cast.
     */
    override suspend fun getArticleContextLinks() =
        (networkCallExecutor as NetworkCallExecutorImpl).makeApiCall { (dataStore as AdDetailConfigData).cmsArticleLinks }
    override suspend fun getRootContextLinks() =
        (networkCallExecutor as NetworkCallExecutorImpl).makeApiCall { (dataStore as AdDetailConfigData).urls }

    /** The configuration values by name (e.g. "SsoBaseUrl"). */
    override suspend fun getApplicationData() =
        (networkCallExecutor as NetworkCallExecutorImpl).makeApiCall { dataStore.properties }

    /** The resource links by id (e.g. "SearchHistory"). */
    override suspend fun getApplicationLinks() =
        (networkCallExecutor as NetworkCallExecutorImpl).makeApiCall { (dataStore as AdDetailConfigData).urls }

}
