package com.oblera.domain.messaging.ui.utils

/**
 * Lets list adapters tell whether two items stand for the same thing, and whether it changed.
 */
interface Diff<T> {
    fun areItemsTheSame(other: T?): Boolean

    fun areContentsTheSame(other: T?): Boolean
}
