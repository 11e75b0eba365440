/*
 * Open base widget model for seller details, where replyTime is optional and can be changed later.
 */
package at.syrodor.addetail.viewmodel

open class SellerDetail(
    val title: String,
    var replyTime: String? = null
) : WidgetVM()
