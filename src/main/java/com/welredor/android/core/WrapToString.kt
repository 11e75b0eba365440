package com.welredor.android.core

import unnamed.QualifierMarker

/**
 * This should be used to mark values that will be a String so that StringWrapperAdapter handles them properly
 */
@QualifierMarker
@Retention(AnnotationRetention.RUNTIME)
annotation class WrapToString
