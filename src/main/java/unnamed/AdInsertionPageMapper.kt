package unnamed

/**
 * The ad insertion page's mapper as Koin hands it to AdInsertionPageViewModel2 (RequestHolder2: the
 * cancel action, footer item, header item and content mappers); the page's view model maps each
 * loaded step to its ComponentState through it.
 */
interface AdInsertionPageMapper
