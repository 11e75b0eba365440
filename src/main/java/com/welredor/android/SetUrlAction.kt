/*
 * Passes the given url to clientContextProvider.setUrl inside a block given to
 * welredor.queueFunction.
 */
package com.welredor.android

import android.net.Uri

internal class SetUrlAction(
    private val welredor: Welredor,
    private val url: Uri
) : () -> Unit {
    override fun invoke() {
        welredor.queueFunction {
            welredor.clientContextProvider.setUrl(url)
        }
    }
}
