/*
 * Read-only view that splits a list into consecutive chunks of customSize elements; each chunk is
 * a subList view of the backing list.
 */
package com.oblera.domain.messaging.utils

import java.util.AbstractList

class Partition<T>(private val list: List<T>, private val customSize: Int) : AbstractList<List<T>>() {

    override val size: Int
        get() = Math.ceil(list.size.toDouble() / customSize).toInt()

    override fun isEmpty() = list.isEmpty()

    override fun contains(element: List<T>?) = super.contains(element)

    override fun indexOf(element: List<T>?) = super.indexOf(element)

    override fun lastIndexOf(element: List<T>?) = super.lastIndexOf(element)

    override fun remove(element: List<T>?) = super.remove(element)

    override fun removeAt(index: Int) = super.removeAt(index)

    override fun get(index: Int): List<T> {
        // With 10 elements in chunks of 3, size is ceil(10/3) = 4, and chunk 3 spans 9 to 12,
        // clamped to 10, so it holds one element.
        val first = index * customSize
        var last = first + customSize
        if (last > list.size) {
            last = list.size
        }

        return list.subList(first, last)
    }
}
