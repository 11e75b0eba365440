/*
 * Bundles many unrelated one-argument lambdas into one class, and the opcode given to the
 * constructor picks the branch of invoke that runs on every call. Each branch casts its argument
 * to the type it expects, so a caller must pair an opcode with a matching argument or the cast
 * throws. Some branches are pure conversions, such as connectivity statuses to booleans, durations
 * to gauge metrics and seconds to milliseconds. Others have side effects on callbacks or toggles,
 * and two large branches register singleton and factory definitions in a BeanRegistry. Nothing is
 * shared between calls; the opcode is the only field.
 */
package unnamed

import android.content.res.Resources
import at.syrodor.stores.SettingsDataStore
import at.syrodor.stores.impl.AdLoadingMonitoringUrlReader
import at.syrodor.stores.impl.AdvertRequestStoreImpl
import at.syrodor.stores.impl.AdvertisingMatchesStoreImpl
import at.syrodor.stores.impl.AzaStoreImpl
import at.syrodor.stores.impl.JobsApplicationFormStoreImpl
import at.syrodor.stores.impl.LastViewedAdStoreImpl
import at.syrodor.stores.impl.MyAdsFilterStoreImpl
import at.syrodor.stores.impl.WelredorRandomUserGroupStore
import at.syrodor.stores.impl.PicRecFurnitureTooltipsStore
import at.syrodor.stores.impl.ReportPersistenceStore
import at.syrodor.stores.impl.SearchKeywordHistoryStore
import at.syrodor.stores.impl.UserProfileStoreImpl
import at.syrodor.useralerts.screen.list.UserAlertAnimationStore
import at.syrodor.widgets.navigation.WidgetTaggerImpl
import com.welredor.android.common.moshi.DateAdapter
import com.welredor.android.config.api.model.SdkConfiguration
import com.welredor.android.core.ExportedUserState
import com.welredor.android.engine.model.Event
import com.welredor.android.network.NetworkConnectivityProvider
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import org.koin.core.definition.Kind

public class SwitchFunction2(@JvmField public val opcode: Int) : Function1<Any?, Any?> {

  /**
   * Returns Unit for the side-effect branches and a real value for the conversion branches, so a
   * caller must cast the result to what its opcode yields.
   */
  override fun invoke(obj: Any?): Any? {
    when (this.opcode) {
      0 -> {
        // The cast throws ClassCastException when obj has another type, as every non-null cast in
        // this method does; a null obj also fails.
        val resultCallback = obj as ResultCallback
        ComponentHelper.mark(resultCallback)
        return Unit
      }
      1 -> {
        val toggleable = obj as Toggleable
        // Deactivates the toggle; this branch only ever passes false.
        toggleable.setActive(false)
        return Unit
      }
      2 -> {
        val resultCallback2 = obj as ResultCallback
        // Takes the same callback type as opcode 0 but applies mode 0; opcode 5 applies mode 2 to
        // the same kind of callback.
        ComponentHelper.applyMode(resultCallback2, 0)
        return Unit
      }
      3 -> {
        // Only checks the argument's type, accepting null, and returns Unit. Opcodes 4, 24 and 27
        // do the same for their types, and opcode 23 does the same but rejects null.
        obj as androidx.compose.runtime.snapshots.a?
        return Unit
      }
      4 -> {
        obj as ListenerArgument?
        return Unit
      }
      5 -> {
        val resultCallback3 = obj as ResultCallback
        ComponentHelper.applyMode(resultCallback3, 2)
        return Unit
      }
      6 -> {
        obj as String?
        return "Fetched segment information"
      }
      7 -> {
        val entities = obj as List<EventEntity>
        // Maps each entity to an Event in list order, formatting its time with DateAdapter and
        // copying name, properties, session and visit ids; an empty list yields an empty list.
        return entities.map {
          Event(it.name, it.properties, DateAdapter.toDateString(it.time), it.sessionId, it.visitId)
        }
      }
      8 -> {
        val duration = obj as Long
        // Dividing by 1000.0 turns an input of 2500 into a gauge value of 2.5, matching the
        // _seconds suffix of the metric name. Opcodes 9 and 15 build an identical gauge.
        return Metric.SdkGauge(mapOf("sdk_version" to "1.13.0"), "sdk_initialisation_task_duration_seconds", duration / 1000.0)
      }
      9 -> {
        val duration = obj as Long
        return Metric.SdkGauge(mapOf("sdk_version" to "1.13.0"), "sdk_initialisation_task_duration_seconds", duration / 1000.0)
      }
      10 -> {
        val it = obj as Pair<*, *>
        val alias = it.component1() as String
        val user = it.component2() as ExportedUserState
        // Keeps the alias and replaces the exported user state with its converted form; opcode 17
        // does exactly the same.
        return Pair(alias, UserStateConverter.convert(user))
      }
      11 -> {
        val pair = obj as Pair<*, *>
        val a = pair.component1() as UserProfile
        val b = pair.component2() as UserProfile
        // Emits the second profile together with whether its id differs from the first. Ids 7 then
        // 9 give (second, true), and equal ids give (second, false).
        return Pair(b, b.id != a.id)
      }
      12 -> {
        val it2 = obj as NetworkConnectivityProvider.Status
        // True for every status other than NOT_CONNECTED, so any other status counts as connected.
        // Opcodes 13 and 14 are identical.
        return it2 != NetworkConnectivityProvider.Status.NOT_CONNECTED
      }
      13 -> {
        val it3 = obj as NetworkConnectivityProvider.Status
        return it3 != NetworkConnectivityProvider.Status.NOT_CONNECTED
      }
      14 -> {
        val it4 = obj as NetworkConnectivityProvider.Status
        return it4 != NetworkConnectivityProvider.Status.NOT_CONNECTED
      }
      15 -> {
        val duration = obj as Long
        return Metric.SdkGauge(mapOf("sdk_version" to "1.13.0"), "sdk_initialisation_task_duration_seconds", duration / 1000.0)
      }
      16 -> {
        val it5 = obj as SdkConfiguration
        return it5.g
      }
      17 -> {
        val it6 = obj as Pair<*, *>
        val alias2 = it6.component1() as String
        val user2 = it6.component2() as ExportedUserState
        return Pair(alias2, UserStateConverter.convert(user2))
      }
      18 -> {
        // A case-sensitive prefix check, so an empty string or text with leading whitespace gives
        // false.
        return (obj as String).startsWith("{", false)
      }
      19 -> {
        val text = obj as String
        // runCatching turns any exception from the serializer lookup or the decoding into false.
        // The result only reports whether the text parses as a ProjectDefinition, and the decoded
        // value is discarded.
        return runCatching {
          val json = JsonCodec.Default
          json.decodeText(
              SerializerLookup.serializerFor(json.module, ProjectDefinition::class) as DecodingStrategy<*>,
              text,
          ) as ProjectDefinition
        }.isSuccess
      }
      20 -> {
        val triple = obj as Triple<*, *, *>
        // Only the third element is read; toLong truncates a fractional count, so 1.9 becomes 1
        // before the conversion.
        val seconds = (triple.component3() as Number).toLong()
        // Thirty seconds yields 30000. TimeUnit clamps to Long.MAX_VALUE instead of overflowing on
        // very large counts.
        return TimeUnit.SECONDS.toMillis(seconds)
      }
      21 -> {
        // Registers a series of singletons in the root scope, each with no qualifier and an empty
        // list of secondary types, and each built by the provider object passed alongside it.
        val receiver = obj as BeanRegistry
        val rootScope = CoreQualifiers.rootScope
        val kind = Kind.Singleton
        val secondaryTypes = emptyList<KClass<*>>()
        val beanDefinition = DefinitionEntry(rootScope, StoryblokConfig::class, null, DependencyProvider(9), kind, secondaryTypes)
        receiver.register(SingletonDefinitionWrapper(beanDefinition, 0))
        val beanDefinition2 = DefinitionEntry(rootScope, AdvertisingMatchesStoreImpl::class, null, DependencyProvider(1), kind, secondaryTypes)
        receiver.register(SingletonDefinitionWrapper(beanDefinition2, 0))
        val beanDefinition3 = DefinitionEntry(rootScope, AdDetailConfig::class, null, DependencyProvider(5), kind, secondaryTypes)
        receiver.register(SingletonDefinitionWrapper(beanDefinition3, 0))
        val beanDefinition4 = DefinitionEntry(rootScope, FavoriteAdsPresenter::class, null, DependencyProvider(6), kind, secondaryTypes)
        receiver.register(SingletonDefinitionWrapper(beanDefinition4, 0))
        val beanDefinition5 = DefinitionEntry(rootScope, SearchDataHolder::class, null, DependencyProvider(7), kind, secondaryTypes)
        receiver.register(SingletonDefinitionWrapper(beanDefinition5, 0))
        val beanDefinition6 = DefinitionEntry(rootScope, CredentialStore::class, null, DependencyProvider(8), kind, secondaryTypes)
        receiver.register(SingletonDefinitionWrapper(beanDefinition6, 0))
        val beanDefinition7 = DefinitionEntry(rootScope, WelredorRandomUserGroupStore::class, null, DependencyProvider(10), kind, secondaryTypes)
        receiver.register(SingletonDefinitionWrapper(beanDefinition7, 0))
        val beanDefinition8 = DefinitionEntry(rootScope, UserProfileRepository::class, null, DependencyProvider(11), kind, secondaryTypes)
        receiver.register(SingletonDefinitionWrapper(beanDefinition8, 0))
        val beanDefinition9 = DefinitionEntry(rootScope, AzaStoreImpl::class, null, DependencyProvider(12), kind, secondaryTypes)
        receiver.register(SingletonDefinitionWrapper(beanDefinition9, 0))
        val beanDefinition10 = DefinitionEntry(rootScope, SearchKeywordHistoryStore::class, null, DependencyProvider(13), kind, secondaryTypes)
        receiver.register(SingletonDefinitionWrapper(beanDefinition10, 0))
        val beanDefinition11 = DefinitionEntry(rootScope, AdvertRequestStoreImpl::class, null, DependencyProvider(14), kind, secondaryTypes)
        receiver.register(SingletonDefinitionWrapper(beanDefinition11, 0))
        val beanDefinition12 = DefinitionEntry(rootScope, ReportPersistenceStore::class, null, DependencyProvider(15), kind, secondaryTypes)
        receiver.register(SingletonDefinitionWrapper(beanDefinition12, 0))
        val beanDefinition13 = DefinitionEntry(rootScope, JobsApplicationFormStoreImpl::class, null, DependencyProvider(16), kind, secondaryTypes)
        receiver.register(SingletonDefinitionWrapper(beanDefinition13, 0))
        val beanDefinition14 = DefinitionEntry(rootScope, SynchronizedStringList::class, null, DependencyProvider(17), kind, secondaryTypes)
        receiver.register(SingletonDefinitionWrapper(beanDefinition14, 0))
        val beanDefinition15 = DefinitionEntry(rootScope, PicRecFurnitureTooltipsStore::class, null, DependencyProvider(18), kind, secondaryTypes)
        receiver.register(SingletonDefinitionWrapper(beanDefinition15, 0))
        val beanDefinition16 = DefinitionEntry(rootScope, UserProfileStoreImpl::class, null, DependencyProvider(19), kind, secondaryTypes)
        receiver.register(SingletonDefinitionWrapper(beanDefinition16, 0))
        val beanDefinition17 = DefinitionEntry(rootScope, CachedCredentials::class, null, DependencyProvider(20), kind, secondaryTypes)
        receiver.register(SingletonDefinitionWrapper(beanDefinition17, 0))
        val beanDefinition18 = DefinitionEntry(rootScope, LastViewedAdStoreImpl::class, null, DependencyProvider(21), kind, secondaryTypes)
        receiver.register(SingletonDefinitionWrapper(beanDefinition18, 0))
        val beanDefinition19 = DefinitionEntry(rootScope, StoryblokConfigCache::class, null, SwitchDependencyProvider(29, 0.toByte()), kind, secondaryTypes)
        receiver.register(SingletonDefinitionWrapper(beanDefinition19, 0))
        val beanDefinition20 = DefinitionEntry(rootScope, AdLoadingMonitoringUrlReader::class, null, DependencyProvider(0), kind, secondaryTypes)
        receiver.register(SingletonDefinitionWrapper(beanDefinition20, 0))
        val beanDefinition21 = DefinitionEntry(rootScope, MyAdsFilterStoreImpl::class, null, DependencyProvider(2), kind, secondaryTypes)
        receiver.register(SingletonDefinitionWrapper(beanDefinition21, 0))
        val beanDefinition22 = DefinitionEntry(rootScope, SharedStore::class, null, DependencyProvider(3), kind, secondaryTypes)
        receiver.register(SingletonDefinitionWrapper(beanDefinition22, 0))
        val beanDefinition23 = DefinitionEntry(rootScope, SettingsDataStore::class, null, DependencyProvider(4), kind, secondaryTypes)
        receiver.register(SingletonDefinitionWrapper(beanDefinition23, 0))
        // BrowseStateStore is registered as a factory, not a singleton, and the returned binding
        // is kept because the steps below attach a second type to it.
        val binding = DefinitionHelpers.registerFactory(
            DefinitionEntry(rootScope, BrowseStateStore::class, null, DependencyProvider10(23), Kind.Factory, secondaryTypes),
            receiver,
        )
        // Bind the factory to an additional type and index it under that type
        val boundType = BrowseStateSource::class
        val definition = binding.definition
        // Records BrowseStateSource as another type this same definition provides.
        definition.secondaryTypes.add(boundType)
        val qualifier = definition.qualifier
        val scopeQualifier = definition.scopeQualifier
        // A missing qualifier becomes an empty string, so the key then has two adjacent colons
        // between the class name and the scope.
        val qualifierValue = qualifier?.value ?: ""
        val mappingKey = "${ClassNames.fullName(boundType)}:$qualifierValue:$scopeQualifier"
        // Stores the same binding under the secondary type's key, so a lookup by BrowseStateSource
        // reaches the BrowseStateStore factory.
        receiver.mappings.put(mappingKey, binding)
        return Unit
      }
      22 -> {
        val resultCallback4 = obj as ResultCallback
        // Reports true under ComponentNames.flagKey through the callback.
        resultCallback4.onResult(ComponentNames.flagKey, true)
        return Unit
      }
      23 -> {
        obj as DataObjectMarker
        return Unit
      }
      24 -> {
        obj as StateHolder?
        return Unit
      }
      25 -> {
        val it8 = obj as Resources
        // 0x30 and 32 are Android's Configuration night-mode mask and night-yes value, so this is
        // true only when the night UI mode is on. An undefined or off mode gives false.
        return (it8.configuration.uiMode and 0x30) == 32
      }
      26 -> {
        val db = obj as DatabaseConnection
        // Collects every distinct work_spec_id in SystemIdInfo as text, in the order the cursor
        // steps through the rows.
        val query = db.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo")
        try {
          val arrayList = ArrayList<Any?>()
          while (query.step()) {
            arrayList.add(query.getText(0))
          }
          return arrayList
        } finally {
          // Closes the prepared statement even when step or getText throws, and also after the
          // list has been built for the return.
          query.close()
        }
      }
      27 -> {
        obj as ListenerArgument?
        return Unit
      }
      28 -> {
        // A second module block that follows the same root-scope singleton pattern as opcode 21.
        val receiver2 = obj as BeanRegistry
        val rootScope = CoreQualifiers.rootScope
        val kind = Kind.Singleton
        val secondaryTypes = emptyList<KClass<*>>()
        val beanDefinition24 = DefinitionEntry(rootScope, AppService::class, null, DependencyProvider(28), kind, secondaryTypes)
        receiver2.register(SingletonDefinitionWrapper(beanDefinition24, 0))
        val beanDefinition25 = DefinitionEntry(rootScope, TrackingContext::class, null, DependencyProvider5(3), kind, secondaryTypes)
        receiver2.register(SingletonDefinitionWrapper(beanDefinition25, 0))
        val beanDefinition26 = DefinitionEntry(rootScope, FavoritesTrackingHolder::class, null, DependencyProvider5(4), kind, secondaryTypes)
        receiver2.register(SingletonDefinitionWrapper(beanDefinition26, 0))
        val beanDefinition27 = DefinitionEntry(rootScope, TrackingState::class, null, DependencyProvider5(5), kind, secondaryTypes)
        receiver2.register(SingletonDefinitionWrapper(beanDefinition27, 0))
        val beanDefinition28 = DefinitionEntry(rootScope, JobApplicationTrackingHelper::class, null, DependencyProvider10(24), kind, secondaryTypes)
        receiver2.register(SingletonDefinitionWrapper(beanDefinition28, 0))
        val beanDefinition29 = DefinitionEntry(rootScope, ResultWrapper::class, null, DependencyProvider5(6), kind, secondaryTypes)
        receiver2.register(SingletonDefinitionWrapper(beanDefinition29, 0))
        val beanDefinition30 = DefinitionEntry(rootScope, JobApplyTracker::class, null, DependencyProvider(23), kind, secondaryTypes)
        receiver2.register(SingletonDefinitionWrapper(beanDefinition30, 0))
        val beanDefinition31 = DefinitionEntry(rootScope, ProviderHolder3::class, null, DependencyProvider(24), kind, secondaryTypes)
        receiver2.register(SingletonDefinitionWrapper(beanDefinition31, 0))
        val beanDefinition32 = DefinitionEntry(rootScope, SharedProviderHolder::class, null, DependencyProvider(25), kind, secondaryTypes)
        receiver2.register(SingletonDefinitionWrapper(beanDefinition32, 0))
        // WidgetTaggerImpl goes through RegistrationHelpers because its binding is needed to index
        // it under NavigationHolder as well.
        val binding = RegistrationHelpers.registerSingleton(
            DefinitionEntry(rootScope, WidgetTaggerImpl::class, null, DependencyProvider10(25), kind, secondaryTypes),
            receiver2,
        )
        // Bind the singleton to an additional type and index it under that type
        val boundType = NavigationHolder::class
        val definition = binding.definition
        definition.secondaryTypes.add(boundType)
        val qualifier = definition.qualifier
        val scopeQualifier = definition.scopeQualifier
        val qualifierValue = qualifier?.value ?: ""
        val mappingKey = "${ClassNames.fullName(boundType)}:$qualifierValue:$scopeQualifier"
        // After this put, a lookup by NavigationHolder reaches the WidgetTaggerImpl singleton
        // binding.
        receiver2.mappings.put(mappingKey, binding)
        val beanDefinition34 = DefinitionEntry(rootScope, ProviderHolder::class, null, DependencyProvider(26), kind, secondaryTypes)
        receiver2.register(SingletonDefinitionWrapper(beanDefinition34, 0))
        val beanDefinition35 = DefinitionEntry(rootScope, FeatureHolder::class, null, DependencyProvider(27), kind, secondaryTypes)
        receiver2.register(SingletonDefinitionWrapper(beanDefinition35, 0))
        val beanDefinition36 = DefinitionEntry(rootScope, FeatureStore::class, null, DependencyProvider(29), kind, secondaryTypes)
        receiver2.register(SingletonDefinitionWrapper(beanDefinition36, 0))
        val beanDefinition37 = DefinitionEntry(rootScope, TrackingServices::class, null, DependencyProvider5(0), kind, secondaryTypes)
        receiver2.register(SingletonDefinitionWrapper(beanDefinition37, 0))
        val beanDefinition38 = DefinitionEntry(rootScope, UserAlertSegmentTracker::class, null, DependencyProvider10(26), kind, secondaryTypes)
        receiver2.register(SingletonDefinitionWrapper(beanDefinition38, 0))
        val beanDefinition39 = DefinitionEntry(rootScope, UserAlertStore::class, null, DependencyProvider5(1), kind, secondaryTypes)
        receiver2.register(SingletonDefinitionWrapper(beanDefinition39, 0))
        DefinitionHelpers.registerSingle(
            DefinitionEntry(rootScope, UserAlertAnimationStore::class, null, DependencyProvider5(2), kind, secondaryTypes),
            receiver2,
        )
        return Unit
      }
      else -> {
        // Every opcode outside 0 to 28 lands here. It only checks that the argument is a non-null
        // Float, throws otherwise, and returns Unit.
        obj as Float
        return Unit
      }
    }
  }
}
