/*
 * Maps a position to null after indexing items, which throws when the position is out of range.
 */
package at.syrodor.infohelp

import kotlin.jvm.internal.Lambda

class InfoItemListKeyLambda(private val items: List<InfoItem?>) :
    Function1<Int, Any?>,
    Lambda<Any?>(1) {
    override operator fun invoke(p1: Int): Any? {
        items[p1]
        return null
    }
}
