/*
 * Runs the My Ads steps that follow a chosen action. Reasons fetches report loading, data or
 * error; data opens a reasons screen with a ReasonsScreenModel argument, or, for delete replies
 * without reasons, a confirmation dialog whose buttons carry the delete uri and the ad id or ids.
 * Bulk change replies become a toast of successes and, when some failed, a dialog. An ad's item
 * actions are built from its context links whose action code, from getActionCode, is allowed.
 */
package at.syrodor.myads

import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import at.syrodor.models.addetail.dto.AdDetail
import at.syrodor.models.bulkchange.BulkChangeResponseData
import at.syrodor.model.common.ContextLink
import at.syrodor.models.profile.myads.MyAdsItemAction
import at.syrodor.dialogs.DialogButton
import at.syrodor.myads.deletereasons.DeleteReasonsScreen
import at.syrodor.myads.parcel.ChunkResult
import at.syrodor.myads.parcel.ReplyResult
import at.syrodor.myads.soldreasons.SoldReasonsScreen
import unnamed.BaseScreen
import unnamed.DialogStyles
import unnamed.EmptyParcelable2
import unnamed.EmptyParcelableState2
import unnamed.ReasonsScreenModel
import unnamed.ScreenNavigator
import unnamed.MessageDialogBuilder
import unnamed.createMessageDialog

fun showDeleteDialog(
    myAdsScreen: MyAdsScreen,
    selectedAdIdList: List<Long>,
    myAdsUri: String,
) {
    // Exactly one id gets the single-ad dialog with a Long under "data"; any other count, an empty
    // list included, gets the bulk dialog with an ArrayList copy, a Serializable type that
    // putSerializable can hold.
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
    // The delete uri goes under "uri" and the id list under "data", and this one bundle instance
    // is attached to both buttons below.
    val deleteBundle =
        Bundle().apply {
            putString("uri", adUrl)
            putSerializable("data", activeSelectedAdIdList)
        }
    createMessageDialog(
        MessageDialogBuilder().apply {
            id = R.id.dialog_myAds_confirm_bulkDelete
            // Title and message are plural strings picked by the number of ids, so 3 selected ads
            // select the form for 3.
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
        it.show(myAdsScreen.hostCallbacks.supportFragmentManager, "MessageDialog")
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
            // Unlike the bulk dialog, "data" here holds one Long, and the dialog id differs too,
            // which tells the two bundles apart.
            putLong("data", adId)
        }
    createMessageDialog(
        MessageDialogBuilder().apply {
            id = R.id.dialog_myAds_confirm_delete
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
        it.show(myAdsScreen.hostCallbacks.supportFragmentManager, "MessageDialog")
    }
}

/**
 * One state of the delete reasons fetch: the progress while it loads, then the delete reasons
 * screen with the reply's reasons, or the plain delete confirmation when the reply has none.
 */
fun showDeleteReasonsDialog(myAdsScreen: MyAdsScreen, state: ReplyResult) {
    when (state) {
        EmptyParcelable2 -> myAdsScreen.showProgress()
        is ReplyResult.ReplyData -> {
            myAdsScreen.hideProgress()
            val response = state.response
            val reasons = response.deleteReasons
            if (reasons != null) {
                openReasonsScreen(
                    myAdsScreen,
                    DeleteReasonsScreen(myAdsScreen.screenFlow),
                    ReasonsScreenModel(response.bulkDelete, response.deleteUrl, reasons, response.adIds),
                )
            } else {
                // Without reasons, the reply's ids and delete url go to showDeleteDialog, so one
                // id yields the single confirmation and several the bulk one.
                showDeleteDialog(myAdsScreen, response.adIds, response.deleteUrl)
            }
        }
        is ReplyResult.ReplyError -> myAdsScreen.showError(state.errorMessage)
    }
}

/**
 * One state of the sold reasons fetch: the progress while it loads, then the sold reasons screen
 * for the ad; a reply without reasons shows nothing.
 */
fun showSoldReasonsDialog(myAdsScreen: MyAdsScreen, state: ChunkResult) {
    when (state) {
        EmptyParcelableState2 -> myAdsScreen.showProgress()
        is ChunkResult.ChunkData -> {
            myAdsScreen.hideProgress()
            val response = state.response
            // Progress is hidden before this check, so a reply without soldReasons just ends the
            // progress and opens nothing.
            val reasons = response.soldReasons ?: return
            // The model gets the set-as-sold url and a one-element id list, since this reply
            // concerns a single ad.
            openReasonsScreen(
                myAdsScreen,
                SoldReasonsScreen(myAdsScreen.screenFlow),
                ReasonsScreenModel(actionUrl = response.setAsSoldUrl, reasonList = reasons, selectedAdIds = listOf(response.adId)),
            )
        }
        is ChunkResult.ChunkError -> myAdsScreen.showError(state.errorMessage)
    }
}

/** The reasons screens read their model under REASONS_SCREEN_MODEL. */
private fun openReasonsScreen(myAdsScreen: MyAdsScreen, reasonsScreen: BaseScreen, model: ReasonsScreenModel) {
    // The model is attached as a Parcelable argument before the screen is handed to the navigator.
    reasonsScreen.applyArguments(Bundle().apply { putParcelable("REASONS_SCREEN_MODEL", model) })
    ScreenNavigator.goToScreenWithDefaults(myAdsScreen.screenFlow, reasonsScreen, null, false, 0, false, 126)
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

/**
 * Takes toDelete as the ads sent, failedAdIds as the failures and the difference as successes.
 * E.g. 5 sent with 2 failed give a toast "3 " plus the bulkChangeRes plural for 3, and a dialog "2
 * " plus the bulkChangeErrorRes plural for 2.
 */
fun showBulkChangeResult(
    androidScreen: MyAdsScreen,
    bulkChangeResponse: BulkChangeResponseData,
    bulkChangeRes: Int,
    bulkChangeErrorRes: Int,
) {
    val modifiedAmount = bulkChangeResponse.toDelete.size
    // A null failedAdIds counts as zero failures, so every ad in toDelete counts as successful.
    val failedAmount = bulkChangeResponse.failedAdIds?.size ?: 0
    val successfulAmount = modifiedAmount - failedAmount
    val bulkResult = androidScreen.hostCallbacks.resources.getQuantityString(bulkChangeRes, successfulAmount)
    val activity = androidScreen.hostCallbacks

    activity.let {
        val message = StringBuilder().apply { append(successfulAmount).append(" ").append(bulkResult) }.toString()
        // The dialog appears only when something failed; the toast below is shown in every case,
        // reading "0 ..." when nothing succeeded.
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
            dialog.show(activity.supportFragmentManager, "MessageDialog")
        }
        Toast.makeText(it, message, Toast.LENGTH_LONG).show()
    }
}

/**
 * Converts each model's adId with toLong() into a presized ArrayList, keeping the order of the
 * input list.
 */
internal fun extractAdIds(listToBeModified: List<MyAdsScreen.BulkChangeModel>): ArrayList<Long> {
    val idListFromSelectedItems = ArrayList<Long>(listToBeModified.size)
    listToBeModified.forEach { idListFromSelectedItems.add(it.adId.toLong()) }
    return idListFromSelectedItems
}

/**
 * Returns null when the ad has no status actions or links, otherwise a list, maybe empty, of links
 * with an allowed code. setAdSold drops salesAd, and an active advert drops code 8. E.g. links
 * setAdSold, salesAd, "8" and "99" on an active ad leave only setAdSold.
 */
fun buildItemActions(adDetail: AdDetail): ArrayList<MyAdsItemAction>? {
    val allowedLinks =
        adDetail.advertEditStatusActionsList
            ?.contextLinkList
            ?.contextLink
            ?.filter { link ->
                ALLOWED_ACTION_CODES.contains(link.getActionCode())
            }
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

/**
 * Numeric ids are returned as parsed; any other id makes toInt throw and is mapped by name,
 * unknown names giving -1. Both -1 and numbers outside 1..14, e.g. "20", miss
 * ALLOWED_ACTION_CODES, so buildItemActions drops them.
 */
fun ContextLink.getActionCode(): Int =
    try {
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
