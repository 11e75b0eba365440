/*
 * Returns a BrazeTracker from invoke by lookup on class, qualifier and parameters, in the
 * component's own scope if it is a KoinScopeComponent, otherwise through getKoin().
 */
package at.syrodor.aza

import at.syrodor.tracking.braze.BrazeTracker
import bu.Qualifier
import fs.Function0
import vt.KoinComponent
import vt.KoinScopeComponent

class BrazeTrackerInject(private val scope: KoinComponent, private val qualifier: Qualifier?, private val parameters: Function0<*>): Function0<BrazeTracker?> {
    public override fun invoke(): BrazeTracker {
        return (if (scope is KoinScopeComponent) scope.scope else scope.getKoin().a.b).a<BrazeTracker>(parameters, BrazeTracker::class, qualifier)
    }
}
