package at.syrodor.data.repositories.common.applicationdata

import at.syrodor.network_core.impl.NetworkCallExecutorImpl
import unnamed.AdDetailConfig
import unnamed.AdDetailConfigData
import unnamed.AdInsertionRouter
import unnamed.NetworkCallExecutor

class ApplicationDataRepositoryImpl(
    val networkCallExecutor: NetworkCallExecutor,
    override val dataStore: AdDetailConfig
) : AdInsertionRouter {

    /**
     * Both getters only read the cached link fields inside makeApiCall; they rely on the executor
     * being NetworkCallExecutorImpl and the store being AdDetailConfigData, and any other type
     * throws ClassCastException.
     */
    suspend fun getArticleContextLinks() =
        (networkCallExecutor as NetworkCallExecutorImpl).makeApiCall { (dataStore as AdDetailConfigData).contextLinks }
    suspend fun getRootContextLinks() =
        (networkCallExecutor as NetworkCallExecutorImpl).makeApiCall { (dataStore as AdDetailConfigData).rootContextLinks }

}
