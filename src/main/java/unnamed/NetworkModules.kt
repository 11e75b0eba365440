/*
 * Builds the dependency-injection module for the network layer and publishes it as
 * NetworkModules.module. The object's initializer creates an empty DslDeclarationModule, passes it
 * to declareDefinitions, and only then stores it, so the field never holds a half-filled module.
 * declareDefinitions reads the default scope qualifier once. It then registers each entry by
 * wrapping an InstanceDefinition in a SingletonProvider or a FactoryProvider. The
 * InstanceDefinition carries the scope, the bound type, an optional qualifier, a definitions
 * object built with an integer, and a Koin Kind. Five singletons come first and each carries a
 * qualifier; every factory after them has a null qualifier and is looked up by its bound type
 * alone.
 */
package unnamed

import at.syrodor.ErrorResponseHandlerType
import at.syrodor.network.InterceptorType
import at.syrodor.network_usecases.account_security.LogoutUseCase
import at.syrodor.network_usecases.account_security.RefreshTokenUseCase
import at.syrodor.network_usecases.account_security.WhLoginTokenUseCase
import at.syrodor.network_usecases.ad.VirtualPhoneNumberUseCase
import at.syrodor.network_usecases.application.ApplicationDataUseCase
import at.syrodor.network_usecases.aza.ProductGroupUseCase
import at.syrodor.network_usecases.aza.VerticalSelectionUseCase
import at.syrodor.network_usecases.deepEntry.DeepEntryUserAlertUseCase
import at.syrodor.network_usecases.myad.FetchMyAdUseCase
import at.syrodor.network_usecases.push.FirebasePushUpdateUseCase
import at.syrodor.network_usecases.search.SearchResultUseCase
import at.syrodor.network_usecases.user.SaveUserDataUseCase
import at.syrodor.network_usecases.user.UserDataFetchUseCase
import at.syrodor.network_usecases.useralert.UserAlertGetItemsUseCase
import org.koin.core.definition.Kind

/**
 * As a Kotlin object, its initializer runs once, on first access to NetworkModules, so the module
 * is built lazily and at most once per class loader. Java callers reach the module through the
 * static field and the static method declared below.
 */
object NetworkModules {
    @JvmField
    val module: DslDeclarationModule

    /**
     * The val has no initializer, so this block must assign it on every path, or Kotlin rejects
     * the object.
     */
    init {
        val newModule = DslDeclarationModule()
        // Every definition is registered before the assignment on the next line, so any reader of
        // module finds them all already in place. If declareDefinitions throws, the assignment
        // never happens and the object's initialization fails. The JVM then refuses further use of
        // NetworkModules in that class loader.
        declareDefinitions(newModule)
        // This is the only write to the field. Outside code can still call declareDefinitions with
        // a different DslDeclarationModule; that call fills the module it is given and leaves this
        // one alone.
        module = newModule
    }

    /**
     * Registers the interceptor, the error response handlers and the network use cases in [module].
     */
    @JvmStatic
    fun declareDefinitions(module: DslDeclarationModule) {
        // This qualifier is read once and reused for every definition below, so all entries share
        // one scope. Inside this method the parameter named module shadows the object's field, so
        // each register call targets the module passed in, not NetworkModules.module.
        val scopeQualifier = ScopeQualifiers.defaultScope

        // Singletons: localhost rewrite interceptor and error response handlers keyed by handler type
        module.register(SingletonProvider(InstanceDefinition(scopeQualifier, ValueFactory::class,
                Qualifiers.namedEnum(InterceptorType.LOCALHOST_REWRITE), InterceptorDefinitions(10), Kind.Singleton,
                com.uber.rxdogtag.r.p())))
        // The four ThrowingPredicate singletons share one bound type and differ only in their
        // named qualifier, which is the string property of an ErrorResponseHandlerType value. No
        // unqualified ThrowingPredicate is registered anywhere in this method, so a lookup must
        // supply one of these four names.
        module.register(SingletonProvider(InstanceDefinition(scopeQualifier, ThrowingPredicate::class,
                Qualifiers.named(ErrorResponseHandlerType.APP_TOKEN.string), TokenHandlerDefinitions(5),
                Kind.Singleton, com.uber.rxdogtag.r.p())))
        // The interceptor above builds its qualifier with Qualifiers.namedEnum, while these
        // handlers pass the enum's string to Qualifiers.named. A lookup should therefore build its
        // qualifier the same way its entry was registered. TokenHandlerDefinitions gets 5, 17 and
        // 29 for three of these handlers. Across the whole method, each integer from 0 through 32
        // appears exactly once with that class.
        module.register(SingletonProvider(InstanceDefinition(scopeQualifier, ThrowingPredicate::class,
                Qualifiers.named(ErrorResponseHandlerType.ACCESS_TOKEN.string), TokenHandlerDefinitions(17),
                Kind.Singleton, com.uber.rxdogtag.r.p())))
        // Like the entries above, this is a singleton, so every resolution of this qualifier
        // yields the same handler instance for the life of the container. The factories below, by
        // contrast, build a new instance on each request.
        module.register(SingletonProvider(InstanceDefinition(scopeQualifier, ThrowingPredicate::class,
                Qualifiers.named(ErrorResponseHandlerType.REFRESH_TOKEN.string), TokenHandlerDefinitions(29),
                Kind.Singleton, com.uber.rxdogtag.r.p())))
        // This is the only singleton built with AuthHandlerDefinitions. That class's other
        // integers, 0 through 10 and 12 through 13, all go to factories further down.
        module.register(SingletonProvider(InstanceDefinition(scopeQualifier, ThrowingPredicate::class,
                Qualifiers.named(ErrorResponseHandlerType.UNAUTHORIZED_WITH_ACTION.string), AuthHandlerDefinitions(11),
                Kind.Singleton, com.uber.rxdogtag.r.p())))

        // Factories
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, List::class, null,
                InterceptorDefinitions(20), Kind.Factory, com.uber.rxdogtag.r.p())))
        // The List factory just above, built with InterceptorDefinitions(20), is bound to the raw
        // List type with no qualifier, so an unqualified request for List from this module
        // resolves to it. ApplicationDefinitions first appears here with 3. Its integers are
        // scattered through the method (3, 15, 27, then 2, then 0, 1 and onward) and together
        // cover 0 through 29 once each. The registration order therefore says nothing about
        // integer order.
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, ApplicationDataUseCase::class, null,
                ApplicationDefinitions(3), Kind.Factory, com.uber.rxdogtag.r.p())))
        // Every factory passes null as its qualifier, and no bound type repeats among the
        // factories in this method. Each unqualified lookup of these types therefore matches
        // exactly one entry here.
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, PaymentMethodRepository::class, null,
                ApplicationDefinitions(15), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, ReviewRepository::class, null,
                ApplicationDefinitions(27), Kind.Factory, com.uber.rxdogtag.r.p())))
        // TokenRequestDefinitions first appears here with 9. Across the method its integers also
        // cover 0 through 29, each used once.
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, TokenRequestUseCase::class, null,
                TokenRequestDefinitions(9), Kind.Factory, com.uber.rxdogtag.r.p())))
        // RefreshTokenUseCase is built from ApplicationDefinitions(2), while WhLoginTokenUseCase
        // on the next entry uses TokenRequestDefinitions(18). The definitions class chosen for an
        // entry does not follow the package of the bound type, so check the existing call, not the
        // imports, before moving an entry.
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, RefreshTokenUseCase::class, null,
                ApplicationDefinitions(2), Kind.Factory, com.uber.rxdogtag.r.p())))
        // Here and in every entry below, Kind.Factory matches the FactoryProvider wrapper, just as
        // each singleton above pairs Kind.Singleton with SingletonProvider. The two are given
        // separately, so changing one without the other would leave an entry whose provider and
        // declared kind disagree.
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, WhLoginTokenUseCase::class, null,
                TokenRequestDefinitions(18), Kind.Factory, com.uber.rxdogtag.r.p())))
        // AccountSecurityDefinitions enters here with 0, followed by 12 and 24 on the next two
        // entries. Its closing run near the end of the method goes from 1 to 28 and skips 7, 12,
        // 18 and 24. Those four, together with 0 and 29, are registered earlier.
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, LogoutUseCase::class, null,
                AccountSecurityDefinitions(0), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, AdDetailWrapperSource::class, null,
                AccountSecurityDefinitions(12), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, VehicleUseCase::class, null,
                AccountSecurityDefinitions(24), Kind.Factory, com.uber.rxdogtag.r.p())))
        // TokenHandlerDefinitions, already used for three singletons, now builds factories. The
        // lifetime comes from the provider wrapper and the Kind, not from the definitions class,
        // so one class serves both singletons and factories.
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, CategoryRepository::class, null,
                TokenHandlerDefinitions(0), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, SearchResultLoader::class, null,
                TokenHandlerDefinitions(1), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, ConversationInitRequest::class, null,
                TokenHandlerDefinitions(2), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, JobsAdvertDetailLoader::class, null,
                TokenHandlerDefinitions(3), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, LastViewedAdsRepository::class, null,
                TokenHandlerDefinitions(4), Kind.Factory, com.uber.rxdogtag.r.p())))
        // The run jumps from 4 to 6 here because TokenHandlerDefinitions(5) is the APP_TOKEN
        // singleton.
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, RecommendationsService::class, null,
                TokenHandlerDefinitions(6), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, VirtualPhoneNumberUseCase::class, null,
                TokenHandlerDefinitions(7), Kind.Factory, com.uber.rxdogtag.r.p())))
        // 30, 31 and 32 follow 7 here before the sequence resumes at 8, so integers are not
        // registered in ascending order.
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, SuggestionsService::class, null,
                TokenHandlerDefinitions(30), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, AutocompleteLocationUseCase::class, null,
                TokenHandlerDefinitions(31), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, TrendCategoriesSource::class, null,
                TokenHandlerDefinitions(32), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, NetworkPostUseCase::class, null,
                TokenHandlerDefinitions(8), Kind.Factory, com.uber.rxdogtag.r.p())))
        // SearchDefinitions is used only four times in the method, with 10 through 13; no other
        // integer appears with it.
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, SearchResultsViewModel::class, null,
                SearchDefinitions(10), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, MonthlyRateUseCase::class, null,
                SearchDefinitions(11), Kind.Factory, com.uber.rxdogtag.r.p())))
        // TokenHandlerDefinitions resumes at 9. 10 goes later to SellerFollowerUseCase, so this
        // run continues at 11.
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, ListingRepository::class, null,
                TokenHandlerDefinitions(9), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, LocationOptions::class, null,
                TokenHandlerDefinitions(11), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, AdvertFetchUseCase::class, null,
                TokenHandlerDefinitions(12), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, TrackingService::class, null,
                TokenHandlerDefinitions(13), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, CategoryLoader::class, null,
                TokenHandlerDefinitions(14), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, AdvertLoader::class, null,
                TokenHandlerDefinitions(15), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, SortOptions::class, null,
                TokenHandlerDefinitions(16), Kind.Factory, com.uber.rxdogtag.r.p())))
        // 17 is skipped because it belongs to the ACCESS_TOKEN singleton.
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, FilterLoader::class, null,
                TokenHandlerDefinitions(18), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, LocationFetcher::class, null,
                TokenHandlerDefinitions(19), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, CaravanAttributesUseCase::class, null,
                TokenHandlerDefinitions(20), Kind.Factory, com.uber.rxdogtag.r.p())))
        // 21 is skipped between these two entries; SellerProfileHeaderUseCase takes it further
        // down.
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, CaravanDetailsUseCase::class, null,
                TokenHandlerDefinitions(22), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, PaymentConfirmationRequest::class, null,
                TokenHandlerDefinitions(23), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, PutRequest::class, null,
                TokenHandlerDefinitions(24), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, SaveAdvertUseCase::class, null,
                TokenHandlerDefinitions(25), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, AdvertImageUploader::class, null,
                TokenHandlerDefinitions(26), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, ImageLoader::class, null,
                TokenHandlerDefinitions(27), Kind.Factory, com.uber.rxdogtag.r.p())))
        // The run stops at 28. 29 is the REFRESH_TOKEN singleton, and 30 through 32 were used
        // earlier in this run.
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, ScoringUseCase::class, null,
                TokenHandlerDefinitions(28), Kind.Factory, com.uber.rxdogtag.r.p())))
        // AuthHandlerDefinitions starts here at 0. 2 is taken later by CacheDisabledClient, 11 by
        // the UNAUTHORIZED_WITH_ACTION singleton, and 13 by ListingClient near the end.
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, VerticalSelectionUseCase::class, null,
                AuthHandlerDefinitions(0), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, CacheEnabledClient::class, null,
                AuthHandlerDefinitions(1), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, ExtendedClient::class, null,
                AuthHandlerDefinitions(3), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, ProductGroupUseCase::class, null,
                AuthHandlerDefinitions(4), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, ChatClient::class, null,
                AuthHandlerDefinitions(5), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, UpsellingProductsUseCase::class, null,
                AuthHandlerDefinitions(6), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, PackageDeliveryOptionsFetcher::class, null,
                AuthHandlerDefinitions(7), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, PutJsonRequest::class, null,
                AuthHandlerDefinitions(8), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, PostUseCase::class, null,
                AuthHandlerDefinitions(9), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, BaseClient::class, null,
                AuthHandlerDefinitions(10), Kind.Factory, com.uber.rxdogtag.r.p())))
        // 11 is skipped between BaseClient and this entry because the singleton above holds it.
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, BaseClientWithSource::class, null,
                AuthHandlerDefinitions(12), Kind.Factory, com.uber.rxdogtag.r.p())))
        // InterceptorDefinitions resumes here at 11. 10 is the LOCALHOST_REWRITE singleton, 20 is
        // the List factory, and 21 goes to ServiceStore near the end, so this run jumps from 19 to
        // 22.
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, PdfToPicturesConverter::class, null,
                InterceptorDefinitions(11), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, TrackingLoader::class, null,
                InterceptorDefinitions(12), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, DeepEntryUserAlertUseCase::class, null,
                InterceptorDefinitions(13), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, FavoriteToggleUseCase::class, null,
                InterceptorDefinitions(14), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, BulkDeleteFavoritesUseCase::class, null,
                InterceptorDefinitions(15), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, JobsLoader::class, null,
                InterceptorDefinitions(16), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, AdvertFolderFetcher::class, null,
                InterceptorDefinitions(17), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, JobsRepository::class, null,
                InterceptorDefinitions(18), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, FetchAdvertFoldersUseCase::class, null,
                InterceptorDefinitions(19), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, JobsAdvertRequest::class, null,
                InterceptorDefinitions(22), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, FavoriteAdsFetchUseCase::class, null,
                InterceptorDefinitions(23), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, AdvertCacheStore::class, null,
                InterceptorDefinitions(24), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, UnsupportedRequestUseCase::class, null,
                InterceptorDefinitions(25), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, JobsUnsaveAdApi::class, null,
                InterceptorDefinitions(26), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, JobsAdvertFolderLoader::class, null,
                InterceptorDefinitions(27), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, NetworkRequestUseCase::class, null,
                InterceptorDefinitions(28), Kind.Factory, com.uber.rxdogtag.r.p())))
        // This is the last entry in the InterceptorDefinitions run. Across the method, that
        // class's integers cover 10 through 29, each used once.
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, NetworkFetcher::class, null,
                InterceptorDefinitions(29), Kind.Factory, com.uber.rxdogtag.r.p())))
        // ApplicationDefinitions picks up 0 and 1 here, then runs from 4 onward. 2, 3, 15 and 27
        // were used at the top, and 13 and 24 are used near the end.
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, DeliveryAdvertFolderFetcher::class, null,
                ApplicationDefinitions(0), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, SendRequestUseCase::class, null,
                ApplicationDefinitions(1), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, BulkChangeFavoritesApi::class, null,
                ApplicationDefinitions(4), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, NotificationRepository::class, null,
                ApplicationDefinitions(5), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, SearchSyncRepository::class, null,
                ApplicationDefinitions(6), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, StoryblokStoryUseCase::class, null,
                ApplicationDefinitions(7), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, ImageUploadUseCase::class, null,
                ApplicationDefinitions(8), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, AttachmentUploadFetcher::class, null,
                ApplicationDefinitions(9), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, MultipartUploader::class, null,
                ApplicationDefinitions(10), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, JobApplicationUploadUseCase::class, null,
                ApplicationDefinitions(11), Kind.Factory, com.uber.rxdogtag.r.p())))
        // 13 is skipped after this entry; NotificationSyncRepository takes it later.
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, UserRepository::class, null,
                ApplicationDefinitions(12), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, ContactDataFormFetcher::class, null,
                ApplicationDefinitions(14), Kind.Factory, com.uber.rxdogtag.r.p())))
        // These two SearchDefinitions entries sit between ApplicationDefinitions 14 and 16. 15 is
        // the PaymentMethodRepository entry near the top.
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, UserAlertPostUseCase::class, null,
                SearchDefinitions(12), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, MessagesViewModel::class, null,
                SearchDefinitions(13), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, JobApplicationSubmitUseCase::class, null,
                ApplicationDefinitions(16), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, AdvertSyncRepository::class, null,
                ApplicationDefinitions(17), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, ContactDataDeleteUseCase::class, null,
                ApplicationDefinitions(18), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, DeleteReasonsUseCase::class, null,
                ApplicationDefinitions(19), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, MyGroupedAdsRequest::class, null,
                ApplicationDefinitions(20), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, FetchMyAdUseCase::class, null,
                ApplicationDefinitions(21), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, ShippingRepository::class, null,
                ApplicationDefinitions(22), Kind.Factory, com.uber.rxdogtag.r.p())))
        // 24 is skipped after this entry and goes to ConfigProvider later. 27 is skipped after 26
        // because ReviewRepository already holds it.
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, AzaDataLoader::class, null,
                ApplicationDefinitions(23), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, AzaDataWrapperRequest::class, null,
                ApplicationDefinitions(25), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, BulkChangeDeleteRequest::class, null,
                ApplicationDefinitions(26), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, CheckoutRepository::class, null,
                ApplicationDefinitions(28), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, PostStringUseCase::class, null,
                ApplicationDefinitions(29), Kind.Factory, com.uber.rxdogtag.r.p())))
        // TokenRequestDefinitions resumes here at 0. 5 is skipped in this run and used later for
        // ChangeCredentialsUseCase.
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, AutoExecuteActionRequest::class, null,
                TokenRequestDefinitions(0), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, FileDownloadUseCase::class, null,
                TokenRequestDefinitions(1), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, PutMessageUseCase::class, null,
                TokenRequestDefinitions(2), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, CookieAwareRequestUseCase::class, null,
                TokenRequestDefinitions(3), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, CookieAwareNetworkUseCase::class, null,
                TokenRequestDefinitions(4), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, SoldReasonFetcher::class, null,
                TokenRequestDefinitions(6), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, FirebasePushUpdateUseCase::class, null,
                TokenRequestDefinitions(7), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, SettingsViewModel::class, null,
                TokenRequestDefinitions(8), Kind.Factory, com.uber.rxdogtag.r.p())))
        // From 8 this run jumps to 15 and then 26. 9 is TokenRequestUseCase near the top, and 10
        // through 14 and most of 16 through 29 follow further down.
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, ResultPresenter::class, null,
                TokenRequestDefinitions(15), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, JobsAutoCompleteUseCase::class, null,
                TokenRequestDefinitions(26), Kind.Factory, com.uber.rxdogtag.r.p())))
        // AccountSecurityDefinitions 7, 18 and 29 are registered here, apart from that class's
        // closing run.
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, ConfigUseCase::class, null,
                AccountSecurityDefinitions(7), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, SearchResultUseCase::class, null,
                AccountSecurityDefinitions(18), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, DefaultUseCase::class, null,
                AccountSecurityDefinitions(29), Kind.Factory, com.uber.rxdogtag.r.p())))
        // TokenHandlerDefinitions 10 and 21, skipped in the earlier run, are used by this entry
        // and the next.
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, SellerFollowerUseCase::class, null,
                TokenHandlerDefinitions(10), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, SellerProfileHeaderUseCase::class, null,
                TokenHandlerDefinitions(21), Kind.Factory, com.uber.rxdogtag.r.p())))
        // AuthHandlerDefinitions 2 and 13, on this entry and the next, are the last of that
        // class's integers.
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, CacheDisabledClient::class, null,
                AuthHandlerDefinitions(2), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, ListingClient::class, null,
                AuthHandlerDefinitions(13), Kind.Factory, com.uber.rxdogtag.r.p())))
        // InterceptorDefinitions 21 is the only integer of that class missing from its earlier
        // run, besides 20, which the List factory holds.
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, ServiceStore::class, null,
                InterceptorDefinitions(21), Kind.Factory, com.uber.rxdogtag.r.p())))
        // ApplicationDefinitions 13 and 24, on this entry and the next, fill the two gaps left in
        // that class's earlier run.
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, NotificationSyncRepository::class, null,
                ApplicationDefinitions(13), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, ConfigProvider::class, null,
                ApplicationDefinitions(24), Kind.Factory, com.uber.rxdogtag.r.p())))
        // TokenRequestDefinitions takes 5 here, then runs from 10 to 29 over the following
        // entries. It skips 15, 18 and 26, which are already used above.
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, ChangeCredentialsUseCase::class, null,
                TokenRequestDefinitions(5), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, SaveUserDataUseCase::class, null,
                TokenRequestDefinitions(10), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, UserSettingsUseCase::class, null,
                TokenRequestDefinitions(11), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, UserDataFetchUseCase::class, null,
                TokenRequestDefinitions(12), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, UserPreferencesStore::class, null,
                TokenRequestDefinitions(13), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, PhonePrefixesLoader::class, null,
                TokenRequestDefinitions(14), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, TraderRequestUseCase::class, null,
                TokenRequestDefinitions(16), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, FilterViewModel::class, null,
                TokenRequestDefinitions(17), Kind.Factory, com.uber.rxdogtag.r.p())))
        // 18 is skipped here because WhLoginTokenUseCase holds TokenRequestDefinitions(18).
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, ProfileViewModel::class, null,
                TokenRequestDefinitions(19), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, OtpConfirmationRequest::class, null,
                TokenRequestDefinitions(20), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, PutRequestUseCase::class, null,
                TokenRequestDefinitions(21), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, ListingPresenter::class, null,
                TokenRequestDefinitions(22), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, TenantProfileLoader::class, null,
                TokenRequestDefinitions(23), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, TenantProfileApi::class, null,
                TokenRequestDefinitions(24), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, TenantProfileFromChatApi::class, null,
                TokenRequestDefinitions(25), Kind.Factory, com.uber.rxdogtag.r.p())))
        // 26 is skipped here because JobsAutoCompleteUseCase uses it.
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, AdDetailPresenter::class, null,
                TokenRequestDefinitions(27), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, DeleteTenantProfileService::class, null,
                TokenRequestDefinitions(28), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, TenantProfileExchangeApi::class, null,
                TokenRequestDefinitions(29), Kind.Factory, com.uber.rxdogtag.r.p())))
        // This is the start of the closing AccountSecurityDefinitions run, which continues to the
        // last registration in the method.
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, TenantProfileExchangeClient::class, null,
                AccountSecurityDefinitions(1), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, SearchHistoryUseCase::class, null,
                AccountSecurityDefinitions(2), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, LessorExchangeApi::class, null,
                AccountSecurityDefinitions(3), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, RentalAdvertRequest::class, null,
                AccountSecurityDefinitions(4), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, LessorExchangeItemClient::class, null,
                AccountSecurityDefinitions(5), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, PostStringRequest::class, null,
                AccountSecurityDefinitions(6), Kind.Factory, com.uber.rxdogtag.r.p())))
        // 7 is skipped here because ConfigUseCase uses it.
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, ExchangeUpdater::class, null,
                AccountSecurityDefinitions(8), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, NoteUpdateUseCase::class, null,
                AccountSecurityDefinitions(9), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, CategoryUseCase::class, null,
                AccountSecurityDefinitions(10), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, SellerUseCase::class, null,
                AccountSecurityDefinitions(11), Kind.Factory, com.uber.rxdogtag.r.p())))
        // 12 is skipped here because AdDetailWrapperSource took it near the top.
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, BannerUseCase::class, null,
                AccountSecurityDefinitions(13), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, DeliveryUseCase::class, null,
                AccountSecurityDefinitions(14), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, PaymentUseCase::class, null,
                AccountSecurityDefinitions(15), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, NetworkClient::class, null,
                AccountSecurityDefinitions(16), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, UserAlertGetItemsUseCase::class, null,
                AccountSecurityDefinitions(17), Kind.Factory, com.uber.rxdogtag.r.p())))
        // 18 is skipped here because SearchResultUseCase uses it.
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, WatchlistUseCase::class, null,
                AccountSecurityDefinitions(19), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, UserAlertOptionsRequest::class, null,
                AccountSecurityDefinitions(20), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, NotificationUseCase::class, null,
                AccountSecurityDefinitions(21), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, JobsStartPageLoader::class, null,
                AccountSecurityDefinitions(22), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, LocationUseCase::class, null,
                AccountSecurityDefinitions(23), Kind.Factory, com.uber.rxdogtag.r.p())))
        // 24 is skipped here because VehicleUseCase took it near the top.
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, UserFilterPreferenceUseCase::class, null,
                AccountSecurityDefinitions(25), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, SaveFilterService::class, null,
                AccountSecurityDefinitions(26), Kind.Factory, com.uber.rxdogtag.r.p())))
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, UserAttributesApi::class, null,
                AccountSecurityDefinitions(27), Kind.Factory, com.uber.rxdogtag.r.p())))
        // This is the last registration. An entry added after it joins the same default scope.
        // With a null qualifier, it would be the only unqualified match for its type only if that
        // type is not already registered as a factory above.
        module.register(FactoryProvider(InstanceDefinition(scopeQualifier, SaveFilterPreferencesUseCase::class, null,
                AccountSecurityDefinitions(28), Kind.Factory, com.uber.rxdogtag.r.p())))
    }
}
