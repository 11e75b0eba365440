/*
 * Each invoke looks up a SettingsStore by class, qualifier and parameters, in a
 * KoinScopeComponent's own scope, or else in one reached through getKoin().
 */
package at.syrodor.aza

import at.syrodor.stores.SettingsStore
import bu.Qualifier
import fs.Function0
import vt.KoinComponent
import vt.KoinScopeComponent

class SettingsStoreInject(private val scope: KoinComponent, private val qualifier: Qualifier?, private val parameters: Function0<*>): Function0<SettingsStore?> {
    public override fun invoke(): SettingsStore {
        return (if (scope is KoinScopeComponent) scope.scope else scope.getKoin().a.b).a<SettingsStore>(parameters, SettingsStore::class, qualifier)
    }
}
