/*
 * Wraps a list of Download entries as a single widget view model; the list may be empty.
 */
package at.syrodor.addetail.viewmodel

data class DownloadModel(val downloads: List<Download>) : WidgetVM()
