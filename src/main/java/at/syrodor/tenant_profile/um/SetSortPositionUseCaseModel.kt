/*
 * Sends a sort position for a URL through SortPositionUpdateUseCase and emits its states: first
 * loading, then success or an error state. Both URL and position are read from the Bundle at
 * construction and written back in saveState under the same keys. setSortPosition overwrites both
 * and relaunches load.
 */
package at.syrodor.tenant_profile.um

import android.os.Bundle

import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.rental.SortPosition
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel

import unnamed.SetSortPositionError
import unnamed.SetSortPositionLoading
import unnamed.SetSortPositionRequestData
import unnamed.SetSortPositionState
import unnamed.SetSortPositionSuccess
import unnamed.SortPositionUpdateUseCase
import unnamed.getSerializableCompat
import org.koin.core.component.inject

class SetSortPositionUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<SetSortPositionState>(0, bundle) {
    private var url: String? = null
    /**
     * This is null when the Bundle holds no value under this key.
     */
    private var sortPosition: SortPosition? =
        bundle.getSerializableCompat("BUNDLE_SET_SORT_POSITION", SortPosition::class.java)
    private val client: SortPositionUpdateUseCase by inject()

    init {
        url = bundle.getString("BUNDLE_SET_SORT_POSITION_URL")
    }

    override suspend fun load() {
        send(SetSortPositionLoading)
        NetworkRequestSyncer.doIORequest(useCaseModel = this) {
            // Both url and sortPosition must be non-null here, or the !! throws before anything is
            // sent.
            client.putSortPosition(SetSortPositionRequestData(url!!, sortPosition!!))
            // Success is sent only after putSortPosition returns; its flag is true for ARCHIVED
            // and false for any other position.
            send(SetSortPositionSuccess(sortPosition == SortPosition.ARCHIVED))
        }
    }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putString("BUNDLE_SET_SORT_POSITION_URL", url)
        // A null position is saved as STANDARD, so after restore it reads back as STANDARD rather
        // than null.
        bundle.putSerializable("BUNDLE_SET_SORT_POSITION", sortPosition ?: SortPosition.STANDARD)
    }

    override suspend fun handleError(message: ErrorMessage) {
        send(SetSortPositionError(errorMessage = message))
    }

    /**
     * Null arguments are accepted here and fail only when load dereferences them.
     */
    fun setSortPosition(url: String?, sortPosition: SortPosition?) {
        this.url = url
        this.sortPosition = sortPosition
        launchFlow {
            load()
        }
    }
}
