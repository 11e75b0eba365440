/*
 * Resolves a SessionStore on every invoke by class, qualifier and parameters, using a
 * KoinScopeComponent's own scope or else one reached through getKoin().
 */
package at.syrodor.aza

import bu.Qualifier
import fs.Function0
import i7.SessionStore
import vt.KoinComponent
import vt.KoinScopeComponent

class SessionStoreInject(private val scope: KoinComponent, private val qualifier: Qualifier?, private val parameters: Function0<*>): Function0<SessionStore?> {
    public override fun invoke(): SessionStore {
        return (if (scope is KoinScopeComponent) scope.scope else scope.getKoin().a.b).a<SessionStore>(parameters, SessionStore::class, qualifier)
    }
}
