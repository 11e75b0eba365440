package at.syrodor.stores

/**
 * The app's stores; appModule binds them and no caller asks them for anything yet.
 */
interface AppStores
