package at.syrodor.filter.items

import at.syrodor.models.search.navigators.BaseNavigator
import at.syrodor.models.search.navigators.RangeNavigator
import at.syrodor.stores.impl.UserDetailsInfoStoreImpl
import unnamed.UserProfileRepository

// Stores the navigator's alternative unit when no auto filter unit is set yet
internal suspend fun syncAlternativeUnit(userDetailsInfoStore: UserProfileRepository, navigator: BaseNavigator) {
    // The cast throws ClassCastException for any other UserProfileRepository implementation.
    userDetailsInfoStore as UserDetailsInfoStoreImpl
    val alternativeUnit = userDetailsInfoStore.getAutoFilterUnit()
    // An existing unit is never overwritten; only the first sync stores one.
    if (alternativeUnit == null) {
        // The cast requires a RangeNavigator; a missing alternative range stores null, so a later
        // call tries again.
        userDetailsInfoStore.setAutoFilterUnit((navigator as RangeNavigator).alternativeRangeInfo?.unit)
    }
}
