/*
 * Decodes feed, seller-card and category-tree JSON with a kotlinx Json instance that ignores
 * unknown keys and registers two widget classes as polymorphic subclasses of FeatureWidget. Each
 * test passes a literal JSON string to a generated serializer and checks the decoded DTOs. Several
 * checks cover fields the JSON leaves out, so a change to a DTO's defaults or to a discriminator
 * name makes these tests fail.
 */
package unnamed

import at.syrodor.dto.common.widget.SellerTypeDtoType
import at.syrodor.dto.common.widget.WidgetDtoType
import at.syrodor.dto.filter.actions.FilterViewActionBehaviorDtoType
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass
import org.junit.Assert.assertEquals
import org.junit.Test

class FeedResponseDtoJsonTest {
    /**
     * With ignoreUnknownKeys, extra keys in the literals are skipped rather than rejected. The
     * module lets a value typed as FeatureWidget resolve at run time to either of the two classes
     * listed.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        serializersModule = SerializersModule {
            polymorphic(FeatureWidget::class) {
                subclass(VerticalNavigationWidgetDto::class)
                subclass(MarketingImpressionWidgetDto::class)
            }
        }
    }

    @Test
    fun widgetsArePickedByTheirWidgetType() {
        // The widgetType string picks each entry's class. The two entries have different shapes:
        // one carries taggingData, the other carries items.
        val feed = json.decodeFromString(
            FeedResponseDto.serializer(),
            """{"meta":{"unhiddenFeatureIds":["f2"]},"header":null,"taggingData":null,"widgets":[
               {"widgetType":"MarketingImpressionWidget","id":"m1","featureId":"f1","taggingData":null},
               {"widgetType":"VerticalNavigationWidget","id":"v1","featureId":null,"items":[]}]}""",
        )
        assertEquals(listOf("f2"), feed.meta?.unhiddenFeatureIds)
        // The expected list follows the JSON array order, so this also checks that decoding keeps
        // the order.
        assertEquals(
            listOf(
                MarketingImpressionWidgetDto(WidgetDtoType.MARKETING_IMPRESSION_WIDGET, "m1", "f1", null),
                VerticalNavigationWidgetDto(WidgetDtoType.VERTICAL_NAVIGATION_WIDGET, "v1", null, emptyList()),
            ),
            feed.widgets,
        )
        // featureId is read through the common widget type and stays null where the JSON gives
        // null.
        assertEquals(listOf("f1", null), feed.widgets.map { it.featureId })
    }

    @Test
    fun sellerCardDefaultsToAPrivateSellerAndFollowsThroughASearchAgent() {
        // sellerType does not appear in this JSON.
        val card = json.decodeFromString(
            SellerProfileCardWidgetDto.serializer(),
            """{"widgetType":"SellerProfileCardWidget","id":"s1","featureId":null,"avatarImageUrl":null,"sellerName":"Ann",
               "contextNote":null,"buttons":[],"rating":null,"trustSignals":null,"taggingData":null,
               "followToggle":{"isFollowing":false,"onUnfollowAction":null,
                 "onFollowAction":{"title":"Follow","taggingData":null,"createUrl":"https://x/agents","optionsUrl":"https://x/options"}}}""",
        )
        // PRIVATE must therefore come from the DTO's default value.
        assertEquals(SellerTypeDtoType.PRIVATE, card.sellerType)
        // The create URL sits two nullable levels down, under followToggle and then
        // onFollowAction.
        assertEquals("https://x/agents", card.followToggle?.onFollowAction?.createUrl)
    }

    @Test
    fun categoryTreeKeepsItsNestedGroups() {
        // A single category node, spliced into the filter JSON below. Its behavior string is
        // matched to a FilterViewActionBehaviorDtoType by name.
        val node = """{"id":"1","value":"v","label":"Cars","icon":null,"textColor":null,"isIndented":false,"isSelected":true,
                       "hitsLabel":null,"altText":null,"behavior":"FETCH"}"""
        // categoryGroups is a list of lists: one group holds the node and one is empty.
        val filter = json.decodeFromString(
            CategoryTreeFilterDto.serializer(),
            """{"filterType":"CategoryTreeFilter","id":"c","queryParameterName":"category",
               "overview":{"filterOverviewType":"CategoryTreeFilterOverview","title":"Category","resetButton":null,"selectedCategoryAncestorsLabel":null,"selectedCategoryLabel":null},
               "categoryGroups":[[$node],[]]}""",
        )
        // Sizes of 1 and 0 show that both groups survive in order and that the empty group is not
        // dropped.
        assertEquals(listOf(1, 0), filter.categoryGroups.map { it.size })
        assertEquals(FilterViewActionBehaviorDtoType.FETCH, filter.categoryGroups[0][0].behavior)
        // selectedValue is absent from the JSON, so null is its default.
        assertEquals(null, filter.selectedValue)
    }
}
