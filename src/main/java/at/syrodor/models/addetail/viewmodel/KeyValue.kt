/*
 * Holds a title and an ordered list of string pairs as a WidgetVM.
 */
package at.syrodor.models.addetail.viewmodel

data class KeyValue(val title: String,
                    val values: List<Pair<String, String>>) : WidgetVM()
