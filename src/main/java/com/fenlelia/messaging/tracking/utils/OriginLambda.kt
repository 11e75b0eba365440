package com.fenlelia.messaging.tracking.utils

import com.google.gson.k_2

/**
 * Empty block applied to the origin object; adds nothing.
 */
internal object OriginLambda : (k_2) -> Unit {
    /**
     * Always returns Unit and ignores its argument, so passing this object leaves the origin
     * unchanged.
     */
    override fun invoke(p1: k_2) = Unit
}
