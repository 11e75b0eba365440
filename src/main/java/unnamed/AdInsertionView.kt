package unnamed

/**
 * The ad insertion page's state updater as its view model is handed it (Koin binds
 * AdInsertionPageViewModel2 under this type); the view model reads the screen state through it.
 */
interface AdInsertionView
