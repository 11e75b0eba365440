/*
 * Turns strings into stack items and keeps only APP_NEXUS, so ["APP_NEXUS", "x"] gives
 * [APP_NEXUS].
 */
@file:JvmName("WHAdViewStackItemKt")

package at.syrodor.models.advertising

fun parseStackItems(list: List<String>): ArrayList<WHAdViewStackItem> {
    return list.map {
        if (it == WHAdViewStackItem.APP_NEXUS.toString()) WHAdViewStackItem.APP_NEXUS else WHAdViewStackItem.UNDEFINED
    }.filterTo(ArrayList()) {
        it != WHAdViewStackItem.UNDEFINED
    }
}
