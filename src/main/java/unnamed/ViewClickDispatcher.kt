/*
 * Uses one click listener type for many screens and list items. actionId, fixed at construction,
 * selects the branch, and each branch casts target to the one type it expects. A mismatched pair
 * throws ClassCastException on click. Ids with no branch (2, 6, 8, 10, 14–17, 21, 23, 25 and
 * anything above 28) make the click do nothing. Most branches either go back through the screen's
 * screenFlow.onBackClicked(null), close or finish the host, or call one method on the item's own
 * model or view.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import at.syrodor.ad_detail.AdGalleryScreen
import at.syrodor.ad_detail.AdvertDetailScreen
import at.syrodor.ad_detail.AdvertRequestScreen
import at.syrodor.ad_detail_jobs.JobsAdvertDetailScreen
import at.syrodor.aza.bapAza.AzaContactScreen
import at.syrodor.customviews.widgets.SelectableTextViewForList
import at.syrodor.favorites.screens.favoriteads.base.BaseFavoriteAdsScreen
import at.syrodor.favorites.screens.favoriteads.common.listitems.FavoriteAdCommonListItem
import at.syrodor.favorites.screens.favoritefolderselection.FavoriteFolderSelectionScreen
import at.syrodor.job_application.applicationsuccess.JobApplicationSuccessScreen
import at.syrodor.models.addetail.viewmodel.BadgeTextModel
import at.syrodor.pictureeditor.crop.CropPictureScreen
import at.syrodor.search_entry.entry.views.verticals.ImmoSearchEntryView
import at.syrodor.search_entry.entry.views.verticals.JobsSearchEntryView
import at.syrodor.search_suggestions.common.CommonSearchSuggestionScreen
import at.syrodor.user_profile.profile.EditProfileScreen
import at.syrodor.webview.WebViewLauncher

class ViewClickDispatcher(val target: Any, val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val b = target
        when (actionId) {
            0 -> (b as AdGalleryScreen).screenFlow.onBackClicked(null)
            1 -> (b as AdvertRequestScreen).screenFlow.onBackClicked(null)
            // This branch goes back through the activity's own back press, not a screenFlow.
            3 -> (b as AzaContactScreen).activityHost.getActivityContext().onBackPressed()
            4 -> (b as TooltipController).uploadPicture()
            5 -> {
                b as WidgetAdapterItem
                val model = b.model as BadgeTextModel
                val badgeUrl = model.url
                // A null or empty url both count as no link, so the click opens nothing.
                val urlOrNull = if (badgeUrl != null && badgeUrl.length > 0) badgeUrl else null
                if (urlOrNull != null) {
                    val listener = b.binding
                    val title = model.description
                    // The badge listener must be an AdvertDetailScreen, because its activity
                    // opens the web view.
                    val screen = listener as AdvertDetailScreen
                    // The badge description becomes the web view's title.
                    WebViewLauncher.openWithDefaults(screen.activity, urlOrNull, title, 48)
                }
            }
            7 -> (b as BaseFavoriteAdsScreen).screenFlow.onBackClicked(null)
            9 -> (b as androidx.fragment.app.DialogFragment).dismiss()
            11 -> (b as FormsInputIconView).editText.setText("")
            12 -> (b as CommonSearchSuggestionScreen).screenFlow.onBackClicked(null)
            13 -> {
                val screen = b as CropPictureScreen
                val lanhost = screen.activityHost
                // The crop is reported as cancelled before the
                // activity closes.
                lanhost.getActivityContext().setResult(Activity.RESULT_CANCELED)
                lanhost.getActivityContext().finish()
            }
            18 -> (b as EditProfileScreen).screenFlow.onBackClicked(null)
            19 -> FavoriteAdCommonListItem.openMortgageLink(b as FavoriteAdCommonListItem)
            20 -> {
                val others = b as FavoriteFolderSelectionScreen
                // With bulk delete on, the first click switches it off and refreshes the toolbar;
                // only a click with it already off navigates back.
                if (!(others.isBulkDeleteEnabled)) {
                    others.screenFlow.onBackClicked(null)
                } else {
                    others.isBulkDeleteEnabled = !(others.isBulkDeleteEnabled)
                    others.updateToolbar()
                }
            }
            22 -> {
                b as GuaranteeItem
                val host = b.screen
                val model = b.widgetVM
                // A null screen skips tracking, but the item still expands.
                host?.trackReadMore("Guarantee")
                // The expanded flag is set on the model, while the binding's container is hidden
                // and its text replaced directly.
                model.expanded = true
                val binding = b.binding
                binding.descriptionContainer.setVisibility(View.GONE)
                val binding2 = b.binding
                binding2.description.setText(model.fullDescription)
            }
            24 -> {
                b as ImmoSearchEntryView
                // Reloads the immo entry data through its immoUm.
                b.immoUm.fetchData()
            }
            26 -> ScreenNavigator.popToScreenWithDefaults(
                (b as JobApplicationSuccessScreen).screenFlow,
                null,
                3
            )
            27 -> (b as JobsAdvertDetailScreen).screenFlow.onBackClicked(null)
            28 -> {
                b as JobsSearchEntryView
                // Asks jobsUM to retry after an error.
                b.jobsUM.retryOnError()
            }
        }
    }
}
