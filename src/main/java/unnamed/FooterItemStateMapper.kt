package unnamed

/**
 * The ad insertion page's footer items' mapper (RequestHolder2 holds it as its DetailMapper): a
 * footer item model of a step or page to the state that the page's footer draws. Of the footer
 * item models, only the navigation item's stands in the tree (those of the form submit, save draft,
 * validate and banner items don't), so it maps that one.
 */
class FooterItemStateMapper(private val imageLookup: ImageLookup, private val successStateMapper: ResultMapper3) : DetailMapper {
    override fun map(o: Any): Any = when (o) {
        is AdInsertionNavigationFooterItemModel ->
            NavigationFooterItemState(o.style, o.icon?.let { imageLookup.lookup(it) }, o.onTap)
        is AdInsertionFormSubmitFooterItemModel -> FormSubmitFooterItemState(
            FormSubmitAction2(
                o.action.getTitle(),
                o.action.getUrl(),
                o.action.getHttpMethod(),
                successStateMapper.transform(o.action.onSuccess) as AdDraftData,
                o.action.taggingData,
            ),
        )
        else -> throw IllegalArgumentException("No state for the footer item $o")
    }
}
