// Stand-in for the welredor segment-tracking SDK's lookalike models source (its core has no file in the
// tree and the registry doesn't serve it): the models last stored in the SDK's Repository (none at
// first), then the project's models from the CDN, stored for the next start. There is no CDN here, so
// the fetch fails through the network error handler.
package com.welredor.android.lookalike

import com.welredor.android.common.RepositoryAdapter
import com.welredor.android.event.SessionIdProviderImpl
import com.welredor.android.lookalike.api.LookalikeDataApi
import com.welredor.android.lookalike.api.model.LookalikeData
import com.welredor.android.network.NetworkErrorHandlerImpl
import io.reactivex.Observable

class LookalikeDataProviderImpl(
    private val projectId: String,
    private val api: LookalikeDataApi,
    private val sessionIdProvider: SessionIdProviderImpl,
    private val storage: RepositoryAdapter<LookalikeData>,
    private val networkErrorHandler: NetworkErrorHandlerImpl
) {
    private val data: Observable<LookalikeData> = Observable
        .concat(
            Observable.fromCallable { storage.get(KEY_LOOKALIKE) ?: LookalikeData(emptyList()) },
            api.lookalikeData(projectId)
                .doOnSuccess { storage.put(KEY_LOOKALIKE, it) }
                .toObservable()
                .compose(networkErrorHandler.handleObservable("fetching lookalike data"))
        )
        .distinctUntilChanged()
        .replay(1)
        .autoConnect()

    fun lookalikeData(): Observable<LookalikeData> = data

    private companion object {
        const val KEY_LOOKALIKE = "lookalikeData"
    }
}
