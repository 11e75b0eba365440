/*
 * Exposes a fragment's default view model creation extras as a function, read afresh on each call.
 */
package com.fenlelia.messaging.core.common.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras = fragment.defaultViewModelCreationExtras
}
