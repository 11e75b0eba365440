/*
 * Checks AdDetail's give-away rules, its price lookup, which falls back by vertical, and the
 * vertical flags that AzaData derives from the advert's product id.
 */
package at.syrodor.addetail.dto

import at.syrodor.aza.model.Advert
import at.syrodor.aza.model.AzaData
import at.syrodor.model.common.Attribute
import at.syrodor.model.common.Attributes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AdDetailTest {
    /**
     * Builds Attributes with one single-value Attribute for each pair, in the order given.
     */
    private fun attributes(vararg pairs: Pair<String, String>) = Attributes().apply {
        attribute = ArrayList(pairs.map { (key, value) -> Attribute().apply { name = key; values = listOf(value) } })
    }

    @Test
    fun giveAwayIsAFreeMarketplaceAdWithAZeroPrice() {
        // Ad type 67 with a price of 0 is a give-away, and the Bap check also accepts the decimal
        // form 0,00.
        assertTrue(AdDetail.isC2CGiveAway(67, attributes("PRICE" to "0")))
        assertTrue(AdDetail.isBapC2CGiveAway(67, attributes("PRICE" to "0,00")))
        assertFalse(AdDetail.isC2CGiveAway(67, attributes("PRICE" to "5")))
        // With no PRICE attribute at all, the ad is not a give-away.
        assertFalse(AdDetail.isC2CGiveAway(67, attributes()))
        // A commercial marketplace ad or no ad type is never a give-away.
        assertFalse(AdDetail.isC2CGiveAway(69, attributes("PRICE" to "0")))
        assertFalse(AdDetail.isC2CGiveAway(null, attributes("PRICE" to "0")))
    }

    @Test
    fun priceFallsBackPerVertical() {
        val ad = AdDetail()
        // PRICE is empty, so the price comes from a vertical-specific attribute: PRICE/AMOUNT for
        // vertical 5 and MOTOR_PRICE/TOTAL for vertical 3.
        ad.attributes = attributes("PRICE" to "", "PRICE/AMOUNT" to "12", "MOTOR_PRICE/TOTAL" to "900")
        ad.verticalId = 5
        assertEquals("12", ad.price)
        ad.verticalId = 3
        assertEquals("900", ad.price)
        // Vertical 2 reads the weekly rental price, and with no attributes the price is empty
        // rather than null.
        ad.attributes = attributes("RENTAL_PRICE/PER_WEEK_FROM" to "300")
        ad.verticalId = 2
        assertEquals("300", ad.price)
        ad.attributes = null
        assertEquals("", ad.price)
    }

    @Test
    fun azaVerticalFollowsTheAdvertsProductId() {
        val data = AzaData(AzaData.Type.BAP)
        data.advert = Advert().apply { productId = 20 }
        // Product id 20 counts as motor, 2 as immo and 68 as bap. The flags follow productId
        // changes on the same advert, so they are worked out on each read.
        assertEquals(listOf(true, false, false), listOf(data.isMotorAza, data.isImmoAza, data.isBapAza))
        data.advert.productId = 2
        assertEquals(listOf(false, true, false), listOf(data.isMotorAza, data.isImmoAza, data.isBapAza))
        data.advert.productId = 68
        assertEquals(listOf(false, false, true), listOf(data.isMotorAza, data.isImmoAza, data.isBapAza))
    }
}
