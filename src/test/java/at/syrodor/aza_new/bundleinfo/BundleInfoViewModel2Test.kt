/*
 * Checks BundleInfoViewModel2.selectOption, which picks an option and a bucket in a mapped bundle
 * info state, marks both menus, and prices the bundle details from the picked bucket.
 */
package at.syrodor.aza_new.bundleinfo

import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.BundleDetailsDto
import unnamed.BundleInfoDto
import unnamed.BundleOptionDto
import unnamed.BundlePricingBucketDto
import unnamed.BundlePricingDto
import unnamed.BundleInfoSource

class BundleInfoViewModel2Test {
    /**
     * Every bucket has the same numbers, so only its text and price tell buckets apart.
     */
    private fun bucket(text: String, price: String) = BundlePricingBucketDto(0.0, 1.0, 1.0, text, price)

    @Test
    fun anOutOfRangeBucketFallsBackToTheSecondAndPricesTheDetailsFromIt() {
        // Basic has two buckets, Plus has one, and both pricings carry 7L, the same value as the
        // single detail to be priced.
        val info = BundleInfoSource().map(
            BundleInfoDto(
                listOf(
                    BundleOptionDto("Basic", listOf(BundlePricingDto(7L, listOf(bucket("A", "1 €"), bucket("B", "2 €"))))),
                    BundleOptionDto("Plus", listOf(BundlePricingDto(7L, listOf(bucket("C", "3 €"))))),
                ),
                listOf(BundleDetailsDto(7L, "Top", "Sub", null, listOf("pro"), null)),
            )
        )
        // The view model's initial state with the mapped info put in; selectOption is called on
        // the class and works on this state alone.
        val start = BundleInfoViewModel2(BundleInfoSource()).state.value.copy(bundleInfoState = info)

        // Bucket index 7 is past Basic's two buckets, so the second, index 1, is taken.
        val state = BundleInfoViewModel2.selectOption(start, 0, 7)

        assertEquals(1, state.selectedBundleOptionBucketIndex)
        assertEquals("B", state.selectedBundleOptionBucket?.bucketText)
        assertEquals("2 €", state.bundleInfoState!!.bundleDetails.single().priceText)
        assertEquals(listOf(false, true), state.bundleOptionBucketMenuItems.map { it.selected })
        assertEquals(listOf("Basic" to true, "Plus" to false), state.bundleOptionMenuItems.map { it.text to it.selected })
        // The second option has one bucket only: no bucket and no detail price.
        val plus = BundleInfoViewModel2.selectOption(start, 1, 1)
        assertEquals(null, plus.selectedBundleOptionBucket)
        assertEquals(null, plus.bundleInfoState!!.bundleDetails.single().priceText)
    }
}
