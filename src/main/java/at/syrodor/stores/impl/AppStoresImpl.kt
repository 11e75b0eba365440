package at.syrodor.stores.impl

import at.syrodor.stores.AppStores

/**
 * The app's stores, bound in appModule.
 */
class AppStoresImpl : AppStores
