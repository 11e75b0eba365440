/*
 * Sets the referrer on clientContextProvider only through a block handed to
 * welredor.queueFunction, not by calling the provider directly.
 */
package com.welredor.android

import android.net.Uri

internal class SetReferrerAction(
    private val welredor: Welredor,
    private val referrer: Uri
) : () -> Unit {
    override fun invoke() {
        welredor.queueFunction {
            welredor.clientContextProvider.setReferrer(referrer)
        }
    }
}
