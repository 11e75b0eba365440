/*
 * Registers a Koin module that makes taggers, trackers and screen store containers available as
 * singletons. Each definition builds its object from constructor arguments that Koin resolves from
 * the graph, one `get()` per parameter. Only one argument in the module is resolved by the
 * "settings" qualifier.
 */
package at.syrodor.dependency.modules

import at.syrodor.ad_detail_jobs.AdDetailTagger
import at.syrodor.favorites.screens.favoriteads.base.FavoriteAdsBaseTagger
import at.syrodor.favorites.screens.favoriteads.common.FavoriteAdsCommonTagger
import at.syrodor.favorites.screens.favoriteads.jobs.FavoriteAdsJobsTagger
import at.syrodor.favorites.screens.favoritefolderselection.FavoriteFolderSelectionTagger
import at.syrodor.feed.CommonFeedScreenTagger
import at.syrodor.feed.FeedItemTagger
import at.syrodor.jobs_application.applicationsuccess.ApplicationSuccessTagger
import at.syrodor.searchhistory.SearchHistoryScreenStoreContainer
import at.syrodor.useralerts.screen.detail.UserAlertDetailTagger
import at.syrodor.useralerts.screen.list.UserAlertAnimationStore
import at.syrodor.useralerts.screen.list.UserAlertListScreenStoreContainer
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import unnamed.AdDetailTracker
import unnamed.ListingTracker
import unnamed.MainTagger
import unnamed.PulseTracker
import unnamed.UserAlertSegmentTracker

/**
 * A `single` is created once, when first requested, and that instance is reused afterwards. Every
 * `get()` resolves by parameter type, so each such type must be registered in a loaded module, or
 * creation fails.
 */
public val taggerModule: Module = module {
   single {
      // All nine arguments are resolved by type, so adding or removing a constructor parameter
      // requires a matching binding elsewhere.
      MainTagger(get(), get(), get(), get(), get(), get(), get(), get(), get())
   }
   single {
      AdDetailTagger(get(), get(), get(), get(), get(), get(), get(), get())
   }
   single {
      // Fully qualified because the `PulseTracker` imported from `unnamed` is also registered below;
      // the two are distinct types and both stay singletons. Its store is the "settings" one.
      at.syrodor.tracking.pulse.PulseTracker(get(), get(), get(named("settings")), get(), get(), get())
   }
   single {
      UserAlertDetailTagger(get(), get(), get(), get(), get())
   }
   single {
      // This is the `PulseTracker` imported from `unnamed`. Its nine arguments use no qualifier.
      PulseTracker(get(), get(), get(), get(), get(), get(), get(), get(),
         get())
   }
   single {
      AdDetailTracker(get(), get(), get(), get(), get(), get(), get(), get())
   }
   single {
      ListingTracker(get(), get())
   }
   single {
      FavoriteAdsBaseTagger(get())
   }
   single {
      FavoriteAdsCommonTagger(get(), get(), get())
   }
   single {
      FavoriteAdsJobsTagger(get(), get())
   }
   single {
      FavoriteFolderSelectionTagger(get(), get())
   }
   single {
      CommonFeedScreenTagger(get(), get(), get(), get(), get(), get())
   }
   single {
      FeedItemTagger(get(), get())
   }
   single {
      ApplicationSuccessTagger(get())
   }
   // As singletons, these store containers keep one shared state for every place that injects
   // them.
   single {
      UserAlertListScreenStoreContainer(get(), get(), get(), get())
   }
   single {
      SearchHistoryScreenStoreContainer(get(), get(), get(), get(), get())
   }
   // The user alert detail's segment tagging and the user alert list's wiggle animation count, which
   // their screens take from Koin.
   single {
      UserAlertSegmentTracker(get(), get())
   }
   single {
      UserAlertAnimationStore(get())
   }
}
