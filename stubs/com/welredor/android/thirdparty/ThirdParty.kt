// Stand-in for the welredor segment-tracking SDK's third-party data part (its core has no file in the tree
// and the registry doesn't serve it): the audiences that the audience matching API gives for the user's
// aliases (kept in the SDK's Repository with the aliases they were asked for, and asked again when the
// aliases change), handed to the engine; and the use of third-party data, recorded when an active query
// has activations. There is no collection server, so matching fails through the network error handler
// and the stored audiences (none at first) are kept; the API has no usage endpoint, so use stays recorded.
package com.welredor.android.thirdparty

import com.welredor.android.common.Logger
import com.welredor.android.common.RepositoryAdapter
import com.welredor.android.config.ConfigProviderImpl
import com.welredor.android.context.ClientContextProviderImpl
import com.welredor.android.engine.Engine
import com.welredor.android.engine.model.QueryState
import com.welredor.android.errorreporting.ErrorReporter
import com.welredor.android.event.SessionIdProviderImpl
import com.welredor.android.event.db.EventDao
import com.welredor.android.identify.db.AliasDao
import com.welredor.android.network.NetworkConnectivityProvider
import com.welredor.android.network.NetworkErrorHandlerImpl
import com.welredor.android.thirdparty.api.AudienceMatchingApi
import com.welredor.android.thirdparty.api.model.AudienceMatchingRequestBody
import com.welredor.android.thirdparty.api.model.Identity
import com.welredor.android.thirdparty.db.ThirdPartyDataDao
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.util.Date

internal class ThirdPartyDataProviderImpl(
    private val api: AudienceMatchingApi,
    private val sessionIdProvider: SessionIdProviderImpl,
    private val storage: RepositoryAdapter<Pair<Map<String, String>, Map<String, List<String>>>>,
    private val networkErrorHandler: NetworkErrorHandlerImpl
) {
    fun stored(): Map<String, List<String>> = storage.get(KEY_TPD)?.second ?: emptyMap()

    fun thirdPartyData(aliases: Map<String, String>): Single<Map<String, List<String>>> {
        val stored = storage.get(KEY_TPD)
        if (stored != null && stored.first == aliases) return Single.just(stored.second)
        return sessionIdProvider.sessionIdObservable().firstOrError()
            .flatMap { ids ->
                api.getAudienceMatching(ids.userId, AudienceMatchingRequestBody(aliases.map { (tag, id) -> Identity(tag, id) }))
            }
            .map { it.items }
            .doOnSuccess { storage.put(KEY_TPD, aliases to it) }
            .compose(networkErrorHandler.handleSingle("matching audiences") { stored() })
    }

    private companion object {
        const val KEY_TPD = "thirdPartyData"
    }
}

internal class ThirdPartyDataEventProcessorImpl(
    private val eventDao: EventDao,
    private val sessionIdProvider: SessionIdProviderImpl,
    private val clientContextProvider: ClientContextProviderImpl,
    private val configProvider: ConfigProviderImpl,
    private val errorReporter: ErrorReporter
) {
    /** The third-party segments are laid under the engine's inputs by the processor; nothing more is sent. */
    fun process(segments: Pair<String, List<Int>>, engine: Engine): Completable = Completable.complete()
}

internal class ThirdPartyDataProcessorImpl(
    private val configProvider: ConfigProviderImpl,
    private val provider: ThirdPartyDataProviderImpl,
    private val eventProcessor: ThirdPartyDataEventProcessorImpl,
    private val aliasDao: AliasDao,
    private val logger: Logger
) {
    private val data by lazy { BehaviorSubject.createDefault(provider.stored()) }

    fun thirdPartyDataObservable(): Observable<Map<String, List<String>>> = data.hide()

    fun process(): Completable = aliasDao.aliases()
        .map { aliases -> aliases.associate { it.tag to it.name } }
        .filter { it.isNotEmpty() }
        .distinctUntilChanged()
        .switchMapSingle { provider.thirdPartyData(it) }
        .doOnNext { data.onNext(it) }
        .ignoreElements()
}

internal class ThirdPartyDataUsageRecorder(
    private val queryStates: Observable<Pair<String, Map<String, QueryState>>>,
    private val configProvider: ConfigProviderImpl,
    private val errorReporter: ErrorReporter,
    private val thirdPartyDataDao: ThirdPartyDataDao,
    private val logger: Logger,
    private val processor: () -> Date
) {
    fun recordUsage(): Completable = queryStates
        .map { (userId, states) -> userId to states.values.filter { it.result["result"] == true && it.activations.isNotEmpty() }.map { it.id } }
        .filter { it.second.isNotEmpty() }
        .distinctUntilChanged()
        .doOnNext { (userId, ids) -> thirdPartyDataDao.insert(ThirdPartyDataDao.Usage(userId, ids, processor())) }
        .ignoreElements()
}

internal class ThirdPartyDataUsagePublisher(
    private val api: AudienceMatchingApi,
    private val thirdPartyDataDao: ThirdPartyDataDao,
    private val networkConnectivityProvider: NetworkConnectivityProvider,
    private val networkErrorHandler: NetworkErrorHandlerImpl,
    private val logger: Logger
) {
    fun publishUsage(): Completable = Completable.fromAction {
        logger.debug { "${thirdPartyDataDao.rows().size} third-party data uses kept: the API takes none" }
    }
}
