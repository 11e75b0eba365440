package at.syrodor.useralert.screen.list

import at.syrodor.model.deeplinking.EntryPoint
import o.b.j0.p_2

object EntryPointFilter : p_2<EntryPoint> {
    /**
     * Matches only the user alert list entry point.
     */
    override fun test(entryPoint : EntryPoint): Boolean =
        entryPoint == EntryPoint.USER_ALERT_LIST
}
