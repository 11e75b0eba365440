/*
 * A widget with a title and an ordered list of string pairs, each pair being a key and its value.
 */
package at.syrodor.addetail.viewmodel

data class KeyValue(val title: String, val values: List<Pair<String, String>>) : WidgetVM()
