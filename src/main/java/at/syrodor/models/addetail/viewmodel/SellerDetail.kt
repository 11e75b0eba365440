/*
 * Open, non-data base class holding only a title, extended below.
 */
package at.syrodor.models.addetail.viewmodel

open class SellerDetail(val title:String) : WidgetVM() {

}
