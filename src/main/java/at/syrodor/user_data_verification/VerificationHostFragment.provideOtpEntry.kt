/*
 * Callable that pops one step back on the wrapped BackStackNavigator when invoked.
 */
package at.syrodor.user_data_verification

import unnamed.BackStackNavigator

internal class OtpEntryBack(@JvmField val navigator: BackStackNavigator) : () -> Unit {
    override fun invoke() {
        navigator.navigateBack()
    }
}
