package unnamed

/**
 * The type is a free string, so unknown values are not rejected when deserialized.
 */
@SerializeWith
internal data class AdInsertionFormSubmitFooterItemDto(
    val footerItemType: String,
    val onTap: FormSubmitAction
) : FooterItem
