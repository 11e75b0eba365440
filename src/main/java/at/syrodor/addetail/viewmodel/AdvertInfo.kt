/*
 * Widget data holding an ordered list of plain text lines.
 */
package at.syrodor.addetail.viewmodel

data class AdvertInfo(val texts: List<String>) : WidgetVM()
