/*
 * Stores in SharedPreferences whether a highlight should be shown. The flag reads as true until
 * persistHighlight stores false, and it then stays false.
 */
package com.oblera.domain.messaging.repositories.source.highlight

import android.content.SharedPreferences
import io.reactivex.Observable

private const val SHARED_PREFERENCES_TOOL_TIP_HAS_TO_SHOW = "SHARED_PREFERENCES_TOOL_TIP_HAS_TO_SHOW"

class SharedPreferencesHighlightDataSource(private val sharedPreferences: SharedPreferences) :
    HighlightDataSource {
    /**
     * The preference is read when this method is called, not when the result is subscribed.
     */
    override fun hasToShowHighlight(): Observable<Boolean> =
        Observable.just(sharedPreferences.getBoolean(SHARED_PREFERENCES_TOOL_TIP_HAS_TO_SHOW, true))

    override fun persistHighlight(): Observable<Void> {
        val editor = sharedPreferences.edit().apply {
            putBoolean(SHARED_PREFERENCES_TOOL_TIP_HAS_TO_SHOW, false)
        }
        // apply updates the in-memory preferences at once and writes to disk asynchronously, and
        // the returned Observable completes without waiting for the write.
        editor.apply()
        return Observable.empty()
    }
}
