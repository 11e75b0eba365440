/*
 * Moves a list of ads into a target folder through SearchSyncRepository.bulkMove and reports how
 * many ads moved and how many failed. moveAds stores the target, link and ids, then launches load.
 * The same three values are read from the bundle at construction and written back in saveState
 * under the same keys, so a recreated model keeps them.
 */
package at.syrodor.favorites.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.doIORequest
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import unnamed.BulkMoveAdvertFolderAdsRequestData
import unnamed.ErrorMessageState
import unnamed.MoveErrorMessageResult
import unnamed.MoveResult
import unnamed.MoveSuccessResult
import unnamed.SearchSyncRepository
import org.koin.core.component.inject

class MoveAdvertFolderAdsUseCaseModel(
    bundle: Bundle,
) : SimpleNetworkUseCaseModel<MoveResult>(0, bundle) {

    private val client: SearchSyncRepository by inject()
    /**
     * Bundle.getLong yields 0 when the key is absent.
     */
    private var targetFolderId = bundle.getLong("BUNDLE_TARGET_ADVERT_FOLDER")
    /**
     * This is null when the key is absent, and load requires it to be non-null.
     */
    private var adIds = bundle.getLongArray("BUNDLE_MOVE_AD_IDS")?.toList()
    private var moveAdsLink: String? = bundle.getString("BUNDLE_MOVE_ADS_LINK")

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putLong("BUNDLE_TARGET_ADVERT_FOLDER", targetFolderId)
        // A null list is stored as a null array, which reads back as null.
        bundle.putLongArray("BUNDLE_MOVE_AD_IDS", adIds?.toLongArray())
        bundle.putString("BUNDLE_MOVE_ADS_LINK", moveAdsLink)
    }

    override suspend fun load() {
        // This is sent before the request and carries the number of ads, or 0 when adIds is null.
        send(MoveErrorMessageResult(adIds?.size ?: 0))
        doIORequest {
            val bulkMovedAdsResult = client.bulkMove(
                BulkMoveAdvertFolderAdsRequestData(
                    sourceFolderItemIdList = adIds!!,
                    bulkMoveAdvertFolderAdsLink = moveAdsLink,
                    targetFolderId = targetFolderId
                )
            )
            // Ads that the server did not report as failed
            val reallyMovedAds = ArrayList<Long>().apply {
                for (element in adIds!!) {
                    // Comparing with != true keeps an ad when the failed list is null or lacks it.
                    // For example, ids [1,2,3] with failed [2] give moved [1,3].
                    if (bulkMovedAdsResult.failedFolderItemIds?.contains(element) != true) {
                        add(element)
                    }
                }
            }
            // The failed count is the size of the server's list, not its overlap with adIds. In
            // the example above this gives 2 moved and 1 failed.
            send(
                MoveSuccessResult(
                    reallyMovedAds.size,
                    bulkMovedAdsResult.failedFolderItemIds?.size ?: 0
                )
            )
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(ErrorMessageState(errorMessage))
    }

    fun moveAds(
        targetFolderId: Long, moveAdsLink: String, adIds: List<Long>
    ) {
        this.adIds = adIds
        this.moveAdsLink = moveAdsLink
        this.targetFolderId = targetFolderId
        // All three fields are set before launching, so load reads this call's values.
        launchFlow {
            load()
        }
    }
}
