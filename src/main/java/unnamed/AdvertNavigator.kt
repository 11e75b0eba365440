package unnamed

/**
 * Navigation out of an advertisement (an ad's click-through); AdvertisingNavigatorImpl, the
 * application's one, stands under this type, and the ad views, the ad widget and the revolver hold
 * it. Nothing calls a member through it yet.
 */
interface AdvertNavigator
