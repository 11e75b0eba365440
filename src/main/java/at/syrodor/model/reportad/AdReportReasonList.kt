/*
 * Serializable holder for a mutable list of report reasons, starting empty.
 */
package at.syrodor.model.reportad

import java.io.Serializable

class AdReportReasonList : Serializable {
    var reason: ArrayList<Reason> = arrayListOf()

    companion object {
        const val serialVersionUID = 5570776708660396446L
    }
}
