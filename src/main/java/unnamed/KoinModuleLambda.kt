/*
 * Implements many unrelated one-argument functions in a single class and picks the behavior by the
 * index given at construction. Most indices cast the argument and then return it, one of its
 * properties or a derived value, or they forward a fixed key to a callback. Indices 14, 15 and 27
 * instead fill a BeanRegistry with Koin bean definitions. Each definition is built in the default
 * scope with no qualifier and wrapped in a singleton or factory holder. Where a bean must also
 * answer to another type, the same holder is stored under a key built from that type's name, the
 * qualifier and the scope.
 */
package unnamed

import at.syrodor.MainViewModel
import at.syrodor.app_update_helper.AppUpdateHelper
import at.syrodor.aza_new.adinsertionpage.AdInsertionPageTaggerImpl
import at.syrodor.aza_new.adinsertionpage.AdInsertionPageViewModel
import at.syrodor.aza_new.adinsertionpage.AdInsertionPageViewModel2
import at.syrodor.aza_new.bundleinfo.BundleInfoViewModel
import at.syrodor.aza_new.bundleinfo.BundleInfoViewModel2
import at.syrodor.aza_new.imagesource.AdInsertionImageSourceViewModel
import at.syrodor.aza_new.search.AdInsertionSearchAustriaLocationViewModel
import at.syrodor.aza_new.selection.multi.AdInsertionMultiSelectViewModel
import at.syrodor.aza_new.selection.single.AdInsertionSingleSelectViewModel
import at.syrodor.convenience.navigationtoggles.AdDetailToggle
import at.syrodor.convenience.navigationtoggles.DeleteReasonsScreenToggle
import at.syrodor.convenience.navigationtoggles.JobApplicationScreenToggle
import at.syrodor.convenience.navigationtoggles.PersonalizationDetailScreenToggle
import at.syrodor.convenience.navigationtoggles.PersonalizationToggle
import at.syrodor.convenience.navigationtoggles.SearchListToggle
import at.syrodor.convenience.navigationtoggles.SellerProfileToggle
import at.syrodor.convenience.navigationtoggles.SoldReasonsScreenToggle
import at.syrodor.convenience.navigationtoggles.UserDataVerificationToggle
import at.syrodor.convenience.platform.AppThemeHelper
import at.syrodor.convenience.platform.BrowserResolver
import at.syrodor.debug_settings.DebugManager
import at.syrodor.debug_settings.DebugPreferences
import at.syrodor.models.upselling.UpsellingProduct
import at.syrodor.navigation.ScreenFlowAppNavigator
import at.syrodor.notifications.NotificationBuilder
import at.syrodor.notifications.firebase.FireBasePushNotificationsImpl
import at.syrodor.tenant_profile_new.navigation.TenantProfileToggle
import at.syrodor.user_profile.profile.view.ProfileRedDotIndicatorImpl
import com.welredor.android.config.api.model.SdkConfiguration
import java.util.regex.Pattern
import kotlin.reflect.KClass
import org.koin.core.definition.Kind
import org.koin.core.qualifier.named

/**
 * The index is fixed when the instance is made, so an instance always runs the same branch of
 * invoke. Any index outside 0 to 28, negative ones included, reaches the else branch.
 */
class KoinModuleLambda(val index: Int) : Function1<Any?, Any?> {

    /**
     * Each branch casts value to the type it needs. An argument of another type, or null where a
     * non-null type is cast, throws at that cast; no branch falls back to a default. Branches that
     * only act on their argument return Unit, so the caller always gets a value.
     */
    override fun invoke(value: Any?): Any? {
        when (index) {
            // Indices 0 and 1 differ only in the ComponentNames key handed to onResult. Both
            // report Unit as the result and do not use anything the callback returns.
            0 -> {
                (value as ResultCallback4).onResult(ComponentNames.unitMarker, Unit)
                return Unit
            }
            1 -> {
                (value as ResultCallback4).onResult(ComponentNames.unitFlag, Unit)
                return Unit
            }
            // Indices 2, 4, 5 and 6 ignore the argument and return Unit, and index 7 returns null,
            // so instances built with these indices have no effect beyond returning.
            2 -> {
                return Unit
            }
            3 -> {
                // The argument must be the Compose view-interop type named a. A ComposeRunnable
                // built with branch 4 goes to its handler through post, so the runnable is queued
                // and does not run during this call.
                val host = value as androidx.compose.ui.viewinterop.a
                host.handler.post(ComposeRunnable(host.r, 4))
                return Unit
            }
            4 -> {
                return Unit
            }
            5 -> {
                return Unit
            }
            6 -> {
                return Unit
            }
            7 -> {
                return null
            }
            8 -> {
                // Returns the shared EmptyResult2.empty value whatever the argument is.
                return EmptyResult2.empty
            }
            9 -> {
                // Identity: the argument, null included, comes back unchanged.
                return value
            }
            10 -> {
                // The cast to Int throws for null or for any non-Int value. A valid Int comes back
                // unchanged, so the branch only asserts the type.
                return value as Int
            }
            11 -> {
                // Same shape as index 10, but for Boolean: null or any non-Boolean throws.
                return value as Boolean
            }
            12 -> {
                // True for every argument that is not a ParagraphStyle, null included, because
                // null is an instance of no type. False only for ParagraphStyle instances.
                return value !is ParagraphStyle
            }
            13 -> {
                // Hands the callback to ComponentHelper.configure and returns Unit without reading
                // anything back.
                ComponentHelper.configure(value as ResultCallback4)
                return Unit
            }
            14 -> {
                // Registers the core beans. Holders wrapped in SingletonDefinitionHolder always
                // carry Kind.Singleton, and FactoryDefinitionHolder ones always carry
                // Kind.Factory. To move a bean between the two, change both the holder class and
                // the kind.
                val registry = value as BeanRegistry
                // wrappers is a collection on the registry kept apart from its definitions. In
                // this branch only the AppConfigStore holder is added to it.
                val wrappers = registry.wrappers
                run {
                    // Every definition in this branch shares the default scope qualifier and
                    // passes no qualifier (the null third argument). Each also gets an empty list
                    // as its last BeanDefinition argument.
                    val scope = CoreQualifiers.defaultScope
                    val kind = Kind.Singleton
                    val list = emptyList<KClass<*>>()
                    // The holder is created inline and passed straight to register, so nothing
                    // else here keeps a reference to it. AppConfigStore below differs because its
                    // holder is needed twice.
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, FireBasePushNotificationsImpl::class, null, ComponentFactory(0), kind, list), 0))
                    // FirebaseMessagingWrapper, RemoteConfigProvider and FilterOptions get their
                    // instances from SingletonLambdaB creators instead of ComponentFactory. Both
                    // kinds of object are handed to BeanDefinition in the same position, as the
                    // code that builds the bean.
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, FirebaseMessagingWrapper::class, null, SingletonLambdaB(22), kind, list), 0))
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, RemoteConfigProvider::class, null, SingletonLambdaB(28), kind, list), 0))
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, FilterOptions::class, null, SingletonLambdaB(29), kind, list), 0))
                    // The AppConfigStore holder is kept in a local so that one and the same holder
                    // object goes to register and to wrappers. Building a second holder for
                    // wrappers would give the two collections different objects for the same bean.
                    val configStoreHolder = SingletonDefinitionHolder(BeanDefinition(scope, AppConfigStore::class, null, ComponentFactory(1), kind, list), 0)
                    registry.register(configStoreHolder)
                    wrappers.add(configStoreHolder)
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, DebugManager::class, null, ComponentFactory(2), kind, list), 0))
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, DebugLogger::class, null, ComponentFactory(3), kind, list), 0))
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, DebugPreferences::class, null, ComponentFactory(4), kind, list), 0))
                    // Under Koin's factory kind, definitions that use factoryKind are built anew
                    // on every lookup. The singletons above are created once and then reused.
                    val factoryKind = Kind.Factory
                    registry.register(FactoryDefinitionHolder(BeanDefinition(scope, KeyboardHider::class, null, ComponentFactory(5), factoryKind, list), 0))
                    registry.register(FactoryDefinitionHolder(BeanDefinition(scope, SearchHostRepositoryFactory::class, null, ComponentFactory(6), factoryKind, list), 0))
                    registry.register(FactoryDefinitionHolder(BeanDefinition(scope, ViewModelState::class, null, ComponentFactory(7), factoryKind, list), 0))
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, ProfileRedDotIndicatorImpl::class, null, ComponentFactory(8), kind, list), 0))
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, AnalyticsClient::class, null, ComponentFactory(9), kind, list), 0))
                    // ModuleUtils.singletonWith registers the CoroutineScopeHolder definition and
                    // returns its holder, and the next lines reuse that holder to add
                    // ScopeProvider as a second lookup type. The lambda fills both constructor
                    // arguments with get(), each resolved by its parameter type when the bean is
                    // first created.
                    val scopeHolder = ModuleUtils.singletonWith(BeanDefinition(scope, CoroutineScopeHolder::class, null, { CoroutineScopeHolder(get(), get()) }, kind, list), registry)
                    val scopeType = ScopeProvider::class
                    val scopeDefinition = scopeHolder.beanDefinition
                    // Binding a second type takes two steps: the type is recorded in the
                    // definition's secondaryTypes, and the holder is stored in
                    // registry.definitions under a key for that type. The rest of the file repeats
                    // this pair of steps for other beans.
                    scopeDefinition.secondaryTypes.add(scopeType)
                    val qualifier = scopeDefinition.qualifier
                    val scopeQualifier = scopeDefinition.scopeQualifier
                    // The key starts with ScopeProvider's name from KClassNames and a colon.
                    // buildKey then receives the qualifier value, another colon and the scope
                    // qualifier. With no qualifier, as here, nothing stands between the two
                    // colons, so the key reads name::scope.
                    val builder = StringBuilder(KClassNames.nameOf(scopeType)).append(':')
                    val qualifierValue = qualifier?.value ?: ""
                    val key = SharedUtils.buildKey(builder, qualifierValue, ':', scopeQualifier)
                    // Storing with put replaces any holder already under the same key. A later
                    // binding of ScopeProvider with the same qualifier and scope would therefore
                    // displace this one.
                    registry.definitions.put(key, scopeHolder)
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, AppThemeHelper::class, null, ComponentFactory(10), kind, list), 0))
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, DebugLog::class, null, ComponentFactory(11), kind, list), 0))
                    registry.register(FactoryDefinitionHolder(BeanDefinition(scope, LoggingConfig::class, null, ComponentFactory(12), factoryKind, list), 0))
                    registry.register(FactoryDefinitionHolder(BeanDefinition(scope, AppUpdateHelper::class, null, ComponentFactory(13), factoryKind, list), 0))
                    registry.register(FactoryDefinitionHolder(BeanDefinition(scope, ConsentManager::class, null, ComponentFactory(14), factoryKind, list), 0))
                    // RolloutsStore and SessionTracker are factories even though their creators
                    // are SingletonLambdaB objects. The kind comes from factoryKind and the
                    // FactoryDefinitionHolder, not from the creator; AppComponents below follows
                    // the same pattern.
                    registry.register(FactoryDefinitionHolder(BeanDefinition(scope, RolloutsStore::class, null, SingletonLambdaB(20), factoryKind, list), 0))
                    registry.register(FactoryDefinitionHolder(BeanDefinition(scope, SessionTracker::class, null, SingletonLambdaB(21), factoryKind, list), 0))
                    // Logger4, RevolverStateHolder, NotificationBuilder and BrowserResolver go
                    // back to Kind.Singleton, so each is built once and then shared.
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, Logger4::class, null, SingletonLambdaB(23), kind, list), 0))
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, RevolverStateHolder::class, null, SingletonLambdaB(24), kind, list), 0))
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, NotificationBuilder::class, null, SingletonLambdaB(25), kind, list), 0))
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, BrowserResolver::class, null, SingletonLambdaB(26), kind, list), 0))
                    registry.register(FactoryDefinitionHolder(BeanDefinition(scope, AppComponents::class, null, SingletonLambdaB(27), factoryKind, list), 0))
                    // Each lookup of MainViewModel builds a new one, with its single constructor
                    // argument resolved by type through get().
                    registry.register(FactoryDefinitionHolder(BeanDefinition(scope, MainViewModel::class, null, { MainViewModel(get()) }, factoryKind, list), 0))
                    // run is inline, so this return leaves invoke itself, not only the block, and
                    // hands Unit to the caller.
                    return Unit
                }
            }
            15 -> {
                // Registers the navigation beans. It starts with ScreenFlowAppNavigator, which the
                // thirteen interfaces below and many casting bindings further down resolve to.
                val registry = value as BeanRegistry
                run {
                    // The navigator definition is kept in a local because the loop calls bind on
                    // it and reads its qualifiers for every extra type. It is a factory, so each
                    // get<ScreenFlowAppNavigator>() yields a new navigator.
                    val navigatorDefinition = BeanDefinition(CoreQualifiers.defaultScope, ScreenFlowAppNavigator::class, null, ComponentFactory(25), Kind.Factory, emptyList<KClass<*>>())
                    // SharedUtils.buildWith registers the definition and returns its holder, and
                    // the loop stores that holder under every interface key.
                    val navigatorHolder = SharedUtils.buildWith(navigatorDefinition, registry)
                    // Thirteen interfaces. A lookup of any one of them reaches the same navigator
                    // factory.
                    val navigatorTypes = arrayOf(
                        ScreenNavigator::class, FlowNavigator::class, RouteNavigator::class, ActivityNavigator::class,
                        DialogNavigator::class, TabNavigator::class, BackNavigator::class, LinkNavigator::class,
                        ResultNavigator::class, IntentNavigator::class, OverlayNavigator::class, SheetNavigator::class,
                        WebNavigator::class
                    )
                    // The navigator is also indexed under each of the interfaces it implements.
                    for (i in 0 until 13) {
                        // The bound 13 is written out rather than taken from navigatorTypes.size.
                        // Indices 0 to 12 cover the whole array, so adding or removing a type
                        // means changing both the array and this count.
                        val type = navigatorTypes[i]
                        // bind is called on the definition itself, and the key for the type is
                        // then written to registry.definitions separately below.
                        navigatorDefinition.bind(type)
                        val builder = StringBuilder(KClassNames.nameOf(type)).append(':')
                        // The qualifier and scope qualifier are read again on each pass but never
                        // change, so the thirteen keys differ only in the type name.
                        val qualifier = navigatorDefinition.qualifier
                        val qualifierValue = qualifier?.value ?: ""
                        val key = SharedUtils.buildKey(builder, qualifierValue, ':', navigatorDefinition.scopeQualifier)
                        // All thirteen keys point at the single navigator holder.
                        registry.definitions.put(key, navigatorHolder)
                    }
                    val scope = CoreQualifiers.defaultScope
                    val kind = Kind.Singleton
                    val list = emptyList<KClass<*>>()
                    // The screen toggles are singletons. Most take three values by type plus a
                    // fourth resolved under the "settings" name.
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, SearchListToggle::class, null, ComponentFactory(17), kind, list), 0))
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, JobApplicationScreenToggle::class, null, ComponentFactory(29), kind, list), 0))
                    // named("settings") makes the last argument come from the definition
                    // registered under that qualifier, not from an unnamed one of the same type.
                    // Under Koin, lookup fails if no definition carries that name.
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, DeleteReasonsScreenToggle::class, null, { DeleteReasonsScreenToggle(get(), get(), get(), get(named("settings"))) }, kind, list), 0))
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, SoldReasonsScreenToggle::class, null, { SoldReasonsScreenToggle(get(), get(), get(), get(named("settings"))) }, kind, list), 0))
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, PersonalizationDetailScreenToggle::class, null, { PersonalizationDetailScreenToggle(get(), get(), get(), get(named("settings"))) }, kind, list), 0))
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, PersonalizationToggle::class, null, { PersonalizationToggle(get(), get(), get(), get(named("settings"))) }, kind, list), 0))
                    // SellerProfileToggle differs from the other toggles. It takes five arguments,
                    // and its third is resolved under the "default" qualifier.
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, SellerProfileToggle::class, null, { SellerProfileToggle(get(), get(), get(named("default")), get(), get(named("settings"))) }, kind, list), 0))
                    // AdDetailToggle takes only two unnamed arguments before the "settings" one.
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, AdDetailToggle::class, null, { AdDetailToggle(get(), get(), get(named("settings"))) }, kind, list), 0))
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, TenantProfileToggle::class, null, { TenantProfileToggle(get(), get(), get(), get(named("settings"))) }, kind, list), 0))
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, UserDataVerificationToggle::class, null, { UserDataVerificationToggle(get(), get(), get(), get(named("settings"))) }, kind, list), 0))
                    // The repository, reader and navigator singletons that follow get every
                    // constructor argument by type. SearchNavigator needs five of them and
                    // NavigationDispatcher eight.
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, NavigationRepository::class, null, { NavigationRepository(get()) }, kind, list), 0))
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, AdDetailReader::class, null, { AdDetailReader(get()) }, kind, list), 0))
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, SearchNavigator::class, null, { SearchNavigator(get(), get(), get(), get(), get()) }, kind, list), 0))
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, NavigationDispatcher::class, null, { NavigationDispatcher(get(), get(), get(), get(), get(), get(), get(), get()) }, kind, list), 0))
                    // NavigationEntry and the similar bindings below each resolve
                    // ScreenFlowAppNavigator and cast the result to the requested type. If the
                    // navigator does not implement that type, the cast throws ClassCastException
                    // when the bean is first resolved. As singletons, each keeps the navigator it
                    // got on that first resolution.
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, NavigationEntry::class, null, { get<ScreenFlowAppNavigator>() as NavigationEntry }, kind, list), 0))
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, SavedStateStore::class, null, { get<ScreenFlowAppNavigator>() as SavedStateStore }, kind, list), 0))
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, AdvertDetailNavigator::class, null, { get<ScreenFlowAppNavigator>() as AdvertDetailNavigator }, kind, list), 0))
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, ToggleRegistry::class, null, { get<ScreenFlowAppNavigator>() as ToggleRegistry }, kind, list), 0))
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, SearchRouter::class, null, { get<ScreenFlowAppNavigator>() as SearchRouter }, kind, list), 0))
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, SearchListNavigationProvider::class, null, { get<ScreenFlowAppNavigator>() as SearchListNavigationProvider }, kind, list), 0))
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, NavigatorHolder::class, null, { get<ScreenFlowAppNavigator>() as NavigatorHolder }, kind, list), 0))
                    // Singletons from ServiceLocatorTarget to AnimationProvider use
                    // ComponentFactory creators, each with its own number. Number 25 belongs to
                    // the navigator above, and 17 and 29 to the first two toggles.
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, ServiceLocatorTarget::class, null, ComponentFactory(15), kind, list), 0))
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, FolderSelectionNavigator::class, null, ComponentFactory(16), kind, list), 0))
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, ScreenTracker::class, null, ComponentFactory(18), kind, list), 0))
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, SessionTracker2::class, null, ComponentFactory(19), kind, list), 0))
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, InitialStateHolder::class, null, ComponentFactory(20), kind, list), 0))
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, DeepLinkNavigatorHolder::class, null, ComponentFactory(21), kind, list), 0))
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, StoreRegistry::class, null, ComponentFactory(22), kind, list), 0))
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, ConfigHolder::class, null, ComponentFactory(23), kind, list), 0))
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, ClockProvider2::class, null, ComponentFactory(24), kind, list), 0))
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, ThemeProvider::class, null, ComponentFactory(26), kind, list), 0))
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, LocaleProvider::class, null, ComponentFactory(27), kind, list), 0))
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, AnimationProvider::class, null, ComponentFactory(28), kind, list), 0))
                    // Because the navigator is a factory, PermissionChecker, FeatureToggleStore
                    // and the other casting bindings here each hold their own navigator instance
                    // rather than one shared object.
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, PermissionChecker::class, null, { get<ScreenFlowAppNavigator>() as PermissionChecker }, kind, list), 0))
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, FeatureToggleStore::class, null, { get<ScreenFlowAppNavigator>() as FeatureToggleStore }, kind, list), 0))
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, RemoteLogger::class, null, { get<ScreenFlowAppNavigator>() as RemoteLogger }, kind, list), 0))
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, ImageCache::class, null, { get<ScreenFlowAppNavigator>() as ImageCache }, kind, list), 0))
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, ImageLoader::class, null, { get<ScreenFlowAppNavigator>() as ImageLoader }, kind, list), 0))
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, DownloadManager::class, null, { get<ScreenFlowAppNavigator>() as DownloadManager }, kind, list), 0))
                    registry.register(SingletonDefinitionHolder(BeanDefinition(scope, ShareHelper::class, null, { get<ScreenFlowAppNavigator>() as ShareHelper }, kind, list), 0))
                    // Lookups of ScreenViewHelper receive a SearchSessionTracker built with no
                    // arguments. The holder returned by buildSingletonWith is not kept, since no
                    // extra type is bound to it.
                    SharedUtils.buildSingletonWith(BeanDefinition(scope, ScreenViewHelper::class, null, { SearchSessionTracker() }, kind, list), registry)
                    return Unit
                }
            }
            16 -> {
                // Same Boolean cast as index 11: the value comes back unchanged or the cast
                // throws.
                return value as Boolean
            }
            17 -> {
                // Indices 17 and 19 each return one property of an SdkConfiguration argument as it
                // stands.
                return (value as SdkConfiguration).C
            }
            18 -> {
                // Expects a Pair of an Int (or null) and a List, and returns whether the list
                // holds that number. For example, (3, [1, 3]) gives true and (2, [1, 3]) gives
                // false. A null first part gives true only if the list contains null. A second
                // part that is null or not a List makes the cast throw.
                val pair = value as Pair<*, *>
                val number = pair.component1() as Int?
                return (pair.component2() as List<*>).contains(number)
            }
            19 -> {
                return (value as SdkConfiguration).z
            }
            20 -> {
                // Returns the character count, for example 3 for "abc" and 0 for an empty
                // sequence.
                return (value as CharSequence).length
            }
            21 -> {
                // Checks the argument is a Provider and returns it; null or another type throws.
                return value as Provider
            }
            22 -> {
                // Maps a ChatAttachment to its url property.
                return (value as ChatAttachment).url
            }
            23 -> {
                // Indices 23 and 24 do the same thing: they return every capture group of the
                // match, where group 0 is the whole match.
                return (value as MatchResult).groups
            }
            24 -> {
                return (value as MatchResult).groups
            }
            25 -> {
                // Builds a regex fragment for one literal token. Pattern.quote wraps the text in
                // \Q...\E so that characters such as '.' or '(' match themselves. Joined in order,
                // "a.b" yields (\Qa.b\E)(\W*?): the token captured, followed by a capture of the
                // shortest run of non-word characters after it. Only for a single apostrophe is
                // '?' placed inside the first group, which makes the apostrophe optional, giving
                // (\Q'\E?)(\W*?).
                val text = value as String
                return StringFormatter.join("(", Pattern.quote(text), if (text == "'") "?)(\\W*?)" else ")(\\W*?)")
            }
            // Keeps only the groups at odd positions (1, 3, 5, and so on), counting group 0 as
            // position 0, and only those whose value TextChecks.hasText accepts. A group that took
            // no part in the match is passed as null. In a pattern made of index 25 fragments,
            // each fragment adds a token group and then a separator group, so the odd positions
            // are the token groups. The result holds MatchGroup entries, not strings.
            26 -> {
                return (value as MatchResult).groups
                    .filterIndexed { position, group -> position % 2 == 1 && TextChecks.hasText(group?.value) }
                    .toList()
            }
            27 -> {
                // Index 27 registers the ad-insertion beans through registerViewModels, and its
                // Unit result is what invoke returns.
                return registerViewModels(value)
            }
            28 -> {
                // Returns the product's selected flag.
                return (value as UpsellingProduct).selected
            }
            else -> {
                // Indices 29 and above, and any negative index, return the inverse of the
                // product's active flag, so the result is true for an inactive product.
                return !(value as UpsellingProduct).active
            }
        }
    }

    /**
     * Registers the ad-insertion beans, all as factories with no qualifier in the default scope,
     * so every lookup yields a new instance. The first six are view models whose constructors take
     * values passed at lookup time. Each of the rest is registered through SharedUtils.buildWith
     * and then made reachable under one further type, using the same two steps as the
     * ScopeProvider binding in index 14.
     */
    private fun registerViewModels(value: Any?) {
        val registry = value as BeanRegistry
        // definitions is fetched once up front because every binding block below writes its extra
        // key into it.
        val definitions = registry.definitions
        val scope = CoreQualifiers.defaultScope
        val kind = Kind.Factory
        val list = emptyList<KClass<*>>()
        // params.getOrNull() takes the seventh constructor argument from the values the caller
        // supplies at lookup and gives null when none of the needed type was passed. The fifteen
        // other arguments come from the registry by type.
        registry.register(FactoryDefinitionHolder(BeanDefinition(scope, AdInsertionPageViewModel::class, null, { params -> AdInsertionPageViewModel(get(), get(), get(), get(), get(), get(), params.getOrNull(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }, kind, list), 0))
        // BundleInfoViewModel's second argument is likewise optional and taken from the lookup
        // parameters.
        registry.register(FactoryDefinitionHolder(BeanDefinition(scope, BundleInfoViewModel::class, null, { params -> BundleInfoViewModel(get(), params.getOrNull(), get(), get()) }, kind, list), 0))
        // params.get() makes the parameter mandatory: resolving AdInsertionSingleSelectViewModel
        // without a parameter of the first argument's type fails instead of passing null.
        registry.register(FactoryDefinitionHolder(BeanDefinition(scope, AdInsertionSingleSelectViewModel::class, null, { params -> AdInsertionSingleSelectViewModel(params.get(), get(), get()) }, kind, list), 0))
        // Here the required parameter is the last constructor argument, after two registry values.
        registry.register(FactoryDefinitionHolder(BeanDefinition(scope, AdInsertionMultiSelectViewModel::class, null, { params -> AdInsertionMultiSelectViewModel(get(), get(), params.get()) }, kind, list), 0))
        // The image-source and location-search view models both take their first argument from the
        // lookup parameters, which the caller must supply.
        registry.register(FactoryDefinitionHolder(BeanDefinition(scope, AdInsertionImageSourceViewModel::class, null, { params -> AdInsertionImageSourceViewModel(params.get(), get(), get()) }, kind, list), 0))
        registry.register(FactoryDefinitionHolder(BeanDefinition(scope, AdInsertionSearchAustriaLocationViewModel::class, null, { params -> AdInsertionSearchAustriaLocationViewModel(params.get(), get(), get(), get()) }, kind, list), 0))
        // Each of the following bindings is also indexed under its secondary type.
        run {
            // buildWith registers AdInsertionMapperImpl and returns its holder. Adding
            // AdInsertionMapper to secondaryTypes and writing its key lets a lookup of
            // AdInsertionMapper reach this definition. With no qualifier, the key is the type's
            // name, two colons and the scope qualifier.
            val holder = SharedUtils.buildWith(BeanDefinition(scope, AdInsertionMapperImpl::class, null, FactoryLambdaB(0), kind, list), registry)
            val type = AdInsertionMapper::class
            val definition = holder.beanDefinition
            definition.secondaryTypes.add(type)
            val qualifier = definition.qualifier
            val scopeQualifier = definition.scopeQualifier
            val builder = StringBuilder(KClassNames.nameOf(type)).append(':')
            val qualifierValue = qualifier?.value ?: ""
            // put replaces any earlier holder stored under the AdInsertionMapper key.
            definitions.put(SharedUtils.buildKey(builder, qualifierValue, ':', scopeQualifier), holder)
        }
        run {
            // ListingRepository lookups reach the ListingRepositoryImpl factory. The
            // FactoryLambdaB numbers in this method do not follow block order (0, then 11, 22, 24
            // to 29, then 1 to 10, 12 to 21, 23), so each block's number has to be read on its
            // own.
            val holder = SharedUtils.buildWith(BeanDefinition(scope, ListingRepositoryImpl::class, null, FactoryLambdaB(11), kind, list), registry)
            val type = ListingRepository::class
            val definition = holder.beanDefinition
            definition.secondaryTypes.add(type)
            val qualifier = definition.qualifier
            val scopeQualifier = definition.scopeQualifier
            val builder = StringBuilder(KClassNames.nameOf(type)).append(':')
            val qualifierValue = qualifier?.value ?: ""
            definitions.put(SharedUtils.buildKey(builder, qualifierValue, ':', scopeQualifier), holder)
        }
        run {
            // AdInsertionInteractor lookups reach a new AdInsertionInteractorImpl.
            val holder = SharedUtils.buildWith(BeanDefinition(scope, AdInsertionInteractorImpl::class, null, FactoryLambdaB(22), kind, list), registry)
            val type = AdInsertionInteractor::class
            val definition = holder.beanDefinition
            definition.secondaryTypes.add(type)
            val qualifier = definition.qualifier
            val scopeQualifier = definition.scopeQualifier
            val builder = StringBuilder(KClassNames.nameOf(type)).append(':')
            val qualifierValue = qualifier?.value ?: ""
            definitions.put(SharedUtils.buildKey(builder, qualifierValue, ':', scopeQualifier), holder)
        }
        run {
            // AdvertRepository lookups reach a new AdvertRepositoryImpl.
            val holder = SharedUtils.buildWith(BeanDefinition(scope, AdvertRepositoryImpl::class, null, FactoryLambdaB(24), kind, list), registry)
            val type = AdvertRepository::class
            val definition = holder.beanDefinition
            definition.secondaryTypes.add(type)
            val qualifier = definition.qualifier
            val scopeQualifier = definition.scopeQualifier
            val builder = StringBuilder(KClassNames.nameOf(type)).append(':')
            val qualifierValue = qualifier?.value ?: ""
            definitions.put(SharedUtils.buildKey(builder, qualifierValue, ':', scopeQualifier), holder)
        }
        run {
            // DetailMapper lookups receive an ItemModelMapper, whose own class is the primary type
            // of the definition.
            val holder = SharedUtils.buildWith(BeanDefinition(scope, ItemModelMapper::class, null, FactoryLambdaB(25), kind, list), registry)
            val type = DetailMapper::class
            val definition = holder.beanDefinition
            definition.secondaryTypes.add(type)
            val qualifier = definition.qualifier
            val scopeQualifier = definition.scopeQualifier
            val builder = StringBuilder(KClassNames.nameOf(type)).append(':')
            val qualifierValue = qualifier?.value ?: ""
            definitions.put(SharedUtils.buildKey(builder, qualifierValue, ':', scopeQualifier), holder)
        }
        run {
            // AdInsertionRepository lookups reach a new AdInsertionRepositoryImpl.
            val holder = SharedUtils.buildWith(BeanDefinition(scope, AdInsertionRepositoryImpl::class, null, FactoryLambdaB(26), kind, list), registry)
            val type = AdInsertionRepository::class
            val definition = holder.beanDefinition
            definition.secondaryTypes.add(type)
            val qualifier = definition.qualifier
            val scopeQualifier = definition.scopeQualifier
            val builder = StringBuilder(KClassNames.nameOf(type)).append(':')
            val qualifierValue = qualifier?.value ?: ""
            definitions.put(SharedUtils.buildKey(builder, qualifierValue, ':', scopeQualifier), holder)
        }
        run {
            // SearchRepository lookups reach a new SearchRepositoryImpl.
            val holder = SharedUtils.buildWith(BeanDefinition(scope, SearchRepositoryImpl::class, null, FactoryLambdaB(27), kind, list), registry)
            val type = SearchRepository::class
            val definition = holder.beanDefinition
            definition.secondaryTypes.add(type)
            val qualifier = definition.qualifier
            val scopeQualifier = definition.scopeQualifier
            val builder = StringBuilder(KClassNames.nameOf(type)).append(':')
            val qualifierValue = qualifier?.value ?: ""
            definitions.put(SharedUtils.buildKey(builder, qualifierValue, ':', scopeQualifier), holder)
        }
        run {
            // FavoriteRepository lookups reach a new FavoriteRepositoryImpl.
            val holder = SharedUtils.buildWith(BeanDefinition(scope, FavoriteRepositoryImpl::class, null, FactoryLambdaB(28), kind, list), registry)
            val type = FavoriteRepository::class
            val definition = holder.beanDefinition
            definition.secondaryTypes.add(type)
            val qualifier = definition.qualifier
            val scopeQualifier = definition.scopeQualifier
            val builder = StringBuilder(KClassNames.nameOf(type)).append(':')
            val qualifierValue = qualifier?.value ?: ""
            definitions.put(SharedUtils.buildKey(builder, qualifierValue, ':', scopeQualifier), holder)
        }
        run {
            // ResultRepository lookups receive a ResultMapper3.
            val holder = SharedUtils.buildWith(BeanDefinition(scope, ResultMapper3::class, null, FactoryLambdaB(29), kind, list), registry)
            val type = ResultRepository::class
            val definition = holder.beanDefinition
            definition.secondaryTypes.add(type)
            val qualifier = definition.qualifier
            val scopeQualifier = definition.scopeQualifier
            val builder = StringBuilder(KClassNames.nameOf(type)).append(':')
            val qualifierValue = qualifier?.value ?: ""
            definitions.put(SharedUtils.buildKey(builder, qualifierValue, ':', scopeQualifier), holder)
        }
        run {
            // SettingsRepository is built with one registry value, and a lookup of DetailState
            // returns that same kind of SettingsRepository object.
            val holder = SharedUtils.buildWith(BeanDefinition(scope, SettingsRepository::class, null, { SettingsRepository(get()) }, kind, list), registry)
            val type = DetailState::class
            val definition = holder.beanDefinition
            definition.secondaryTypes.add(type)
            val qualifier = definition.qualifier
            val scopeQualifier = definition.scopeQualifier
            val builder = StringBuilder(KClassNames.nameOf(type)).append(':')
            val qualifierValue = qualifier?.value ?: ""
            definitions.put(SharedUtils.buildKey(builder, qualifierValue, ':', scopeQualifier), holder)
        }
        run {
            // SettingsStore needs no dependencies; its lambda calls the no-argument constructor.
            // SettingsStorage lookups receive that object.
            val holder = SharedUtils.buildWith(BeanDefinition(scope, SettingsStore::class, null, { SettingsStore() }, kind, list), registry)
            val type = SettingsStorage::class
            val definition = holder.beanDefinition
            definition.secondaryTypes.add(type)
            val qualifier = definition.qualifier
            val scopeQualifier = definition.scopeQualifier
            val builder = StringBuilder(KClassNames.nameOf(type)).append(':')
            val qualifierValue = qualifier?.value ?: ""
            definitions.put(SharedUtils.buildKey(builder, qualifierValue, ':', scopeQualifier), holder)
        }
        run {
            // ContextProvider lookups receive a fresh SelectionStateHolder built with no
            // arguments.
            val holder = SharedUtils.buildWith(BeanDefinition(scope, SelectionStateHolder::class, null, { SelectionStateHolder() }, kind, list), registry)
            val type = ContextProvider::class
            val definition = holder.beanDefinition
            definition.secondaryTypes.add(type)
            val qualifier = definition.qualifier
            val scopeQualifier = definition.scopeQualifier
            val builder = StringBuilder(KClassNames.nameOf(type)).append(':')
            val qualifierValue = qualifier?.value ?: ""
            definitions.put(SharedUtils.buildKey(builder, qualifierValue, ':', scopeQualifier), holder)
        }
        run {
            // AdInsertionPageViewModel2 also answers to AdInsertionView. Unlike the first six view
            // models, it takes no lookup parameters, only four registry values.
            val holder = SharedUtils.buildWith(BeanDefinition(scope, AdInsertionPageViewModel2::class, null, { AdInsertionPageViewModel2(get(), get(), get(), get()) }, kind, list), registry)
            val type = AdInsertionView::class
            val definition = holder.beanDefinition
            definition.secondaryTypes.add(type)
            val qualifier = definition.qualifier
            val scopeQualifier = definition.scopeQualifier
            val builder = StringBuilder(KClassNames.nameOf(type)).append(':')
            val qualifierValue = qualifier?.value ?: ""
            definitions.put(SharedUtils.buildKey(builder, qualifierValue, ':', scopeQualifier), holder)
        }
        run {
            // ImageUploader lookups receive an AdInsertionPageTaggerImpl built with one registry
            // value.
            val holder = SharedUtils.buildWith(BeanDefinition(scope, AdInsertionPageTaggerImpl::class, null, { AdInsertionPageTaggerImpl(get()) }, kind, list), registry)
            val type = ImageUploader::class
            val definition = holder.beanDefinition
            definition.secondaryTypes.add(type)
            val qualifier = definition.qualifier
            val scopeQualifier = definition.scopeQualifier
            val builder = StringBuilder(KClassNames.nameOf(type)).append(':')
            val qualifierValue = qualifier?.value ?: ""
            definitions.put(SharedUtils.buildKey(builder, qualifierValue, ':', scopeQualifier), holder)
        }
        run {
            // Here the primary type is ValidationRules and the extra one is ValidationRulesImpl,
            // so asking for either class yields a new ValidationRules object.
            val holder = SharedUtils.buildWith(BeanDefinition(scope, ValidationRules::class, null, { ValidationRules() }, kind, list), registry)
            val type = ValidationRulesImpl::class
            val definition = holder.beanDefinition
            definition.secondaryTypes.add(type)
            val qualifier = definition.qualifier
            val scopeQualifier = definition.scopeQualifier
            val builder = StringBuilder(KClassNames.nameOf(type)).append(':')
            val qualifierValue = qualifier?.value ?: ""
            definitions.put(SharedUtils.buildKey(builder, qualifierValue, ':', scopeQualifier), holder)
        }
        run {
            // ListItemSource lookups receive a new ListStateStore with no dependencies.
            val holder = SharedUtils.buildWith(BeanDefinition(scope, ListStateStore::class, null, { ListStateStore() }, kind, list), registry)
            val type = ListItemSource::class
            val definition = holder.beanDefinition
            definition.secondaryTypes.add(type)
            val qualifier = definition.qualifier
            val scopeQualifier = definition.scopeQualifier
            val builder = StringBuilder(KClassNames.nameOf(type)).append(':')
            val qualifierValue = qualifier?.value ?: ""
            definitions.put(SharedUtils.buildKey(builder, qualifierValue, ':', scopeQualifier), holder)
        }
        run {
            // DetailTracker lookups receive a WidgetGroupMapper built with one registry value.
            val holder = SharedUtils.buildWith(BeanDefinition(scope, WidgetGroupMapper::class, null, { WidgetGroupMapper(get()) }, kind, list), registry)
            val type = DetailTracker::class
            val definition = holder.beanDefinition
            definition.secondaryTypes.add(type)
            val qualifier = definition.qualifier
            val scopeQualifier = definition.scopeQualifier
            val builder = StringBuilder(KClassNames.nameOf(type)).append(':')
            val qualifierValue = qualifier?.value ?: ""
            definitions.put(SharedUtils.buildKey(builder, qualifierValue, ':', scopeQualifier), holder)
        }
        run {
            // AdInsertionValidator lookups receive a DetailViewModelFactory built with four
            // registry values.
            val holder = SharedUtils.buildWith(BeanDefinition(scope, DetailViewModelFactory::class, null, { DetailViewModelFactory(get(), get(), get(), get()) }, kind, list), registry)
            val type = AdInsertionValidator::class
            val definition = holder.beanDefinition
            definition.secondaryTypes.add(type)
            val qualifier = definition.qualifier
            val scopeQualifier = definition.scopeQualifier
            val builder = StringBuilder(KClassNames.nameOf(type)).append(':')
            val qualifierValue = qualifier?.value ?: ""
            definitions.put(SharedUtils.buildKey(builder, qualifierValue, ':', scopeQualifier), holder)
        }
        run {
            // TextFormatter lookups receive a TwoPartFormatter built with one registry value.
            val holder = SharedUtils.buildWith(BeanDefinition(scope, TwoPartFormatter::class, null, { TwoPartFormatter(get()) }, kind, list), registry)
            val type = TextFormatter::class
            val definition = holder.beanDefinition
            definition.secondaryTypes.add(type)
            val qualifier = definition.qualifier
            val scopeQualifier = definition.scopeQualifier
            val builder = StringBuilder(KClassNames.nameOf(type)).append(':')
            val qualifierValue = qualifier?.value ?: ""
            definitions.put(SharedUtils.buildKey(builder, qualifierValue, ':', scopeQualifier), holder)
        }
        run {
            // ListItemFactory lookups receive a SelectableListBuilder. From here the
            // FactoryLambdaB numbers restart at 1 and mostly run upward.
            val holder = SharedUtils.buildWith(BeanDefinition(scope, SelectableListBuilder::class, null, FactoryLambdaB(1), kind, list), registry)
            val type = ListItemFactory::class
            val definition = holder.beanDefinition
            definition.secondaryTypes.add(type)
            val qualifier = definition.qualifier
            val scopeQualifier = definition.scopeQualifier
            val builder = StringBuilder(KClassNames.nameOf(type)).append(':')
            val qualifierValue = qualifier?.value ?: ""
            definitions.put(SharedUtils.buildKey(builder, qualifierValue, ':', scopeQualifier), holder)
        }
        run {
            // BundleInfoMapper lookups receive a BundleInfoViewModel2, a separate definition from
            // the parameterised BundleInfoViewModel above.
            val holder = SharedUtils.buildWith(BeanDefinition(scope, BundleInfoViewModel2::class, null, FactoryLambdaB(2), kind, list), registry)
            val type = BundleInfoMapper::class
            val definition = holder.beanDefinition
            definition.secondaryTypes.add(type)
            val qualifier = definition.qualifier
            val scopeQualifier = definition.scopeQualifier
            val builder = StringBuilder(KClassNames.nameOf(type)).append(':')
            val qualifierValue = qualifier?.value ?: ""
            definitions.put(SharedUtils.buildKey(builder, qualifierValue, ':', scopeQualifier), holder)
        }
        run {
            // BundleInfoRepository is the primary type and BundleInfoRepositoryImpl the extra one,
            // the reverse of the repository blocks earlier in this method.
            val holder = SharedUtils.buildWith(BeanDefinition(scope, BundleInfoRepository::class, null, FactoryLambdaB(3), kind, list), registry)
            val type = BundleInfoRepositoryImpl::class
            val definition = holder.beanDefinition
            definition.secondaryTypes.add(type)
            val qualifier = definition.qualifier
            val scopeQualifier = definition.scopeQualifier
            val builder = StringBuilder(KClassNames.nameOf(type)).append(':')
            val qualifierValue = qualifier?.value ?: ""
            definitions.put(SharedUtils.buildKey(builder, qualifierValue, ':', scopeQualifier), holder)
        }
        run {
            // OptionResolver lookups receive a WindowLayoutDependencies.
            val holder = SharedUtils.buildWith(BeanDefinition(scope, WindowLayoutDependencies::class, null, FactoryLambdaB(4), kind, list), registry)
            val type = OptionResolver::class
            val definition = holder.beanDefinition
            definition.secondaryTypes.add(type)
            val qualifier = definition.qualifier
            val scopeQualifier = definition.scopeQualifier
            val builder = StringBuilder(KClassNames.nameOf(type)).append(':')
            val qualifierValue = qualifier?.value ?: ""
            definitions.put(SharedUtils.buildKey(builder, qualifierValue, ':', scopeQualifier), holder)
        }
        run {
            // NoOpHandler lookups receive a NoOpHandler2.
            val holder = SharedUtils.buildWith(BeanDefinition(scope, NoOpHandler2::class, null, FactoryLambdaB(5), kind, list), registry)
            val type = NoOpHandler::class
            val definition = holder.beanDefinition
            definition.secondaryTypes.add(type)
            val qualifier = definition.qualifier
            val scopeQualifier = definition.scopeQualifier
            val builder = StringBuilder(KClassNames.nameOf(type)).append(':')
            val qualifierValue = qualifier?.value ?: ""
            definitions.put(SharedUtils.buildKey(builder, qualifierValue, ':', scopeQualifier), holder)
        }
        run {
            // YearMonthFormatter is primary and YearMonthFormatterImpl is the extra key, so both
            // resolve to the same factory.
            val holder = SharedUtils.buildWith(BeanDefinition(scope, YearMonthFormatter::class, null, FactoryLambdaB(6), kind, list), registry)
            val type = YearMonthFormatterImpl::class
            val definition = holder.beanDefinition
            definition.secondaryTypes.add(type)
            val qualifier = definition.qualifier
            val scopeQualifier = definition.scopeQualifier
            val builder = StringBuilder(KClassNames.nameOf(type)).append(':')
            val qualifierValue = qualifier?.value ?: ""
            definitions.put(SharedUtils.buildKey(builder, qualifierValue, ':', scopeQualifier), holder)
        }
        run {
            // EmptyBinding is primary and EmptyBindingImpl is the extra key.
            val holder = SharedUtils.buildWith(BeanDefinition(scope, EmptyBinding::class, null, FactoryLambdaB(7), kind, list), registry)
            val type = EmptyBindingImpl::class
            val definition = holder.beanDefinition
            definition.secondaryTypes.add(type)
            val qualifier = definition.qualifier
            val scopeQualifier = definition.scopeQualifier
            val builder = StringBuilder(KClassNames.nameOf(type)).append(':')
            val qualifierValue = qualifier?.value ?: ""
            definitions.put(SharedUtils.buildKey(builder, qualifierValue, ':', scopeQualifier), holder)
        }
        run {
            // PowerFormatter lookups receive an EnginePowerFormatter.
            val holder = SharedUtils.buildWith(BeanDefinition(scope, EnginePowerFormatter::class, null, FactoryLambdaB(8), kind, list), registry)
            val type = PowerFormatter::class
            val definition = holder.beanDefinition
            definition.secondaryTypes.add(type)
            val qualifier = definition.qualifier
            val scopeQualifier = definition.scopeQualifier
            val builder = StringBuilder(KClassNames.nameOf(type)).append(':')
            val qualifierValue = qualifier?.value ?: ""
            definitions.put(SharedUtils.buildKey(builder, qualifierValue, ':', scopeQualifier), holder)
        }
        run {
            // DependencyMatcher lookups receive a FormFieldDependencyMatcher.
            val holder = SharedUtils.buildWith(BeanDefinition(scope, FormFieldDependencyMatcher::class, null, FactoryLambdaB(9), kind, list), registry)
            val type = DependencyMatcher::class
            val definition = holder.beanDefinition
            definition.secondaryTypes.add(type)
            val qualifier = definition.qualifier
            val scopeQualifier = definition.scopeQualifier
            val builder = StringBuilder(KClassNames.nameOf(type)).append(':')
            val qualifierValue = qualifier?.value ?: ""
            definitions.put(SharedUtils.buildKey(builder, qualifierValue, ':', scopeQualifier), holder)
        }
        run {
            // DataSourceWriter lookups receive a FormItemMapper.
            val holder = SharedUtils.buildWith(BeanDefinition(scope, FormItemMapper::class, null, FactoryLambdaB(10), kind, list), registry)
            val type = DataSourceWriter::class
            val definition = holder.beanDefinition
            definition.secondaryTypes.add(type)
            val qualifier = definition.qualifier
            val scopeQualifier = definition.scopeQualifier
            val builder = StringBuilder(KClassNames.nameOf(type)).append(':')
            val qualifierValue = qualifier?.value ?: ""
            definitions.put(SharedUtils.buildKey(builder, qualifierValue, ':', scopeQualifier), holder)
        }
        run {
            // AdInsertionState lookups receive a FormItemMapperImpl. This definition is separate
            // from the FormItemMapper one above, so each of the two extra types leads to a
            // different class.
            val holder = SharedUtils.buildWith(BeanDefinition(scope, FormItemMapperImpl::class, null, FactoryLambdaB(12), kind, list), registry)
            val type = AdInsertionState::class
            val definition = holder.beanDefinition
            definition.secondaryTypes.add(type)
            val qualifier = definition.qualifier
            val scopeQualifier = definition.scopeQualifier
            val builder = StringBuilder(KClassNames.nameOf(type)).append(':')
            val qualifierValue = qualifier?.value ?: ""
            definitions.put(SharedUtils.buildKey(builder, qualifierValue, ':', scopeQualifier), holder)
        }
        run {
            // FieldValidation lookups receive a FieldValidator.
            val holder = SharedUtils.buildWith(BeanDefinition(scope, FieldValidator::class, null, FactoryLambdaB(13), kind, list), registry)
            val type = FieldValidation::class
            val definition = holder.beanDefinition
            definition.secondaryTypes.add(type)
            val qualifier = definition.qualifier
            val scopeQualifier = definition.scopeQualifier
            val builder = StringBuilder(KClassNames.nameOf(type)).append(':')
            val qualifierValue = qualifier?.value ?: ""
            definitions.put(SharedUtils.buildKey(builder, qualifierValue, ':', scopeQualifier), holder)
        }
        run {
            // ContentResolver2 lookups receive an ImageFieldDependencies.
            val holder = SharedUtils.buildWith(BeanDefinition(scope, ImageFieldDependencies::class, null, FactoryLambdaB(14), kind, list), registry)
            val type = ContentResolver2::class
            val definition = holder.beanDefinition
            definition.secondaryTypes.add(type)
            val qualifier = definition.qualifier
            val scopeQualifier = definition.scopeQualifier
            val builder = StringBuilder(KClassNames.nameOf(type)).append(':')
            val qualifierValue = qualifier?.value ?: ""
            definitions.put(SharedUtils.buildKey(builder, qualifierValue, ':', scopeQualifier), holder)
        }
        run {
            // PriceResolver lookups receive an AddressDependencies.
            val holder = SharedUtils.buildWith(BeanDefinition(scope, AddressDependencies::class, null, FactoryLambdaB(15), kind, list), registry)
            val type = PriceResolver::class
            val definition = holder.beanDefinition
            definition.secondaryTypes.add(type)
            val qualifier = definition.qualifier
            val scopeQualifier = definition.scopeQualifier
            val builder = StringBuilder(KClassNames.nameOf(type)).append(':')
            val qualifierValue = qualifier?.value ?: ""
            definitions.put(SharedUtils.buildKey(builder, qualifierValue, ':', scopeQualifier), holder)
        }
        run {
            // DropdownResolver lookups receive a MultiSelectModelFactory.
            val holder = SharedUtils.buildWith(BeanDefinition(scope, MultiSelectModelFactory::class, null, FactoryLambdaB(16), kind, list), registry)
            val type = DropdownResolver::class
            val definition = holder.beanDefinition
            definition.secondaryTypes.add(type)
            val qualifier = definition.qualifier
            val scopeQualifier = definition.scopeQualifier
            val builder = StringBuilder(KClassNames.nameOf(type)).append(':')
            val qualifierValue = qualifier?.value ?: ""
            definitions.put(SharedUtils.buildKey(builder, qualifierValue, ':', scopeQualifier), holder)
        }
        run {
            // SuggestionProvider is primary and SuggestionProviderImpl is the extra key.
            val holder = SharedUtils.buildWith(BeanDefinition(scope, SuggestionProvider::class, null, FactoryLambdaB(17), kind, list), registry)
            val type = SuggestionProviderImpl::class
            val definition = holder.beanDefinition
            definition.secondaryTypes.add(type)
            val qualifier = definition.qualifier
            val scopeQualifier = definition.scopeQualifier
            val builder = StringBuilder(KClassNames.nameOf(type)).append(':')
            val qualifierValue = qualifier?.value ?: ""
            definitions.put(SharedUtils.buildKey(builder, qualifierValue, ':', scopeQualifier), holder)
        }
        run {
            // StringResolver lookups receive a VariableResolver.
            val holder = SharedUtils.buildWith(BeanDefinition(scope, VariableResolver::class, null, FactoryLambdaB(18), kind, list), registry)
            val type = StringResolver::class
            val definition = holder.beanDefinition
            definition.secondaryTypes.add(type)
            val qualifier = definition.qualifier
            val scopeQualifier = definition.scopeQualifier
            val builder = StringBuilder(KClassNames.nameOf(type)).append(':')
            val qualifierValue = qualifier?.value ?: ""
            definitions.put(SharedUtils.buildKey(builder, qualifierValue, ':', scopeQualifier), holder)
        }
        run {
            // ZbcConverter is primary and ZbcConverterImpl is the extra key.
            val holder = SharedUtils.buildWith(BeanDefinition(scope, ZbcConverter::class, null, FactoryLambdaB(19), kind, list), registry)
            val type = ZbcConverterImpl::class
            val definition = holder.beanDefinition
            definition.secondaryTypes.add(type)
            val qualifier = definition.qualifier
            val scopeQualifier = definition.scopeQualifier
            val builder = StringBuilder(KClassNames.nameOf(type)).append(':')
            val qualifierValue = qualifier?.value ?: ""
            definitions.put(SharedUtils.buildKey(builder, qualifierValue, ':', scopeQualifier), holder)
        }
        run {
            // Formatter2 lookups receive a SuggestionGroupRemapper.
            val holder = SharedUtils.buildWith(BeanDefinition(scope, SuggestionGroupRemapper::class, null, FactoryLambdaB(20), kind, list), registry)
            val type = Formatter2::class
            val definition = holder.beanDefinition
            definition.secondaryTypes.add(type)
            val qualifier = definition.qualifier
            val scopeQualifier = definition.scopeQualifier
            val builder = StringBuilder(KClassNames.nameOf(type)).append(':')
            val qualifierValue = qualifier?.value ?: ""
            definitions.put(SharedUtils.buildKey(builder, qualifierValue, ':', scopeQualifier), holder)
        }
        run {
            // CategoryResolver is primary and CategoryResolverImpl is the extra key.
            val holder = SharedUtils.buildWith(BeanDefinition(scope, CategoryResolver::class, null, FactoryLambdaB(21), kind, list), registry)
            val type = CategoryResolverImpl::class
            val definition = holder.beanDefinition
            definition.secondaryTypes.add(type)
            val qualifier = definition.qualifier
            val scopeQualifier = definition.scopeQualifier
            val builder = StringBuilder(KClassNames.nameOf(type)).append(':')
            val qualifierValue = qualifier?.value ?: ""
            definitions.put(SharedUtils.buildKey(builder, qualifierValue, ':', scopeQualifier), holder)
        }
        run {
            // The last binding uses FactoryLambdaB number 23, which was skipped earlier.
            // LocationResolverImpl lookups return a new LocationResolver.
            val holder = SharedUtils.buildWith(BeanDefinition(scope, LocationResolver::class, null, FactoryLambdaB(23), kind, list), registry)
            val type = LocationResolverImpl::class
            val definition = holder.beanDefinition
            definition.secondaryTypes.add(type)
            val qualifier = definition.qualifier
            val scopeQualifier = definition.scopeQualifier
            val builder = StringBuilder(KClassNames.nameOf(type)).append(':')
            val qualifierValue = qualifier?.value ?: ""
            definitions.put(SharedUtils.buildKey(builder, qualifierValue, ':', scopeQualifier), holder)
        }
    }
}
