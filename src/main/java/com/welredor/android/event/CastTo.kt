package com.welredor.android.event

/** This value as a [T], or null when it is null or of another type. */
internal inline fun <reified T> Any?.castTo(): T? = this as? T
