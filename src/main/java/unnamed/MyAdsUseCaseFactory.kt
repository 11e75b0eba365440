/*
 * Acts as a no-argument function whose body is picked by a fixed index, so one class can back many
 * lambdas of the my-ads screen. Index 18 and above, and any other index with no branch of its own,
 * builds a use case model from the screen's initArgs, as do indices 1 to 7. Indices 8 to 10 run
 * bulk activate, deactivate and delete on the selected ads, using links from the paging flow's
 * page info. The remaining indices leave bulk mode, switch tabs, reset paging, or read a theme
 * value or window insets. A bulk action acts, and leaves bulk mode, only when the page info offers
 * its link; otherwise it returns Unit and changes nothing.
 */
package unnamed

import android.widget.EditText
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import at.syrodor.myads.MyAdsScreen
import at.syrodor.myads.MyAdsUtils
import at.syrodor.myads.parcel.FetchMyAdUseCaseModel
import at.syrodor.myads.parcel.MyAdsAzaAdvertUseCaseModel
import at.syrodor.myads.parcel.MyAdsBulkDeleteUseCaseModel
import at.syrodor.myads.parcel.MyAdsBulkUpdateUseCaseModel
import at.syrodor.myads.parcel.MyAdsDeleteUseCaseModel
import at.syrodor.myads.parcel.MyAdsFetchDeleteReasonsUseCaseModel
import at.syrodor.myads.parcel.MyAdsFetchSoldReasonsUseCaseModel
import at.syrodor.myads.parcel.MyAdsFetchUpsellingsUseCaseModel
import at.syrodor.myads.parcel.MyAdsPagingFlowUseCaseModel
import at.syrodor.myads.parcel.MyAdsPriceSheetUseCaseModel
import at.syrodor.myads.parcel.MyAdsUpdateUseCaseModel
import at.syrodor.tracking.piano.WhPianoImpl

// Runs one of MyAdsScreen's actions or factories, picked by index.
class MyAdsUseCaseFactory(val screen: MyAdsScreen, val index: Int) :
    Function0<Any?> {
    override fun invoke(): Any? {
        when (index) {
            0 -> return ActivityHelpers.wrap(screen.activity)
            1 -> return MyAdsBulkDeleteUseCaseModel(screen.initArgs)
            2 -> return MyAdsBulkUpdateUseCaseModel(screen.initArgs)
            3 -> return MyAdsDeleteUseCaseModel(screen.initArgs)
            4 -> return MyAdsUpdateUseCaseModel(screen.initArgs)
            5 -> return MyAdsFetchDeleteReasonsUseCaseModel(screen.initArgs)
            6 -> return MyAdsFetchSoldReasonsUseCaseModel(screen.initArgs)
            7 -> return MyAdsFetchUpsellingsUseCaseModel(screen.initArgs)
            8 -> {
                // If paging has no page info yet, or the page info lacks this link, nothing is
                // sent and bulk mode stays on.
                val linkUri = screen.myAdsPagingFlowUm.pageInfo?.contextLinks
                    ?.getUri("bulkActivateGroupedAdsFromUser")
                val bulkSelectedItems = screen.selectedBulkItems()
                if (linkUri != null) {
                    val bundle = BulkChangeRequestData(linkUri, MyAdsUtils.extractAdIds(bulkSelectedItems))
                    screen.bulkUpdateUm.updateAds(bundle)
                    // The flag is cleared before updateBulkChangeMode runs; every branch that
                    // leaves bulk mode uses these two steps in this order.
                    screen.bulkChangeState = false
                    screen.updateBulkChangeMode()
                }
                return Unit
            }
            // Same flow as index 8, but with the deactivate link.
            9 -> {
                val linkUri = screen.myAdsPagingFlowUm.pageInfo?.contextLinks
                    ?.getUri("bulkDeactivateGroupedAdsFromUser")
                val bulkSelectedItems = screen.selectedBulkItems()
                if (linkUri != null) {
                    val bundle = BulkChangeRequestData(linkUri, MyAdsUtils.extractAdIds(bulkSelectedItems))
                    screen.bulkUpdateUm.updateAds(bundle)
                    screen.bulkChangeState = false
                    screen.updateBulkChangeMode()
                }
                return Unit
            }
            10 -> {
                val bulkSelectedItems = screen.selectedBulkItems()
                val linkUri = screen.myAdsPagingFlowUm.pageInfo?.contextLinks
                    ?.getUri("bulkDeleteGroupedAdsFromUser")
                if (linkUri != null) {
                    // A single selected ad with a delete reason sends the whole selection down the reason path
                    if (bulkSelectedItems.any { !it.deleteReasonQueryParameter.isNullOrEmpty() }) {
                        screen.deleteSelectedAds(linkUri, MyAdsUtils.extractAdIds(bulkSelectedItems), true)
                    } else {
                        // Otherwise confirmation is asked for first; on either path, bulk mode
                        // ends right after this call returns.
                        MyAdsUtils.showDeleteConfirmation(screen, MyAdsUtils.extractAdIds(bulkSelectedItems), linkUri)
                    }
                    screen.bulkChangeState = false
                    screen.updateBulkChangeMode()
                }
                return Unit
            }
            11 -> return ThemedValue(ThemeAttributes.resolve(screen, 2130968917))
            // Indices 12 and 13 run the same steps: leave bulk mode, log a click on
            // bulkActionsAza, and switch the host to the AZA tab by its ordinal.
            12 -> {
                screen.bulkChangeState = false
                screen.updateBulkChangeMode()
                (screen.tracker as WhPianoImpl).trackClick(TrackingValues.bulkActionsAza)
                ScreenNavigator.switchTab(screen.host, FurbyBottomNavBar.Nav.AZA.ordinal)
                return Unit
            }
            13 -> {
                screen.bulkChangeState = false
                screen.updateBulkChangeMode()
                (screen.tracker as WhPianoImpl).trackClick(TrackingValues.bulkActionsAza)
                ScreenNavigator.switchTab(screen.host, FurbyBottomNavBar.Nav.AZA.ordinal)
                return Unit
            }
            14 -> {
                // swipeToSearchApplied is set before the search text is cleared, so any listener
                // on that text change already sees the flag set.
                MyAdsPagingFlowUseCaseModel.reset(screen.myAdsPagingFlowUm, null, null, 3)
                screen.swipeToSearchApplied = true
                ((screen.binding.searchBar as SearchBarBinding).searchInput as EditText).setText("")
                return Unit
            }
            15 -> {
                screen.pagingAdapter.e()
                return Unit
            }
            // Returns an Int, the top edge of the type 1 insets of the activity's decor view;
            // rootWindowInsets is null while the view is detached and is passed to wrap as it is.
            16 -> return WindowInsetsWrapper.wrap(
                screen.activity.window.decorView.rootWindowInsets,
                null
            ).impl.insetsOf(1).top
            17 -> {
                // Same reset as index 14, but with 7 as the last argument and no change to the
                // search bar.
                MyAdsPagingFlowUseCaseModel.reset(screen.myAdsPagingFlowUm, null, null, 7)
                return Unit
            }
            18 -> return MyAdsPagingFlowUseCaseModel(screen.initArgs)
            19 -> return MyAdsPriceSheetUseCaseModel(screen.initArgs)
            // Any index with no branch above, negatives included, falls to the else branch and
            // builds MyAdsAzaAdvertUseCaseModel.
            20 -> return FetchMyAdUseCaseModel(screen.initArgs)
            else -> return MyAdsAzaAdvertUseCaseModel(screen.initArgs)
        }
    }
}
