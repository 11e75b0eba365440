/*
 * Sends locally stored alias properties to the identify API, one setProperties request for each
 * alias in the lists that AliasDao.stalePropertyAliases emits. publishStaleAliases skips empty
 * lists and passes each alias through a shared transformer. The transformer wraps each request's
 * outcome in an Either, and on success writes the alias back with identifyProperties set to false.
 * Failures other than IOException go to the ErrorReporter. The returned Completable carries no
 * values.
 */
package com.welredor.android.identify

import arrow.core.Either
import com.welredor.android.common.model.RequestError
import com.welredor.android.common.toRequestException
import com.welredor.android.common.withLogging
import com.welredor.android.identify.api.IdentifyApi
import com.welredor.android.identify.api.model.SetPropertiesBody
import com.welredor.android.identify.api.model.SetPropertiesResponse
import com.squareup.moshi.JsonAdapter
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import org.reactivestreams.Publisher
import sdk.internal.core.db.alias.AliasDao
import sdk.internal.core.db.alias.model.AliasEntity
import sdk.internal.core.errors.ErrorReporter
import sdk.internal.core.logging.Logger
import java.io.IOException

/**
 * The DAO serves as both the source of stale aliases and the target of the post-success update, so
 * the two must refer to the same stored rows.
 */
internal class AliasPropertiesPublisher(
    private val api: IdentifyApi,
    private val errorAdapter: JsonAdapter<RequestError>,
    private val dao: AliasDao,
    private val errorReporter: ErrorReporter,
    private val logger: Logger
) {
    // this avoids terminating the stream in case of error
    private val transformer = object : FlowableTransformer<AliasEntity, Either<Throwable, SetPropertiesResponse>> {
        override fun apply(
            upstream: Flowable<AliasEntity>
        ): Publisher<Either<Throwable, SetPropertiesResponse>> {
            return upstream
                .z { alias ->
                    api.setProperties(alias.id, SetPropertiesBody(alias.properties))
                        .x { Either.right(it) as Either<Throwable, SetPropertiesResponse> }
                        .B { Either.left(it.toRequestException(errorAdapter)) }
                        .l { either ->
                            when (either) {
                                is Either.Right -> {
                                    val response = either.d()
                                    // The stored row is replaced by a copy of the alias as it was
                                    // loaded, with only identifyProperties changed to false.
                                    dao.update(alias.copy(identifyProperties = false))
                                    logger.log { "Alias properties published: $response" }
                                }
                                is Either.Left -> {
                                    val e = either.d()
                                    // IOException failures are neither reported nor logged here,
                                    // while any other Throwable, including those built by
                                    // toRequestException, is sent to the ErrorReporter together
                                    // with the alias.
                                    if (e !is IOException) {
                                        errorReporter.report("Unable to publish alias properties: $alias", e)
                                    }
                                }
                            }
                        }.O()
                }
        }
    }

    /**
     * Every per-alias result is discarded, so callers see only completion or error, and an empty
     * stale list causes no request or log line.
     */
    fun publishStaleAliases(): Completable {
        return dao.stalePropertyAliases()
            .filter { it.isNotEmpty() }
            .withLogging(logger, "Attempting to publish alias properties")
            .z { aliases -> Flowable.fromIterable(aliases).compose(transformer) }
            .ignoreElements()
    }
}
