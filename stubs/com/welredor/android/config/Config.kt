// Stand-in for the welredor segment-tracking SDK's configuration source (its core has no file in the
// tree and the registry doesn't serve it): the configuration last stored in the SDK's Repository, then
// the project's configuration from the CDN, stored for the next start. There is no CDN here, so the
// fetch fails through the network error handler and only a stored configuration is given. The SDK runs
// unless its OS version, its own version or the app's version is on the configuration's block lists
// (patterns are regular expressions; with no list for the platform, OS versions 1 to 4 of Android and
// 3, 4 and 4.5.1 of Amazon are blocked).
package com.welredor.android.config

import com.welredor.android.common.Logger
import com.welredor.android.common.RepositoryAdapter
import com.welredor.android.config.api.ConfigApi
import com.welredor.android.config.api.model.SdkConfiguration
import com.welredor.android.network.NetworkErrorHandlerImpl
import io.reactivex.Observable

interface ConfigSource {
    val configuration: Observable<SdkConfiguration>
}

class ConfigProviderImpl(
    private val projectId: String,
    private val api: ConfigApi,
    private val storage: RepositoryAdapter<SdkConfiguration>,
    private val logger: Logger,
    private val networkErrorHandler: NetworkErrorHandlerImpl
) : ConfigSource {
    override val configuration: Observable<SdkConfiguration> = Observable
        .concat(
            Observable.fromCallable { listOfNotNull(storage.get(KEY_CONFIGURATION)) }.flatMapIterable { it },
            api.configuration(projectId)
                .doOnSuccess { storage.put(KEY_CONFIGURATION, it) }
                .toObservable()
                .compose(networkErrorHandler.handleObservable("fetching configuration"))
        )
        .distinctUntilChanged()
        .replay(1)
        .autoConnect()

    private companion object {
        const val KEY_CONFIGURATION = "configuration"
    }
}

fun isSdkEnabled(
    manufacturer: String,
    osVersion: String,
    packageName: String,
    appVersion: String,
    sdkVersion: String,
    configuration: SdkConfiguration
): Boolean {
    val osVersions = if (manufacturer == "Amazon") {
        configuration.blockedOsVersions["amazon"] ?: listOf("3", "4", "4.5.1")
    } else {
        configuration.blockedOsVersions["android"] ?: listOf("4.*", "3.*", "2.*", "1.*")
    }
    if (osVersions.any { it.toRegex().matches(osVersion) }) return false
    if (configuration.blockedSdkVersions.any { it.toRegex().matches(sdkVersion) }) return false
    return configuration.blockedAppVersions
        .filterKeys { it.toRegex().matches(packageName) }
        .values.none { versions -> versions.any { it.toRegex().matches(appVersion) } }
}
