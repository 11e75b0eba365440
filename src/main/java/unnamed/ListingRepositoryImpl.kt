package unnamed

/**
 * The ad insertion page's component mapper (ListingViewModelFactory maps each group's components
 * through it; AdInsertionPageViewModel2 holds it as the form's AdInsertionState): each component
 * model of a step, with the form's values keyed by field key, becomes the state that the page
 * draws; a form field's state is FormItemMapper's.
 */
class ListingRepositoryImpl(
    private val imageLookup: ImageLookup,
    private val formItemMapper: FormItemMapper,
) : ListingRepository, AdInsertionState {

    @Suppress("UNCHECKED_CAST")
    override fun mapComponent(component: AdInsertionBillItem, values: Map<*, *>): AdFormComponent =
        when (component) {
            is AdInsertionFormInputComponentModel ->
                AdInsertionFormInputComponentState(formItemMapper.convert(component.content, values as Map<String, FieldValue>))
            is AdInsertionHorizontalDividerModel -> AdInsertionHorizontalDividerState(component.id)
            is AdInsertionPaymentProviderComponentModel ->
                AdInsertionPaymentProviderComponentState(component.id, imageLookup.lookup(component.image))
            is AdInsertionMarketplaceComponentModel -> AdInsertionMarketplaceComponentState(
                component.id,
                component.title,
                component.body,
                component.image?.let { imageLookup.lookup(it) },
                component.badge,
                component.button?.let { button ->
                    AdInsertionButtonState(button.title, button.image?.let { imageLookup.lookup(it) }, button.onTapAction)
                },
            )
            else -> throw IllegalArgumentException("No state for the ad insertion component $component")
        }
}
