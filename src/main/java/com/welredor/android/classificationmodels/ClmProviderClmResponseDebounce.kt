package com.welredor.android.classificationmodels

import com.welredor.android.internal.PendingWork
import com.welredor.android.internal.PendingWorkTracker

/** Starts pending work lasting for the debounce period plus an additional 250ms */
internal fun PendingWorkTracker.debounceRequest(debounceMs: Long) {
    // The tracked work outlasts the debounce window by 250ms, e.g. 500ms debounce gives 750ms.
    PendingWork(this, debounceMs + 250L)
}
