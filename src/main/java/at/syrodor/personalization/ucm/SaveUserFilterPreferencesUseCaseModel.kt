/*
 * Saves whether one filter preference at a URI is enabled, through an injected service, and echoes
 * the name, tag and flag back as a TextWithFlag state. saveUserFilterPreference records all four
 * inputs and launches load. load runs the request inside NetworkRequestSyncer.doIORequest and
 * sends TextWithFlag only after the request. handleError maps an ErrorMessage to a
 * FilterErrorEvent. The inputs pass through the Bundle in saveState and the constructor, so a
 * recreated instance repeats the last request.
 */
package at.syrodor.personalization.ucm

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.personalization.SaveUserFilterPreferenceRequest
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import org.koin.core.component.inject
import unnamed.FilterErrorEvent
import unnamed.SaveFilterService
import unnamed.SaveFilterState
import unnamed.TextWithFlag

class SaveUserFilterPreferencesUseCaseModel(stateSaver: Bundle) :
    SimpleNetworkUseCaseModel<SaveFilterState>(0, stateSaver) {

    private val lazyService: SaveFilterService by inject()

    private var saveUri: String? = stateSaver.getString(BUNDLE_SAVE_URI, "")
    /**
     * tagName and saveName never reach the service. They are only carried through to the success
     * state.
     */
    private var tagName: String? = stateSaver.getString(BUNDLE_SAVE_TAG_NAME, "")
    private var saveName: String? = stateSaver.getString(BUNDLE_SAVE_NAME, "")
    /**
     * The flag defaults to false when the Bundle holds no saved value.
     */
    private var enabled = stateSaver.getBoolean(BUNDLE_IS_ENABLED)

    override fun saveState(stateSaver: Bundle) {
        super.saveState(stateSaver)
        stateSaver.putBoolean(BUNDLE_IS_ENABLED, enabled)
        stateSaver.putString(BUNDLE_SAVE_URI, saveUri)
        stateSaver.putString(BUNDLE_SAVE_NAME, saveName)
        stateSaver.putString(BUNDLE_SAVE_TAG_NAME, tagName)
    }

    override suspend fun load() {
        NetworkRequestSyncer.doIORequest(this) {
            // Only enabled and the URI are sent, and a null URI goes out as an empty string.
            lazyService.saveFilterPreference(
                SaveUserFilterPreferenceRequest(
                    enabled,
                    saveUri.orEmpty()
                )
            )
            // No loading state is sent before the request. This success state is sent only once
            // the service call has returned.
            send(TextWithFlag(saveName, tagName, enabled))
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(FilterErrorEvent(errorMessage))
    }

    fun saveUserFilterPreference(
        saveName: String?,
        tagName: String?,
        saveUri: String?,
        enabled: Boolean
    ) {
        // All four fields are assigned before the launch so that load and saveState use the same
        // new values.
        this.saveUri = saveUri
        this.enabled = enabled
        this.tagName = tagName
        this.saveName = saveName
        launchFlow { load() }
    }

    companion object {
        private const val BUNDLE_IS_ENABLED = "BUNDLE_IS_ENABLED"
        private const val BUNDLE_SAVE_URI = "BUNDLE_SAVE_URI"
        private const val BUNDLE_SAVE_NAME = "BUNDLE_SAVE_NAME"
        private const val BUNDLE_SAVE_TAG_NAME = "BUNDLE_SAVE_TAG_NAME"
    }
}
