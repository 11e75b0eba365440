package unnamed

/**
 * A navigation item of the ad insertion page's footer.
 */
interface AdInsertionNavigationFooterItem
