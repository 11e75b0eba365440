/*
 * Hands welredor.queueFunction a block that passes the given title to
 * clientContextProvider.setTitle.
 */
package com.welredor.android

internal class SetTitleAction(
    private val welredor: Welredor,
    private val title: String
) : () -> Unit {
    override fun invoke() {
        welredor.queueFunction {
            welredor.clientContextProvider.setTitle(title)
        }
    }
}
