/*
 * Declares a Koin module that binds the advertising interfaces to their implementations as
 * singletons, each built on first request and then shared. Dependencies come from get(), so the
 * AppNexus fetcher receives the AdRemoteConfig declared below, whatever the declaration order.
 */
package at.syrodor.advertising

import adid.AdIdProvider
import adid.AdIdProviderImpl
import adkeyvalue.AdKeyValueProvider
import adkeyvalue.AdKeyValueProviderImpl
import adremoteconfig.AdRemoteConfig
import adunit.AdUnitProvider
import adunit.AdUnitProviderImpl
import at.syrodor.advertising.appnexus.fetcher.AdFetcher
import at.syrodor.advertising.appnexus.fetcher.AdFetcherImpl
import at.syrodor.advertising.appnexus.fetcher.AppNexusFetcher
import at.syrodor.advertising.appnexus.fetcher.AppNexusFetcherImpl
import at.syrodor.remoteconfig.RemoteConfig
import at.syrodor.remoteconfig.RemoteConfigImpl
import at.syrodor.remoteconfig.RemoteConfigKey
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val advertisingModule = module {
    single<AdIdProvider> {
        AdIdProviderImpl(
            context = androidContext()
        )
    }

    single<AdUnitProvider> {
        AdUnitProviderImpl(androidApplication())
    }

    // The pre-fetch flag is read once, when this singleton is first created; a null value counts
    // as disabled, and the RemoteConfig binding must be a RemoteConfigImpl for the cast to
    // succeed.
    single<AdFetcher> {
        AdFetcherImpl(
            (get<RemoteConfig>() as RemoteConfigImpl).get(RemoteConfigKey.ANDROID_PRE_AD_FETCHER_ENABLED) == true,
            get(),
            get()
        )
    }

    single<AdKeyValueProvider> {
        AdKeyValueProviderImpl(androidContext())
    }

    single<AppNexusFetcher> {
        AppNexusFetcherImpl(
            context = androidContext(),
            adRemoteConfig = get()
        )
    }

    single { AdRemoteConfig(get()) }

    // Each of the four get() calls is resolved from the type of its matching constructor
    // parameter.
    single<AdvertisingListener> {
        GenderSelectionListener(get(), get(), get(), get())
    }
}
