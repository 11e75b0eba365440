/*
 * A two-argument function whose branch is fixed by the integer type given at construction, used
 * for dependency factories, composable renderers and state saving. Factory branches take a
 * DependencyScope and DependencyParameters, fetch dependencies with get(null, null, Class), and
 * read any caller-supplied argument with elementAt(0, Class). From these they build a Retrofit
 * service, a sync service, a view model or a chained completable. The other branches render
 * content, build pairs, forward index lookups to an IndexedItemSource, or save and restore values
 * for StateSaverScope and saveable registries. An argument of the wrong type for the chosen branch
 * throws ClassCastException.
 */
package unnamed

import at.syrodor.models.search.SearchListData
import at.syrodor.network_new.services.FeedService
import at.syrodor.network_new.services.FilterService
import at.syrodor.network_new.services.JobsLocationSuggestionsService
import at.syrodor.network_new.services.KeywordSuggestionsService
import at.syrodor.network_new.services.MyTransactionsService
import at.syrodor.network_syncers.initialservice.NetworkInitialDataSyncServiceImpl
import at.syrodor.network_usecases.account_security.AccountSecurityUseCase
import at.syrodor.network_usecases.application.ApplicationUseCase
import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.network_usecases.user.UserUseCase
import at.syrodor.notifications.firebase.FirebaseLoginSync
import at.syrodor.personalization_new.features.detail.PersonalizationDetailViewModel
import at.syrodor.personalization_new.features.list.PersonalizationListViewModel
import at.syrodor.reasons_new.deletereasons.DeleteReasonsViewModel
import at.syrodor.reasons_new.soldreasons.SoldReasonsViewModel
import at.syrodor.report.ReportViewModel
import retrofit2.Retrofit

/**
 * type is the only state and never changes, so one instance always runs the same branch.
 */
class SwitchFunction5 constructor(@JvmField val type: Int) : (Any?, Any?) -> Any? {
    /**
     * i1 is ignored; only i2 becomes type.
     */
    constructor(i1: Int, i2: Int) : this(i2)

    override operator fun invoke(p0: Any?, p1: Any?): Any? {
        // Types 0 to 28 each have a branch; any other value falls to the last branch, which
        // expects a FloatPair.
        when (this.type) {
            0 -> {
                // Types 0 to 4 differ only in the interface passed to Retrofit.create; the
                // parameters are cast but not read.
                val factory = p0 as DependencyScope
                val jvm = p1 as DependencyParameters
                
                // Retrofit.create returns an implementation of the interface whose calls go
                // through this Retrofit instance.
                val retrofit = factory.get(null, null, Retrofit::class) as Retrofit
                
                return retrofit.create<FeedService>(FeedService::class.java)
            }
            1 -> {
                val factory = p0 as DependencyScope
                val jvm = p1 as DependencyParameters
                
                val retrofit = factory.get(null, null, Retrofit::class) as Retrofit
                
                return retrofit.create<FilterService>(FilterService::class.java)
            }
            2 -> {
                val factory = p0 as DependencyScope
                val jvm = p1 as DependencyParameters
                
                val retrofit = factory.get(null, null, Retrofit::class) as Retrofit
                
                return retrofit.create<JobsLocationSuggestionsService>(JobsLocationSuggestionsService::class.java)
            }
            3 -> {
                val factory = p0 as DependencyScope
                val jvm = p1 as DependencyParameters
                
                val retrofit = factory.get(null, null, Retrofit::class) as Retrofit
                
                return retrofit.create<KeywordSuggestionsService>(KeywordSuggestionsService::class.java)
            }
            4 -> {
                val factory = p0 as DependencyScope
                val jvm = p1 as DependencyParameters
                
                val retrofit = factory.get(null, null, Retrofit::class) as Retrofit
                
                return retrofit.create<MyTransactionsService>(MyTransactionsService::class.java)
            }
            5 -> {
                val factory = p0 as DependencyScope
                val jvm = p1 as DependencyParameters
                // Type 5 resolves eleven collaborators here, then a coroutine scope and a
                // SyncTracker inline, and passes all thirteen in the constructor's positional
                // order.
                val d21Service = factory.get(null, null, InitialDataService::class) as InitialDataService
                val updateService = factory.get(null, null, UpdateService::class) as UpdateService
                val userConsentDataRepository =
                    factory.get(null, null, UserConsentDataRepository::class) as UserConsentDataRepository
                val storage = factory.get(null, null, SyncStorage::class) as SyncStorage
                val firebaseAppUseCase = factory.get(null, null, FirebaseAppUseCase::class) as FirebaseAppUseCase
                val revainAppUseCase = factory.get(null, null, AppReviewUseCase::class) as AppReviewUseCase
                val filterAppUseCase = factory.get(null, null, CookieUseCase::class) as CookieUseCase
                val swolSignInAppUseCase = factory.get(null, null, ApplicationUseCase::class) as ApplicationUseCase
                val userAppUseCase = factory.get(null, null, UserUseCase::class) as UserUseCase
                val userConsentsAppUseCase =
                    factory.get(null, null, UserConsentsAppUseCase::class) as UserConsentsAppUseCase
                val networkAccountSecurityAppUseCase =
                    factory.get(null, null, AccountSecurityUseCase::class) as AccountSecurityUseCase
                // Arguments are positional. CoroutineScopeSingleton.get receives the same scope,
                // and SyncTracker is the last argument.
                return NetworkInitialDataSyncServiceImpl(
                    d21Service,
                    updateService,
                    userConsentDataRepository,
                    storage,
                    firebaseAppUseCase,
                    revainAppUseCase,
                    filterAppUseCase,
                    swolSignInAppUseCase,
                    userAppUseCase,
                    userConsentsAppUseCase,
                    networkAccountSecurityAppUseCase,
                    CoroutineScopeSingleton.get(factory),
                    factory.get(null, null, SyncTracker::class) as SyncTracker
                )
            }
            6 -> {
                val factory = p0 as DependencyScope
                val jvm = p1 as DependencyParameters
                // Type 6 builds UserDataSyncService from three dependencies of the scope; the
                // parameters are unused.
                val cpmService = factory.get(null, null, CpmService::class) as CpmService
                val myTrendAdPerformanceService =
                    factory.get(null, null, TrendAdPerformanceService::class) as TrendAdPerformanceService
                val embedabledHelpSectionService = factory.get(null, null, HelpSectionService::class) as HelpSectionService
                
                val result = UserDataSyncService(cpmService, myTrendAdPerformanceService, embedabledHelpSectionService)
                
                return result
            }
            7 -> {
                // Types 7 and 17 render PrimaryContent or SecondaryContent with the composer from
                // p0 and ChangedFlags.update(1), then return Unit. p1 is ignored.
                val m7e = p0 as UiComposer
                
                PrimaryContent.render(m7e, ChangedFlags.update(1))
                return Unit
            }
            8 -> {
                // Keeps the second element of the incoming pair and pairs it with p1, so (a, b)
                // with c gives (b, c).
                val fVar = (p0 as Pair<*, *>).second
                val gVar = p1
                return Pair(fVar, gVar)
            }
            9 -> {
                // p1 must be a non-null Int or the cast throws. p0 stays untyped, so x with 3
                // gives (x, 3).
                val p12 = p1 as Int
                return Pair(p0, p12)
            }
            10 -> {
                // Types 10 to 13 forward p1 as an index to one lookup of the source. Casting to
                // Int? lets a null index reach that lookup.
                return (p0 as IndexedItemSource).keyAt((p1 as Int?))
            }
            11 -> {
                return (p0 as IndexedItemSource).contentTypeAt((p1 as Int?))
            }
            12 -> {
                return (p0 as IndexedItemSource).itemAt((p1 as Int?))
            }
            13 -> {
                return (p0 as IndexedItemSource).spanAt((p1 as Int?))
            }
            14 -> {
                val factory = p0 as DependencyScope
                val jvm = p1 as DependencyParameters
                
                // Type 14 needs a SearchListData as its first parameter; elementAt(0, ...) fetches
                // it by position and class.
                val searchListData = jvm.elementAt(0, SearchListData::class) as SearchListData
                
                val personalizationService = factory.get(null, null, DispatcherProvider::class) as DispatcherProvider
                val personalizationListUseCase =
                    factory.get(null, null, PersonalizationListUseCase::class) as PersonalizationListUseCase
                val userAppUseCase =
                    factory.get(null, null, PersonalizationUserUseCase::class) as PersonalizationUserUseCase
                
                val firebaseAnalyticsAppUseCase =
                    factory.get(null, null, PersonalizationAnalyticsUseCase::class) as PersonalizationAnalyticsUseCase
                
                // The parameter is passed second, between the dispatcher provider and the use
                // cases.
                val vm = PersonalizationListViewModel(
                    personalizationService,
                    searchListData,
                    personalizationListUseCase,
                    userAppUseCase,
                    firebaseAnalyticsAppUseCase
                )
                
                return vm
            }
            15 -> {
                val factory = p0 as DependencyScope
                val jvm = p1 as DependencyParameters
                
                // Type 15 mirrors type 14. It takes a PersonalizationDetailConfig as its first
                // parameter and uses the detail use case in place of the list use case.
                val detailConfig = jvm.elementAt(0, PersonalizationDetailConfig::class) as PersonalizationDetailConfig
                
                val personalizationService = factory.get(null, null, DispatcherProvider::class) as DispatcherProvider
                val personalizationDetailUseCase =
                    factory.get(null, null, PersonalizationDetailUseCase::class) as PersonalizationDetailUseCase
                val userAppUseCase =
                    factory.get(null, null, PersonalizationUserUseCase::class) as PersonalizationUserUseCase
                
                val firebaseAnalyticsAppUseCase =
                    factory.get(null, null, PersonalizationAnalyticsUseCase::class) as PersonalizationAnalyticsUseCase
                
                return PersonalizationDetailViewModel(
                    personalizationService,
                    detailConfig,
                    personalizationDetailUseCase,
                    userAppUseCase,
                    firebaseAnalyticsAppUseCase
                )
            }
            16 -> {
                val factory = p0 as DependencyScope
                val jvm = p1 as DependencyParameters
                
                // Type 16 takes the user id as its first parameter and gives it to every syncer's
                // onLogin.
                val userId = jvm.elementAt(0, String::class) as String
                
                // Each syncer yields a completable for the given user
                val networkServiceUseCases = listOf(
                    factory.get(null, null, NetworkInitialDataSyncServiceImpl::class) as LoginSyncable,
                    factory.get(null, null, FirebaseLoginSync::class) as LoginSyncable,
                    factory.get(null, null, UserDataSyncService::class) as LoginSyncable
                )
                
                // Start from the initial completable, then chain each syncer's completable in order
                var combinedCompletable: io.reactivex.a = io.reactivex.internal.operators.completable.g.b
                
                // onLogin is called on all three syncers while the chain is built, before the
                // returned completable is subscribed. The list order sets the chain order.
                networkServiceUseCases.forEach { useCase ->
                    combinedCompletable = combinedCompletable.c(useCase.onLogin(userId))
                }
                
                return combinedCompletable
            }
            17 -> {
                val m29 = p0 as UiComposer
                
                SecondaryContent.render(m29, ChangedFlags.update(1))
                return Unit
            }
            18 -> {
                // Type 18 ignores p0 and returns the a_6.e() value of the pull-to-refresh object
                // in p1 as a Float.
                return (p1 as androidx.compose.material3.pulltorefresh.c).a_6.e() as Float
            }
            19 -> {
                val factory = p0 as DependencyScope
                val jvm = p1 as DependencyParameters
                
                // Type 19 needs DeleteReasonsArgs as its first parameter and passes it as the view
                // model's last argument.
                val eventSink = jvm.elementAt(0, DeleteReasonsArgs::class) as DeleteReasonsArgs
                
                val personalizationService = factory.get(null, null, DispatcherProvider::class) as DispatcherProvider
                val unsubscribeDeletionReasonsDataSource =
                    factory.get(null, null, DeleteReasonsDataSource::class) as DeleteReasonsDataSource
                val getDeleteUnsubscribeAppUseCase =
                    factory.get(null, null, GetDeleteReasonsUseCase::class) as GetDeleteReasonsUseCase
                val sendDeleteUnsubscribeAppUseCase =
                    factory.get(null, null, SendDeleteReasonsUseCase::class) as SendDeleteReasonsUseCase
                
                // Create and return ViewModel
                val vm = DeleteReasonsViewModel(
                    personalizationService,
                    unsubscribeDeletionReasonsDataSource,
                    getDeleteUnsubscribeAppUseCase,
                    sendDeleteUnsubscribeAppUseCase,
                    eventSink
                )
                
                return vm
            }
            20 -> {
                val factory = p0 as DependencyScope
                val jvm = p1 as DependencyParameters
                
                // Type 20 mirrors type 19, using the sold-reasons data source, the sold-reasons
                // use cases and SoldReasonsArgs.
                val eventSink = jvm.elementAt(0, SoldReasonsArgs::class) as SoldReasonsArgs
                
                val personalizationService = factory.get(null, null, DispatcherProvider::class) as DispatcherProvider
                val unsubscribeDeletionReasonsDataSource =
                    factory.get(null, null, SoldReasonsDataSource::class) as SoldReasonsDataSource
                val getSoldUnsubscribeAppUseCase =
                    factory.get(null, null, GetSoldReasonsUseCase::class) as GetSoldReasonsUseCase
                val sendSoldUnsubscribeAppUseCase =
                    factory.get(null, null, SendSoldReasonsUseCase::class) as SendSoldReasonsUseCase
                
                return SoldReasonsViewModel(
                    personalizationService,
                    unsubscribeDeletionReasonsDataSource,
                    getSoldUnsubscribeAppUseCase,
                    sendSoldUnsubscribeAppUseCase,
                    eventSink
                )
            }
            21 -> {
                val factory = p0 as DependencyScope
                val jvm = p1 as DependencyParameters
                
                // Type 21 needs ReportArgs as its first parameter and passes it last to
                // ReportViewModel, after five dependencies from the scope.
                val destination = jvm.elementAt(0, ReportArgs::class) as ReportArgs
                
                val personalizationService = factory.get(null, null, DispatcherProvider::class) as DispatcherProvider
                val reportsDataSource = factory.get(null, null, ReportDataSource::class) as ReportDataSource
                val reportApiClient = factory.get(null, null, ReportApiClient::class) as ReportApiClient
                val getReportProductUseCase = factory.get(null, null, ReportProductUseCase::class) as ReportProductUseCase
                val jwtService = factory.get(null, null, ContextProvider::class) as ContextProvider
                val assistedParameters = destination
                
                return ReportViewModel(
                    personalizationService,
                    reportsDataSource,
                    reportApiClient,
                    getReportProductUseCase,
                    jwtService,
                    assistedParameters
                )
            }
            22 -> {
                // p0 is only cast, so a value of another type throws; otherwise it is unused.
                p0 as StateSaverScope
                val di = p1 as FlowRegistry
                
                // Builds a map from each registry key to its flow's current value, so the result
                // is a snapshot taken at call time. Every key must be a String and every flow a
                // SavedStateFlow.
                return buildMap<String, Any> {
                    for ((feature, featureFlag) in di.flows) {
                        val key = feature as String
                        val flow = featureFlag as SavedStateFlow
                        val value = (flow as kotlinx.coroutines.flow.g0<*>).value
                        
                        // Only add non-null values to the result map
                        if (value != null) {
                            put(key, value)
                        }
                    }
                }
            }
            23 -> {
                val intResult = p0 as Int
                // Type 23 adds one to p0 and ignores p1, so 4 gives 5.
                return intResult + 1
            }
            24 -> {
                // Type 24 asks each provider in the registry for its value and stores it in the
                // registry's savedValues under the provider's key. It then drops empty maps and
                // returns savedValues, or null when nothing is left.
                val syncMap = p1 as SaveableRegistry
                
                val mapData = syncMap.providers
                // resultMap is the registry's own savedValues, so the writes and removals below
                // change the registry. A provided value replaces any saved value under the same
                // key.
                val resultMap = syncMap.savedValues
                
                val referenceList = mapData.keys
                val stringList = mapData.values
                // keys, values and metadata are parallel. Slot i uses keys[i], values[i] and byte
                // i of the metadata, with eight bytes per long.
                val statusList = mapData.metadata
                
                // Scan the metadata words; each byte below 0x80 marks an occupied slot
                val length = statusList.size - 2
                if (length >= 0) {
                    var index = 0
                    while (true) {
                        var statusBits = statusList[index]
                        // The mask keeps the high bit of each byte whose high bit is set and whose
                        // lowest bit is clear. If all eight bytes are like that, the word holds no
                        // byte below 0x80 and is skipped.
                        if (statusBits.inv() shl 7 and statusBits and -9187201950435737472L != -9187201950435737472L) {
                            // The expression is 7 when index equals length and 8 otherwise. For
                            // length 1, word 0 scans eight bytes and word 1 scans only its low
                            // seven.
                            val bitMask = 8 - ((index - length).inv() ushr 31)
                            
                            for (j in 0 until bitMask) {
                                if ((statusBits and 255L) < 128L) {
                                    // Byte j of word index maps to slot index * 8 + j; for
                                    // example, word 1, byte 2 is slot 10.
                                    val indexValue = (index shl 3) + j
                                    val key = referenceList[indexValue]
                                    val value = stringList[indexValue]
                                    
                                    // Every stored value must be a ValueProvider or the cast
                                    // throws.
                                    resultMap[key] = (value as ValueProvider).provide()
                                }
                                // Shifting right by 8 brings the next slot's byte into the low
                                // position.
                                statusBits = statusBits shr 8
                            }
                            
                            // Fewer than eight bytes means this was the last word, so the scan
                            // ends.
                            if (bitMask != 8) {
                                break
                            }
                        }
                        
                        if (index == length) {
                            break
                        }
                        
                        index++
                    }
                }
                
                // Filter out empty maps from the result
                val valueIterator = resultMap.values.iterator()
                while (valueIterator.hasNext()) {
                    // Every saved value must be a Map or ClassCastException is thrown; empty maps
                    // are removed.
                    if ((valueIterator.next() as Map<*, *>).isEmpty()) {
                        valueIterator.remove()
                    }
                }
                
                // Return result or null if empty
                return if (resultMap.isEmpty() == true) null else resultMap
            }
            25 -> {
                // Type 25 returns p1 unchanged and ignores p0.
                return p1
            }
            26 -> {
                // Type 26 saves labels with labelsSaver in the given scope. It then hands
                // com.uber.rxdogtag.r.b a two-element array with group first and the saved labels
                // second.
                val factory = p0 as StateSaverScope
                val gdprData = p1 as LabelGroup
                
                val group = gdprData.group
                val labels = gdprData.labels
                val labelsList = SaverFunctions.save(labels, SaverFunctions.labelsSaver, factory)
                
                val serializedObject = arrayOf<Any?>(group, labelsList)
                
                val result = com.uber.rxdogtag.r.b(serializedObject)
                
                return result
            }
            27 -> {
                val factory = p0 as StateSaverScope
                val cookieBannerConfig = p1 as QuadValue
                
                // Type 27 saves the four items with itemSaver into slots 0 to 3, first to fourth,
                // then passes the array to r.b.
                val buttonsList = arrayOfNulls<Any>(4)
                
                buttonsList[0] = SaverFunctions.save(cookieBannerConfig.first, SaverFunctions.itemSaver, factory)
                buttonsList[1] = SaverFunctions.save(cookieBannerConfig.second, SaverFunctions.itemSaver, factory)
                buttonsList[2] = SaverFunctions.save(cookieBannerConfig.third, SaverFunctions.itemSaver, factory)
                buttonsList[3] = SaverFunctions.save(cookieBannerConfig.fourth, SaverFunctions.itemSaver, factory)
                
                val result = com.uber.rxdogtag.r.b(buttonsList)
                
                return result
            }
            28 -> {
                val fedParams = p1 as SavedWrapper
                // Type 28 unwraps the value stored in the wrapper; p0 is ignored.
                return fedParams.value
            }
            else -> {
                // Any type other than 0 to 28 lands here. It packs the pair's floats, first then
                // second, into a two-element array for r.b; p0 is cast but unused.
                val factory = p0 as StateSaverScope
                val sizes = p1 as FloatPair
                val sizesList = arrayOfNulls<Float>(2)
                sizesList[0] = sizes.first
                sizesList[1] = sizes.second
                return com.uber.rxdogtag.r.b(sizesList)
            }
        }
    }
}
