/*
 * Handles a tap on one category suggestion through the screen's controller. It selects the path
 * and stops at a popup hint if the selected path has one. It records suggestion tracking unless
 * the action is EDIT. It then either navigates back one step when the path's children list is
 * empty, or opens a screen for the path.
 */
package unnamed

import android.view.View
import at.syrodor.aza.bapAza.AzaCategorySuggestionsScreen
import at.syrodor.models.aza.AzaData
import at.syrodor.aza.model.Category
import at.syrodor.models.aza.CategoryPath
import at.syrodor.models.aza.bap.CategorySuggestionTracking

class CategorySuggestionClickListener(
    val screen: AzaCategorySuggestionsScreen,
    val categoryPath: CategoryPath,
    val category: Category,
    val position: Int,
    val suggestionsCount: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        val screen = this.screen
        val controller = screen.controller

        val selectedPath = controller.selectCategoryPath(categoryPath)
        
        val hint = selectedPath?.selectionHintV2
        // Only a hint whose type is exactly POPUP stops the click; other hint types fall through
        // to the normal flow.
        if (hint != null && hint.type == "POPUP") {
            controller.showCategorySelectionHint(
                screen.activityHost.getActivityContext(),
                hint
            )
            return
        }

        val action = controller.azaData.action
        val isEditAction = action != null && action == AzaData.Action.EDIT

        if (!isEditAction) {
            val existingTracking = controller.categorySuggestionTracking

            // An existing tracking object is reused, so each tap overwrites the previous root
            // category, position and count.
            val tracking = existingTracking ?: CategorySuggestionTracking()

            val category = category
            tracking.rootSuggestionCategory = category
            tracking.position = position
            tracking.suggestionsCount = suggestionsCount

            controller.categorySuggestionTracking = tracking
        }

        val currentSelection = controller.selectCategoryPath(categoryPath)
        if (currentSelection != null) {
            val children = currentSelection.children
            // A null children list is not treated as empty, so such a path reaches
            // openCategoryScreen like a path with children.
            if (children != null && children.isEmpty()) {
                controller.selectedCategoryPath = categoryPath
                controller.selectCategoryPath(controller.selectedCategoryPath)
                controller.pruneUnmatchedAttributes()
                controller.isHandoverPending = true
                controller.activity.navigateBack(1)
                return
            }
        }

        controller.openCategoryScreen(categoryPath)
    }
}
