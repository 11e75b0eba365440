/*
 * Wraps a grouped ads response made of verticals and context links. getAdDetail and getList only
 * consider verticals whose id passes UriUtils.contains against VALID_VERTICALS. getList builds its
 * flat list on the first call and caches it in mList, so later changes to verticalList do not show
 * up in it.
 */
package at.syrodor.model.my

import at.syrodor.addetail.dto.AdDetail
import at.syrodor.models.common.ContextLinkList
import lib.common.utils.UriUtils
import java.io.Serializable

class MyGroupedAdsResponse : Serializable {

    var contextLinkList: ContextLinkList? = null
    var verticalList: ArrayList<MyAdsVerticalList>? = null

    // this only holds the ad details of the verticals in VALID_VERTICALS
    private var mList: ArrayList<AdDetail>? = null

    /**
     * Asks each allowed vertical, in verticalList order, for the ad and returns the first hit.
     * Returns null if adId is null or no vertical has the ad. verticalList and every verticalId
     * must be non-null.
     */
    fun getAdDetail(adId: String?): AdDetail? =
            adId?.let { id ->
                val list: ArrayList<AdDetail?> = ArrayList()

                val filteredVerticals = verticalList!!.filter {
                    UriUtils.contains(it.verticalId!!, *VALID_VERTICALS)
                }
                filteredVerticals.forEach {
                    val detail = it.getAdDetail(id)
                    if (detail != null) {
                        list.add(detail)
                    }
                }

                list.firstOrNull()
            }

    fun getList(): ArrayList<AdDetail> {
        // Built on the first call only. Ads follow verticalList order, then their order within
        // each vertical: verticals listed as 5 with [a, b] and then 2 with [c] give [a, b, c].
        if (mList == null) {
            mList = ArrayList()

            val filteredVerticals = verticalList!!.filter {
                UriUtils.contains(it.verticalId!!, *VALID_VERTICALS)
            }

            val groupByKeySet = ArrayList<AdDetail>().apply {
                filteredVerticals.forEach {
                    addAll(it.advertDetails!!)
                }
            }

            groupByKeySet.forEach {
                mList!!.add(it)
            }
        }
        return mList as ArrayList<AdDetail>
    }

    companion object {

        private const val serialVersionUID = 6854280868436284043L

        /**
         * The order of these ids does not affect result order, because filter keeps the order of
         * verticalList.
         */
        val VALID_VERTICALS = intArrayOf(5, 3, 2)
    }
}
