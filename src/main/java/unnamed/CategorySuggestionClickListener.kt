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
        val controller = screen.controller3

        val selectedPath = controller.selectCategoryPath(categoryPath)
        val trackedCategory = controller.categorySuggestionTracking

        val hint = selectedPath?.getSelectionHintV2()
        // A popup hint stops the click here, with no tracking and no navigation.
        if (hint != null && hint.getType() == "POPUP") {
            controller.showCategorySelectionHint(
                screen.host.getActivity(),
                hint
            )
            return
        }

        val action = controller.getAzaData().getAction()
        val isEditAction = action != null && action == AzaData.Action.EDIT

        // Suggestion tracking is recorded only when not editing an existing ad, and reuses any
        // earlier tracking object.
        if (!isEditAction) {
            val existingTracking =
                trackedCategory.read(controller, BapAzaCategoryController.delegatedProperties13[4])
                    as CategorySuggestionTracking?

            val tracking = existingTracking ?: CategorySuggestionTracking()

            val category = category
            tracking.setRootSuggestionCategory(category)
            tracking.setPosition(position)
            tracking.setSuggestionsCount(suggestionsCount)

            trackedCategory.write(
                controller,
                BapAzaCategoryController.delegatedProperties13[4],
                tracking
            )
        }

        val currentSelection = controller.selectCategoryPath(categoryPath)
        if (currentSelection != null) {
            val children = currentSelection.getChildren()
            // A leaf path (empty, non-null children) is final: it is stored, invalid attributes
            // are dropped and the flow proceeds; otherwise the next category level opens.
            if (children != null && children.isEmpty()) {
                controller.selectedCategoryPath.write(
                    controller,
                    BapAzaCategoryController.delegatedProperties13[0],
                    categoryPath
                )
                controller.selectCategoryPath(controller.selectedCategoryPath2())
                controller.pruneUnmatchedAttributes()
                // Set before proceed so the next step sees the pending handover.
                controller.handoverPending = true
                controller.proceed()
                return
            }
        }

        controller.openCategoryScreen(categoryPath)
    }
}
