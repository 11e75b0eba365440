package unnamed

import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import at.syrodor.ad_detail.AdGalleryScreen
import at.syrodor.ad_detail.AdvertDetailScreen
import at.syrodor.ad_detail.AdvertRequestScreen
import at.syrodor.ad_detail_jobs.JobsAdvertDetailScreen
import at.syrodor.app_update_helper.AppUpdateHelper
import at.syrodor.aza.bapAza.AzaContactScreen
import at.syrodor.aza.bapAza.BapAzaCategoryScreen
import at.syrodor.aza.bapAza.CategorySelectionHintDialog
import at.syrodor.aza.immoaza.ImmoAzaSubScreen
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
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory
import com.braze.ui.inappmessage.views.InAppMessageModalView
import com.google.android.play.core.install.InstallException
import io.didomi.sdk.view.mobile.DidomiToggle

/**
 * Each click is routed by actionId, and target is cast to the type that actionId expects. A
 * mismatched pair throws ClassCastException on click, not at construction.
 */
class ViewClickDispatcher(val target: Any, val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val b = target
        when (actionId) {
            0 -> (b as AdGalleryScreen).onBackPressedHandler.handleBackPress(null)
            1 -> (b as AdvertRequestScreen).onBackPressedHandler.handleBackPress(null)
            2 -> {
                val helper = b as AppUpdateHelper
                val am = helper.appUpdateManager
                val service = am.service
                val packageName = am.context.packageName
                val connection = service.connection
                // Without a bound service connection the update cannot be completed. The error
                // code -9 is only logged, and the failed result built below is discarded.
                if (connection == null) {
                    val logger = AppUpdateService.logger
                    val args = arrayOf<Any>(-9)
                    // Level 6 is Log.ERROR, so the message is formatted only when error logging is
                    // enabled for the "PlayCore" tag.
                    if (Log.isLoggable("PlayCore", 6)) {
                        PlayCoreLogger.formatMessage(logger.tag, "onError(%d)", args)
                    }
                    Utils.forException(InstallException(-9))
                } else {
                    AppUpdateService.logger.info("completeUpdate(%s)", packageName)
                    val taskSource = TaskSource()
                    // The inner task carries the package name. The outer task runs it on the
                    // connection's handler thread, and both report to the same task source.
                    val request = ServiceTask(service, taskSource, taskSource, packageName, 1)
                    val wrapper = ServiceTask(connection, taskSource, taskSource, request, 2)
                    connection.handler().post(wrapper)
                }
            }
            3 -> (b as AzaContactScreen).flowController.goBack()
            4 -> (b as TooltipController).hide()
            5 -> {
                b as WidgetAdapterItem
                val model = b.model as BadgeTextModel
                val badgeUrl = model.url
                // An empty URL is treated like a missing one, so the badge click then does
                // nothing.
                val urlOrNull = if (badgeUrl != null && badgeUrl.length > 0) badgeUrl else null
                if (urlOrNull != null) {
                    val listener = b.onBadgeTextClickListener
                    val title = model.description
                    // The badge listener must be an AdvertDetailScreen, because its navigation
                    // host opens the web view.
                    val screen = listener as AdvertDetailScreen
                    WebViewLauncher.open(screen.navigationHost, Utils.normalize(urlOrNull).toString(), title, 48)
                }
            }
            6 -> (b as BapAzaCategoryScreen).flowController.goBack()
            7 -> (b as BaseFavoriteAdsScreen).onBackPressedHandler.handleBackPress(null)
            8 -> ((b as LayoutSpec).owner.refreshAction as RefreshCallback).invoke()
            9 -> (b as CategorySelectionHintDialog).dismiss()
            10 -> {
                val host = b as SearchFieldController
                val binding = host.editText
                if (binding != null) {
                    val editable = binding.text
                    // Focus moves to the edit text only if the clicked view held it, so a clear
                    // from outside does not steal focus.
                    if (v.hasFocus()) {
                        binding.requestFocus()
                    }
                    if (editable != null) {
                        editable.clear()
                    }
                    // The host is notified after the text is emptied, so it sees the cleared
                    // state.
                    host.onTextCleared()
                }
            }
            11 -> (b as FormsInputIconView).editText.setText("")
            12 -> (b as CommonSearchSuggestionScreen).onBackPressedHandler.handleBackPress(null)
            13 -> {
                val screen = b as CropPictureScreen
                val lanhost = screen.activityHost
                // 0 is Activity.RESULT_CANCELED, so the crop is reported as cancelled before the
                // activity closes.
                lanhost.activity().setResult(0)
                lanhost.activity().finish()
            }
            14 -> DefaultInAppMessageModalViewFactory.a(b as DefaultInAppMessageModalViewFactory, v)
            15 -> DefaultInAppMessageViewWrapper.j(b as DefaultInAppMessageViewWrapper, v)
            16 -> DidomiToggle.a(b as DidomiToggle, v)
            17 -> (b as DropdownView).toggleDropdown()
            18 -> (b as EditProfileScreen).onBackPressedHandler.handleBackPress(null)
            19 -> FavoriteAdCommonListItem.openMortgageLink(b as FavoriteAdCommonListItem)
            20 -> {
                val others = b as FavoriteFolderSelectionScreen
                // In edit mode, a click leaves edit mode instead of going back. The negation
                // always yields false here.
                if (!(others.isEditMode())) {
                    others.onBackPressedHandler.handleBackPress(null)
                } else {
                    others.setEditMode(!(others.isEditMode()))
                    others.updateEditMode()
                }
            }
            21 -> (b as ControllerState).let { it.inputView as EditText }.setText("")
            22 -> {
                b as GuaranteeItem
                val host = b.screen
                val model = b.widgetVM
                // screen may be null, and then the click is not tracked, but the item still
                // expands.
                host?.trackReadMore("Guarantee")
                model.expanded = true
                val binding = b.binding
                (binding.descriptionContainer as LinearLayout).setVisibility(8)
                val binding2 = b.binding
                (binding2.description as SelectableTextViewForList).setText(model.fullDescription)
            }
            23 -> (b as ImmoAzaSubScreen).onBackClicked()
            24 -> {
                b as ImmoSearchEntryView
                b.immoUm.onSearchClicked()
            }
            25 -> InAppMessageModalView.h(b as InAppMessageModalView, v)
            26 -> BackPressedHandler.navigateBack(
                ((b as MapHolder).content as JobApplicationSuccessScreen).onBackPressedHandler,
                null,
                3
            )
            27 -> (b as JobsAdvertDetailScreen).onBackPressedHandler.handleBackPress(null)
            28 -> {
                b as JobsSearchEntryView
                b.jobsUM.onSearchClicked(false)
            }
            else -> (b as ItemClickHandler).run {
                listener.onItemClick(item)
            }
        }
    }
}
