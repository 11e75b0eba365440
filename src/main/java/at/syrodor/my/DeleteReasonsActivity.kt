/*
 * Shows a screen for picking ad deletion reasons: start packs the reasons, delete URL, ad ids and
 * bulk flag into Intent extras and launches for a result, and showScreen later reads them back
 * into the model given to the screen.
 */
package at.syrodor.my

import android.app.Activity
import android.content.Intent
import at.syrodor.ScreenFlowActivityV2
import at.syrodor.convenience.getExtra
import at.syrodor.convenience.getExtraOrDefault
import at.syrodor.convenience.startForResult
import at.syrodor.model.ad.DeleteReasonList
import screenflow.core.Screen

class DeleteReasonsActivity : ScreenFlowActivityV2() {
    override val screenClass = DeleteReasonsScreen::class.java

    /**
     * Other screen types are ignored; a missing bulk flag reads as false and missing ad ids as an
     * empty list.
     */
    override fun showScreen(screen: Screen) {
        (screen as? DeleteReasonsScreen)?.also {
            val isBulkDelete = getExtraOrDefault(bulkDeleteExtra, false)
            val deleteUrl = getExtra<String>(deleteUrlExtra)
            val deleteReasons = getExtra<DeleteReasonList>(deleteReasonsExtra)
            val adIds = getExtraOrDefault(adIdsExtra, ArrayList<Long>())
            it.setDeleteReasonsScreenModel(
                DeleteReasonsScreenModel(isBulkDelete, deleteUrl, deleteReasons, adIds)
            )
        }
    }

    companion object {
        private var requestCode = 3434

        private var deleteReasonsExtra = "ExtraDeleteReasons"
        private var deleteUrlExtra = "ExtraDeleteUrl"
        private var adIdsExtra = "ExtraAdIds"
        private var bulkDeleteExtra = "ExtraBulkDelete"

        fun getRequestCode() = requestCode

        fun getDeleteReasonsExtra() = deleteReasonsExtra

        fun getDeleteUrlExtra() = deleteUrlExtra

        fun getAdIdsExtra() = adIdsExtra

        fun getBulkDeleteExtra() = bulkDeleteExtra

        fun start(ctx: Activity, deleteReasons: DeleteReasonList, adIds: List<Long>, deleteUrl: String, bulk: Boolean) {
            Intent(ctx, DeleteReasonsActivity::class.java).also {
                // With SINGLE_TOP, an instance already on the back stack is reused and those above
                // it cleared, instead of stacking another.
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                it.putExtra(deleteReasonsExtra, deleteReasons)
                it.putExtra(deleteUrlExtra, deleteUrl)
                // Copied into an ArrayList so the extra matches the ArrayList<Long> read back in
                // showScreen.
                it.putExtra(adIdsExtra, ArrayList(adIds))
                it.putExtra(bulkDeleteExtra, bulk)
                ctx.startForResult(it, requestCode)
            }
        }

    }
}
