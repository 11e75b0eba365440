package at.syrodor.aza.bapAza

import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.LinearLayout
import android.widget.TextView
import at.syrodor.R
import at.syrodor.aza.AzaController
import at.syrodor.aza.AzaScreen
import at.syrodor.models.aza.CategoryPath
import at.syrodor.models.aza.bap.toCategoryPath
import unnamed.BapAzaCategoryController
import unnamed.ScreenNavigator2
import unnamed.StateDelegate
import unnamed.ViewInflater

/**
 * One level of the marketplace category tree: lists the children of the node that [path] ends at
 * (the top level for an empty path). A pick is saved as the controller's selected category path
 * (selectedCategoryPath and selectCategoryPath, which the form and the suggestions screen read
 * back); a category with children opens the next level, a leaf goes back to the form.
 */
class BapAzaCategoryScreen(
    screenFlow: ScreenNavigator2,
    defaultTitle: String,
    controller: BapAzaCategoryController,
    path: CategoryPath,
) : AzaScreen(screenFlow, defaultTitle, R.layout.screen_aza_category, controller) {

    val controller: BapAzaCategoryController = controller

    val path: CategoryPath by StateDelegate(this, path)

    private val categoryList: LinearLayout by ViewInflater(R.id.aza_category_list, 1)

    override fun getController(): AzaController = controller

    override fun onMenuItemClick(item: MenuItem): Boolean = false

    override fun consumeBack(createAdActive: Boolean): Boolean = true

    override fun initLayout() {
        toolbar.title = defaultTitle
        toolbar.setNavigationOnClickListener { activityHost.getActivityContext().onBackPressed() }
    }

    override fun bindViews() {}

    override fun onCreateContent() {
        controller.currentScreen = this
        val node = controller.selectCategoryPath(path)
        val levelNodes = ArrayList(controller.selectedNodes)
        val children = if (path.path.isEmpty()) controller.azaStore.categoryTree?.categoryNode?.children else node?.children
        categoryList.removeAllViews()
        children.orEmpty().forEach { child ->
            val row = LayoutInflater.from(activityHost.getActivityContext()).inflate(android.R.layout.simple_list_item_1, categoryList, false)
            row.findViewById<TextView>(android.R.id.text1).text = child.label
            row.setOnClickListener {
                val childPath = (levelNodes + child).toCategoryPath()
                controller.selectedCategoryPath = childPath
                controller.selectCategoryPath(childPath)
                // A leaf ends the choice: back past this level and the ones above it to the form.
                if (child.children.isEmpty()) {
                    activityHost.getActivityContext().navigateBack(path.path.size + 1)
                } else {
                    controller.openCategoryScreen(childPath)
                }
            }
            categoryList.addView(row)
        }
    }
}
