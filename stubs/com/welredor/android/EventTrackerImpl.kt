// Stand-in for the welredor segment-tracking SDK's event tracker (its core has no file in the tree and
// the registry doesn't serve it): while the SDK runs, each tracked event is stored in the event table
// under the current session, with the client context (page, user agent) and the geo information laid
// under its own properties; EventPublisher sends it from there.
package com.welredor.android

import com.welredor.android.common.Logger
import com.welredor.android.config.ConfigProviderImpl
import com.welredor.android.context.ClientContextProviderImpl
import com.welredor.android.errorreporting.ErrorReporter
import com.welredor.android.event.GeoInformationProvider
import com.welredor.android.event.SessionIdProviderImpl
import com.welredor.android.event.db.EventDao
import io.reactivex.Completable
import io.reactivex.subjects.PublishSubject
import java.util.Date
import java.util.UUID
import unnamed.EventEntity

class EventTrackerImpl(
    private val sessionIdProvider: SessionIdProviderImpl,
    private val geoInformationProvider: GeoInformationProvider,
    private val eventDao: EventDao,
    private val configProvider: ConfigProviderImpl,
    private val clientContextProvider: ClientContextProviderImpl,
    private val errorReporter: ErrorReporter,
    private val logger: Logger
) {
    private val tracked = PublishSubject.create<Pair<String, EventProperties?>>()

    fun track(eventName: String, properties: EventProperties?) = tracked.onNext(eventName to properties)

    fun tracking(): Completable = tracked
        .concatMapCompletable { (name, properties) ->
            sessionIdProvider.sessionIdObservable().firstOrError().flatMapCompletable { ids ->
                Completable.fromAction {
                    val merged = EventProperties.mergeAll(
                        arrayOf(clientContextProvider.context(), geoInformationProvider.geoInformation(), properties)
                    )
                    eventDao.insert(
                        EventEntity(0, ids.userId, name, Date(), ids.sessionId, null, emptyList(), merged.map, UUID.randomUUID().toString())
                    )
                    logger.debug { "Tracked $name" }
                }
            }.doOnError { errorReporter.report("Error tracking $name", it) }.onErrorComplete()
        }
}
