/*
 * Holds one report reason: an identifier and its display text.
 */
package com.fenlelia.messaging.core.report.data.model

data class ReportReason(val id: String, val text: String)
