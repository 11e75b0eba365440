package at.syrodor.myads

import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import at.syrodor.models.addetail.dto.AdDetail
import at.syrodor.models.bulkchange.BulkChangeResponseData
import at.syrodor.model.common.ContextLink
import at.syrodor.models.profile.myads.MyAdsItemAction
import at.syrodor.dialogs.DialogButton
import unnamed.DialogStyles
import unnamed.MessageDialogBuilder
import unnamed.SharedUtils
import unnamed.createMessageDialog

fun showDeleteDialog(
    myAdsScreen: MyAdsScreen,
    selectedAdIdList: List<Long>,
    myAdsUri: String,
) {
    // A single id uses its own dialog id and stores the id as a Long instead of a list under
    // "data".
    if (selectedAdIdList.size == 1) {
        showSingleDeleteDialog(myAdsScreen, selectedAdIdList.first(), myAdsUri)
    } else {
        showMultiDeleteDialog(myAdsScreen, ArrayList(selectedAdIdList), myAdsUri)
    }
}

fun showMultiDeleteDialog(
    myAdsScreen: MyAdsScreen,
    activeSelectedAdIdList: ArrayList<Long>,
    adUrl: String,
) {
    val deleteBundle =
        Bundle().apply {
            putString("uri", adUrl)
            // Both buttons share this bundle, so the handler reads the same uri and ids whichever
            // is pressed.
            putSerializable("data", activeSelectedAdIdList)
        }
    createMessageDialog(
        MessageDialogBuilder().apply {
            id = R.id.dialog_myAds_confirm_bulkDelete
            title = myAdsScreen.hostCallbacks.resources.getQuantityString(R.plurals.bulk_delete_multiple_action_title, activeSelectedAdIdList.size)
            message =
                myAdsScreen.hostCallbacks.resources.getQuantityString(R.plurals.bulk_delete_multiple_action, activeSelectedAdIdList.size)
            positiveButton =
                DialogButton().apply {
                    buttonId = 2131362703
                    textId = 2131952149
                    bundleExtra = deleteBundle
                }
            negativeButton =
                DialogButton().apply {
                    buttonId = 2131362701
                    textId = 2131952144
                    bundleExtra = deleteBundle
                }
        },
    ).let {
        SharedUtils.showDialog(myAdsScreen.hostCallbacks, it, "MessageDialog")
    }
}

private fun showSingleDeleteDialog(
    myAdsScreen: MyAdsScreen,
    adId: Long,
    adUrl: String,
) {
    val dialogBundle =
        Bundle().apply {
            putString("uri", adUrl)
            putLong("data", adId)
        }
    createMessageDialog(
        MessageDialogBuilder().apply {
            id = R.id.dialog_myAds_confirm_delete
            // Count 1 picks the singular plural form of the same strings the multi dialog uses.
            title = myAdsScreen.hostCallbacks.resources.getQuantityString(R.plurals.bulk_delete_multiple_action_title, 1)
            message =
                myAdsScreen.hostCallbacks.resources.getQuantityString(R.plurals.bulk_delete_multiple_action, 1)
            negativeButton = DialogStyles.WARNING_DIALOG
            positiveButton =
                DialogButton().apply {
                    buttonId = 2131362709
                    textId = 2131952185
                    bundleExtra = dialogBundle
                }
        },
    ).let {
        SharedUtils.showDialog(myAdsScreen.hostCallbacks, it, "MessageDialog")
    }
}

/**
 * returns the url.build("adId=xyz&adId=zyx"...)
 */
internal fun buildAdIdsUri(
    baseUrl: String,
    adIds: List<Number>,
): String =
    Uri
        .parse(baseUrl)
        .buildUpon()
        .apply { adIds.forEach { adId -> appendQueryParameter("adId", adId.toLong().toString()) } }
        .toString()

fun showBulkChangeResult(
    androidScreen: MyAdsScreen,
    bulkChangeResponse: BulkChangeResponseData,
    bulkChangeRes: Int,
    bulkChangeErrorRes: Int,
) {
    // Success count is toDelete minus failed ids; e.g. 5 to delete with 2 failed gives 3, and a
    // null failed list counts as 0.
    val modifiedAmount = bulkChangeResponse.toDelete.size
    val failedAmount = bulkChangeResponse.failedAdIds?.size ?: 0
    val successfulAmount = modifiedAmount - failedAmount
    val bulkResult = androidScreen.hostCallbacks.resources.getQuantityString(bulkChangeRes, successfulAmount)
    val activity = androidScreen.hostCallbacks

    activity.let {
        // The count is prefixed because the plural string holds only the text; e.g. "3 " plus the
        // quantity string for 3.
        val message = StringBuilder().apply { append(successfulAmount).append(" ").append(bulkResult) }.toString()
        // The error dialog appears only when something failed; the toast with the success count is
        // always shown.
        if (failedAmount > 0) {
            val bulkErrorText = androidScreen.hostCallbacks.resources.getQuantityString(bulkChangeErrorRes, failedAmount)
            val failedMessage = StringBuilder().apply { append(failedAmount).append(" ").append(bulkErrorText) }.toString()
            val dialog =
                createMessageDialog(
                    MessageDialogBuilder().apply {
                        id = R.id.dialog_id_bulk_error
                        titleRes = R.string.app_name
                        this.message = failedMessage
                        positiveButton = DialogStyles.RETRY_DIALOG
                    },
                )
            SharedUtils.showDialog(activity, dialog, "MessageDialog")
        }
        Toast.makeText(it, message, Toast.LENGTH_LONG).show()
    }
}

internal fun extractAdIds(listToBeModified: List<MyAdsScreen.BulkChangeModel>): ArrayList<Long> {
    // Ids are converted to Long in the list's original order.
    val idListFromSelectedItems = ArrayList<Long>(listToBeModified.size)
    listToBeModified.forEach { idListFromSelectedItems.add(it.adId.toLong()) }
    return idListFromSelectedItems
}

/**
 * Returns null when the ad has no context links; otherwise only links whose action code is in the
 * allowed set become actions.
 */
fun buildItemActions(adDetail: AdDetail): ArrayList<MyAdsItemAction>? {
    val allowedLinks =
        adDetail.advertEditStatusActionsList
            ?.contextLinkList
            ?.contextLink
            ?.filter { link ->
                ALLOWED_ACTION_CODES.contains(link.getActionCode())
            }
    // When a "setAdSold" link is present, the "salesAd" link is dropped so only one sold-type
    // action shows.
    val hasSoldAction = allowedLinks?.any { it.id == "setAdSold" }

    val itemActions =
        allowedLinks
            ?.filter { link ->
                !(hasSoldAction == true && link.id == "salesAd")
            }?.filter { link ->
                // the upselling action is hidden for active adverts
                !(adDetail.advertEditStatusActionsList?.isAdvertActive == true && link.getActionCode() == 8)
            }?.mapTo(ArrayList()) { link -> MyAdsItemAction(link, adDetail) }

    return itemActions
}

/**
 * The action codes that MyAdsScreen.notifyStatus carries out when one is picked in the chooser.
 */
private val ALLOWED_ACTION_CODES = (1..14).toSet()

fun ContextLink.getActionCode(): Int =
    try {
        // Numeric ids are used as the code directly; other ids fall back to the name mapping
        // below, and unknown names give -1.
        this.id.toInt()
    } catch (e: Exception) {
        when (id) {
            "setAdSold" -> 12
            "markAdReserved" -> 10
            "removeMarkAdReserved" -> 11
            "salesAd" -> 9
            "upsellingsActiveAd" -> 8
            "editRejectedAd" -> 13
            "priceSheetLink" -> 14
            else -> -1
        }
    }
