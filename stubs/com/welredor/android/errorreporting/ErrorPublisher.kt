// Stand-in for the welredor segment-tracking SDK's publisher of its own errors (its core has no file in
// the tree and the registry doesn't serve it): the unpublished errors that ErrorReporterImpl stored are
// sent to the error API and marked published. There is no collection server, so sending fails through
// the network error handler and the errors stay unpublished.
package com.welredor.android.errorreporting

import com.welredor.android.common.Logger
import com.welredor.android.errorreporting.api.ErrorApi
import com.welredor.android.errorreporting.db.ErrorDao
import com.welredor.android.network.NetworkConnectivityProvider
import com.welredor.android.network.NetworkErrorHandlerImpl
import io.reactivex.Completable

class ErrorPublisher(
    private val api: ErrorApi,
    private val errorDao: ErrorDao,
    private val networkConnectivityProvider: NetworkConnectivityProvider,
    private val networkErrorHandler: NetworkErrorHandlerImpl,
    private val logger: Logger
) {
    fun publishErrors(): Completable = errorDao.unpublishedErrors()
        .filter { it.isNotEmpty() }
        .concatMapCompletable { errors ->
            api.sendErrors(errors.map { error ->
                mapOf(
                    "date" to error.date.time,
                    "agent" to error.agent,
                    "user_id" to error.userId,
                    "app_id" to error.appId,
                    "device" to error.device,
                    "script_hash" to error.scriptHash,
                    "message" to error.message,
                    "stack" to error.stack,
                    "sdk_version" to error.sdkVersion
                )
            })
                .doOnComplete { errorDao.markPublished(errors) }
                .compose(networkErrorHandler.handle("publishing errors"))
        }
}
