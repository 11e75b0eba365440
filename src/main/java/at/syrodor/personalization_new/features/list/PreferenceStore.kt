/*
 * Keeps the list screen's state in one flow, starting as loading with no elements, no hint and no
 * toolbar actions. It can change the enabled flag of preferences by xmlName, and it exposes the
 * given Context for string lookups.
 */
package at.syrodor.personalization_new.features.list

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import android.content.Context
import unnamed.PersonalizationListState
import unnamed.PreferenceStateHolder

class PreferenceStore(
    override val strings: Context,
) : PreferenceStateHolder {

    override val state: MutableStateFlow<PersonalizationListState> =
        MutableStateFlow(
            PersonalizationListState(
                isLoading = true,
                elements = emptyList(),
                hint = null,
                showSearchList = false,
                toolbarActions = emptyList()
            )
        )

    /**
     * Rebuilds the element list, changing every element with this xmlName; an unknown name leaves
     * all elements as they were.
     */
    override fun updatePreference(xmlName: String, enabled: Boolean) {
        state.update {
            it.copy(
                elements = it.elements.map { element ->
                    if (element.xmlName == xmlName) element.copy(enabled = enabled) else element
                }
            )
        }
    }
}
