/*
 * Each invoke looks up an EnvironmentUpdate by class, qualifier and parameters, in the component's
 * own scope if it is a KoinScopeComponent, otherwise through getKoin().
 */
package at.syrodor.aza

import at.syrodor.tracking.braze.EnvironmentUpdate
import bu.Qualifier
import fs.Function0
import vt.KoinComponent
import vt.KoinScopeComponent

class EnvironmentUpdateInject(private val scope: KoinComponent, private val qualifier: Qualifier?, private val parameters: Function0<*>): Function0<EnvironmentUpdate?> {
    public override fun invoke(): EnvironmentUpdate {
        return (if (scope is KoinScopeComponent) scope.scope else scope.getKoin().a.b).a<EnvironmentUpdate>(parameters, EnvironmentUpdate::class, qualifier)
    }
}
