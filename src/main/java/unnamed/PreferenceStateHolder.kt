package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The personalization list's state, shared by the store and the view model, and the strings it
 * reads its labels from.
 */
interface PreferenceStateHolder {
    val strings: Context
    val state: MutableStateFlow<PersonalizationListState>

    /** Sets the enabled flag of the preference with this xmlName. */
    fun updatePreference(xmlName: String, enabled: Boolean)
}
