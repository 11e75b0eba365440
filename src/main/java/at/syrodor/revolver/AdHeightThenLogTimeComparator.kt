package at.syrodor.revolver

import at.syrodor.revolver.RevolverImpl.WHAdViewRevolverItem
import java.util.Comparator

internal class AdHeightThenLogTimeComparator(private val primary: Comparator<WHAdViewRevolverItem>) : Comparator<WHAdViewRevolverItem> {
    override fun compare(left: WHAdViewRevolverItem, right: WHAdViewRevolverItem): Int {
        val heightCompare = primary.compare(left, right)
        // Among equal heights, the ad that loaded first sorts first, so it is handed out
        // before newer ones.
        return if (heightCompare == 0) compareValues(left.timestamp, right.timestamp) else heightCompare
    }
}
