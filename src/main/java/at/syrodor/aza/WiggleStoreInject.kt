/*
 * Resolves a WiggleStore on each invoke by class, qualifier and parameters, from a
 * KoinScopeComponent's own scope or one reached through getKoin().
 */
package at.syrodor.aza

import bu.Qualifier
import fs.Function0
import g9.WiggleStore
import vt.KoinComponent
import vt.KoinScopeComponent

class WiggleStoreInject(private val scope: KoinComponent, private val qualifier: Qualifier?, private val parameters: Function0<*>): Function0<WiggleStore?> {
    public override fun invoke(): WiggleStore {
        return (if (scope is KoinScopeComponent) scope.scope else scope.getKoin().a.b).a<WiggleStore>(parameters, WiggleStore::class, qualifier)
    }
}
