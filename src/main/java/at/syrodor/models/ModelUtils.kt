/*
 * Turns a possibly null collection into a fresh, mutable ArrayList copy.
 */
package at.syrodor.models

fun <T> Collection<T>?.toArrayList(): ArrayList<T> {
    return if (this != null) ArrayList(this) else ArrayList()
}
