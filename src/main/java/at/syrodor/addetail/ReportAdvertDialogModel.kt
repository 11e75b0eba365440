/*
 * Holds an advert id together with the list of reasons it can be reported for, as one Serializable
 * value.
 */
package at.syrodor.addetail

import at.syrodor.model.reportad.AdReportReasonList

import java.io.Serializable

class ReportAdvertDialogModel(val adId: String, val reportReasonList: AdReportReasonList) : Serializable
