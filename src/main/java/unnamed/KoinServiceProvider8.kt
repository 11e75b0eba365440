/*
 * Packs thirty small lambdas into one class: invoke switches on id, and id decides what type
 * target must be. Most branches cast target to a screen, view model, component or use-case model.
 * They then return whatever getKoin().c.d.f gives back when called with two nulls and a class
 * reference such as SearchUseCase::class. Branches 12, 18, 20 and 28 return target itself after
 * the cast, and branch 3 turns a KeyedItemList into a KeyMap. Both fields are fixed at
 * construction, so an instance always takes the same branch, and each call repeats the cast and
 * the getKoin() call.
 */
package unnamed

import at.syrodor.aza.immoaza.ucm.ImmoAzaConvertPdfToPicturesUseCaseModel
import at.syrodor.aza.immoaza.ucm.ImmoAzaSaveAdvertAndImagesUseCaseModel
import at.syrodor.filter.screens.subnavigators.FilterRangeNavigatorScreen
import at.syrodor.filter.um.FilterSearchResultUseCaseModel
import at.syrodor.infohelp.InfoFragment
import at.syrodor.initialdata.InitialDataComponent
import at.syrodor.job_application.application.JobApplicationScreen
import at.syrodor.job_application.application.state.JobApplicationCvRemoveFromProfileUseCaseModel
import at.syrodor.job_application.application.state.JobApplicationCvSaveToProfileUseCaseModel
import at.syrodor.job_application.application.state.JobApplicationCvUploadUseCaseModel
import at.syrodor.job_application.application.state.JobContactDataFormUseCaseModel
import at.syrodor.job_application.applicationlegacy.um.jobapplication.LegacyJobApplicationUseCaseModel
import at.syrodor.job_application.applicationsuccess.parcel.JobApplicationSuccessUseCaseModel
import at.syrodor.job_application_new.application.JobApplicationFragment
import at.syrodor.job_application_new.applicationsuccess.JobApplicationSuccessFragment
import at.syrodor.network_usecasemodels.base.InteractionUseCaseModel
import at.syrodor.network_usecasemodels.favorites.JobsSaveAdUseCaseModel
import at.syrodor.network_usecasemodels.favorites.JobsUnsaveAdUseCaseModel
import at.syrodor.network_usecases.search.SearchUseCase
import at.syrodor.personalization.ucm.GetUserAttributesPreferenceUseCaseModel
import at.syrodor.personalization.ucm.GetUserFilterPreferencesUseCaseModel
import at.syrodor.search_entry.entry.state.ImageSearchUseCaseModel
import at.syrodor.search_entry.entry.views.verticals.JobsSearchEntryView
import at.syrodor.search_list.JobsLegacySearchListScreen
import at.syrodor.seller_profile.searchresults.FollowerStatusUseCaseModel
import at.syrodor.stores.impl.StoreRepository
import at.syrodor.tenant_profile.um.LessorViewExchangePagingFlowUseCaseModel
import at.syrodor.tenant_profile_new.features.lessor_overview.LessorOverviewFragment

/**
 * target and id must match. Every branch casts target with as, so a target of another type, or a
 * null target, throws on invoke.
 */
class KoinServiceProvider8(
  val target: Any?,
  val id: Int
) : () -> Any? {
  override operator fun invoke(): Any? {
    // Ids 0 to 28 each have their own branch. Any other value, negatives included, falls to else.
    when (this.id) {
       0 -> {
        val receiver0: FilterRangeNavigatorScreen = (this.target as FilterRangeNavigatorScreen)
        // The class passed here is UserProfileRepository::class even though the receiver is a
        // FilterRangeNavigatorScreen. Receiver type and class reference vary independently across
        // branches.
        return receiver0.getKoin().c.d.f(null, null, UserProfileRepository::class)
      }
       1 -> {
        val receiver1: FilterSearchResultUseCaseModel = (this.target as FilterSearchResultUseCaseModel)
        return receiver1.getKoin().c.d.f(null, null, SearchUseCase::class)
      }
       2 -> {
        val receiver2: FollowerStatusUseCaseModel = (this.target as FollowerStatusUseCaseModel)
        return receiver2.getKoin().c.d.f(null, null, FollowerStatusUseCase::class)
      }
       3 -> {
        // Maps each item by its key paired with its index, or by the index alone when it has no key
        val items = (this.target as KeyedItemList).items
        // Created with the item count before the loop. put is then called once per item.
        val map = MutableKeyMap(items.size)
        // An empty list skips the loop and returns a KeyMap over an empty map.
        for (position in 0 until items.size) {
          // Each element must be a KeyedItem, or the cast throws.
          val item = items[position] as KeyedItem
          // For example, an item with key "a" at index 4 is stored under IndexedKey("a", 4), while
          // a keyless item at index 4 is stored under plain 4.
          val key: Any? = if (item.key != null) IndexedKey(item.key, item.index) else item.index
          KeyMap.put(map, key, item)
        }
        return KeyMap(map)
      }
       4 -> {
        val receiver3: GetUserAttributesPreferenceUseCaseModel = (this.target as GetUserAttributesPreferenceUseCaseModel)
        return receiver3.getKoin().c.d.f(null, null, UserAttributesPreferenceUseCase::class)
      }
       5 -> {
        val receiver4: GetUserFilterPreferencesUseCaseModel = (this.target as GetUserFilterPreferencesUseCaseModel)
        return receiver4.getKoin().c.d.f(null, null, UserFilterPreferencesUseCase::class)
      }
       6 -> {
        // Branches 6, 7 and 25 pass the same SearchEntryTracker::class from three different
        // receiver types.
        val receiver5: ImageSearchScreen = (this.target as ImageSearchScreen)
        return receiver5.getKoin().c.d.f(null, null, SearchEntryTracker::class)
      }
       7 -> {
        val receiver6: ImageSearchResultScreen = (this.target as ImageSearchResultScreen)
        return receiver6.getKoin().c.d.f(null, null, SearchEntryTracker::class)
      }
       8 -> {
        val receiver7: ImageSearchViewModel = (this.target as ImageSearchViewModel)
        // Unlike its neighbours, this branch passes a repository class from a view model rather
        // than a use-case class from a use-case model.
        return receiver7.getKoin().c.d.f(null, null, StoreRepository::class)
      }
       9 -> {
        val receiver8: ImageSearchUseCaseModel = (this.target as ImageSearchUseCaseModel)
        return receiver8.getKoin().c.d.f(null, null, ImageSearchUseCase::class)
      }
       10 -> {
        val receiver9: ImmoAzaConvertPdfToPicturesUseCaseModel = (this.target as ImmoAzaConvertPdfToPicturesUseCaseModel)
        return receiver9.getKoin().c.d.f(null, null, ConvertPdfToPicturesUseCase::class)
      }
       11 -> {
        val receiver10: ImmoAzaSaveAdvertAndImagesUseCaseModel = (this.target as ImmoAzaSaveAdvertAndImagesUseCaseModel)
        return receiver10.getKoin().c.d.f(null, null, SaveAdvertAndImagesUseCase::class)
      }
       12 -> {
        // No lookup here: the fragment itself is the result, as in branches 18, 20 and 28.
        return this.target as InfoFragment
      }
       13 -> {
        val receiver11: InitialDataComponent = (this.target as InitialDataComponent)
        return receiver11.getKoin().c.d.f(null, null, InitialDataService::class)
      }
       14 -> {
        val receiver12: InteractionUseCaseModel = (this.target as InteractionUseCaseModel)
        return receiver12.getKoin().c.d.f(null, null, InteractionUseCase::class)
      }
       15 -> {
        val receiver13: JobApplicationCvRemoveFromProfileUseCaseModel = (this.target as JobApplicationCvRemoveFromProfileUseCaseModel)
        return receiver13.getKoin().c.d.f(null, null, CvRemoveFromProfileUseCase::class)
      }
       16 -> {
        val receiver14: JobApplicationCvSaveToProfileUseCaseModel = (this.target as JobApplicationCvSaveToProfileUseCaseModel)
        return receiver14.getKoin().c.d.f(null, null, CvSaveToProfileUseCase::class)
      }
       17 -> {
        val receiver15: JobApplicationCvUploadUseCaseModel = (this.target as JobApplicationCvUploadUseCaseModel)
        return receiver15.getKoin().c.d.f(null, null, CvUploadUseCase::class)
      }
       18 -> {
        return this.target as JobApplicationFragment
      }
       19 -> {
        val receiver16: JobApplicationScreen = (this.target as JobApplicationScreen)
        // This screen passes a repository class, JobApplicationRepository::class, rather than a
        // use-case class.
        return receiver16.getKoin().c.d.f(null, null, JobApplicationRepository::class)
      }
       20 -> {
        return this.target as JobApplicationSuccessFragment
      }
       21 -> {
        // The fully qualified name refers to the same class as the import above.
        val receiver17: at.syrodor.job_application.applicationsuccess.parcel.JobApplicationSuccessUseCaseModel = (this.target as at.syrodor.job_application.applicationsuccess.parcel.JobApplicationSuccessUseCaseModel)
        return receiver17.getKoin().c.d.f(null, null, JobApplicationSuccessUseCase::class)
      }
       22 -> {
        val receiver18: JobContactDataFormUseCaseModel = (this.target as JobContactDataFormUseCaseModel)
        return receiver18.getKoin().c.d.f(null, null, ContactDataFormUseCase::class)
      }
       23 -> {
        val receiver19: JobsLegacySearchListScreen = (this.target as JobsLegacySearchListScreen)
        return receiver19.getKoin().c.d.f(null, null, JobsSearchListService::class)
      }
       24 -> {
        val receiver20: JobsSaveAdUseCaseModel = (this.target as JobsSaveAdUseCaseModel)
        return receiver20.getKoin().c.d.f(null, null, JobsSaveAdUseCase::class)
      }
       25 -> {
        val receiver21: JobsSearchEntryView = (this.target as JobsSearchEntryView)
        return receiver21.getKoin().c.d.f(null, null, SearchEntryTracker::class)
      }
       26 -> {
        val receiver22: JobsUnsaveAdUseCaseModel = (this.target as JobsUnsaveAdUseCaseModel)
        return receiver22.getKoin().c.d.f(null, null, JobsUnsaveAdUseCase::class)
      }
       27 -> {
        val receiver23: LegacyJobApplicationUseCaseModel = (this.target as LegacyJobApplicationUseCaseModel)
        return receiver23.getKoin().c.d.f(null, null, LegacyJobApplicationUseCase::class)
      }
       28 -> {
        return this.target as LessorOverviewFragment
      }
      else -> {
        // else also serves id 29 and every other value outside 0 to 28. Any such id with a target
        // that is not a LessorViewExchangePagingFlowUseCaseModel throws here.
        val receiver24: LessorViewExchangePagingFlowUseCaseModel = (this.target as LessorViewExchangePagingFlowUseCaseModel)
        return receiver24.getKoin().c.d.f(null, null, LessorViewExchangePagingUseCase::class)
      }
    }
  }
}
