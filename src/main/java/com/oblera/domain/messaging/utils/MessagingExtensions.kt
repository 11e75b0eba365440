/*
 * Kotlin helpers for the messaging code: RxJava and Optional builders, null and emptiness checks,
 * integration lookups, a JID user-id extractor, stream-to-file copying and API date parsing.
 * Almost all are stateless one-liners. Each receiver form marked with JvmName calls its plain twin
 * and needs that name because both would compile to the same JVM signature. The only shared value
 * is the date pattern list that getDate reads.
 */
package com.oblera.domain.messaging.utils

import com.oblera.domain.messaging.action.ObservableExecutor
import com.oblera.domain.messaging.action.SchedulersTransformer
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.model.IntegrationContext
import com.oblera.domain.messaging.model.IntegrationProvider

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

fun <T> emptyOptional(): Optional<T> = Optional.empty()

fun <T> emptyFlowableOptional(): Flowable<Optional<T>> = Optional.emptyFlowable()

fun <T> emptyObservableOptional(): Observable<Optional<T>> = Optional.emptyObservable()

fun <T> emptySingleOptional(): Single<Optional<T>> = Optional.emptySingle()

fun <T> singleJust(t: T): Single<T> = Single.just(t)

@JvmName("singleJustReceiver")
fun <T> T.singleJust(): Single<T> = singleJust(this)

fun <T> singleOptional(t: T): Single<Optional<T>> = singleJust(optional(t))

/**
 * Adapts a two-argument Kotlin lambda to RxJava's BiFunction; R is bounded to Any because RxJava
 * does not accept null emissions.
 */
fun <T1, T2, R : Any> combineLatest(
    source1: ObservableSource<T1>,
    source2: ObservableSource<T2>,
    function: (t1: T1, t2: T2) -> R
): Observable<R> = Observable.combineLatest(source1, source2, BiFunction<T1, T2, R> { t1, t2 -> function(t1, t2) })

fun <T> observableJust(value: T): Observable<T> = Observable.just(value)

@JvmName("observableJustReceiver")
fun <T> T.observableJust(): Observable<T> = observableJust(this)

fun <T> observableEmpty(): Observable<T> = Observable.empty<T>()

fun <T> observable(value: T): Observable<T> = Observable.just(value)

fun <T> flowableJust(value: T): Flowable<T> = Flowable.just(value)

fun <T> flowableOptional(value: T): Flowable<Optional<T>> = flowableJust(optional(value))

fun <T> observableOptional(value: T): Observable<Optional<T>> = observableJust(optional(value))

@JvmName("observableOptionalReceiver")
fun <T> T.observableOptional(): Observable<Optional<T>> = observableOptional(this)

fun <T> optional(value: T?): Optional<T> = Optional.ofNullable(value)

/**
 * Runs the parameters' observable through this transformer's own execute, then subscribes with the
 * parameters' success, error and completion callbacks; disposing the returned Disposable ends that
 * subscription.
 */
fun <T> SchedulersTransformer.execute(
    parameters: ObservableExecutor.Parameters<T>
): Disposable = this.execute(parameters.observable)
        .subscribe(parameters.onSuccess, parameters.onError, parameters.onComplete)

inline fun <A, B, R> letNotNull(a: A?, b: B?, transform: (A, B) -> R?): R? =
    if (a != null && b != null) {
        transform(a, b)
    } else {
        null
    }

/**
 * Yields null as soon as any of the three is null; transform may also return null, so a null
 * result does not prove that an argument was null.
 */
inline fun <A, B, C, R> letNotNull(a: A?, b: B?, c: C?, transform: (A, B, C) -> R?): R? {
    return if (a == null || b == null || c == null) {
        null
    } else {
        return transform(a, b, c)
    }
}

fun isNotNull(obj: Any?) = !isNull(obj)

/**
 * A null collection counts as empty, so this gives false for null.
 */
fun <T> isNotEmpty(collection: Collection<T>?) = collection?.isNotEmpty() ?: false

fun isNotEmpty(map: Map<*, *>?): Boolean = !isEmpty(map)

fun isEmpty(list: Map<*, *>?): Boolean = list == null || list.isEmpty()

@JvmName("isNotEmptyMapReceiver")
fun Map<*, *>?.isNotEmpty(): Boolean = isNotEmpty(this)

fun isNull(obj: Any?) = obj == null

@JvmName("isNotNullReceiver")
fun Any?.isNotNull() = isNotNull(this)

@JvmName("isNullReceiver")
fun Any?.isNull() = isNull(this)

fun isNotEmpty(obj: CharSequence?): Boolean = !isEmpty(obj)

fun isEmpty(obj: CharSequence?): Boolean = obj == null || obj.isEmpty()

@JvmName("isNotEmptyReceiver")
fun CharSequence?.isNotEmpty(): Boolean = isNotEmpty(this)

/**
 * True when any context holds any action with exactly this name; an empty list gives false.
 */
fun List<IntegrationContext>.containsIntegrationName(integrationName: String) =
    this.any { integrationContext ->
        integrationContext.integrationActionList.any { it.integrationName == integrationName }
    }

/**
 * Returns the first provider whose name equals the given one, or null; a null name only matches a
 * provider whose name is also null.
 */
fun List<IntegrationProvider>.filterByName(name: String?) = this.firstOrNull { it.name == name }

// Drops the "_<suffix>@<domain>" part of a JID, keeping the user id.
fun extractUserIdFromJid(jid: String?): String =
    jid.toString().replace("(.*)_[0-9a-zA-Z-]*@.*".toRegex(), "$1")

/**
 * A null stream does nothing and creates no file; otherwise the file is overwritten, and use
 * closes both streams even when a read or write throws.
 */
@Throws(IOException::class)
fun copyInputStreamToFile(inputStream: InputStream?, file: File) {
    // append = false
    inputStream?.use { input ->
        FileOutputStream(file).use { output ->
            var read: Int
            val bytes = ByteArray(1024)
            read = input.read(bytes)
            // Writes only the count just read, so a 2500-byte stream goes out as 1024, 1024 and
            // 452 bytes; read returns -1 at the end of the stream.
            while (read != -1) {
                output.write(bytes, 0, read)
                read = input.read(bytes)
            }
            output.flush()
        }
    }
}

/**
 * The date of an ISO 8601 date-time text of the messaging API, with or without milliseconds; null
 * when the text is null or no such date.
 */
fun getDate(date: String?): Date? = date?.let { text ->
    API_DATE_FORMATS.firstNotNullOfOrNull { pattern ->
        try {
            // Builds a new formatter for each attempt, in Locale.US; XXX accepts Z or an offset
            // such as +01:00. A ParseException moves on to the next pattern, and the result is
            // null after the last one fails.
            SimpleDateFormat(pattern, Locale.US).parse(text)
        } catch (e: ParseException) {
            null
        }
    }
}

@JvmName("getDateOf")
fun String?.getDate(): Date? = getDate(this)

private val API_DATE_FORMATS = listOf("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX")
