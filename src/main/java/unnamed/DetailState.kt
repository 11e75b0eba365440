package unnamed

/**
 * The ad insertion page's header action mapper that RequestHolder2 holds beside the cancel
 * action, footer item and content mappers; SharedConfigHolder binds it. It maps through
 * ItemTransformer.transform, as the mapper bound under it does.
 */
interface DetailState : ItemTransformer
