package unnamed

import at.syrodor.models.advertising.AdDebugPrefs

/**
 * The mappers of a step's or page's parts that the ad insertion's step mapper
 * (AdInsertionOnViewAppearedActionMapper) and multi-page form mapper (AdvertisingResponseMapper)
 * hand each part to: the header's items, the groups' components, the footer items, the cancel
 * action and the save draft's success action.
 */

/** Maps the header's cancel action (ResponseMapper6). */
interface ResponseMapperContract {
    fun map(input: Any): Any
}

/** Maps a step's content, group by group (WidgetListMapper). */
interface AdInsertionStepContentMapper

/** Maps one component of a group (AdInsertionComponentMapperImpl). */
interface AdInsertionComponentMapper

/**
 * A header item: the icon that the header shows (the item's image, else its button's) and where a
 * tap on it leads (its button's tap action).
 */
internal class HeaderItemMapperImpl(
    private val imageMapper: ColorModelMapper3,
    private val destinationMapper: NavigationDestinationMapper,
) {
    fun map(item: AdInsertionMarketplaceComponentDto): AdInsertionNavigationHeaderItemModel {
        val image = requireNotNull(item.image ?: item.button?.image) { "Header item ${item.id} has no icon" }
        val action = requireNotNull(item.button?.onTapAction) { "Header item ${item.id} has no tap action" }
        return AdInsertionNavigationHeaderItemModel(
            imageMapper.transform(image) as ImageModel,
            destinationMapper.mapDestination(action),
        )
    }
}

/**
 * A group's component. Of the components that a group holds (AdInsertionComponentDto), only the
 * marketplace component's DTO stands in the tree, and its model waits on AdImage and Badge, which
 * stand in no file; so no component maps yet, and WidgetListMapper leaves each out (a null result).
 */
class AdInsertionComponentMapperImpl : AdInsertionComponentMapper {
    @Suppress("UNUSED_PARAMETER")
    fun map(component: AdInsertionComponentDto, prefs: AdDebugPrefs): AdInsertionBillItem? = null
}

/**
 * A footer item. Of the footer items' DTOs, only the banner's and the form submit's stand in the
 * tree, and neither's model does (of the models only the navigation item's and the validate item's
 * do, whose DTOs don't), so no footer item maps yet.
 */
class FooterItemMapperImpl {
    fun map(item: FooterItem): Any = throw IllegalArgumentException("No model for the footer item $item")
}

/**
 * What the save draft does once its request succeeded: navigate to the destination of its
 * navigation action (AdinNavigateOnSuccess). The next page (AdinNextPageOnSuccess) and auto
 * execute (AdinAutoExecuteOnSuccess) kinds have no SuccessAction of their own (the model's kinds
 * are close, navigate and reload).
 */
class SuccessActionMapper(private val destinationMapper: NavigationDestinationMapper) : RequestSource, ActionMapper {
    override fun map(value: Any): Any = when (value) {
        is AdInsertionFormSubmitSuccessActionType ->
            NavigateOnSuccess(destinationMapper.mapDestination(value.navigationAction))
        else -> throw IllegalArgumentException("No success action for $value")
    }

    override fun transform(item: Any?): Any = map(item!!)
}
