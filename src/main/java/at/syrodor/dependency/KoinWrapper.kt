/*
 * Starts the app's Koin dependency container. A single object collects the Koin modules into one
 * list and passes that list, along with the application Context, to Koin's global startKoin. Call
 * it only once per process, because Koin's global context throws KoinAppAlreadyStartedException on
 * a second start.
 */
package at.syrodor.dependency

import android.content.Context
import at.syrodor.useCaseModule
import at.syrodor.chat.chatModule
import at.syrodor.convenience.whClientInfoModule
import at.syrodor.dependency.modules.appModule
import at.syrodor.dependency.modules.dataStoreModule
import at.syrodor.dependency.modules.messagingModule
import at.syrodor.dependency.modules.preSyncerModule
import at.syrodor.dependency.modules.taggerModule
import at.syrodor.infohelp.infoModule
import at.syrodor.models.getGsonModule
import at.syrodor.network.networkModule
import at.syrodor.network_syncers.networkSyncerModule
import at.syrodor.network_usecases.cookie.iadCookieModule
import at.syrodor.search_history_new.searchHistoryModule
import at.syrodor.search_list_new.searchViewModelModule
import at.syrodor.stores.storeModule
import at.syrodor.tracking.trackingModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.error.KoinAppAlreadyStartedException
import unnamed.ConfigurationHolder
import unnamed.DefaultConfigHolder2
import unnamed.DefaultConfigHolder5
import unnamed.DefaultSettings
import unnamed.SharedConfigHolder
import unnamed.jobApplicationModule

object KoinWrapper {

    /**
     * The list is built when KoinWrapper is first accessed, so getGsonModule() runs only once and
     * each call reuses the same module instances.
     */
    val modules = listOf(
        appModule,
        dataStoreModule,
        storeModule,
        trackingModule,
        networkModule,
        useCaseModule,
        messagingModule,
        chatModule,
        preSyncerModule,
        iadCookieModule,
        getGsonModule(),
        networkSyncerModule,
        taggerModule,
        whClientInfoModule,
        DefaultConfigHolder2.defaultConfig,
        ConfigurationHolder.configuration,
        SharedConfigHolder.DEFAULT_CONFIG,
        DefaultConfigHolder5.defaultConfig,
        searchViewModelModule,
        jobApplicationModule,
        infoModule,
        searchHistoryModule,
        DefaultSettings.DEFAULT_CONFIG
    )

    @Throws(KoinAppAlreadyStartedException::class)
    fun startKoin(applicationContext: Context) {
        // This resolves to the imported Koin startKoin, not this method, because this method needs
        // a Context rather than a lambda.
        startKoin {
            // Registers the Context so module definitions can obtain it through Koin.
            androidContext(applicationContext)
            modules(modules)
        }
    }
}
