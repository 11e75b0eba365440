/*
 * Runs one of many click actions through a single View.OnClickListener, picking the action by the
 * integer kind set at construction. Each branch casts the stored target and payload to the types
 * that branch expects, so the constructor arguments must match the kind or onClick throws
 * ClassCastException. The actions cover tooltips, dialogs, deep links and web links, filter
 * navigators, keyword search tracking, ad detail widgets, My Ads navigators and picture editing.
 * Any kind outside 0–28 falls through to the thumbnail picture-editing branch. The three fields
 * are set once and never change, so the only order needed is construction before click.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import at.syrodor.ad_detail.AdvertDetailScreen
import at.syrodor.ad_detail.dialog.PaymentBuyerProtectionExplanationDialog
import at.syrodor.aza.AzaConfirmationScreen
import at.syrodor.aza.ImageUploadAzaScreen
import at.syrodor.aza.bapAza.BapAzaHandoverSelectionScreen
import at.syrodor.aza.immoaza.ImmoAzaScreen
import at.syrodor.camera.CameraActivity
import at.syrodor.camera.PictureThumbnailsView
import at.syrodor.customviews.widgets.SelectableTextViewForList
import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplink_entrypoints.DetailEntry
import at.syrodor.deeplink_entrypoints.EntryPoint
import at.syrodor.dialogs.DialogBase
import at.syrodor.dialogs.LeaveAppDialog
import at.syrodor.filter.screens.subnavigators.FilterCategoryScreen
import at.syrodor.filter.screens.subnavigators.FilterNavigatorScreen
import at.syrodor.filter.um.FilterSearchResultUseCaseModel
import at.syrodor.models.addetail.dto.AdDetail
import at.syrodor.models.addetail.dto.BuyerProtectionModalDto
import at.syrodor.models.addetail.viewmodel.Download
import at.syrodor.models.addetail.viewmodel.DsaInformation
import at.syrodor.models.addetail.viewmodel.LegalTextOnDemandModel
import at.syrodor.models.addetail.viewmodel.Paragraph
import at.syrodor.models.addetail.viewmodel.UriAndDescription
import at.syrodor.models.aza.Picture
import at.syrodor.models.aza.bap.QrCodeInformationDTO
import at.syrodor.models.aza.bap.SelectedAttribute
import at.syrodor.models.common.AdvertImage
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.profile.myads.MyAdsNavigator
import at.syrodor.models.rental.LessorExchangeItem
import at.syrodor.models.rental.SortPosition
import at.syrodor.models.search.navigators.HierarchySelectableLevel
import at.syrodor.models.search.navigators.NavigatorValue
import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.myads.MyAdsNavigatorScreen
import at.syrodor.myads.MyAdsScreen
import at.syrodor.network_usecases.search.LocationAutoCompleteItem
import at.syrodor.search_entry.entry.SearchEntryScreen
import at.syrodor.search_entry.entry.state.CategoryPage
import at.syrodor.search_entry.entry.views.verticals.BapSearchEntryView
import at.syrodor.search_suggestions.location.LocationSearchSuggestionScreen
import at.syrodor.tenant_profile.screens.LessorExchangeArchiveScreen
import at.syrodor.tenant_profile.screens.LessorOverviewScreen
import at.syrodor.tracking.piano.WhPianoImpl
import at.syrodor.webview.WebViewLauncher
import com.braze.ui.inappmessage.views.InAppMessageFullView

/**
 * Shared click listener; [kind] selects which action runs with [target] and [payload].
 */
class ActionClickListener : View.OnClickListener {
    /**
     * Chooses the branch in onClick. Values 0 to 28 have their own cases, and any other value runs
     * the picture-editor branch.
     */
    @JvmField
    val kind: Int

    /**
     * The object the action works on. Its required type depends on kind: for example, kind 14
     * needs a NavigatorValue and kind 15 a list of them.
     */
    @JvmField
    val target: Any?

    @JvmField
    val payload: Any?

    constructor(kind: Int, target: Any?, payload: String?) {
        // Stores the same three fields as the general constructor. The overload only narrows the
        // payload type to String.
        this.kind = kind
        this.payload = payload
        this.target = target
    }

    constructor(kind: Int, target: Any?, payload: Any?) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    // The kind argument is ignored; this constructor always handles picture thumbnail clicks.
    constructor(target: PictureThumbnailsView, kind: Int, payload: Picture) {
        // 29 matches none of the when cases, so onClick reaches the else branch, which opens the
        // picture editor.
        this.kind = 29
        this.target = target
        this.payload = payload
    }

    /**
     * Reads the fields into locals, then branches on kind. The clicked view itself is only
     * forwarded in kind 17.
     */
    override fun onClick(view: View) {
        val target = this.target
        val payload = this.payload
        when (kind) {
            0 -> {
                // If the tooltip view has no acknowledgement listener, the click does nothing.
                val toolTipView = target as ToolTipView
                val toolTipId = payload as String?
                toolTipView.toolTipAcknowledgedListener?.onToolTipAcknowledged(toolTipId)
            }
            1 -> {
                val screen = target as AzaConfirmationScreen
                val intent = payload as Intent?
                val activity = screen.host.currentActivity()
                // Wraps the intent in leave-app dialog data and shows the dialog on the current
                // activity's fragment manager. The intent is not started here.
                val data = LeaveAppDialogData()
                data.dialogId = 2131362743
                data.messageRes = 2131951648
                data.intent = intent
                val dialog = LeaveAppDialog()
                dialog.setDialogData(data)
                dialog.show(activity.supportFragmentManager, "LeaveAppDialog")
            }
            2 -> {
                val screen = target as AzaConfirmationScreen
                val detail = payload as AdDetail
                // The navigator is resolved lazily, on first access, then used to open the ad
                // detail by the ad's id through a deep-link entry point.
                val navigator = screen.navigatorLazy.value
                val activity = screen.host.currentActivity()
                val entry = DetailEntry(detail.id)
                val entryPoint = DeepLinkingEntryPoint(EntryPoint.AD_DETAIL, entry)
                (navigator as AppNavigator).openEntryPoint(activity, entryPoint)
            }
            3 -> {
                val url = payload as String?
                val activity = target as ActivityContext
                // Builds a VIEW intent for the parsed URI, so any app that handles that URI can
                // open it.
                val uri = Uri.parse(url)
                IntentStarter.start(activity, Intent("android.intent.action.VIEW", uri))
            }
            4 -> {
                // Opens the URL in the in-app web view, titled with a string resource looked up on
                // the same activity.
                val activity = target as Activity
                val url = payload as String?
                WebViewLauncher.open(activity, url, ContextStrings.getString(activity, 2131951745), 56)
            }
            5 -> {
                val screen = target as BapAzaHandoverSelectionScreen
                val qrCode = payload as QrCodeInformationDTO
                // Passes only the URL field of the QR code information on to the screen.
                screen.openQrCodeUrl(qrCode.url)
            }
            6 -> {
                val page = target as CategoryPage
                val entryView = payload as BapSearchEntryView
                // Runs only when the category page has both an autocomplete URL and a base link.
                // If either is null, the click does nothing.
                val autoCompleteUrl = page.autoCompleteUrl
                if (autoCompleteUrl != null) {
                    val baseLink = page.baseLink
                    if (baseLink != null) {
                        val callback = entryView.callback as SearchEntryScreen
                        val pianoTracker = callback.pianoTracker()
                        val loggedIn = callback.isUserLoggedIn()
                        // Logged-out users send three tracking properties. Logged-in users send a
                        // fourth, the user category.
                        val properties = buildList {
                            add(WhPianoProperty("click", "KeywordSearch"))
                            add(WhPianoProperty("click_chapter1", "MarketplaceStartpage"))
                            PianoProperties.add("site_level2", "Marktplatz", this)
                            if (loggedIn) {
                                PianoProperties.add("user_category", "User_Logged", this)
                            }
                        }
                        (pianoTracker as WhPianoImpl).trackClick(properties)
                        val searchNavigator = callback.searchNavigator()
                        val router = callback.screenRouter
                        val title = ScreenStrings.getString(callback, 2131953618)
                        // If remote config has no URL map, the suggestion URL is null and is
                        // passed to the task as null.
                        val urls = (callback.remoteConfigLazy.value as RemoteConfigImpl).urls
                        val suggestionUrl = urls?.get("AppAggregatorSearchKeywordSuggestions")
                        val navigator = searchNavigator as AppNavigator
                        // The keyword suggestion task runs on the navigator's task runner. It gets
                        // the suggestion URL, base link, navigator, router, autocomplete URL, an
                        // empty string and the localized title.
                        navigator.taskRunner.run(
                            5,
                            KeywordSuggestionTask(suggestionUrl, baseLink, 5, navigator, router, autoCompleteUrl, "", title, null)
                        )
                    }
                }
            }
            7 -> {
                val binder = target as MortgageWidgetBinder
                val url = payload as String
                val rootScreen: AdvertDetailScreen = binder.screen.rootScreen
                val submitDmpParameters = binder.widget.submitDmpParameters
                // Posts the submit tracking event with type 2 on the root screen's tracking model,
                // then opens the URL through the root screen's URL handler.
                rootScreen.trackingViewModel().dmpEvents.post(DmpTrackingEvent(submitDmpParameters, 2))
                AdDetailLinks.openUrl(rootScreen.urlHandler, url, null, null, null, 114)
            }
            8 -> {
                val binder = target as MortgageWidgetBinder
                val information = payload as DsaInformation
                val screen: AdvertDetailScreen = binder.screen
                val rootScreen: AdvertDetailScreen = screen.rootScreen
                val interactionDmpParameters = binder.widget.interactionDmpParameters
                // Posts the interaction tracking event with type 1 (kind 7 uses type 2). The DSA
                // information is then shown by the child screen's presenter, not the root's.
                rootScreen.trackingViewModel().dmpEvents.post(DmpTrackingEvent(interactionDmpParameters, 1))
                screen.dsaInfoPresenter.showDsaInformation(information)
            }
            9 -> {
                val card = target as PriorityCard
                val item = payload as WidgetAdapterItem
                // The priority card closes even when no ad detail screen is bound. Navigation
                // happens only if one is bound.
                card.close()
                val screen = item.boundValue as AdvertDetailScreen?
                if (screen != null) {
                    val link = card.link
                    val navigator = screen.navigator()
                    val dialogHost = screen.dialogHost
                    (navigator as AppNavigator).adDetailNavigator.openAdDetail(dialogHost, link, true)
                }
            }
            10 -> {
                val dialog = target as DialogBase
                val button = payload as DialogButton
                // Dismisses first, then reports the button id, the dialog id and the button's
                // extras to the listener. With no listener, the click only dismisses.
                dialog.dismiss()
                val listener = dialog.dialogListener()
                if (listener != null) {
                    listener.onDialogButtonClicked(button.buttonId, dialog.dialogId(), button.bundleExtra)
                }
            }
            11 -> {
                val item = target as WidgetAdapterItem
                val download = payload as Download
                // If the widget item has no bound ad detail screen, the download link is not
                // opened.
                val screen = item.boundValue as AdvertDetailScreen?
                if (screen != null) {
                    AdDetailLinks.openUrl(screen, download.downloadUrl, "", null, null, 120)
                }
            }
            12 -> {
                val screen = target as FilterCategoryScreen
                val level = payload as HierarchySelectableLevel
                val searchLink = level.searchLink
                // Loads search results only when the link has text. Kind 13 uses the same call but
                // takes the link directly as its payload.
                if (TextChecks.hasText(searchLink)) {
                    FilterSearchResultUseCaseModel.loadSearch(screen.searchResultUseCaseModel(), searchLink, 10)
                }
            }
            13 -> {
                val screen = target as FilterCategoryScreen
                val searchLink = payload as String?
                if (TextChecks.hasText(searchLink)) {
                    FilterSearchResultUseCaseModel.loadSearch(screen.searchResultUseCaseModel(), searchLink, 10)
                }
            }
            14 -> {
                val value = target as NavigatorValue
                val screen = payload as FilterNavigatorScreen
                // Deselects one value in three places: its own flags, the filter state (keyed by
                // parameter code) and the selected codes of adapter item 0, which must be a
                // SelectedAttribute. The list is then redrawn and listeners are notified.
                value.setSelected(false)
                value.setFiltered(false)
                screen.filterState().selectedNavigators.remove(value.parameterCode)
                (screen.adapter.items[0] as SelectedAttribute).selectedValueCodes.remove(value.urlParametersJoined)
                screen.adapter.notifyDataSetChanged()
                screen.onNavigatorsChanged()
            }
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val values = target as ArrayList<NavigatorValue>
                val screen = payload as FilterNavigatorScreen
                // Same reset as kind 14 but for every value in the list, with the state and
                // selected codes cleared wholesale instead of one entry at a time.
                for (value in values) {
                    value.setSelected(false)
                    value.setFiltered(false)
                }
                screen.filterState().selectedNavigators.clear()
                (screen.adapter.items[0] as SelectedAttribute).selectedValueCodes.clear()
                screen.adapter.notifyDataSetChanged()
                screen.onNavigatorsChanged()
            }
            16 -> {
                val holder = target as AzaPictureHolder
                val screen: ImageUploadAzaScreen = payload as ImmoAzaScreen
                // Floor plan images open the document picker. Every other image type opens the
                // picture editor with the list's current pictures, each using its own request
                // code.
                if (holder.azaPictureList.imageType == AdvertImage.ImageType.FLOORPLAN) {
                    screen.openDocumentPicker(holder.azaPictureList.requestCodeOpenDocument)
                } else {
                    val pictures = holder.azaPictureList.pictures
                    screen.openPictureEditor(holder.azaPictureList.requestCodeOpenPictureEditor, pictures)
                }
            }
            // The only branch that forwards the clicked view.
            17 -> InAppMessageFullView.h(target as InAppMessageFullView, payload as View?, view)
            18 -> {
                val item = target as AdDetailWidgetItem
                val model = payload as LegalTextOnDemandModel
                val screen = item.widgetContext.screen
                val teaser = model.teaser
                val text = model.text
                val data = MessageDialogData()
                // A missing teaser or text becomes an empty string, so the message dialog always
                // gets non-null strings.
                data.title = teaser ?: ""
                data.message = text ?: ""
                data.positiveButton = DefaultDialogButtons.OK
                val dialog = MessageDialogFactory.create(data)
                DialogPresenter.show(screen.dialogHost, dialog, "MessageDialog")
            }
            19 -> {
                val listener = target as KeyValueListener?
                val item = payload as LessorExchangeItem
                // With no listener, the click does nothing. A missing exchange passes null for
                // both the id and the URL.
                if (listener != null) {
                    val exchangeId = item.exchange?.id
                    listener.onExchangeSelected(exchangeId, item.exchange?.url)
                }
            }
            20 -> {
                val uri = payload as String?
                val screen = target as LessorExchangeArchiveScreen?
                if (uri != null && screen != null) {
                    val position = SortPosition.STANDARD
                    screen.setSortPositionUseCaseModel.setSortPosition(uri, position)
                }
            }
            21 -> {
                val screenBase = target as ScreenBase?
                val uri = payload as String?
                if (screenBase != null) {
                    // Archiving is not applied here. A confirmation dialog is shown instead, and
                    // its positive button carries the URI and ARCHIVED position in its bundle, so
                    // whoever handles that button click can read them.
                    val position = SortPosition.ARCHIVED
                    val screen = screenBase as LessorOverviewScreen
                    val data = MessageDialogData()
                    data.dialogId = 2131362744
                    data.titleRes = 2131952733
                    data.messageRes = 2131952152
                    data.negativeButton = DefaultDialogButtons.CANCEL
                    val button = DialogButton()
                    button.buttonId = 2131362709
                    button.textId = 2131952143
                    val bundle = Bundle()
                    bundle.putString("BUNDLE_SORT_POSITION_URI", uri)
                    bundle.putSerializable("BUNDLE_SORT_POSITION", position)
                    button.bundleExtra = bundle
                    data.positiveButton = button
                    val dialog = MessageDialogFactory.create(data)
                    DialogPresenter.show(screen.dialogHost, dialog, "MessageDialog")
                }
            }
            22 -> {
                val screen = target as LocationSearchSuggestionScreen
                val item = payload as LocationAutoCompleteItem
                // Removes the location from the recent list, then refreshes so the removed entry
                // disappears from the screen.
                screen.recentLocations().remove(item)
                screen.refreshList()
            }
            23 -> {
                val store = target as EntryStore
                val screen = payload as MyAdsScreen
                val input = store.searchInput as EditText
                val text = input.text
                // The blank check must come before the field is cleared, because after setText("")
                // it would always be true. A non-blank field is only cleared, without resetting
                // the search.
                if (text == null || text.isBlank()) {
                    screen.resetSearch()
                }
                input.setText("")
            }
            24 -> {
                val linkList = target as ContextLinkList?
                val screen = payload as MyAdsScreen
                val contextLinks = linkList?.contextLink
                // Each context link becomes an item with no count, selected only when its selected
                // flag is exactly true. A null link list opens the Sort navigator with no items.
                val items = if (contextLinks != null) {
                    contextLinks.map { link ->
                        NavigatorItem(link.description, null, link.selected == true, link.uri, link.id)
                    }
                } else {
                    emptyList()
                }
                val router = screen.screenRouter
                val title = ScreenStrings.getString(screen, 2131953262)
                MyAdsNavigatorScreen.open(router, NavigatorSelection(title, items, "Sort"))
            }
            25 -> {
                val screen = target as MyAdsScreen
                val navigator = payload as MyAdsNavigator?
                screen.filterHintVisible = false
                screen.clearSearchFocus()
                val values = navigator?.values
                val items = if (values != null) {
                    values.map { value ->
                        val label = value.label
                        val count = value.count
                        val selectionInformation = value.selectionInformation
                        // Missing selection information, or a selected flag that is not true,
                        // leaves the item unselected.
                        val selected = if (selectionInformation != null) selectionInformation.selected == true else false
                        val uri = value.contextLink?.uri
                        // The first URL parameter name is passed as the item's last argument. Any
                        // missing link in the chain gives null.
                        val parameterName = value.urlConstructionInformation?.urlParameterNames?.get(0)?.name
                        NavigatorItem(label, count, selected, uri, parameterName)
                    }
                } else {
                    emptyList()
                }
                val router = screen.screenRouter
                val title = ScreenStrings.getString(screen, 2131953263)
                MyAdsNavigatorScreen.open(router, NavigatorSelection(title, items, "Filter"))
            }
            26 -> {
                val holder = target as OpeningHoursWidgetHolder
                val link = payload as UriAndDescription
                val screen = holder.screen
                // If the holder has no screen, the link is not opened.
                if (screen != null) {
                    AdDetailLinks.openLink(screen, link.uri, link.description)
                }
            }
            // Marks the paragraph expanded, hides the read-more container (8 is View.GONE) and
            // replaces the text with the full payload text.
            27 -> {
                val item = target as WidgetAdapterItem
                val text = payload as String?
                (item.boundItem as Paragraph).setExpanded(true)
                ((item.boundValue as ParagraphBinding).readMoreContainer as LinearLayout).visibility = 8
                ((item.boundValue as ParagraphBinding).paragraphText as SelectableTextViewForList).setText(text)
            }
            28 -> {
                val dialog = target as PaymentBuyerProtectionExplanationDialog
                val modal = payload as BuyerProtectionModalDto
                // Here the listener hears about the click before the dismiss, the reverse of kind
                // 10, with the more-info link passed in the bundle.
                val listener = dialog.dialogListener()
                if (listener != null) {
                    val bundle = Bundle()
                    bundle.putString("EXTRA_BUYER_PROTECTION_MODAL_MORE_INFO_LINK", modal.moreInfoLink)
                    listener.onDialogButtonClicked(2131362372, 2131362757, bundle)
                }
                dialog.dismiss()
            }
            else -> {
                // The thumbnail listener must be a CameraActivity. A missing camera tracker skips
                // only the tagging, and the edit screen still starts for result with request code
                // 1002.
                val thumbnailsView = target as PictureThumbnailsView
                val picture = payload as Picture
                val listener = thumbnailsView.listener
                if (listener != null) {
                    val activity = listener as CameraActivity
                    activity.cameraTracker?.tagEditPicture()
                    IntentStarter.startForResult(
                        1002,
                        activity,
                        EditPictureIntents.create(activity, picture, activity.pictureMode, true, true)
                    )
                }
            }
        }
    }
}
