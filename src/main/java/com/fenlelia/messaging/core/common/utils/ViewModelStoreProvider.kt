/*
 * Exposes a fragment's view model store as a function that reads it on every call.
 */
package com.fenlelia.messaging.core.common.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.viewModelStore
}
