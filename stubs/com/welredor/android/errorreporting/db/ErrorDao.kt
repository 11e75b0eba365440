// Stand-in for the welredor segment-tracking SDK's table of its own errors (its core has no file in the
// tree and the registry doesn't serve it; see WelredorDb): ErrorReporterImpl counts the errors of its
// quota window, inserts within the quota and drops the older ones; ErrorPublisher sends the unpublished.
package com.welredor.android.errorreporting.db

import com.welredor.android.common.room.InMemoryTable
import io.reactivex.Maybe
import io.reactivex.Observable
import java.util.Date

data class ErrorCacheEntry(
    val date: Date,
    val isPublished: Boolean,
    val agent: String,
    val userId: String,
    val appId: String,
    val device: String,
    val scriptHash: String,
    val message: String,
    val stack: String?,
    val sdkVersion: String
)

class ErrorDao : InMemoryTable<ErrorCacheEntry>() {
    fun countErrorsSince(date: Date): Maybe<Int> = Maybe.fromCallable { rows().count { !it.date.before(date) } }

    fun insertError(error: ErrorCacheEntry) = update { it.add(error) }

    fun deleteErrorsBefore(date: Date) = update { rows -> rows.removeAll { it.date.before(date) } }

    fun unpublishedErrors(): Observable<List<ErrorCacheEntry>> = observe().map { rows -> rows.filter { !it.isPublished } }

    fun markPublished(errors: List<ErrorCacheEntry>) = update { rows ->
        rows.replaceAll { if (it in errors) it.copy(isPublished = true) else it }
    }
}
