/*
 * Maps an integer index to one component. Invoking the factory reads factoryIndex, picks one of 29
 * numbered branches or the fallback, resolves every constructor argument from the given
 * DependencyScope by class, and returns a newly constructed object typed as Any. Most branches
 * pass the same six leading dependencies: ModelWrapper, com.google.gson.a, ErrorHandler3,
 * IadCookieImpl, AdDetailConfig and CredentialStore. Most then add the List binding and a boolean
 * flag, so a change to one of those shared bindings reaches nearly every product. Branches differ
 * where a constructor needs something else, such as a qualified ThrowingPredicate, a context from
 * ScopeContextExt, StoryblokConfig, a customised com.google.gson.a or other components registered
 * in the scope.
 */
package unnamed

import at.syrodor.ErrorResponseHandlerType
import at.syrodor.models.storyblock.StoryblokUrl
import at.syrodor.models.storyblock.StoryblokUrlDeserializer
import at.syrodor.network_usecases.account_security.RefreshTokenUseCase
import at.syrodor.network_usecases.application.ApplicationDataUseCase
import at.syrodor.network_usecases.cookie.IadCookieImpl
import at.syrodor.network_usecases.myad.FetchMyAdUseCase

class ComponentFactory2(@JvmField val factoryIndex: Int) : Function2<DependencyScope, ParametersHolder, Any> {
    /**
     * Each call builds a new object; nothing is cached here, so any sharing of one instance
     * between callers has to come from whoever invokes this function. Every scope.resolve call
     * passes null for its first two arguments, except the ThrowingPredicate lookup in index 2,
     * whose second argument is a qualifier. The `as` cast after each resolve means a binding of
     * the wrong type fails with a ClassCastException at that point.
     */
    override operator fun invoke(scope: DependencyScope, parameters: ParametersHolder): Any {
        // The when covers every Int only through else. Indices 0 to 28 pick a named branch, and
        // any other value, for example 29 or -1, falls through to PostStringUseCase rather than
        // failing.
        return when (factoryIndex) {
            // AdvertFolderFetcher takes the common eight-argument shape: the six shared
            // dependencies, the List binding resolved by its raw type, and a trailing true. The
            // cast to List<*> checks only that the binding is a List, not its element type.
            0 -> {
                AdvertFolderFetcher(
                    scope.resolve(null, null, ModelWrapper::class) as ModelWrapper,
                    scope.resolve(null, null, com.google.gson.a::class) as com.google.gson.a,
                    scope.resolve(null, null, ErrorHandler3::class) as ErrorHandler3,
                    scope.resolve(null, null, IadCookieImpl::class) as IadCookieImpl,
                    scope.resolve(null, null, AdDetailConfig::class) as AdDetailConfig,
                    scope.resolve(null, null, CredentialStore::class) as CredentialStore,
                    scope.resolve(null, null, List::class) as List<*>,
                    true
                )
            }
            // SendRequestUseCase gets the same argument list and flag as index 0; the two branches
            // differ only in the class constructed.
            1 -> {
                SendRequestUseCase(
                    scope.resolve(null, null, ModelWrapper::class) as ModelWrapper,
                    scope.resolve(null, null, com.google.gson.a::class) as com.google.gson.a,
                    scope.resolve(null, null, ErrorHandler3::class) as ErrorHandler3,
                    scope.resolve(null, null, IadCookieImpl::class) as IadCookieImpl,
                    scope.resolve(null, null, AdDetailConfig::class) as AdDetailConfig,
                    scope.resolve(null, null, CredentialStore::class) as CredentialStore,
                    scope.resolve(null, null, List::class) as List<*>,
                    true
                )
            }
            // RefreshTokenUseCase gets seven arguments and no List or flag. Its ThrowingPredicate
            // is looked up with a qualifier built by SerializationUtils.qualifierOf from
            // ErrorResponseHandlerType.REFRESH_TOKEN.string, so it receives the predicate bound
            // under that qualifier rather than an unqualified one. The predicate sits fifth,
            // between IadCookieImpl and AdDetailConfig.
            2 -> {
                RefreshTokenUseCase(
                    scope.resolve(null, null, ModelWrapper::class) as ModelWrapper,
                    scope.resolve(null, null, com.google.gson.a::class) as com.google.gson.a,
                    scope.resolve(null, null, ErrorHandler3::class) as ErrorHandler3,
                    scope.resolve(null, null, IadCookieImpl::class) as IadCookieImpl,
                    scope.resolve(null, SerializationUtils.qualifierOf(ErrorResponseHandlerType.REFRESH_TOKEN.string), ThrowingPredicate::class) as ThrowingPredicate,
                    scope.resolve(null, null, AdDetailConfig::class) as AdDetailConfig,
                    scope.resolve(null, null, CredentialStore::class) as CredentialStore
                )
            }
            // ApplicationDataUseCase takes six arguments: StoryblokConfig takes the sixth position
            // where most branches put CredentialStore, and no List or flag follows.
            3 -> {
                ApplicationDataUseCase(
                    scope.resolve(null, null, ModelWrapper::class) as ModelWrapper,
                    scope.resolve(null, null, com.google.gson.a::class) as com.google.gson.a,
                    scope.resolve(null, null, ErrorHandler3::class) as ErrorHandler3,
                    scope.resolve(null, null, IadCookieImpl::class) as IadCookieImpl,
                    scope.resolve(null, null, AdDetailConfig::class) as AdDetailConfig,
                    scope.resolve(null, null, StoryblokConfig::class) as StoryblokConfig
                )
            }
            // BulkChangeFavoritesApi uses the common shape but ends with false; indices 4, 6 and
            // 13 are the only branches that pass false.
            4 -> {
                BulkChangeFavoritesApi(
                    scope.resolve(null, null, ModelWrapper::class) as ModelWrapper,
                    scope.resolve(null, null, com.google.gson.a::class) as com.google.gson.a,
                    scope.resolve(null, null, ErrorHandler3::class) as ErrorHandler3,
                    scope.resolve(null, null, IadCookieImpl::class) as IadCookieImpl,
                    scope.resolve(null, null, AdDetailConfig::class) as AdDetailConfig,
                    scope.resolve(null, null, CredentialStore::class) as CredentialStore,
                    scope.resolve(null, null, List::class) as List<*>,
                    false
                )
            }
            // NotificationRepository gets the common eight-argument shape with a trailing true.
            5 -> {
                NotificationRepository(
                    scope.resolve(null, null, ModelWrapper::class) as ModelWrapper,
                    scope.resolve(null, null, com.google.gson.a::class) as com.google.gson.a,
                    scope.resolve(null, null, ErrorHandler3::class) as ErrorHandler3,
                    scope.resolve(null, null, IadCookieImpl::class) as IadCookieImpl,
                    scope.resolve(null, null, AdDetailConfig::class) as AdDetailConfig,
                    scope.resolve(null, null, CredentialStore::class) as CredentialStore,
                    scope.resolve(null, null, List::class) as List<*>,
                    true
                )
            }
            // SearchSyncRepository gets exactly the arguments of index 4, including the false
            // flag.
            6 -> {
                SearchSyncRepository(
                    scope.resolve(null, null, ModelWrapper::class) as ModelWrapper,
                    scope.resolve(null, null, com.google.gson.a::class) as com.google.gson.a,
                    scope.resolve(null, null, ErrorHandler3::class) as ErrorHandler3,
                    scope.resolve(null, null, IadCookieImpl::class) as IadCookieImpl,
                    scope.resolve(null, null, AdDetailConfig::class) as AdDetailConfig,
                    scope.resolve(null, null, CredentialStore::class) as CredentialStore,
                    scope.resolve(null, null, List::class) as List<*>,
                    false
                )
            }
            // StoryblokStoryUseCase is the one branch that does not pass the scope's
            // com.google.gson.a instance straight through; it receives one built in the steps
            // below.
            7 -> {
                // StoryblokConfig and the shared instance are resolved into locals first because
                // both are needed before the use case is constructed. The config supplies baseUrl
                // to StoryblokUrlDeserializer, and the shared instance seeds
                // GsonBuilderWrapperImpl.
                val storyblokConfig = scope.resolve(null, null, StoryblokConfig::class) as StoryblokConfig
                val gsonInstance = scope.resolve(null, null, com.google.gson.a::class) as com.google.gson.a
                // Copy of the shared Gson instance that also knows how to read Storyblok URLs
                val gbwImpl = GsonBuilderWrapperImpl(gsonInstance)
                // The adapter is keyed on StoryblokUrl's Java class and registered on gbwImpl
                // before gbwImpl is passed to the constructor on the next line.
                gbwImpl.registerTypeAdapter(StoryblokUrl::class.java, StoryblokUrlDeserializer(storyblokConfig.baseUrl))
                // A new wrapper and a new instance are created on every invocation of index 7.
                // Only storyblokGson, not gsonInstance, is handed on.
                val storyblokGson = com.google.gson.a(gbwImpl)
                // Apart from storyblokGson in second place, StoryblokStoryUseCase receives the
                // common shape with a trailing true.
                StoryblokStoryUseCase(
                    scope.resolve(null, null, ModelWrapper::class) as ModelWrapper,
                    storyblokGson,
                    scope.resolve(null, null, ErrorHandler3::class) as ErrorHandler3,
                    scope.resolve(null, null, IadCookieImpl::class) as IadCookieImpl,
                    scope.resolve(null, null, AdDetailConfig::class) as AdDetailConfig,
                    scope.resolve(null, null, CredentialStore::class) as CredentialStore,
                    scope.resolve(null, null, List::class) as List<*>,
                    true
                )
            }
            // ImageUploadUseCase takes nine arguments. ScopeContextExt.requireContext(scope) is
            // inserted fourth, before IadCookieImpl, and SearchDataHolder is appended after the
            // List in place of a boolean.
            8 -> {
                ImageUploadUseCase(
                    scope.resolve(null, null, ModelWrapper::class) as ModelWrapper,
                    scope.resolve(null, null, com.google.gson.a::class) as com.google.gson.a,
                    scope.resolve(null, null, ErrorHandler3::class) as ErrorHandler3,
                    ScopeContextExt.requireContext(scope),
                    scope.resolve(null, null, IadCookieImpl::class) as IadCookieImpl,
                    scope.resolve(null, null, AdDetailConfig::class) as AdDetailConfig,
                    scope.resolve(null, null, CredentialStore::class) as CredentialStore,
                    scope.resolve(null, null, List::class) as List<*>,
                    scope.resolve(null, null, SearchDataHolder::class) as SearchDataHolder
                )
            }
            // AttachmentUploadFetcher has the same layout as index 8, with the context fourth, but
            // it stops at the List: eight arguments and no flag.
            9 -> {
                AttachmentUploadFetcher(
                    scope.resolve(null, null, ModelWrapper::class) as ModelWrapper,
                    scope.resolve(null, null, com.google.gson.a::class) as com.google.gson.a,
                    scope.resolve(null, null, ErrorHandler3::class) as ErrorHandler3,
                    ScopeContextExt.requireContext(scope),
                    scope.resolve(null, null, IadCookieImpl::class) as IadCookieImpl,
                    scope.resolve(null, null, AdDetailConfig::class) as AdDetailConfig,
                    scope.resolve(null, null, CredentialStore::class) as CredentialStore,
                    scope.resolve(null, null, List::class) as List<*>
                )
            }
            // MultipartUploader's argument list matches index 9 exactly, including the context in
            // fourth place.
            10 -> {
                MultipartUploader(
                    scope.resolve(null, null, ModelWrapper::class) as ModelWrapper,
                    scope.resolve(null, null, com.google.gson.a::class) as com.google.gson.a,
                    scope.resolve(null, null, ErrorHandler3::class) as ErrorHandler3,
                    ScopeContextExt.requireContext(scope),
                    scope.resolve(null, null, IadCookieImpl::class) as IadCookieImpl,
                    scope.resolve(null, null, AdDetailConfig::class) as AdDetailConfig,
                    scope.resolve(null, null, CredentialStore::class) as CredentialStore,
                    scope.resolve(null, null, List::class) as List<*>
                )
            }
            // JobApplicationUploadUseCase gets the common shape with true.
            11 -> {
                JobApplicationUploadUseCase(
                    scope.resolve(null, null, ModelWrapper::class) as ModelWrapper,
                    scope.resolve(null, null, com.google.gson.a::class) as com.google.gson.a,
                    scope.resolve(null, null, ErrorHandler3::class) as ErrorHandler3,
                    scope.resolve(null, null, IadCookieImpl::class) as IadCookieImpl,
                    scope.resolve(null, null, AdDetailConfig::class) as AdDetailConfig,
                    scope.resolve(null, null, CredentialStore::class) as CredentialStore,
                    scope.resolve(null, null, List::class) as List<*>,
                    true
                )
            }
            // UserRepository gets the common shape with true.
            12 -> {
                UserRepository(
                    scope.resolve(null, null, ModelWrapper::class) as ModelWrapper,
                    scope.resolve(null, null, com.google.gson.a::class) as com.google.gson.a,
                    scope.resolve(null, null, ErrorHandler3::class) as ErrorHandler3,
                    scope.resolve(null, null, IadCookieImpl::class) as IadCookieImpl,
                    scope.resolve(null, null, AdDetailConfig::class) as AdDetailConfig,
                    scope.resolve(null, null, CredentialStore::class) as CredentialStore,
                    scope.resolve(null, null, List::class) as List<*>,
                    true
                )
            }
            // NotificationSyncRepository gets the common shape with false, like indices 4 and 6.
            13 -> {
                NotificationSyncRepository(
                    scope.resolve(null, null, ModelWrapper::class) as ModelWrapper,
                    scope.resolve(null, null, com.google.gson.a::class) as com.google.gson.a,
                    scope.resolve(null, null, ErrorHandler3::class) as ErrorHandler3,
                    scope.resolve(null, null, IadCookieImpl::class) as IadCookieImpl,
                    scope.resolve(null, null, AdDetailConfig::class) as AdDetailConfig,
                    scope.resolve(null, null, CredentialStore::class) as CredentialStore,
                    scope.resolve(null, null, List::class) as List<*>,
                    false
                )
            }
            // ContactDataFormFetcher gets the common shape with true.
            14 -> {
                ContactDataFormFetcher(
                    scope.resolve(null, null, ModelWrapper::class) as ModelWrapper,
                    scope.resolve(null, null, com.google.gson.a::class) as com.google.gson.a,
                    scope.resolve(null, null, ErrorHandler3::class) as ErrorHandler3,
                    scope.resolve(null, null, IadCookieImpl::class) as IadCookieImpl,
                    scope.resolve(null, null, AdDetailConfig::class) as AdDetailConfig,
                    scope.resolve(null, null, CredentialStore::class) as CredentialStore,
                    scope.resolve(null, null, List::class) as List<*>,
                    true
                )
            }
            // PaymentMethodRepository uses the same six-argument layout as index 3, with
            // StoryblokConfig last and no List or flag.
            15 -> {
                PaymentMethodRepository(
                    scope.resolve(null, null, ModelWrapper::class) as ModelWrapper,
                    scope.resolve(null, null, com.google.gson.a::class) as com.google.gson.a,
                    scope.resolve(null, null, ErrorHandler3::class) as ErrorHandler3,
                    scope.resolve(null, null, IadCookieImpl::class) as IadCookieImpl,
                    scope.resolve(null, null, AdDetailConfig::class) as AdDetailConfig,
                    scope.resolve(null, null, StoryblokConfig::class) as StoryblokConfig
                )
            }
            // JobApplicationSubmitUseCase gets the common shape with true.
            16 -> {
                JobApplicationSubmitUseCase(
                    scope.resolve(null, null, ModelWrapper::class) as ModelWrapper,
                    scope.resolve(null, null, com.google.gson.a::class) as com.google.gson.a,
                    scope.resolve(null, null, ErrorHandler3::class) as ErrorHandler3,
                    scope.resolve(null, null, IadCookieImpl::class) as IadCookieImpl,
                    scope.resolve(null, null, AdDetailConfig::class) as AdDetailConfig,
                    scope.resolve(null, null, CredentialStore::class) as CredentialStore,
                    scope.resolve(null, null, List::class) as List<*>,
                    true
                )
            }
            // AdvertSyncRepository gets the common shape with true.
            17 -> {
                AdvertSyncRepository(
                    scope.resolve(null, null, ModelWrapper::class) as ModelWrapper,
                    scope.resolve(null, null, com.google.gson.a::class) as com.google.gson.a,
                    scope.resolve(null, null, ErrorHandler3::class) as ErrorHandler3,
                    scope.resolve(null, null, IadCookieImpl::class) as IadCookieImpl,
                    scope.resolve(null, null, AdDetailConfig::class) as AdDetailConfig,
                    scope.resolve(null, null, CredentialStore::class) as CredentialStore,
                    scope.resolve(null, null, List::class) as List<*>,
                    true
                )
            }
            // ContactDataDeleteUseCase gets the common shape with true.
            18 -> {
                ContactDataDeleteUseCase(
                    scope.resolve(null, null, ModelWrapper::class) as ModelWrapper,
                    scope.resolve(null, null, com.google.gson.a::class) as com.google.gson.a,
                    scope.resolve(null, null, ErrorHandler3::class) as ErrorHandler3,
                    scope.resolve(null, null, IadCookieImpl::class) as IadCookieImpl,
                    scope.resolve(null, null, AdDetailConfig::class) as AdDetailConfig,
                    scope.resolve(null, null, CredentialStore::class) as CredentialStore,
                    scope.resolve(null, null, List::class) as List<*>,
                    true
                )
            }
            // DeleteReasonsUseCase gets the common shape with true.
            19 -> {
                DeleteReasonsUseCase(
                    scope.resolve(null, null, ModelWrapper::class) as ModelWrapper,
                    scope.resolve(null, null, com.google.gson.a::class) as com.google.gson.a,
                    scope.resolve(null, null, ErrorHandler3::class) as ErrorHandler3,
                    scope.resolve(null, null, IadCookieImpl::class) as IadCookieImpl,
                    scope.resolve(null, null, AdDetailConfig::class) as AdDetailConfig,
                    scope.resolve(null, null, CredentialStore::class) as CredentialStore,
                    scope.resolve(null, null, List::class) as List<*>,
                    true
                )
            }
            // MyGroupedAdsRequest gets the common shape with true.
            20 -> {
                MyGroupedAdsRequest(
                    scope.resolve(null, null, ModelWrapper::class) as ModelWrapper,
                    scope.resolve(null, null, com.google.gson.a::class) as com.google.gson.a,
                    scope.resolve(null, null, ErrorHandler3::class) as ErrorHandler3,
                    scope.resolve(null, null, IadCookieImpl::class) as IadCookieImpl,
                    scope.resolve(null, null, AdDetailConfig::class) as AdDetailConfig,
                    scope.resolve(null, null, CredentialStore::class) as CredentialStore,
                    scope.resolve(null, null, List::class) as List<*>,
                    true
                )
            }
            // FetchMyAdUseCase gets the common shape with true.
            21 -> {
                FetchMyAdUseCase(
                    scope.resolve(null, null, ModelWrapper::class) as ModelWrapper,
                    scope.resolve(null, null, com.google.gson.a::class) as com.google.gson.a,
                    scope.resolve(null, null, ErrorHandler3::class) as ErrorHandler3,
                    scope.resolve(null, null, IadCookieImpl::class) as IadCookieImpl,
                    scope.resolve(null, null, AdDetailConfig::class) as AdDetailConfig,
                    scope.resolve(null, null, CredentialStore::class) as CredentialStore,
                    scope.resolve(null, null, List::class) as List<*>,
                    true
                )
            }
            // ShippingRepository takes nine arguments. After the List come AdvertFetchUseCase and
            // AzaDataLoader, both resolved from the scope rather than built here, so it receives
            // whatever AzaDataLoader the scope supplies. The scope must be able to supply both
            // types whenever index 22 runs.
            22 -> {
                ShippingRepository(
                    scope.resolve(null, null, ModelWrapper::class) as ModelWrapper,
                    scope.resolve(null, null, com.google.gson.a::class) as com.google.gson.a,
                    scope.resolve(null, null, ErrorHandler3::class) as ErrorHandler3,
                    scope.resolve(null, null, IadCookieImpl::class) as IadCookieImpl,
                    scope.resolve(null, null, AdDetailConfig::class) as AdDetailConfig,
                    scope.resolve(null, null, CredentialStore::class) as CredentialStore,
                    scope.resolve(null, null, List::class) as List<*>,
                    scope.resolve(null, null, AdvertFetchUseCase::class) as AdvertFetchUseCase,
                    scope.resolve(null, null, AzaDataLoader::class) as AzaDataLoader
                )
            }
            // AzaDataLoader takes ten arguments: the six shared ones, then FilterOptions,
            // SortOptions and LocationOptions, with the List last and no flag.
            23 -> {
                AzaDataLoader(
                    scope.resolve(null, null, ModelWrapper::class) as ModelWrapper,
                    scope.resolve(null, null, com.google.gson.a::class) as com.google.gson.a,
                    scope.resolve(null, null, ErrorHandler3::class) as ErrorHandler3,
                    scope.resolve(null, null, IadCookieImpl::class) as IadCookieImpl,
                    scope.resolve(null, null, AdDetailConfig::class) as AdDetailConfig,
                    scope.resolve(null, null, CredentialStore::class) as CredentialStore,
                    scope.resolve(null, null, FilterOptions::class) as FilterOptions,
                    scope.resolve(null, null, SortOptions::class) as SortOptions,
                    scope.resolve(null, null, LocationOptions::class) as LocationOptions,
                    scope.resolve(null, null, List::class) as List<*>
                )
            }
            // Index 24 resolves every dependency into a local first, in the same sequence the
            // other branches use, and only then builds ConfigProvider with a different argument
            // order. Keeping resolution apart from the argument list keeps the resolve calls in
            // that sequence.
            24 -> {
                val modelWrapper = scope.resolve(null, null, ModelWrapper::class) as ModelWrapper
                val gson = scope.resolve(null, null, com.google.gson.a::class) as com.google.gson.a
                val errorHandler = scope.resolve(null, null, ErrorHandler3::class) as ErrorHandler3
                val cookie = scope.resolve(null, null, IadCookieImpl::class) as IadCookieImpl
                val adDetailConfig = scope.resolve(null, null, AdDetailConfig::class) as AdDetailConfig
                val credentialStore = scope.resolve(null, null, CredentialStore::class) as CredentialStore
                // UserProfileRepository is needed only by this branch.
                val userProfileRepository = scope.resolve(null, null, UserProfileRepository::class) as UserProfileRepository
                val list = scope.resolve(null, null, List::class) as List<*>
                // ConfigProvider's parameter order is adDetailConfig, credentialStore,
                // userProfileRepository, errorHandler, modelWrapper, cookie, gson, list. This
                // differs from the common shape, so arguments copied from another branch must be
                // reordered.
                ConfigProvider(
                    adDetailConfig,
                    credentialStore,
                    userProfileRepository,
                    errorHandler,
                    modelWrapper,
                    cookie,
                    gson,
                    list
                )
            }
            // AzaDataWrapperRequest takes nine arguments. After the List it receives AdvertLoader
            // and the scope's AzaDataLoader, in that order, and no flag.
            25 -> {
                AzaDataWrapperRequest(
                    scope.resolve(null, null, ModelWrapper::class) as ModelWrapper,
                    scope.resolve(null, null, com.google.gson.a::class) as com.google.gson.a,
                    scope.resolve(null, null, ErrorHandler3::class) as ErrorHandler3,
                    scope.resolve(null, null, IadCookieImpl::class) as IadCookieImpl,
                    scope.resolve(null, null, AdDetailConfig::class) as AdDetailConfig,
                    scope.resolve(null, null, CredentialStore::class) as CredentialStore,
                    scope.resolve(null, null, List::class) as List<*>,
                    scope.resolve(null, null, AdvertLoader::class) as AdvertLoader,
                    scope.resolve(null, null, AzaDataLoader::class) as AzaDataLoader
                )
            }
            // BulkChangeDeleteRequest gets the common shape with true.
            26 -> {
                BulkChangeDeleteRequest(
                    scope.resolve(null, null, ModelWrapper::class) as ModelWrapper,
                    scope.resolve(null, null, com.google.gson.a::class) as com.google.gson.a,
                    scope.resolve(null, null, ErrorHandler3::class) as ErrorHandler3,
                    scope.resolve(null, null, IadCookieImpl::class) as IadCookieImpl,
                    scope.resolve(null, null, AdDetailConfig::class) as AdDetailConfig,
                    scope.resolve(null, null, CredentialStore::class) as CredentialStore,
                    scope.resolve(null, null, List::class) as List<*>,
                    true
                )
            }
            // ReviewRepository gets the six shared dependencies and the List, then
            // StoryblokConfigCache in place of a boolean.
            27 -> {
                ReviewRepository(
                    scope.resolve(null, null, ModelWrapper::class) as ModelWrapper,
                    scope.resolve(null, null, com.google.gson.a::class) as com.google.gson.a,
                    scope.resolve(null, null, ErrorHandler3::class) as ErrorHandler3,
                    scope.resolve(null, null, IadCookieImpl::class) as IadCookieImpl,
                    scope.resolve(null, null, AdDetailConfig::class) as AdDetailConfig,
                    scope.resolve(null, null, CredentialStore::class) as CredentialStore,
                    scope.resolve(null, null, List::class) as List<*>,
                    scope.resolve(null, null, StoryblokConfigCache::class) as StoryblokConfigCache
                )
            }
            // CheckoutRepository gets the common shape with true.
            28 -> {
                CheckoutRepository(
                    scope.resolve(null, null, ModelWrapper::class) as ModelWrapper,
                    scope.resolve(null, null, com.google.gson.a::class) as com.google.gson.a,
                    scope.resolve(null, null, ErrorHandler3::class) as ErrorHandler3,
                    scope.resolve(null, null, IadCookieImpl::class) as IadCookieImpl,
                    scope.resolve(null, null, AdDetailConfig::class) as AdDetailConfig,
                    scope.resolve(null, null, CredentialStore::class) as CredentialStore,
                    scope.resolve(null, null, List::class) as List<*>,
                    true
                )
            }
            else -> {
                // PostStringUseCase is built for every index outside 0 to 28. It gets the common
                // shape with true, so an out-of-range factoryIndex still returns an object instead
                // of throwing.
                PostStringUseCase(
                    scope.resolve(null, null, ModelWrapper::class) as ModelWrapper,
                    scope.resolve(null, null, com.google.gson.a::class) as com.google.gson.a,
                    scope.resolve(null, null, ErrorHandler3::class) as ErrorHandler3,
                    scope.resolve(null, null, IadCookieImpl::class) as IadCookieImpl,
                    scope.resolve(null, null, AdDetailConfig::class) as AdDetailConfig,
                    scope.resolve(null, null, CredentialStore::class) as CredentialStore,
                    scope.resolve(null, null, List::class) as List<*>,
                    true
                )
            }
        }
    }
}
