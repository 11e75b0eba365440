/*
 * Supplies Moshi instances that know the common-module JSON adapters for shared types, models,
 * state and dates.
 */
package com.welredor.android

import com.welredor.android.common.moshi.CommonJsonAdapter
import com.welredor.android.common.moshi.DateAdapter
import com.welredor.android.common.moshi.ModelJsonAdapter
import com.welredor.android.common.moshi.StateJsonAdapter
import com.squareup.moshi.Moshi

internal object MoshiProvider : () -> Moshi {
    /**
     * Each call builds a separate Moshi instance; callers that want to reuse one must keep it
     * themselves.
     */
    override fun invoke(): Moshi =
        Moshi.Builder().apply {
            // Moshi tries adapters in the order they were added, so if two of these handle the
            // same type, the earlier one wins.
            add(CommonJsonAdapter)
            add(ModelJsonAdapter)
            add(StateJsonAdapter)
            add(DateAdapter)
        }.build()
}
