/*
 * Data class under WidgetVM requiring a non-null title and report-reason URL.
 */
package at.syrodor.models.addetail.viewmodel

data class ReportAdModel(val title: String, val reportReasonUrl: String) : WidgetVM()
