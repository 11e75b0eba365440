package com.oblera.domain.messaging.utils

import java.util.concurrent.ConcurrentHashMap

import io.reactivex.Observable

/**
 * Keeps observables by key and drops each one once it errors, completes or is disposed.
 */
class SubscriptionPool<T>(private val observers: MutableMap<String, Observable<T>> = ConcurrentHashMap()) {


    companion object {

        fun <T> create(): SubscriptionPool<T> {
            return SubscriptionPool<T>()
        }
    }


    fun add(key: String, observable: Observable<T>): Observable<T> {
        // Removing first does not dispose the replaced stream.
        if (contains(key)) {
            observers.remove(key)
        }
        // The removal callbacks check the stored instance, so a stale stream that ends after
        // being replaced under the same key leaves its newer replacement in place.
        lateinit var observableLocal: Observable<T>
        observableLocal = observable.doOnError { removeIfCurrent(key, observableLocal) }
                .doOnComplete { removeIfCurrent(key, observableLocal) }
                .doOnDispose { removeIfCurrent(key, observableLocal) }
        // Stored and returned values are the same wrapped stream, so removal fires whichever copy
        // terminates.
        observers.put(key, observableLocal)
        return observableLocal
    }

    private fun removeIfCurrent(key: String, observable: Observable<T>) {
        if (observers[key] === observable) {
            observers.remove(key)
        }
    }

    fun clear() {
        observers.clear()
    }


    fun contains(url: String): Boolean {
        return observers.containsKey(url)
    }

    fun getObservable(url: String): Observable<T>? {
        return observers.get(url)
    }
}
