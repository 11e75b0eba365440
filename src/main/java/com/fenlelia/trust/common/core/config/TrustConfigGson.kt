/*
 * Supplies a Gson by delegating to the config's createGson factory.
 */
package com.fenlelia.trust.common.core.config

import com.google.gson.Gson

internal class TrustConfigGson(private val trustConfig: TrustConfig) : () -> Gson {

    override fun invoke(): Gson = trustConfig.createGson()
}
