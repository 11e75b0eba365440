package com.welredor.android.classificationmodels

import com.welredor.android.internal.PendingWork

/** Marks the pending work as finished */
internal fun PendingWork.finishPendingWork() = finish()
