/*
 * Advert report adding reason and ad id; inherited email and message start empty.
 */
package at.syrodor.model.reportad

class ReportAdvert (var reason: String = "",
                    var adId: String = ""
): Report() {
}
