package unnamed

import at.syrodor.models.advertising.AdDebugPrefs
import at.syrodor.models_new.common.navigation.HttpMethodModel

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
 * A group's component: a marketplace entry (a vertical or category to choose, with its button's
 * destination) or a form input, whose form element FormContentMapper maps; a component of another
 * kind, or a form element that has no model, gives null, and WidgetListMapper leaves it out.
 */
class AdInsertionComponentMapperImpl(
    private val imageMapper: ColorModelMapper3,
    private val badgeMapper: ColorModelMapper,
    private val destinationMapper: NavigationDestinationMapper,
    private val formMapper: FormContentMapper,
) : AdInsertionComponentMapper {
    @Suppress("UNUSED_PARAMETER")
    fun map(component: AdInsertionComponentDto, prefs: AdDebugPrefs): AdInsertionBillItem? = when (component) {
        is AdInsertionMarketplaceComponentDto -> AdInsertionMarketplaceComponentModel(
            component.id,
            component.title,
            component.body,
            component.image?.let { imageMapper.transform(it) as ImageModel },
            component.badge?.let { badgeMapper.map(it) as BadgeModel },
            component.button?.let { button ->
                AdInsertionMarketplaceComponentButtonModel(
                    button.title,
                    button.image?.let { imageMapper.transform(it) as ImageModel },
                    destinationMapper.mapDestination(button.onTapAction),
                )
            },
        )
        is AdInsertionFormInputComponentDto -> component.content?.let { formMapper.map(it) }?.let { AdInsertionFormInputComponentModel(it) }
        else -> null
    }
}

/**
 * A footer item. Of the footer items' DTOs, the form submit's maps here: its tap (the form's
 * submit, with what follows its success and its tagging data). The banner's and the other items'
 * models stand in no file, so they don't map.
 */
class FooterItemMapperImpl(
    private val successActionMapper: SuccessActionMapper,
    private val taggingDataMapper: ContentDtoMapper,
) {
    fun map(item: FooterItem): Any = when (item) {
        is AdInsertionFormSubmitFooterItemDto -> AdInsertionFormSubmitFooterItemModel(
            AdInsertionFormSubmitAction(
                item.onTap.title,
                item.onTap.url,
                HttpMethodModel.valueOf(item.onTap.httpMethod.name),
                successActionMapper.map(item.onTap.onSuccess) as SuccessAction,
                item.onTap.taggingData?.let { taggingDataMapper.transform(it) as TaggingDataModel },
            ),
        )
        else -> throw IllegalArgumentException("No model for the footer item $item")
    }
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
