/*
 * Turns a reasons screen model into a navigation step. The Boolean passed to invoke picks the new
 * or the old screen, and kind picks delete or sold. For the new screens, reasonList is unpacked
 * field by field into a DeleteReasonsArguments or SoldReasonsArguments parcelable, with the banner
 * and each reason mapped to ReasonBanner and ReasonItem. For the old screens, the whole
 * ReasonsScreenModel is passed under one key. In every branch the bundle is set as the screen's
 * arguments before navigator.goToScreen is called.
 */
package unnamed

import android.os.Bundle
import at.syrodor.reasons_new.deletereasons.DeleteReasonsScreen
import at.syrodor.reasons_new.soldreasons.SoldReasonsScreen

/**
 * Opens the delete reasons screen (kind 0) or the sold reasons screen (any other kind),
 * either the new implementation or the old one depending on the passed flag.
 */
class ReasonsNavigationLambda(
    val navigator: ScreenNavigator,
    val reasonsData: ReasonsScreenModel,
    val kind: Int,
) : (Any?) -> Unit {
    /**
     * The value must be a non-null Boolean in both branches, or the cast throws. Any kind other
     * than 0, such as 1 or -1, reaches the sold branch.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val useNewReasonsScreen = value as Boolean
                if (useNewReasonsScreen) {
                    val deleteReasonsList = Bundle()
                    val reasonList = reasonsData.reasonList
                    // bulkDelete may be null on the model; comparing it with true turns null into
                    // false, so only an explicit true is passed on as true.
                    val bulkDelete = reasonsData.bulkDelete == true
                    val actionUrl = reasonsData.actionUrl
                    val selectedAdIds = reasonsData.selectedAdIds
                    val actionHeader = reasonList.actionHeader
                    val header = reasonList.header
                    val acceptButtonText = reasonList.acceptButtonText
                    val banner = reasonList.banner
                    // A missing banner stays null. A present banner keeps its image's png URL,
                    // which is itself null when the banner has no image.
                    val reasonBanner = if (banner != null) {
                        ReasonBanner(banner.image?.pngUrl, banner.title, banner.text)
                    } else {
                        null
                    }
                    // Each reason is copied into a ReasonItem with its id, description and
                    // playAnimation, and the list keeps its order.
                    val reasons = reasonList.reasons.map {
                        ReasonItem(it.id, it.description, it.playAnimation)
                    }
                    val taggingDataForAds = reasonList.taggingDataForAds
                    // Stored under delete_reasons_arguments. The delete variant passes bulkDelete
                    // first and null in the position where the sold variant passes footer.
                    deleteReasonsList.putParcelable(
                        "delete_reasons_arguments",
                        DeleteReasonsArguments(
                            bulkDelete,
                            actionUrl,
                            selectedAdIds,
                            actionHeader,
                            header,
                            null,
                            acceptButtonText,
                            reasonBanner,
                            reasons,
                            taggingDataForAds
                        )
                    )
                    // The bundle is attached before goToScreen is called, in both the new and the
                    // old path.
                    val deleteReasonsScreen = DeleteReasonsScreen(navigator)
                    deleteReasonsScreen.setArguments(deleteReasonsList)
                    navigator.goToScreen(deleteReasonsScreen)
                } else {
                    // The old delete screen comes from another package and receives the whole
                    // ReasonsScreenModel under REASONS_SCREEN_MODEL instead of flattened
                    // arguments.
                    val deleteReasonsScreen = at.syrodor.myads.deletereasons.DeleteReasonsScreen(navigator)
                    val deleteReasonsList = Bundle()
                    deleteReasonsList.putParcelable("REASONS_SCREEN_MODEL", reasonsData)
                    deleteReasonsScreen.setArguments(deleteReasonsList)
                    navigator.goToScreen(deleteReasonsScreen)
                }
            }

            else -> {
                // Same Boolean contract as the delete branch: a null or non-Boolean value makes
                // the cast throw.
                val useNewReasonsScreen = value as Boolean
                if (useNewReasonsScreen) {
                    val reasonSoldList = Bundle()
                    val reasonList = reasonsData.reasonList
                    val actionUrl = reasonsData.actionUrl
                    val selectedAdIds = reasonsData.selectedAdIds
                    val actionHeader = reasonList.actionHeader
                    val header = reasonList.header
                    // Unlike the delete branch, bulkDelete is not read here and the footer is
                    // passed through.
                    val footer = reasonList.footer
                    val acceptButtonText = reasonList.acceptButtonText
                    val banner = reasonList.banner
                    val reasonBanner = if (banner != null) {
                        ReasonBanner(banner.image?.pngUrl, banner.title, banner.text)
                    } else {
                        null
                    }
                    val reasons = reasonList.reasons.map {
                        ReasonItem(it.id, it.description, it.playAnimation)
                    }
                    val taggingDataForAds = reasonList.taggingDataForAds
                    reasonSoldList.putParcelable(
                        "sold_reasons_arguments",
                        SoldReasonsArguments(
                            actionUrl,
                            selectedAdIds,
                            actionHeader,
                            header,
                            footer,
                            acceptButtonText,
                            reasonBanner,
                            reasons,
                            taggingDataForAds
                        )
                    )
                    val reasonSoldScreen = SoldReasonsScreen(navigator)
                    reasonSoldScreen.setArguments(reasonSoldList)
                    navigator.goToScreen(reasonSoldScreen)
                } else {
                    // The old sold screen also gets the whole model under REASONS_SCREEN_MODEL, so
                    // both old screens read the same key.
                    val reasonSoldScreen = at.syrodor.myads.soldreasons.SoldReasonsScreen(navigator)
                    val reasonSoldList = Bundle()
                    reasonSoldList.putParcelable("REASONS_SCREEN_MODEL", reasonsData)
                    reasonSoldScreen.setArguments(reasonSoldList)
                    navigator.goToScreen(reasonSoldScreen)
                }
            }
        }
    }
}
