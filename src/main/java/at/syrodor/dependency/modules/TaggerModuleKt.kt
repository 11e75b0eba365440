package at.syrodor.dependency.modules

import at.syrodor.feed.CommonFeedScreenTagger
import at.syrodor.searchhistory.SearchHistoryScreenStoreContainer
import at.syrodor.tracking.pulse.PulseTracker
import at.syrodor.useralerts.screen.list.UserAlertListScreenStoreContainer
import org.koin.core.module.Module
import org.koin.dsl.module
import unnamed.AdDetailTracker

/**
 * Koin module with one `single` definition per tagger, tracker and store container. Each `get()`
 * is resolved by type from the Koin graph when the instance is first requested, so every
 * constructor parameter type must have a definition in some loaded module, or resolution fails at
 * runtime.
 */
public val taggerModule: Module = module {
   single {
      PulseTracker(get(), get(), get(), get(), get(), get())
   }
   single {
      AdDetailTracker(get(), get(), get(), get(), get(), get(), get(), get())
   }
   single {
      CommonFeedScreenTagger(get(), get(), get(), get(), get(), get())
   }
   single {
      // Store containers are singletons here too, so one instance is shared across all requesters.
      UserAlertListScreenStoreContainer(get(), get(), get(), get())
   }
   single {
      SearchHistoryScreenStoreContainer(get(), get(), get(), get(), get())
   }
}
