/*
 * Sorts revolver items by the height of their ad's size, tallest first.
 */
package at.syrodor.revolver

import at.syrodor.revolver.RevolverImpl.WHAdViewRevolverItem
import java.util.Comparator

internal class AdHeightComparator : Comparator<WHAdViewRevolverItem>{
    override fun compare(left: WHAdViewRevolverItem, right: WHAdViewRevolverItem): Int {
        // Right is compared before left, which reverses the natural ascending order.
        return compareValues(right.ad.getAdSize().height, left.ad.getAdSize().height)
    }
}
