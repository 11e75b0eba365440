package com.welredor.android.core

import com.squareup.moshi.JsonQualifier

/**
 * This should be used to mark values that will be a String so that StringWrapperAdapter handles them properly
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class WrapToString
