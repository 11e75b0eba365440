/*
 * Plain JUnit tests of WidgetActionMapper. They cover how navigation models become navigation
 * actions, how search types become list configs, and how the delete header model becomes a
 * DeleteClick action. They also check that toUiAction picks between header and navigation mapping,
 * and that an unrecognised model fails with NoWhenBranchMatchedException.
 */
package at.syrodor.widgets.ui.renderer

import at.syrodor.models.search.listconfig.SearchListScreenConfig
import at.syrodor.models_new.common.navigation.SearchTypeModel
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.NavigationActionAdDetailModel
import unnamed.SearchResultNavigationModel
import unnamed.SellerProfileDealerNavigationModel
import unnamed.Titled
import unnamed.WidgetHeaderDeleteActionModel

class WidgetActionMapperTest {

    @Test
    fun modelsMapToTheirActionsAndSearchTypesToTheirListLayouts() {
        // The leading title "t" and the null are not part of the action; only the URL "u" and the
        // number 2 are carried over.
        assertEquals(
            WidgetNavigationAction.AdDetail("u", 2, null),
            WidgetActionMapper.toNavigationAction(NavigationActionAdDetailModel("t", null, "u", 2)),
        )
        // An IMAGE_SEARCH type maps to the WINDOWSHOPPER list config.
        assertEquals(
            WidgetNavigationAction.Search("s", 5, null, SearchListScreenConfig.Config.WINDOWSHOPPER),
            WidgetActionMapper.toNavigationAction(SearchResultNavigationModel("t", null, "s", 5, SearchTypeModel.IMAGE_SEARCH)),
        )
        // The number 7, last in the model, becomes the first argument of the action, and the three
        // strings keep their order.
        assertEquals(
            WidgetNavigationAction.SellerProfileDealer(7, null, "further", "profile", "appa"),
            WidgetActionMapper.toNavigationAction(SellerProfileDealerNavigationModel("t", null, "further", "profile", "appa", 7)),
        )
        // Search-agent types map to the user-alert configs.
        assertEquals(SearchListScreenConfig.Config.USER_ALERT, WidgetActionMapper.toSearchListConfig(SearchTypeModel.SEARCHAGENTS))
        assertEquals(
            SearchListScreenConfig.Config.JOBS_COMPANY_USER_ALERT,
            WidgetActionMapper.toSearchListConfig(SearchTypeModel.SEARCHAGENT_JOB_COMPANY),
        )
        // The cast fails with ClassCastException if a different header action comes back.
        val delete = WidgetActionMapper.toHeaderAction(WidgetHeaderDeleteActionModel("t", null, "delete", listOf("w1"), "f"))
            as WidgetUiAction.WidgetHeaderAction.DeleteClick
        // Only these three fields are compared; the title and the null are not carried into
        // DeleteClick.
        assertEquals(listOf("delete", listOf("w1"), "f"), listOf(delete.deleteUrl, delete.widgetIds, delete.featureId))
    }

    @Test
    fun anItemActionBecomesItsHeaderClickOrItsNavigationAction() {
        val delete = WidgetActionMapper.toUiAction(WidgetHeaderDeleteActionModel("t", null, "delete", listOf("w1"), "f"))
        // Only the class is compared here, because the fields were already checked in the previous
        // test.
        assertEquals(WidgetUiAction.WidgetHeaderAction.DeleteClick::class, delete::class)
        assertEquals(
            WidgetNavigationAction.AdDetail("u", 2, null),
            WidgetActionMapper.toUiAction(NavigationActionAdDetailModel("t", null, "u", 2)),
        )
    }

    /**
     * An object that implements only Titled matches no branch of the mapper's when, which throws.
     */
    @Test(expected = NoWhenBranchMatchedException::class)
    fun aModelWithoutBranchFails() {
        WidgetActionMapper.toNavigationAction(object : Titled { override val title = "t" })
    }
}
