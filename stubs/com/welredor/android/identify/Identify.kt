// Stand-in for the welredor segment-tracking SDK's identity part (its core has no file in the tree and
// the registry doesn't serve it): the user id kept in the SDK's Repository (made once, then reused), the
// aliases that the app sets, stored in the alias table (AliasStorageImpl) and published to the identify
// API by AliasPublisher and IdentifyPublisher. There is no collection server, so publishing fails through
// the network error handler and the aliases stay pending.
package com.welredor.android.identify

import com.squareup.moshi.JsonAdapter
import com.welredor.android.Alias
import com.welredor.android.alias.AliasProvider
import com.welredor.android.common.Logger
import com.welredor.android.common.Repository
import com.welredor.android.common.model.RequestError
import com.welredor.android.errorreporting.ErrorReporter
import com.welredor.android.identify.api.IdentifyApi
import com.welredor.android.network.NetworkErrorHandlerImpl
import com.welredor.android.identify.db.AliasDao
import io.reactivex.Completable
import io.reactivex.Observable
import unnamed.AliasEntity

class UserIdProviderImpl(
    private val repository: Repository,
    private val logger: Logger,
    private val generator: () -> String
) {
    @Synchronized
    fun userId(): String = repository.getString(KEY_USER_ID) ?: generator().also {
        logger.debug { "New user id $it" }
        repository.putString(KEY_USER_ID, it)
    }

    fun userIdObservable(): Observable<String> = Observable.fromCallable(::userId)

    private companion object {
        const val KEY_USER_ID = "userId"
    }
}

class AliasStorageImpl(
    private val aliasDao: AliasDao,
    private val errorReporter: ErrorReporter,
    private val logger: Logger
) {
    fun store(aliases: List<Alias>) {
        try {
            aliasDao.insert(aliases.map { AliasEntity(it.tag, it.identity, null, null) })
            logger.debug { "Stored ${aliases.size} aliases" }
        } catch (e: RuntimeException) {
            errorReporter.report("Error storing aliases", e)
        }
    }
}

class AliasProviderService(
    private val aliasStorage: AliasStorageImpl,
    private val errorReporter: ErrorReporter
) {
    fun setAlias(tag: String, identity: String) {
        aliasStorage.store(listOf(Alias(tag, identity)))
    }
}

class CustomAliasProvider(private val aliasStorage: AliasStorageImpl) {
    fun setIdentity(identity: String) {
        aliasStorage.store(listOf(Alias(TAG_IDENTITY, identity)))
    }

    fun setIdentities(aliases: List<Alias>) {
        aliasStorage.store(aliases)
    }

    private companion object {
        const val TAG_IDENTITY = "identity"
    }
}

/** The alias that the SDK collects by itself; nothing is collected here, so it is off. */
class DefaultAliasProvider : AliasProvider {
    override val tag: String = "default"

    val enabled: Boolean = false

    private var service: AliasProviderService? = null

    override fun register(service: AliasProviderService?) {
        this.service = service
    }
}

/** Publishes the stored aliases that are not published yet, once each. */
class AliasPublisher(
    private val api: IdentifyApi,
    private val aliasProviders: List<AliasProvider>,
    private val userIdProvider: UserIdProviderImpl,
    private val moshi: JsonAdapter<RequestError>,
    private val aliasDao: AliasDao,
    private val networkErrorHandler: NetworkErrorHandlerImpl,
    private val logger: Logger
) {
    fun publishAliases(): Completable = aliasDao.pendingAliases()
        .filter { it.isNotEmpty() }
        .concatMapCompletable { aliases ->
            api.identify(userIdProvider.userId(), aliases.associate { it.tag to it.name })
                .doOnComplete { aliasDao.markPublished(aliases) }
                .compose(networkErrorHandler.handle("publishing aliases"))
        }
}

/** Publishes the default alias when it is on; it is off here (see DefaultAliasProvider). */
class IdentifyPublisher(
    private val api: IdentifyApi,
    private val moshi: JsonAdapter<RequestError>,
    private val aliasDao: AliasDao,
    private val errorReporter: ErrorReporter,
    private val logger: Logger
) {
    fun publish(): Completable = Completable.complete()
}
