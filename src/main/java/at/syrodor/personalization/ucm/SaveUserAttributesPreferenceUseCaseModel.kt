/*
 * Saves a list of user filter preferences under a URI through an injected use case and reports
 * each step as a state. saveUserFilterPreferences stores the inputs and launches load. load sends
 * a loading state, runs the request inside NetworkRequestSyncer.doIORequest, and sends a saved
 * state afterwards. handleError turns an ErrorMessage into an ErrorEvent2. Both inputs go through
 * the Bundle in saveState and the constructor, so a recreated instance keeps the last request.
 */
package at.syrodor.personalization.ucm

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.personalization.SaveFilterPreferencesRequest
import at.syrodor.models.personalization.SaveUserFilterPreference
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import org.koin.core.component.inject
import unnamed.ErrorEvent2
import unnamed.SaveAttributesLoading
import unnamed.SaveAttributesSaved
import unnamed.SaveAttributesState
import unnamed.SaveFilterPreferencesUseCase
import unnamed.getParcelableArrayListCompat

class SaveUserAttributesPreferenceUseCaseModel(stateSaver: Bundle) : SimpleNetworkUseCaseModel<SaveAttributesState>(0, stateSaver) {

    private val lazyService: SaveFilterPreferencesUseCase by inject()

    /**
     * An empty string is the default when nothing was saved, but saveUserFilterPreferences can
     * still set it to null.
     */
    private var saveUri: String? = stateSaver.getString(BUNDLE_SAVE_URI, "")

    /**
     * This is null when the Bundle holds no list under the key. load sends an empty list in that
     * case.
     */
    private var userFilterPreferences = stateSaver.getParcelableArrayListCompat(
        BUNDLE_USER_FILTER_PREFERENCES, SaveUserFilterPreference::class.java
    )

    override fun saveState(stateSaver: Bundle) {
        super.saveState(stateSaver)
        stateSaver.putParcelableArrayList(
            BUNDLE_USER_FILTER_PREFERENCES, userFilterPreferences
        )
        stateSaver.putString(BUNDLE_SAVE_URI, saveUri)
    }

    override suspend fun load() {
        // The loading state goes out before the request so observers can show progress even if the request
        // fails.
        send(SaveAttributesLoading)
        NetworkRequestSyncer.doIORequest(this) {
            // A null URI becomes an empty string and a null list becomes an empty list, so the
            // request never carries nulls.
            lazyService.saveFilterPreferences(
                SaveFilterPreferencesRequest(
                    saveUri.orEmpty(),
                    userFilterPreferences ?: emptyList(),
                )
            )
            // This is reached only after saveFilterPreferences returns normally, so the saved
            // state always follows a finished call.
            send(SaveAttributesSaved)
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(ErrorEvent2(errorMessage))
    }

    fun saveUserFilterPreferences(
        saveUri: String?,
        preferences: java.util.ArrayList<SaveUserFilterPreference>
    ) {
        // Both fields are set before the launch so that load and any saveState call in between see
        // the new request.
        this.saveUri = saveUri
        this.userFilterPreferences = preferences
        launchFlow { load() }
    }

    companion object {
        private const val BUNDLE_SAVE_URI = "BUNDLE_SAVE_URI"
        private const val BUNDLE_USER_FILTER_PREFERENCES = "BUNDLE_USER_FILTER_PREFERENCES"
    }
}
