package unnamed

/**
 * The ad insertion page's header action mapper that RequestHolder2 holds beside the cancel
 * action, footer item and content mappers; SharedConfigHolder binds it.
 */
interface DetailState {
    fun map(item: Any): Any
}
