/*
 * Wraps an OutOfMemoryError in a Throwable, keeping the error as its cause.
 */
package com.welredor.android.common

internal class WelredorOutOfMemoryException(oom: OutOfMemoryError) : Throwable(oom)
