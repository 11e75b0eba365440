/*
 * Resolves a NetworkConfig on every invoke by class, qualifier and parameters, using a
 * KoinScopeComponent's own scope or else one reached through getKoin().
 */
package at.syrodor.aza

import bu.Qualifier
import fs.Function0
import v8.NetworkConfig
import vt.KoinComponent
import vt.KoinScopeComponent

class NetworkConfigInject(private val scope: KoinComponent, private val qualifier: Qualifier?, private val parameters: Function0<*>): Function0<NetworkConfig?> {
    public override fun invoke(): NetworkConfig {
        return (if (scope is KoinScopeComponent) scope.scope else scope.getKoin().a.b).a<NetworkConfig>(parameters, NetworkConfig::class, qualifier)
    }
}
