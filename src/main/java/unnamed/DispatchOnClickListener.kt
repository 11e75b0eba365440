/*
 * Routes view clicks to one of many handlers, so a single listener class can serve many unrelated
 * buttons across screens. The selector, fixed at construction, decides how firstArg and secondArg
 * are cast and which call they feed. If the selector and the argument types don't match, a
 * ClassCastException is thrown when the view is clicked, not when the listener is built. Cases 0
 * to 14 call into app screens, navigators, trackers and launchers. Cases 15 to 28 and every other
 * value pass both arguments and the clicked view to static methods in io.didomi.sdk. The listener
 * holds no state beyond its three constructor values.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import at.syrodor.ad_detail.AdvertDetailScreen
import at.syrodor.ad_detail.rental.ShareTenantProfileView
import at.syrodor.aza.bapAza.dialog.SellerOnboardingDialog
import at.syrodor.models.addetail.viewmodel.LinkedAd
import at.syrodor.models.addetail.viewmodel.PremiumServiceBox
import at.syrodor.models.addetail.viewmodel.UriAndDescription
import at.syrodor.models.aza.bap.SellerOnboardingExplanation
import at.syrodor.models.search.entities.SearchListTopInformation
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.models.search_entry.widgets.SearchEntryStoryblokStoryContentItem
import at.syrodor.models.tracking.pulse.buildPulseId
import at.syrodor.models.tracking.pulse.constants.EventName
import at.syrodor.models.tracking.pulse.constants.GenericPageType
import at.syrodor.models.tracking.pulse.constants.ObjectType
import at.syrodor.models.tracking.pulse.constants.PulseEventType
import at.syrodor.models.tracking.pulse.model.event.PulseCommonClassifiedAdEvent
import at.syrodor.search_entry.category.SearchEntryCategoryScreen
import at.syrodor.search_list.JobsLegacySearchListScreen
import at.syrodor.search_list.LegacySearchListScreen
import at.syrodor.seller_profile.SellerProfileScreen
import at.syrodor.share.ShareType
import at.syrodor.tenant_profile.screens.TenantProfilePreviewScreen
import at.syrodor.tracking.piano.PianoTracker
import at.syrodor.tracking.pulse.PulseTracker
import at.syrodor.webview.WebViewLauncher

/**
 * Click listener that runs one of several handlers, chosen by [selector], on [firstArg] and [secondArg].
 */
class DispatchOnClickListener(
    @JvmField val selector: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any selector outside 0 to 28, negatives included, falls to the else branch, so such a
        // listener must be built with a zh and an AppCompatButton.
        when (selector) {
            0 -> {
                val box = firstArg as PremiumServiceBox
                val widget = secondArg as PremiumServiceBoxWidget
                val dsaInformation = box.dsaInformation
                // A box without DSA information ignores the click; otherwise the widget's listener
                // must be an AdvertDetailScreen, which receives the information.
                if (dsaInformation != null) {
                    (widget.onDsaInformationClickedListener as AdvertDetailScreen).onDsaInformationClicked(
                        dsaInformation
                    )
                }
            }

            // Opens the linked ad and then records the click twice, once with Piano and once with
            // Pulse, all through services taken from the screen.
            1 -> {
                val item = firstArg as WidgetAdapterItem
                val linkedAd = secondArg as LinkedAd
                // With no listener on the item, the whole case does nothing: no navigation and no
                // tracking.
                val screen = item.listener as AdvertDetailScreen?
                if (screen != null) {
                    // The request is filled from the linked ad's url, id, title, price and image,
                    // so the detail screen can show them before it loads.
                    val params = AdRequestParams(
                        linkedAd.url,
                        linkedAd.adId,
                        linkedAd.fullTitle,
                        linkedAd.price,
                        linkedAd.imageUrl,
                        source = 2,
                    )
                    (screen.adDetailNavigator as AdDetailNavigatorImpl).navigator.openAdDetail(
                        screen.screenHost,
                        params
                    )
                    val tracker = screen.adDetailTracker
                    // A missing id or link becomes an empty string, so the Pulse payload still
                    // gets string values.
                    val adDetailId = params.adDetailId ?: ""
                    val adDetailLink = params.adDetailLink ?: ""
                    // Null when the screen has no widgets wrapper or no tagging data; the event
                    // lookup below then yields null as well.
                    val pulseData = screen.adDetailWidgetsWrapper?.taggingData?.pulseData
                    (tracker.pianoTracker as PianoTracker).trackClick(AdDetailPianoProperties.NEW_CONSTRUCTION_CLICK)
                    val pulseTracker = tracker.pulseTracker
                    val json = PulseJsonObject()
                    val elementType = ObjectType.NEW_CONSTRUCTION_AD_DETAIL_CLICK
                    // The element id is the ad's classified Pulse id, then ":element:", then the
                    // element type, which ties this UI element to the ad it points to.
                    json.addProperty(
                        "@id",
                        "${buildPulseId("classified", adDetailId)}:element:${elementType.type}"
                    )
                    json.addProperty("@type", ObjectType.UI_ELEMENT.type)
                    json.addProperty("name", EventName.NEW_CONSTRUCTION.label)
                    json.addProperty("url", adDetailLink)
                    json.addProperty("elementType", elementType.type)
                    // Without pulse data, or without a classified-ad event in it, null is passed
                    // to trackClick as the event payload.
                    val event = pulseData?.getEvent(PulseEventType.CLASSIFIEDAD) as PulseCommonClassifiedAdEvent?
                    pulseTracker.trackClick(
                        json,
                        event?.toJsonForPulse(
                            pulseTracker.environment,
                            adDetailLink,
                            PulseTracker.buildContext(pulseData)
                        ),
                        GenericPageType.AD_DETAIL
                    )
                }
            }

            2 -> {
                val searchResultEntity = firstArg as SearchResultEntity
                val searchEntryCategoryScreen = secondArg as SearchEntryCategoryScreen
                val baseLink = searchResultEntity.baseLink
                // A result without a base link is ignored; otherwise its vertical id and link open
                // the search results.
                if (baseLink != null) {
                    searchEntryCategoryScreen.openSearchResults(
                        searchResultEntity.verticalId,
                        baseLink
                    )
                }
            }

            3 -> {
                val linkHandler = firstArg as StoryblokLinkHandler
                val item = secondArg as SearchEntryStoryblokStoryContentItem
                // The item's url, landing screen, label and tagging id go to the handler; null is
                // passed in the fourth position.
                linkHandler.navigate(
                    item.url,
                    item.appLandingScreen,
                    item.label,
                    null,
                    item.taggingId
                )
            }

            4 -> {
                val screen = firstArg as LegacySearchListScreen
                val result = secondArg as SearchResultEntity
                screen.handleSearchResult(result)
            }

            5 -> {
                val activity = firstArg as BaseActivity
                val info = secondArg as SearchListTopInformation
                // The top-info URL goes through UrlUtils.withProtocol, and the resulting string
                // opens in the web view under the info's title.
                val url = UrlUtils.withProtocol(info.url).toString()
                WebViewLauncher.openWithDefaults(
                    activity, url, info.title
                )
            }

            6 -> {
                val link = firstArg as UriLinksWidget
                val linkData = secondArg as UriAndDescription
                // Does nothing when the widget has no advert detail screen; otherwise the URI and
                // its description go to dispatchUri.
                link.advertDetailScreen?.dispatchUri(linkData.uri, linkData.description)
            }

            7 -> {
                val explanation = firstArg as SellerOnboardingExplanation
                val dialog = secondArg as SellerOnboardingDialog
                // Opens the explanation's more-info link with an ACTION_VIEW intent, started
                // through safeStartIntent on the dialog's context.
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(explanation.moreInfoLink)
                ).apply {
                    dialog.requireContext().safeStartIntent(this)
                }
            }

            8 -> {
                (firstArg as SellerProfileScreen).onSearchResultClicked(
                    secondArg as SearchResultEntity
                )
            }

            // The first argument is a callback taking a string, and the second is the string it
            // receives.
            9 -> {
                (firstArg as (String) -> Unit).invoke(
                    secondArg as String
                )
            }

            10 -> {
                ShareTenantProfileView.shareProfile(
                    firstArg as ShareTenantProfileView,
                    secondArg as ScreenHost
                )
            }

            11 -> {
                (firstArg as ShareHandler).share(
                    secondArg as ShareType
                )
            }

            12 -> {
                val holder = firstArg as ClickHandlingHolder
                val listener = secondArg as View.OnClickListener
                // The wrapped listener runs first with the same view, and only then is the holder
                // told, with 1, that the click was handled.
                listener.onClick(view)
                holder.onClickHandled(1)
            }

            13 -> {
                val screen = firstArg as TenantProfilePreviewScreen
                val tenantProfileUrl = secondArg as String
                // The web view title comes from one of the screen's string resources, and the URL
                // is the tenant profile URL passed in.
                WebViewLauncher.openWithDefaults(
                    screen.activity, tenantProfileUrl, screen.getStringRes(2131952746)
                )
            }

            14 -> {
                val dialog = firstArg as ConfirmationDialog
                val listener = secondArg as DialogClickHandler
                // The dialog is hidden before the pending action runs; that action must be a
                // PendingSearchResultClick whose screen is a jobs search list.
                dialog.hide()
                val click = listener.action as PendingSearchResultClick
                val screen = click.screen as JobsLegacySearchListScreen
                // The search result is opened before the Piano ad click is tracked.
                screen.openSearchResult(click.searchResult as SearchResultEntity)
                (screen.jobsTracker.pianoTracker as PianoTracker).trackClick(JobsPianoProperties.AD_CLICK)
            }

            // Cases 15 to 28 all forward the two casts and the clicked view to one static
            // io.didomi.sdk method each.
            15 -> io.didomi.sdk.bi.d(
                this.firstArg as io.didomi.sdk.bi,
                this.secondArg as io.didomi.sdk.gi.a,
                view
            )

            16 -> io.didomi.sdk.ha.c(
                this.firstArg as io.didomi.sdk.ca,
                this.secondArg as io.didomi.sdk.ha,
                view
            )

            17 -> io.didomi.sdk.ja.c(
                this.firstArg as io.didomi.sdk.ja,
                this.secondArg as io.didomi.sdk.da,
                view
            )

            18 -> io.didomi.sdk.kd.c(
                this.firstArg as io.didomi.sdk.id.f,
                this.secondArg as io.didomi.sdk.cd.a,
                view
            )

            19 -> io.didomi.sdk.me.b(
                this.firstArg as io.didomi.sdk.ge.a,
                this.secondArg as io.didomi.sdk.xc.f,
                view
            )

            20 -> io.didomi.sdk.mi.d(
                this.firstArg as io.didomi.sdk.gi.a,
                this.secondArg as io.didomi.sdk.ci.e,
                view
            )

            21 -> io.didomi.sdk.nf.b(
                this.firstArg as kotlin.jvm.functions.k,
                this.secondArg as io.didomi.sdk.ng.a,
                view
            )

            22 -> io.didomi.sdk.of.x(
                this.firstArg as io.didomi.sdk.of,
                this.secondArg as io.didomi.sdk.d6,
                view
            )

            23 -> io.didomi.sdk.qg.z(
                this.firstArg as io.didomi.sdk.qg,
                this.secondArg as io.didomi.sdk.d6,
                view
            )

            24 -> io.didomi.sdk.sd.h(
                this.firstArg as io.didomi.sdk.sd,
                this.secondArg as io.didomi.sdk.qd.b,
                view
            )

            25 -> io.didomi.sdk.tf.b(
                this.firstArg as io.didomi.sdk.dg.a,
                this.secondArg as io.didomi.sdk.sf.a,
                view
            )

            26 -> io.didomi.sdk.wf.b(
                this.firstArg as io.didomi.sdk.sf.a,
                this.secondArg as io.didomi.sdk.dg.d,
                view
            )

            27 -> io.didomi.sdk.xf.b(
                this.firstArg as io.didomi.sdk.sf.a,
                this.secondArg as io.didomi.sdk.dg.e,
                view
            )

            28 -> io.didomi.sdk.zc.b(
                this.firstArg as kotlin.jvm.functions.k,
                this.secondArg as io.didomi.sdk.qd.c,
                view
            )

            else -> io.didomi.sdk.zh.D(
                this.firstArg as io.didomi.sdk.zh,
                this.secondArg as AppCompatButton,
                view
            )
        }
    }
}
