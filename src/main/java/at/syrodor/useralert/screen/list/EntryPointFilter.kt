/*
 * RxJava predicate that lets through only the USER_ALERT_LIST entry point.
 */
package at.syrodor.useralert.screen.list

import at.syrodor.model.deeplinking.EntryPoint
import io.reactivex.functions.Predicate

object EntryPointFilter : Predicate<EntryPoint> {
    override fun test(entryPoint : EntryPoint): Boolean =
        entryPoint == EntryPoint.USER_ALERT_LIST
}
