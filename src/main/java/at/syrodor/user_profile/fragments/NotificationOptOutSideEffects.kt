/*
 * Shows a short success toast for every side effect emitted, without reading the effect's value.
 */
package at.syrodor.user_profile.fragments

import android.widget.Toast

import at.syrodor.user_profile.R

import kotlinx.coroutines.flow.collectLatest

internal suspend fun NotificationOptOutFragment.collectSideEffects() {
    viewModelLazy.value.sideEffects.collectLatest {
        Toast.makeText(context, R.string.success_message, Toast.LENGTH_SHORT).show()
    }
}
