/*
 * Checks the two helpers of FavoritesMapper. toFavoritesState turns a FavoriteToggleState into a
 * ListColor, and dispatchFavoritesAction passes the matching favourites action for an ad id to a
 * callback. In both, whether the ad is already a favourite decides between the add action and the
 * remove action.
 */
package unnamed

import at.syrodor.widgets.ui.renderer.WidgetUiAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FavoritesMapperTest {

    private val tagging = TaggingDataModel(null, null, null, null, null, null, null, null)
    private val add = FetchFoldersActionModel("Merken", "https://api/folders", tagging)
    private val remove = RemoveSavedAdActionModel("Entfernen", "https://api/remove", null)

    @Test
    fun theStateAndTheActionFollowWhetherTheAdIsAFavourite() {
        // With no toggle state there is no favourites state.
        assertNull(FavoritesMapper.toFavoritesState(null))
        // For an ad that is not a favourite, the label comes from the add action and both flags
        // pass through in order.
        assertEquals(ListColor("Merken", false, true), FavoritesMapper.toFavoritesState(FavoriteToggleState(false, true, add, remove)))
        assertEquals(ListColor("Entfernen", true, false), FavoritesMapper.toFavoritesState(FavoriteToggleState(true, false, add, remove)))

        val actions = mutableListOf<Any?>()
        // For an ad that is not a favourite, FetchFolders is dispatched with the add action's url
        // and tagging data.
        FavoritesMapper.dispatchFavoritesAction("42", FavoriteToggleState(false, false, add, remove)) { actions.add(it) }
        FavoritesMapper.dispatchFavoritesAction("42", FavoriteToggleState(true, false, add, remove)) { actions.add(it) }
        // A null state dispatches nothing, so two actions are expected in all.
        FavoritesMapper.dispatchFavoritesAction("42", null) { actions.add(it) }
        assertEquals(
            listOf(
                WidgetUiAction.FavoritesAction.FetchFolders("42", "https://api/folders", tagging),
                WidgetUiAction.FavoritesAction.Remove("42", "https://api/remove", null),
            ),
            actions,
        )
    }
}
