// Stand-in part of the welredor segment-tracking SDK's database (see WelredorDb): the rows of one table,
// kept in memory in insertion order, with a stream that gives the rows now and after each change.
package com.welredor.android.common.room

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

open class InMemoryTable<T : Any> {
    private val rows = mutableListOf<T>()
    private val changes = BehaviorSubject.createDefault(Unit)

    fun rows(): List<T> = synchronized(rows) { rows.toList() }

    fun observe(): Observable<List<T>> = changes.map { rows() }

    fun update(change: (MutableList<T>) -> Unit) {
        synchronized(rows) { change(rows) }
        changes.onNext(Unit)
    }

    fun clear() = update { it.clear() }
}
