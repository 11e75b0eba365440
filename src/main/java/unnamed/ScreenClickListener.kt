/*
 * Dispatches a click to one of 30 actions chosen by the classId given at construction, so one
 * listener class serves many screens, dialogs, list items and widgets. Ids 0 to 28 each have their
 * own branch, and every other id falls to the UserAlertListScreen branch. Each branch casts target
 * to the type it expects, so pairing an id with the wrong target type fails only when the view is
 * clicked. Several branches just navigate back through the target's host; the dialog branches
 * dismiss and hand a result to a DoubleButtonDialogClickListener, and two advert detail branches
 * track clicks before opening a dialog or web view.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import at.syrodor.MainActivity
import at.syrodor.R
import at.syrodor.ad_detail.AdvertDetailScreen
import at.syrodor.ad_detail_jobs.JobsAdvertDetailScreen
import at.syrodor.aza.motorAza.MotorAzaStep2Screen
import at.syrodor.aza.motorAza.widget.MotorAzaAttribute
import at.syrodor.dialogs.OnBoardingDialog
import at.syrodor.dialogs.RangeDialog
import at.syrodor.dialogs.TextInputDialog
import at.syrodor.filter.screens.subnavigators.jobsnested.NestedNavigatorChildScreen
import at.syrodor.map.MapsScreen
import at.syrodor.models.addetail.viewmodel.ReportAdModel
import at.syrodor.models.addetail.viewmodel.SimilarAdsModel
import at.syrodor.models.addetail.viewmodel.SustainabilityInfoModel
import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.myads.MyAdsNavigatorScreen
import at.syrodor.myads.MyAdsScreen
import at.syrodor.personalization.PersonalizationPreferenceListScreen
import at.syrodor.personalization.views.PersonalizationListItem
import at.syrodor.search_entry.SearchEntryNavigatorScreen
import at.syrodor.search_entry.entry.views.listitems.jobs.LoginBannerItem
import at.syrodor.search_entry.entry.views.verticals.MotorSearchEntryView
import at.syrodor.search_views.adapter.SearchListShowAllLinkedAdsItem
import at.syrodor.tenant_profile.screens.LessorExchangeArchiveScreen
import at.syrodor.tenant_profile.screens.LessorOverviewScreen
import at.syrodor.tenant_profile.views.sortdropdown.SortDropdown
import at.syrodor.tenant_profile.views.sortdropdown.SortOption
import at.syrodor.tracking.piano.WhPianoImpl
import at.syrodor.user_profile.verification.PhoneVerificationInputScreen
import at.syrodor.useralerts.screen.list.UserAlertListScreen
import at.syrodor.webview.WebViewLauncher
import java.io.Serializable

/**
 * Click listener shared by several screens and views; [classId] selects the action run on [target].
 */
class ScreenClickListener(
    val target: Any, val classId: Int
) : View.OnClickListener {
    /**
     * Each branch casts target to the type its id expects and then returns, so one action runs per
     * click; a target of the wrong type throws ClassCastException before that branch does any
     * work.
     */
    override fun onClick(view: View) {
        val screen3 = this.target
        when (classId) {
            0 -> {
                (screen3 as LessorExchangeArchiveScreen).onActionClicked()
                return
            }

            1 -> {
                LoginBannerItem.performClick(screen3 as LoginBannerItem)
                return
            }

            2 -> {
                val loading = (screen3 as MainActivity).initialDataUM
                loading.refresh(true)
                return
            }

            3 -> {
                val vb =
                    (screen3 as MapsScreen)
                // Goes through the back-pressed dispatcher rather than closing the screen
                // directly, so any enabled back callbacks registered on it get the first chance to
                // handle the press.
                vb.hostCallbacks.onBackPressedDispatcher.onBackPressed()
                return
            }

            4 -> {
                val motorAzaAttribute = screen3 as MotorAzaAttribute
                // Reads the current state and writes its negation, so each click flips the
                // attribute: checked becomes unchecked and back again.
                motorAzaAttribute.setChecked(!motorAzaAttribute.isChecked())
                return
            }

            5 -> {
                val screen4 =
                    screen3 as MotorAzaStep2Screen
                screen4.onBeforeShow()
                screen4.controller.update()
                return
            }

            6 -> {
                val motorSearchEntryView = screen3 as MotorSearchEntryView
                motorSearchEntryView.motorUm.reload()
                return
            }

            7 -> {
                val myAdsNavigatorScreen = screen3 as MyAdsNavigatorScreen
                // Cases 7, 8, 9, 14, 15, 20 and the else branch share this action,
                // navigateBack(null) on the target's host; they differ only in the type target is
                // cast to.
                myAdsNavigatorScreen.host.navigateBack(null)
                return
            }

            8 -> {
                val myAdsScreen = screen3 as MyAdsScreen
                myAdsScreen.host.navigateBack(null)
                return
            }

            9 -> {
                val nestedNavigatorChildScreen =
                    screen3 as NestedNavigatorChildScreen
                nestedNavigatorChildScreen.host.navigateBack(null)
                return
            }

            10 -> {
                val idVDialog = screen3 as OnBoardingDialog
                val doubleButtonDialogClickListener: DoubleButtonDialogClickListener? =
                    idVDialog.listener
                // With no listener the dialog is only dismissed below, and nothing is reported.
                if (doubleButtonDialogClickListener != null) {
                    val context: Context? = idVDialog.context
                    // A null context yields no package info, which selects the second constant
                    // below.
                    val packageInfo: PackageInfo? = if (context != null) {
                        context.packageManager.getPackageInfo(context.packageName, 0)
                    } else {
                        null
                    }
                    // Picks the first constant only when the app's first install time equals its
                    // last update time, meaning it has not been updated since install; otherwise,
                    // or with no package info, the second. Example: both times equal gives the
                    // first, and any later update gives the second.
                    val i =
                        if (packageInfo != null && packageInfo.firstInstallTime == packageInfo.lastUpdateTime) 2131363536 else 2131363537
                    // Reports the result as the negative button, passing the chosen constant as
                    // the id and no extras.
                    doubleButtonDialogClickListener.notifyResult(
                        R.id.buttonNegative,
                        i,
                        null
                    )
                }
                // Dismissal runs on every path of this case, after the listener, if any, has been
                // notified.
                idVDialog.dismiss()
                return
            }

            11 -> {
                val advertDetailScreen: AdvertDetailScreen? =
                    (screen3 as OpeningHoursWidgetHolder).advertDetailScreen
                // A null screen, adapter or item list ends the case with no effect.
                if (advertDetailScreen != null) {
                    val adapter = advertDetailScreen.similarAdsAdapter
                    if (adapter != null) {
                        val sx = adapter.items
                        if (sx != null) {
                            // Only the first SellerCommercialWidget in the adapter's items is
                            // used; if none exists the click does nothing, otherwise the screen
                            // scrolls to that widget's type.
                            val sellerCommercialWidget = sx.firstOrNull { it is SellerCommercialWidget }
                            if (sellerCommercialWidget != null) {
                                advertDetailScreen.scrollToWidgetType(sellerCommercialWidget.type)
                            }
                            return
                        }
                    }
                }
                return
            }

            12 -> {
                val passwordFieldHolder = screen3 as PasswordFieldHolder
                val textView = passwordFieldHolder.passwordInput
                if (textView != null) {
                    // Captured before the transformation method changes and restored afterwards,
                    // so the cursor keeps its place; getSelectionEnd gives -1 when there is no
                    // selection, which skips the restore.
                    val selectionEnd = textView.selectionEnd
                    // Hidden means a PasswordTransformationMethod is installed; setting null shows
                    // plain text and installing the shared instance masks it again, so each click
                    // toggles visibility.
                    val isPasswordHidden =
                        passwordFieldHolder.passwordInput?.transformationMethod is PasswordTransformationMethod
                    if (isPasswordHidden) {
                        passwordFieldHolder.passwordInput!!.setTransformationMethod(null)
                    } else {
                        passwordFieldHolder.passwordInput!!.setTransformationMethod(PasswordTransformationMethod.getInstance())
                    }
                    if (selectionEnd >= 0) {
                        passwordFieldHolder.passwordInput!!.setSelection(selectionEnd)
                    }
                    // Called after the swap so the icon reflects the new visibility state.
                    passwordFieldHolder.updateToggleIcon()
                }
                return
            }

            13 -> {
                PersonalizationListItem.openPreferenceDetails(screen3 as PersonalizationListItem)
                return
            }

            14 -> {
                val personalizationPreferenceListScreen: PersonalizationPreferenceListScreen =
                    screen3 as PersonalizationPreferenceListScreen
                personalizationPreferenceListScreen.host.navigateBack(null)
                return
            }

            15 -> {
                val phoneVerificationInputScreen: PhoneVerificationInputScreen =
                    screen3 as PhoneVerificationInputScreen
                phoneVerificationInputScreen.host.navigateBack(null)
                return
            }

            16 -> {
                (screen3 as AdvertDetailFactory).invoke()
                return
            }

            17 -> {
                val rangeDialog = screen3 as RangeDialog
                // The dialog is dismissed before the listener check, so it closes even when nobody
                // receives the result.
                rangeDialog.dismiss()
                val doubleButtonDialogClickListener2: DoubleButtonDialogClickListener? =
                    rangeDialog.listener
                if (doubleButtonDialogClickListener2 != null) {
                    val customNumberPickerId: Int = rangeDialog.dialogId
                    val bundle = Bundle()
                    // Both value lists may be null; each chosen element must be a
                    // java.io.Serializable or its cast throws.
                    val sx2 = rangeDialog.fromValues.value as ArrayList<*>?
                    val sx3 = rangeDialog.toValues.value as ArrayList<*>?
                    if (sx2 == null || sx3 == null) {
                        // Reached when at least one list is null: a non-null fromValues adds
                        // EXTRA_FROM_SELECTED alone, while toValues alone, or neither list, leaves
                        // the bundle empty.
                        if (sx2 != null) {
                            bundle.putSerializable(
                                "EXTRA_FROM_SELECTED",
                                sx2[rangeDialog.fromView.currentItem] as Serializable
                            )
                        }
                    } else {
                        // Each list is indexed by its wheel's current position. Example:
                        // fromValues [10, 20, 30] with fromView on 1 and toValues [40, 50] with
                        // toView on 0 put 20 under EXTRA_FROM_SELECTED and 40 under
                        // EXTRA_TO_SELECTED.
                        val currentItem = rangeDialog.fromView.currentItem
                        val currentItem2 = rangeDialog.toView.currentItem
                        val serializable: Serializable = sx2[currentItem] as Serializable
                        val serializable2: Serializable = sx3[currentItem2] as Serializable
                        bundle.putSerializable("EXTRA_FROM_SELECTED", serializable)
                        bundle.putSerializable("EXTRA_TO_SELECTED", serializable2)
                    }
                    // Reported as the positive button under the dialog's own dialogId, so the
                    // receiver can tell which range dialog answered.
                    doubleButtonDialogClickListener2.notifyResult(
                        R.id.buttonPositive,
                        customNumberPickerId,
                        bundle
                    )
                }
                return
            }

            18 -> {
                // The holder's content action is cast to a no-argument function and invoked; its
                // return value is discarded.
                val h2 = screen3 as ContentHolder
                (h2.content.action as Function0<*>).invoke()
                return
            }

            19 -> {
                val reportAdWidget =
                    screen3 as ReportAdWidget
                // The two paths below are independent: a set screen opens the report dialog and
                // tracks the click, and a set holder opens the jobs report dialog, so both run
                // when both are set and neither runs when both are null.
                val advertDetailScreen2: AdvertDetailScreen? = reportAdWidget.screen
                val model2: ReportAdModel = reportAdWidget.model
                if (advertDetailScreen2 != null) {
                    // reportReasonUrl must be non-null here; the !! throws NullPointerException
                    // otherwise, before anything is navigated.
                    val reportReasonUrl: String = model2.reportReasonUrl!!
                    val navigator = advertDetailScreen2.adDetailNavigator
                    val host = advertDetailScreen2.host
                    val dialogArgs =
                        ReportAdDialogArgs(
                            reportReasonUrl,
                            null,
                            ResourceUtils.getString(advertDetailScreen2, 2131953503),
                            ResourceUtils.getString(advertDetailScreen2, 2131953502)
                        )
                    navigator.navigate(host, dialogArgs)
                    val trackingHelper = advertDetailScreen2.trackingHelper
                    val adDetailWidgets = advertDetailScreen2.adDetailWidgets
                    // The tracker must be a WhPianoImpl, or the cast at the trackClick call throws
                    // after the dialog was already opened.
                    val item = trackingHelper.pianoTracker
                    val verticalId = adDetailWidgets?.verticalId
                    val i2 = verticalId ?: -1
                    val pianoTagAudienceId2 =
                        WhPianoProperty("click", "AdDetail")
                    val pianoTagAudienceId: WhPianoProperty =
                        WhPianoProperty("click_chapter1", "Report")
                    // Maps verticalId to the site_level2 value: 1 gives Job&Karriere, 2
                    // Immobilien, 3 Auto&Motor, and any other value, including the -1 used for a
                    // missing widgets object or id, Marktplatz. Example: verticalId 2 tracks
                    // Immobilien.
                    val sx4: String =
                        if (i2 == 1) "Job&Karriere" else if (i2 == 2) "Immobilien" else if (i2 != 3) "Marktplatz" else "Auto&Motor"
                    (item as WhPianoImpl).trackClick(
                        com.uber.rxdogtag.r.N(
                            arrayOf(
                                pianoTagAudienceId2,
                                pianoTagAudienceId,
                                WhPianoProperty("site_level2", sx4)
                            )
                        )
                    )
                }
                // Runs whether or not the screen path ran; the holder must be a
                // JobsAdvertDetailScreen, and it supplies its own title and message strings for
                // the dialog.
                val jobsHolder = reportAdWidget.holder
                if (jobsHolder != null) {
                    val reportReasonUrl2: String = model2.reportReasonUrl!!
                    val screen2 = jobsHolder as JobsAdvertDetailScreen
                    val navigator2 = screen2.jobsNavigator
                    val host2 = screen2.host
                    val title =
                        ResourceUtils.getString(screen2, 2131953528)
                    val message =
                        ResourceUtils.getString(screen2, 2131953527)
                    navigator2.navigate(host2, ReportAdDialogArgs(reportReasonUrl2, null, title, message))
                }
                return
            }

            20 -> {
                val searchEntryNavigatorScreen = screen3 as SearchEntryNavigatorScreen
                searchEntryNavigatorScreen.host.navigateBack(null)
                return
            }

            21 -> {
                val searchListShowAllLinkedAdsItem =
                    screen3 as SearchListShowAllLinkedAdsItem
                SearchListShowAllLinkedAdsItem.notifyShowAllClicked(searchListShowAllLinkedAdsItem)
                return
            }

            22 -> {
                val searchMenuAction = screen3 as SearchMenuAction
                searchMenuAction.invoke()
                return
            }

            23 -> {
                val sky = screen3 as SimilarAdsWidgetDelegate
                val model: SimilarAdsModel = sky.model
                // Tracking properties come from the model plus fixed TrackingArgs values; the
                // listener must be an AdvertDetailScreen, which receives the model, its
                // commercial-seller flag and these properties.
                val adDetailTrackingProperties =
                    SimilarAdsWidgetDelegate.buildTrackingProperties(model, TrackingArgs(26, 0.toByte()))
                val listener = sky.listener
                val isCommercialSeller: Boolean = model.isCommercialSeller
                (listener as AdvertDetailScreen).openSimilarAds(model, isCommercialSeller, adDetailTrackingProperties)
                return
            }

            24 -> {
                val composableContent = screen3 as ComposableContent2
                // The composable's receiver must be a SimilarJobsHost and its argument a String;
                // either wrong type makes the cast throw.
                val similarJobsHost = composableContent.receiver as SimilarJobsHost
                similarJobsHost.onSimilarJobsSelected(composableContent.argument as String)
                return
            }

            25 -> {
                val sortDropdown = screen3 as SortDropdown
                val sortDropdownListener: SortDropdownListener? = sortDropdown.listener
                // With no listener nothing opens. The popup anchors to the listener's
                // sortDropdown, which must belong to a LessorOverviewScreen, rather than to the
                // target itself.
                if (sortDropdownListener != null) {
                    val anchorDropdown = (sortDropdownListener as LessorOverviewScreen).sortDropdown
                    val popupMenu = AnchoredPopupMenu(anchorDropdown.context, anchorDropdown, 8388613)
                    // Adds one item per SortOption in entries order, with the option's ordinal as
                    // item id, so the first option has id 0 and a chosen item maps back to its
                    // option by ordinal.
                    for (option in SortOption.entries) {
                        popupMenu.menu.add(0, option.ordinal, 0, option.title)
                    }
                    popupMenu.onMenuItemClickListener = DelegatingCallback(anchorDropdown, 29)
                    popupMenu.show()
                    // The shown popup is stored on the anchor dropdown, replacing any earlier
                    // reference it held.
                    anchorDropdown.popupMenu = popupMenu
                }
                return
            }

            26 -> {
                val sy12 = screen3 as WidgetAdapterItem
                val m = sy12.model as SustainabilityInfoModel
                val url = m.url
                // Without a url the click does nothing, not even tracking.
                if (url != null) {
                    // The binding must be an AdvertDetailScreen; its hostScreen provides the
                    // tracking helper, the vertical id and the host callbacks.
                    val advertDetailScreen4: AdvertDetailScreen =
                        (sy12.binding as AdvertDetailScreen).hostScreen
                    val title = m.title
                    val k2 = m.xitiTag
                    val trackingHelper2 = advertDetailScreen4.trackingHelper
                    val verticalId: Int? = advertDetailScreen4.adDetailWidgets?.verticalId
                    // Tracks only when both verticalId and xitiTag are present; unlike the report
                    // case, a missing verticalId skips tracking instead of falling back to
                    // Marktplatz. The same vertical mapping applies.
                    if (verticalId != null && k2 != null) {
                        val item2 = trackingHelper2.pianoTracker
                        val siteLevel2: String =
                            if (verticalId == 1) "Job&Karriere" else if (verticalId == 2) "Immobilien" else if (verticalId != 3) "Marktplatz" else "Auto&Motor"
                        (item2 as WhPianoImpl).trackClick(
                            com.uber.rxdogtag.r.N(
                                arrayOf(
                                    WhPianoProperty("click", k2),
                                    WhPianoProperty("site_level2", siteLevel2)
                                )
                            )
                        )
                    }
                    // Query parameters are added to the url before it opens in a web view with the
                    // model's title.
                    val webUrl = UriParameterUtils.addParameters(url).toString()
                    WebViewLauncher.openWithDefaults(
                        advertDetailScreen4.hostCallbacks,
                        webUrl,
                        title,
                        48
                    )
                }
                return
            }

            27 -> {
                val tioDialog = screen3 as TextInputDialog
                val inputText: String = tioDialog.textInputView.text
                // Blank covers empty and whitespace-only input; the dialog then stays open, and an
                // error shows only if ARG_ERROR_EMPTY_TEXT_ID holds a non-zero id.
                if (inputText.isBlank()) {
                    val arguments: Bundle? = tioDialog.arguments
                    // Null arguments or a missing key both give 0, which suppresses the error
                    // message.
                    val errorTextId = if (arguments != null) arguments.getInt("ARG_ERROR_EMPTY_TEXT_ID") else 0
                    if (errorTextId != 0) {
                        tioDialog.textInputView.setError(tioDialog.getString(errorTextId))
                    }
                } else {
                    // Valid input dismisses first, then reports the text as entered, untrimmed,
                    // under EXTRA_INPUT as the positive button for this dialogId.
                    tioDialog.dismiss()
                    val doubleButtonDialogClickListener3 = tioDialog.listener
                    if (doubleButtonDialogClickListener3 != null) {
                        val customNumberPickerId2: Int = tioDialog.dialogId
                        val bundle2 = Bundle()
                        bundle2.putString("EXTRA_INPUT", inputText)
                        doubleButtonDialogClickListener3.notifyResult(
                            R.id.buttonPositive,
                            customNumberPickerId2,
                            bundle2
                        )
                    }
                }
                return
            }

            28 -> {
                val adDetailScreen = (screen3 as AdDetailHolder).screen
                // A null screen makes the click a no-op.
                if (adDetailScreen != null) {
                    adDetailScreen.sendConversationReply()
                }
                return
            }

            else -> {
                // Catches every id not listed above, including negatives and ids above 28, so any
                // such listener expects a UserAlertListScreen target.
                val userAlertListScreen = screen3 as UserAlertListScreen
                userAlertListScreen.host.navigateBack(null)
                return
            }
        }
    }
}
