/*
 * Returns the adapter's item count, read afresh from items on every call.
 */
package at.syrodor.ad_detail.views

internal class AdvertDetailInfiniteViewPagerAdapterOnBindViewHolder1(
   private val adapter: AdvertDetailInfiniteViewPagerAdapter
) : () -> Int {
   override fun invoke(): Int = adapter.items.size
}
