/*
 * Exposes a fragment's arguments bundle, which may be null, as a function read on each call.
 */
package com.fenlelia.messaging.core.common.utils

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle? {
    override fun invoke(): Bundle? = fragment.arguments
}
