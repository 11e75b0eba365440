/*
 * Routes click events for many unrelated views through one View.OnClickListener class. A numeric
 * click type picks the branch, and two untyped arguments carry that branch's data. Each branch
 * casts host, firstArg and secondArg to the types it expects, then forwards to a static helper or
 * runs inline logic: logging, dialog results, search navigation, favorites, tracking events, and
 * toggling an opening-hours panel. Whoever creates the listener must pair each click type with
 * host and argument objects of the matching types.
 */
package unnamed

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import at.syrodor.ad_detail.AdvertDetailScreen
import at.syrodor.dialogs.DialogBase
import at.syrodor.models.addetail.dto.RecommendationsResultDto
import at.syrodor.models.addetail.viewmodel.PremiumServiceBox
import at.syrodor.models.favorite.FavoriteViewState
import at.syrodor.models.jobs.searchentry.JobsStartPage
import at.syrodor.models.profile.useralert.dtos.SearchAgentFrequencyOption
import at.syrodor.models.profile.useralert.entities.UserAlertEntity
import at.syrodor.models.rental.SortPosition
import at.syrodor.models.search.entities.AdvertSummaryListItem
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.models.search.navigators.HierarchicalNavigator
import at.syrodor.models.search.navigators.HierarchySelectableLevel
import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.search_entry.category.SearchEntryCategoryScreen
import at.syrodor.search_entry.category.um.SearchEntryCategoryEvent
import at.syrodor.search_entry.entry.views.verticals.JobsSearchEntryView
import at.syrodor.search_views.SearchNavigationView
import at.syrodor.search_views.adapter.SearchListItemBinder
import at.syrodor.seller_profile.SellerProfileScreen
import at.syrodor.tenant_profile.screens.LessorOverviewScreen
import at.syrodor.tracking.piano.PianoTracker
import at.syrodor.useralerts.screen.detail.UserAlertDetailScreen
import at.syrodor.whlog.LogCategory
import at.syrodor.whsvg.SvgImageView

import com.braze.ui.actions.UriAction
import com.braze.ui.contentcards.view.BaseContentCardView
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper

import io.didomi.sdk.purpose.common.model.PurposeCategory

import kotlin.jvm.internal.Ref

/**
 * Holds the click target and its data; what host, firstArg and secondArg mean depends entirely on
 * clickType.
 */
public class DispatchingClickListener(
	val host: Any?,
	val clickType: Int,
	val firstArg: Any?,
	val secondArg: Any?
) : View.OnClickListener {
	public override fun onClick(view: View) {
		// A mismatch between clickType and the runtime types of the stored objects surfaces only
		// at click time as a ClassCastException from the casts in the chosen branch.
		when (clickType) {
			0 -> {
				// Forwards the content card, its data, the URI action and the clicked view to the
				// card view's static click handler.
				BaseContentCardView.f(host as BaseContentCardView, firstArg as ContentCardData, secondArg as UriAction, view)
			}

			1 -> {
				val screen = host as BaseScreen
				val name = firstArg as String
				val action = secondArg as () -> Unit
				// The click is logged under USER_ACTION with the given name before the action
				// runs, so it is logged even if the action throws.
				AppLogger.logger.info(LogCategory.USER_ACTION, screen, "$name clicked")
				action.invoke()
			}

			2 -> {
				DefaultInAppMessageViewWrapper.e(host as DefaultInAppMessageViewWrapper, firstArg as InAppMessageModel, secondArg as InAppMessageButtonModel, view)
			}

			3 -> {
				val dialog = host as DialogBase
				val button = firstArg as DialogButton
				val data = secondArg as Bundle?
				dialog.dismiss()
				// The dialog is dismissed first and then its listener gets the button id, dialog
				// id and optional bundle; with no listener, the dismissal is the only effect.
				val listener = dialog.getListener()
				listener?.notifyResult(button.buttonId, dialog.getDialogId(), data)
			}

			4 -> {
				// Forwards the jobs search entry view, its search result and start page to the
				// view's static handler.
				JobsSearchEntryView.onSearchEntryClicked(host as JobsSearchEntryView, firstArg as SearchResultEntity, secondArg as JobsStartPage)
			}

			5 -> {
				val screen = host as ScreenBase?
				val newPosition = firstArg as String
				val position = secondArg as Ref.ObjectRef<*>
				// A null screen makes the click a no-op; otherwise the screen must be a
				// LessorOverviewScreen and the ref must hold a SortPosition.
				if (screen != null) {
					val element = position.element as SortPosition
					(screen as LessorOverviewScreen).setSortPositionUseCaseModel.setSortPosition(newPosition, element)
				}
			}

			6 -> {
				val serviceBox = host as PremiumServiceBox
				val serviceBoxWidget = firstArg as PremiumServiceBoxWidget
				val label = secondArg as String
				// Click counting and the tracking event happen only when the box has a counter
				// URL, but the web link opens on every click.
				serviceBox.onClickCounterUrl?.let {
					val serviceBoxListener = serviceBoxWidget.onServiceBoxListener
					val dmpParams = serviceBox.dmpParameters
					val adDetailScreen = serviceBoxListener as AdvertDetailScreen
					adDetailScreen.serviceBoxCounterUseCaseModel.countClick(it)
					adDetailScreen.getTrackingHelper().dispatcher.dispatch(DmpTrackingEvent(dmpParams, 7))
				}
				val listener = serviceBoxWidget.onWebLinkClickListener
				WebLinkClickListener.openWebLink(listener, label, null, null, serviceBox.buttonText, 50)
			}

			7 -> {
				val widget = host as RecommendationsWidgetItem
				val searchUrl = firstArg as String
				val dtoWrapper = secondArg as RecommendationsResultDto
				val listener = widget.getRecommendationsClickListener()
				val pulseMetadata = dtoWrapper.getPulseMetadata()
				(listener as AdvertDetailScreen).openRecommendationsList(searchUrl, pulseMetadata)
			}

			8 -> {
				val searchEntryCategoryScreen = host as SearchEntryCategoryScreen
				val parentLevelSearchUrl = firstArg as String
				val navigator = secondArg as HierarchicalNavigator
				searchEntryCategoryScreen.searchUrl = parentLevelSearchUrl
				// Moves up one level: with three selected levels, navigatorLevel becomes 2, and
				// data is fetched for the parent URL.
				searchEntryCategoryScreen.navigatorLevel = navigator.selectedLevels.size - 1
				searchEntryCategoryScreen.searchEntryCategoryUm.fetchData(searchEntryCategoryScreen.navigatorLevel, parentLevelSearchUrl)
			}

			9 -> {
				val searchEntryCategoryScreen = host as SearchEntryCategoryScreen
				val childLevel = firstArg as HierarchySelectableLevel
				val navigator = secondArg as HierarchicalNavigator
				searchEntryCategoryScreen.searchUrl = childLevel.searchLink
				// Moves down one level: with two selected levels, navigatorLevel becomes 3, and
				// data is fetched for the child's search link.
				searchEntryCategoryScreen.navigatorLevel = navigator.selectedLevels.size + 1
				searchEntryCategoryScreen.searchEntryCategoryUm.fetchData(searchEntryCategoryScreen.navigatorLevel, childLevel.searchLink)
				val lastFragment = childLevel.label
				// The tracking path is every selected value followed by the child's label, for
				// example selected values A and B plus child C give A, B, C.
				val urlTrackingData = (navigator.selectedLevels.map { it.selectedValue } + listOf(lastFragment)).toTypedArray()
				val result = searchEntryCategoryScreen.umState
				val verticalId = if (result is SearchEntryCategoryEvent.SearchResultEvent) result.searchResult?.verticalId else null
				// The click is tracked only when the screen's current state is a search result
				// event that has a vertical id.
				if (verticalId != null) {
					(searchEntryCategoryScreen.pianoTracker as PianoTracker).trackClick(createUrlTrackingData(urlTrackingData, verticalId))
				}
			}

			10 -> {
				val stateToProcess = host as FavoriteViewState
				val binder = firstArg as SearchListItemBinder
				val currentSearchItem = secondArg as AdvertSummaryListItem
				val config = binder.config
				// Only SELECTED and UNSELECTED notify the binder's listener; any other state, or a
				// null listener, does nothing.
				when (stateToProcess) {
					FavoriteViewState.SELECTED -> {
						val listener = config.listener
						listener?.onFavoriteSelected(currentSearchItem)
					}

					FavoriteViewState.UNSELECTED -> {
						val listener = config.listener
						listener?.onFavoriteUnselected(currentSearchItem)
					}

					else -> {}
				}
			}

			11 -> {
				val navigationView = host as SearchNavigationView
				val filterId = firstArg as Int?
				val callback = secondArg as SearchNavigationCallback
				// Forwards the navigation view, optional filter id, callback and view to the
				// static tracking handler.
				SearchNavigationView.trackFilterClick(navigationView, filterId, callback, view)
			}

			12 -> {
				val screen = host as SellerProfileScreen
				val searchResultEntity = firstArg as SearchResultEntity
				val listener = secondArg as kotlin.jvm.functions.k<*, *>
				// A null or empty context link list means no menu is shown.
				val links = searchResultEntity.sortOrderList?.contextLink?.takeIf { it.isNotEmpty() }
				if (links != null) {
					// The menu is anchored to the clicked view with END gravity, and each link
					// becomes an item whose listener carries the link, the screen and the passed
					// listener.
					val builder = EmployeeItemBinding(screen.context, view, Gravity.END)
					for (link in links) {
						(builder.menu as MenuItemContainer).addItem(0, 0, 0, link.description).clickListener =
							ContextLinkMenuListener(link, screen, listener)
					}
					builder.show()
				}
			}

			13 -> {
				val viewHolder = host as TaggedDelegate
				val target = firstArg as LinearLayout
				val listener = secondArg as OpeningHoursClickListener?
				if (target.isVisible()) {
					(viewHolder.primary as SvgImageView?)?.setSvg(2131886097)
					(viewHolder.secondary as TextView?)?.visibility = View.VISIBLE
					target.visibility = View.GONE
				} else {
					// Tracking needs both a listener, which must be an AdvertDetailScreen, and a
					// vertical id; without either, the panel still expands.
					if (listener != null) {
						val screen = listener as AdvertDetailScreen
						val tracker = screen.getTrackingHelper()
						val verticalId = screen.adDetailWidgets?.verticalId
						if (verticalId != null) {
							// Ids 1 to 3 map to named verticals; any other id falls back to
							// "Marktplatz".
							val vertical = when (verticalId.toInt()) {
								1 -> "Job&Karriere"
								2 -> "Immobilien"
								3 -> "Auto&Motor"
								else -> "Marktplatz"
							}
							val properties = com.uber.rxdogtag.r.N(
								arrayOf(
									WhPianoProperty("click", "ShowOpeningHours"),
									WhPianoProperty("click_chapter1", "Professional"),
									WhPianoProperty("click_chapter2", "AdDetail"),
									WhPianoProperty("site_level2", vertical)
								)
							)
							(tracker.pianoTracker as PianoTracker).trackClick(properties)
						}
					}

					(viewHolder.primary as SvgImageView?)?.setSvg(2131886099)
					(viewHolder.secondary as TextView?)?.visibility = View.GONE
					FadeTransition.fadeIn(target, 500L)
				}
			}

			14 -> {
				val screen = host as UserAlertDetailScreen
				val frequency = firstArg as SearchAgentFrequencyOption
				val frequencyView = secondArg as TextView
				val viewModel = screen.getViewModel()
				// A missing frequency key is tracked as an empty string, and a missing alert gives
				// vertical id 0, which maps to "Marktplatz".
				val trackingValue = frequency.key ?: ""
				val alert: UserAlertEntity? = screen.getScreenModel()?.alert
				val verticalId = alert?.verticalId ?: 0
				val isNewSearchAgent = screen.getScreenModel()?.alert?.isNew == true
				// A new search agent and an existing one are tracked under different chapter
				// names.
				val chapter1 = if (isNewSearchAgent) "SearchAgent" else "MySyrodor"
				val chapter2 = if (isNewSearchAgent) "Search" else "MySearches_Edit"
				val vertical = when (verticalId) {
					1 -> "Job&Karriere"
					2 -> "Immobilien"
					3 -> "Auto&Motor"
					else -> "Marktplatz"
				}
				val properties = com.uber.rxdogtag.r.N(
					arrayOf(
						WhPianoProperty("click", trackingValue),
						WhPianoProperty("click_chapter1", chapter1),
						WhPianoProperty("click_chapter2", chapter2),
						WhPianoProperty("site_level2", vertical)
					)
				)
				(viewModel.pianoTracker as PianoTracker).trackClick(properties)
				// The frequency button is selected after tracking is sent.
				screen.selectFrequencyButton(frequencyView)
			}

			15 -> {
				val viewHolder = host as ItemViewHolder<*>
				val clickListener = firstArg as WhListItemClickListener
				val clickedView = secondArg as View
				val item = viewHolder.boundItem
				// The listener is called only when the holder has a bound item; logging runs
				// either way.
				if (item != null) {
					clickListener.onItemClicked(item, clickedView.id)
				}

				try {
					val viewIdName = viewHolder.getContext().resources.getResourceName(clickedView.id)
					// A resource name such as "pkg:id/save" is logged as "save"; a name without
					// "id/" is logged whole.
					val buttonName = viewIdName.substringAfter("id/", viewIdName)
					AppLogger.logger.info(LogCategory.USER_ACTION, viewHolder, "$buttonName clicked")
				} catch (e: Exception) {
					// A failed resource lookup, for example a view with no id, is logged as an
					// error rather than thrown.
					AppLogger.logger.error(LogCategory.APP, null, e, "Error while executing safe{} block")
				}
			}

			16 -> {
				// Branches from here to the end pass host, both arguments and the view unchanged
				// to static helpers on short-named SDK classes.
				io.didomi.sdk.gi.c(host as io.didomi.sdk.hi, firstArg as io.didomi.sdk.ci.a, secondArg as io.didomi.sdk.gi, view)
			}

			17 -> {
				io.didomi.sdk.mi.e(host as io.didomi.sdk.mi, firstArg as io.didomi.sdk.gi.a, secondArg as io.didomi.sdk.ci.e, view)
			}

			18 -> {
				io.didomi.sdk.o9.c(host as io.didomi.sdk.ra, firstArg as io.didomi.sdk.aa, secondArg as io.didomi.sdk.o9, view)
			}

			19 -> {
				io.didomi.sdk.p9.c(host as AppCompatButton, firstArg as io.didomi.sdk.p9, secondArg as io.didomi.sdk.x9.a, view)
			}

			else -> {
				// Every clickType not matched above lands here, so an unexpected value fails at
				// these casts unless its objects happen to fit.
				io.didomi.sdk.s9.A(host as io.didomi.sdk.s9, firstArg as PurposeCategory, secondArg as Button, view)
			}
		}
	}
}
