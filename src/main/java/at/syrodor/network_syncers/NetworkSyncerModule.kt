package at.syrodor.network_syncers

import at.syrodor.network_syncers.initialservice.InitialServiceSyncer
import at.syrodor.network_syncers.initialservice.NetworkInitialDataSyncServiceImpl
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module

val networkSyncerModule = module {
    // One syncer per Koin container, so every use case model observes the same initial sync; the
    // Welredor and Segment trackers ask for it by its class.
    single<NetworkInitialDataSyncServiceImpl> {
        // Arguments are resolved by position; the twelfth is the Android context, not a Koin
        // lookup.
        NetworkInitialDataSyncServiceImpl(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            androidContext(),
            get()
        )
    } bind InitialServiceSyncer::class
}
