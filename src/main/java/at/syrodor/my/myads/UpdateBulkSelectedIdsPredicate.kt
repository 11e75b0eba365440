/*
 * Predicate that matches an id only when it equals the given item's detail id.
 */
package at.syrodor.my.myads

import at.syrodor.model.ad.MyAdsAdvertItem

class UpdateBulkSelectedIdsPredicate(
    private val myAdsAdvertItem: MyAdsAdvertItem
) : (String) -> Boolean {
    override fun invoke(id: String): Boolean {
        return id == myAdsAdvertItem.detail.id
    }

}
