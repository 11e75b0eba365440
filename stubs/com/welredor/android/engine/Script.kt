// Stand-in for the welredor segment-tracking SDK's script source (its core has no file in the tree and
// the registry doesn't serve it): the project's engine script, stored in the SDK's Repository, then
// fetched from the CDN while the SDK is configured, and stored for the next start. There is no CDN here,
// so the fetch fails through the network error handler and only a stored script is given.
package com.welredor.android.engine

import com.welredor.android.common.Repository
import com.welredor.android.config.ConfigProviderImpl
import com.welredor.android.engine.api.ScriptApi
import com.welredor.android.network.NetworkErrorHandlerImpl
import io.reactivex.Observable

interface ScriptSource {
    val script: Observable<String>
}

class ScriptProviderImpl(
    private val projectId: String,
    private val api: ScriptApi,
    private val repository: Repository,
    private val configProvider: ConfigProviderImpl,
    private val networkErrorHandler: NetworkErrorHandlerImpl
) : ScriptSource {
    override val script: Observable<String> = Observable
        .concat(
            Observable.fromCallable { listOfNotNull(repository.getString(KEY_SCRIPT)) }.flatMapIterable { it },
            configProvider.configuration.take(1).flatMap {
                api.script(projectId)
                    .doOnSuccess { repository.putString(KEY_SCRIPT, it) }
                    .toObservable()
                    .compose(networkErrorHandler.handleObservable("fetching script"))
            }
        )
        .distinctUntilChanged()
        .replay(1)
        .autoConnect()

    private companion object {
        const val KEY_SCRIPT = "script"
    }
}
