package com.fenlelia.messaging.tracking.utils

import com.google.gson.JsonObject

/**
 * Empty block applied to the origin object; adds nothing.
 */
internal object OriginLambda : (JsonObject) -> Unit {
    /**
     * Always returns Unit and ignores its argument, so passing this object leaves the origin
     * unchanged.
     */
    override fun invoke(p1: JsonObject) = Unit
}
