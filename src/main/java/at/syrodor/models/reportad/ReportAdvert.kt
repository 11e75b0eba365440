/*
 * A Report subtype whose reason and adId strings can be set after construction.
 */
package at.syrodor.models.reportad

class ReportAdvert(
    var reason: String = "",
    var adId: String = ""
) : Report()
