/*
 * Returns a new, empty Report on each call, for use as a default.
 */
package at.syrodor.sellerprofile

import at.syrodor.models.reportad.Report

object DefaultReportProvider : () -> Report {
    override fun invoke(): Report = Report()
}
