/*
 * Reacts to favorite events from the screen's use case model until the channel closes, driving the
 * toolbar favorite view through its selection states. Events that only start a change put the view
 * into selection mode, and login is opened when an action needs it. Finished save and unsave
 * actions store the returned folder ad on the screen's widgets data and send tracking events.
 * Errors end the pending change and show a dialog. The collector shares all of this state with the
 * screen it wraps.
 */
package at.syrodor.ad_detail

import android.os.Bundle
import at.syrodor.customviews.favorite.FavoriteView
import at.syrodor.models.common.findContextLink
import at.syrodor.models.favorite.FavoriteViewState
import at.syrodor.models.tracking.pulse.constants.EventName
import at.syrodor.models.tracking.pulse.constants.EventType
import at.syrodor.models.tracking.pulse.constants.GenericPageType
import at.syrodor.models.tracking.pulse.constants.ObjectType
import at.syrodor.models.tracking.pulse.putIdAttribute
import at.syrodor.network_usecasemodels.favorites.FavoriteAction
import at.syrodor.tracking.adjust.WhAdjustEvent
import at.syrodor.tracking.braze.WhBrazeEvent
import at.syrodor.tracking.piano.WhPianoImpl
import java.util.UUID
import unnamed.DmpCallback
import unnamed.ErrorDialogs
import unnamed.PulseJsonObject
import unnamed.SearchNavigator
import unnamed.StartSelection
import unnamed.buildXitiProperties

class FavoriteCollector(private val screen: AdvertDetailScreen) {

        suspend fun collect() {
            with(screen) {
                // Events are handled one at a time, in the order they arrive. Event types not
                // listed below fall into the empty else branch.
                for (event in favoriteUseCaseModel.favoriteEvents) {
                    when (event) {
                        // All three events only switch the favorite view into its
                        // selection-changing state. Nothing is tracked or stored for them.
                        StartSelection, is FavoriteAction.AdIdentifier, is FavoriteAction.AdReference -> (collapsingToolbarLayoutBinding.favoriteView as FavoriteView).startSelectionChange()
                        is FavoriteAction.AdUrlAction -> (adDetailNavigator as SearchNavigator).openLogin(hostCallbacks, 10009, Bundle().also {
                            // The ad id goes along with the login request under the EXTRA_ADID
                            // key.
                            it.putString("EXTRA_ADID", event.adId)
                        })
                        is FavoriteAction.AdFolderAction -> {
                            val ad = event.ad
                            val addetailWidgetsData = adDetailWidgets
                            // Click tracking and Pulse save tracking need the widgets data, so
                            // both are skipped while adDetailWidgets is null. The Braze, Adjust
                            // and DMP calls below still run in that case, with null widgets data.
                            if (addetailWidgetsData != null) {
                                (adDetailTracker.pianoTracker as WhPianoImpl).trackClick(buildXitiProperties(addetailWidgetsData, true, "Favorite", "AdDetail"))

                                adDetailTracker.pulseTracker.let { tracker ->
                                    val pulseData = addetailWidgetsData.taggingData?.pulseData
                                    // A missing share link gives an empty uri instead of dropping
                                    // the event.
                                    val contextLink = findContextLink("iadShareLink", addetailWidgetsData.contextLinks)?.uri ?: ""
                                    val contextJson = PulseJsonObject().apply {
                                        putIdAttribute("page", GenericPageType.AD_DETAIL.toString())
                                        addProperty("@type", ObjectType.PAGE.type)
                                    }
                                    // If buildClassifiedAdJson returns null, no save event is
                                    // sent.
                                    tracker.buildClassifiedAdJson(pulseData, contextLink)?.let { contentJson ->
                                        val eventJson = tracker.buildEventJson(EventType.SAVE, EventName.AD_SAVED, contentJson).apply {
                                            // The same schema value is written under both the
                                            // schema and $schema keys.
                                            addProperty("schema", "https://schema.fenlelia.com/events/willhabenat/search/frontend/save-ad-event.json/6.json")
                                            addProperty("\$schema", "https://schema.fenlelia.com/events/willhabenat/search/frontend/save-ad-event.json/6.json")
                                            // A new random UUID gives each sent event its own id.
                                            addProperty("@id", UUID.randomUUID().toString())
                                            add("page", contextJson)
                                        }
                                        tracker.send(eventJson)
                                    }
                                }
                            }

                            adDetailTracker.trackBraze(addetailWidgetsData, WhBrazeEvent.FAVORITE)
                            adDetailTracker.adjustTracker.track(WhAdjustEvent.FAVOUR_AD)
                            // The DMP callback receives the widgets' DMP parameters, or null when
                            // there is no widgets data.
                            adDetailTracker.dmpTracker.track(DmpCallback(addetailWidgetsData?.dmpParameters, 11))

                            // The folder ad is stored only when adDetailWidgets exists. The view
                            // is marked as finished selecting either way.
                            adDetailWidgets?.folderAdDTO = ad
                            (collapsingToolbarLayoutBinding.favoriteView as FavoriteView).currentState = FavoriteViewState.FINISH_SELECTING
                        }

                        is FavoriteAction.SingleFolderAd -> {
                            val ad = event.ad
                            adDetailWidgets?.folderAdDTO = ad
                            // Updates the stored folder ad and the screen's saved-in-folder state,
                            // with no tracking and no change to the favorite view's state.
                            onSavedInFolderChanged(ad.savedInFolder)
                        }
                        is FavoriteAction.AdFolderUpdate -> {
                            val ad = event.ad
                            // Unlike the save branch, this branch stores the folder ad before
                            // tracking. The unsave event is then built from widgets data that may
                            // be null. Null handling is left to findContextLink and
                            // buildClassifiedAdJson, and no event is sent if the latter returns
                            // null.
                            adDetailWidgets?.folderAdDTO = ad

                            adDetailTracker.pulseTracker.let { tracker ->
                                val widgets = adDetailWidgets
                                val pulseData = widgets?.taggingData?.pulseData
                                val contextLink = findContextLink("iadShareLink", widgets?.contextLinks)?.uri ?: ""
                                val contextJson = PulseJsonObject().apply {
                                    putIdAttribute("page", GenericPageType.AD_DETAIL.toString())
                                    addProperty("@type", ObjectType.PAGE.type)
                                }
                                tracker.buildClassifiedAdJson(pulseData, contextLink)?.let { contentJson ->
                                    val eventJson = tracker.buildEventJson(EventType.UNSAVE, EventName.AD_UNSAVED, contentJson).apply {
                                        addProperty("schema", "https://schema.fenlelia.com/events/willhabenat/search/frontend/save-ad-event.json/6.json")
                                        addProperty("\$schema", "https://schema.fenlelia.com/events/willhabenat/search/frontend/save-ad-event.json/6.json")
                                        addProperty("@id", UUID.randomUUID().toString())
                                        add("page", contextJson)
                                    }
                                    tracker.send(eventJson)
                                }
                            }

                            (collapsingToolbarLayoutBinding.favoriteView as FavoriteView).currentState = FavoriteViewState.FINISH_UNSELECTING
                        }
                        is FavoriteAction.FavoriteError -> {
                            (collapsingToolbarLayoutBinding.favoriteView as FavoriteView).finishSelectionChange()
                            // The favorite view's pending change is ended first, then the error
                            // message is shown in a dialog over the screen.
                            ErrorDialogs.show(screen, event.errorMessage)
                        }

                        else -> {}
                    }
                }
            }
        }
    }
