package adconfig

import at.syrodor.stores.impl.UserDetailsInfoStoreImpl

/**
 * The app's ad configuration over the user details store, registered in appModule.
 */
class AdConfig(val settingsStore: UserDetailsInfoStoreImpl)
