package com.oblera.domain.messaging.ui.utils

import com.oblera.domain.messaging.utils.isNotNull
import com.oblera.domain.messaging.utils.isNull
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Class that provides added methods to know the status and any change in the internet connection.
 *
 * @param subjectChanges [BehaviorSubject] that receives any changes in the internet connection.
 * @param subjectStatus [BehaviorSubject] that receives the current status of the internet connection
 */
class IsNetworkAvailable(
    private val subjectChanges: BehaviorSubject<Boolean>,
    private val subjectStatus: BehaviorSubject<Boolean>
) {
    constructor() : this(BehaviorSubject.create<Boolean>(), BehaviorSubject.create<Boolean>())

    fun changes(available: Boolean) {
        // Nothing is emitted until the first change. The first emission happens only when the
        // network goes unavailable, and later ones only when the value flips. For example, true,
        // false, false, true emits false, then true.
        if ((isNull(subjectChanges.value) && !available) || (isNotNull(subjectChanges.value) && available != subjectChanges.value)) {
            subjectChanges.onNext(available)
        }
    }

    fun listenChanges(): Observable<Boolean> =
        subjectChanges

    fun listenStatus(): Observable<Boolean> =
        subjectStatus

    /**
     * Unlike changes, every call is emitted, repeats included.
     */
    fun status(available: Boolean) = subjectStatus.onNext(available)
}
