package unnamed

/**
 * Tells a screen to navigate back.
 */
data object NavigateBack : InfoEvent, NotificationOptOutNavigationEvent, MyTransactionsDetailNavigationEvent, ScreenEffect,
    MyTransactionsOverviewNavigationEvent
