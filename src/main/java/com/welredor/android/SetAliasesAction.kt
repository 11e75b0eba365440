/*
 * Does not set the aliases right away: it passes a block to welredor.queueFunction, and that block
 * calls customAliasesProvider.setAliases with the given list.
 */
package com.welredor.android

internal class SetAliasesAction(
    private val welredor: Welredor,
    private val aliases: List<String>
) : () -> Unit {
    override fun invoke() {
        welredor.queueFunction {
            welredor.customAliasesProvider.setAliases(aliases)
        }
    }
}
