/*
 * Gives welredor.queueFunction a block that sets the identity on defaultAliasProvider, so the call
 * does not touch that provider directly.
 */
package com.welredor.android

internal class SetIdentityAction(
    private val welredor: Welredor,
    private val identity: String
) : () -> Unit {
    override fun invoke() {
        welredor.queueFunction {
            welredor.defaultAliasProvider.setIdentity(identity)
        }
    }
}
