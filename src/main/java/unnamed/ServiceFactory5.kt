/*
 * Builds one new object per call, chosen by the integer variant fixed when the factory is
 * constructed, and returns it through the untyped Function2 entry point. Each call to invoke casts
 * its two arguments, resolves a branch-specific set of dependencies from the first one by class,
 * and passes them positionally to a constructor. The branch for variant 7 also derives a context
 * by handing the scope to MiscUiHelpers.requireContext. Apart from variant, the factory keeps no
 * state between calls, so one instance can be invoked many times and yields a freshly constructed
 * object each time. Most branches share the same seven lookups and differ only in the class built
 * and in a trailing boolean flag.
 */
package unnamed

import at.syrodor.ErrorResponseHandlerType
import at.syrodor.network_usecases.account_security.WhLoginTokenUseCase
import at.syrodor.network_usecases.cookie.IadCookieImpl
import at.syrodor.network_usecases.push.FirebasePushUpdateUseCase
import at.syrodor.network_usecases.user.SaveUserDataUseCase
import at.syrodor.network_usecases.user.UserDataFetchUseCase
import at.syrodor.notifications.firebase.FireBasePushNotificationsImpl
import at.syrodor.stores.impl.AzaStoreImpl
import kotlin.jvm.functions.Function2

// Dependency factory: builds the network use case chosen by variant from the scope's dependencies.
class ServiceFactory5(@JvmField val variant: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Dispatches on variant alone and performs no checks before the casts. If the first argument
     * is null or not a DependencyScope, or the second is not a ParametersHolder, the cast throws
     * before any lookup is made. The declared result is Any, not Any?, so callers always receive a
     * non-null object even though the Function2 signature would allow null.
     */
    override fun invoke(o: Any?, o1: Any?): Any =
        when (variant) {
            // Variant 0 is the only branch using exactly the seven shared dependencies that ends
            // with list and passes no boolean, so its constructor takes seven parameters where the
            // constructors for variants 1 to 4 take eight.
            0 -> {
                // This cast opens every branch. A first argument of any other type fails here with
                // a cast exception, and no dependency is resolved.
                val scope = o as DependencyScope
                // The second argument must be a ParametersHolder or this cast throws. Every
                // dependency below is looked up in scope.
                val params = o1 as ParametersHolder
                // Each lookup passes null for both leading arguments and asks scope.get for an
                // object of the given class. The result is cast to that same class, so a
                // mismatched binding fails at this line rather than inside the constructor.
                val modelWrapper = scope.get(null, null, ModelWrapper::class) as ModelWrapper
                // The class com.google.gson.a is resolved the same way as the others. The local
                // named gson always goes second in the seven-dependency constructors.
                val gson = scope.get(null, null, com.google.gson.a::class) as com.google.gson.a
                val errorHandler = scope.get(null, null, ErrorHandler3::class) as ErrorHandler3
                val iadCookie = scope.get(null, null, IadCookieImpl::class) as IadCookieImpl
                val adDetailConfig = scope.get(null, null, AdDetailConfig::class) as AdDetailConfig
                val credentialStore = scope.get(null, null, CredentialStore::class) as CredentialStore
                // List::class carries no element type, so the cast to List<*> only checks that the
                // result is some List and never checks its elements. Every branch that resolves a
                // list uses this same untyped lookup.
                val list = scope.get(null, null, List::class) as List<*>
                // The arguments are positional and follow the usual order: modelWrapper, the gson
                // value, errorHandler, iadCookie, adDetailConfig, credentialStore, list. A change
                // to this constructor's parameter order must be mirrored here.
                AutoExecuteActionRequest(modelWrapper, gson, errorHandler, iadCookie, adDetailConfig, credentialStore, list)
            }
            // From variant 1 on, the seven shared values are followed by a boolean flag. The
            // lookups are identical to variant 0.
            1 -> {
                val scope = o as DependencyScope
                val params = o1 as ParametersHolder
                val modelWrapper = scope.get(null, null, ModelWrapper::class) as ModelWrapper
                val gson = scope.get(null, null, com.google.gson.a::class) as com.google.gson.a
                val errorHandler = scope.get(null, null, ErrorHandler3::class) as ErrorHandler3
                val iadCookie = scope.get(null, null, IadCookieImpl::class) as IadCookieImpl
                val adDetailConfig = scope.get(null, null, AdDetailConfig::class) as AdDetailConfig
                val credentialStore = scope.get(null, null, CredentialStore::class) as CredentialStore
                val list = scope.get(null, null, List::class) as List<*>
                // FileDownloadUseCase receives true as its eighth argument. This is the same value
                // passed by most seven-dependency branches.
                FileDownloadUseCase(modelWrapper, gson, errorHandler, iadCookie, adDetailConfig, credentialStore, list, true)
            }
            // Variant 2 repeats the lookups of variant 1 unchanged and differs only in the class
            // it constructs.
            2 -> {
                val scope = o as DependencyScope
                val params = o1 as ParametersHolder
                val modelWrapper = scope.get(null, null, ModelWrapper::class) as ModelWrapper
                val gson = scope.get(null, null, com.google.gson.a::class) as com.google.gson.a
                val errorHandler = scope.get(null, null, ErrorHandler3::class) as ErrorHandler3
                val iadCookie = scope.get(null, null, IadCookieImpl::class) as IadCookieImpl
                val adDetailConfig = scope.get(null, null, AdDetailConfig::class) as AdDetailConfig
                val credentialStore = scope.get(null, null, CredentialStore::class) as CredentialStore
                val list = scope.get(null, null, List::class) as List<*>
                // PutMessageUseCase gets the shared seven values in the usual order plus true.
                PutMessageUseCase(modelWrapper, gson, errorHandler, iadCookie, adDetailConfig, credentialStore, list, true)
            }
            // Variant 3 resolves the same seven dependencies and builds CookieAwareRequestUseCase
            // with the flag set to true.
            3 -> {
                val scope = o as DependencyScope
                val params = o1 as ParametersHolder
                val modelWrapper = scope.get(null, null, ModelWrapper::class) as ModelWrapper
                val gson = scope.get(null, null, com.google.gson.a::class) as com.google.gson.a
                val errorHandler = scope.get(null, null, ErrorHandler3::class) as ErrorHandler3
                val iadCookie = scope.get(null, null, IadCookieImpl::class) as IadCookieImpl
                val adDetailConfig = scope.get(null, null, AdDetailConfig::class) as AdDetailConfig
                val credentialStore = scope.get(null, null, CredentialStore::class) as CredentialStore
                val list = scope.get(null, null, List::class) as List<*>
                // The iadCookie instance resolved above is passed fourth, after errorHandler, as
                // in every seven-dependency branch.
                CookieAwareRequestUseCase(modelWrapper, gson, errorHandler, iadCookie, adDetailConfig, credentialStore, list, true)
            }
            // Variant 4 is the same shape as variant 3 and builds CookieAwareNetworkUseCase
            // instead.
            4 -> {
                val scope = o as DependencyScope
                val params = o1 as ParametersHolder
                val modelWrapper = scope.get(null, null, ModelWrapper::class) as ModelWrapper
                val gson = scope.get(null, null, com.google.gson.a::class) as com.google.gson.a
                val errorHandler = scope.get(null, null, ErrorHandler3::class) as ErrorHandler3
                val iadCookie = scope.get(null, null, IadCookieImpl::class) as IadCookieImpl
                val adDetailConfig = scope.get(null, null, AdDetailConfig::class) as AdDetailConfig
                val credentialStore = scope.get(null, null, CredentialStore::class) as CredentialStore
                val list = scope.get(null, null, List::class) as List<*>
                // The trailing true matches variants 1 to 3, so the first five branches differ
                // only in the constructed class and in variant 0's missing flag.
                CookieAwareNetworkUseCase(modelWrapper, gson, errorHandler, iadCookie, adDetailConfig, credentialStore, list, true)
            }
            // Variant 5 adds a UserProfileRepository lookup to the shared set and drops the
            // boolean. Its constructor takes the values in a different order from the
            // seven-dependency branches.
            5 -> {
                val scope = o as DependencyScope
                val params = o1 as ParametersHolder
                val modelWrapper = scope.get(null, null, ModelWrapper::class) as ModelWrapper
                val gson = scope.get(null, null, com.google.gson.a::class) as com.google.gson.a
                val errorHandler = scope.get(null, null, ErrorHandler3::class) as ErrorHandler3
                val iadCookie = scope.get(null, null, IadCookieImpl::class) as IadCookieImpl
                val adDetailConfig = scope.get(null, null, AdDetailConfig::class) as AdDetailConfig
                val credentialStore = scope.get(null, null, CredentialStore::class) as CredentialStore
                // UserProfileRepository is resolved after credentialStore and before list, but it
                // is passed third to the constructor.
                val userProfileRepository = scope.get(null, null, UserProfileRepository::class) as UserProfileRepository
                val list = scope.get(null, null, List::class) as List<*>
                // The argument order is adDetailConfig, credentialStore, userProfileRepository,
                // errorHandler, modelWrapper, iadCookie, the gson value, list. Variants 13 and 14
                // use the same layout, and variants 10 and 12 insert azaStore just before the gson
                // value.
                ChangeCredentialsUseCase(adDetailConfig, credentialStore, userProfileRepository, errorHandler, modelWrapper, iadCookie, gson, list)
            }
            // Variant 6 goes back to the seven shared lookups and builds SoldReasonFetcher with
            // the flag true.
            6 -> {
                val scope = o as DependencyScope
                val params = o1 as ParametersHolder
                val modelWrapper = scope.get(null, null, ModelWrapper::class) as ModelWrapper
                val gson = scope.get(null, null, com.google.gson.a::class) as com.google.gson.a
                val errorHandler = scope.get(null, null, ErrorHandler3::class) as ErrorHandler3
                val iadCookie = scope.get(null, null, IadCookieImpl::class) as IadCookieImpl
                val adDetailConfig = scope.get(null, null, AdDetailConfig::class) as AdDetailConfig
                val credentialStore = scope.get(null, null, CredentialStore::class) as CredentialStore
                val list = scope.get(null, null, List::class) as List<*>
                // The arguments follow the usual seven-dependency order, with true appended as the
                // eighth.
                SoldReasonFetcher(modelWrapper, gson, errorHandler, iadCookie, adDetailConfig, credentialStore, list, true)
            }
            // Variant 7 passes the most constructor arguments of any branch, ten in all. Besides
            // the shared seven, it adds a context derived from scope, the
            // FireBasePushNotificationsImpl instance and StoryblokConfig, and it passes no
            // boolean.
            7 -> {
                val scope = o as DependencyScope
                val params = o1 as ParametersHolder
                val modelWrapper = scope.get(null, null, ModelWrapper::class) as ModelWrapper
                val gson = scope.get(null, null, com.google.gson.a::class) as com.google.gson.a
                val errorHandler = scope.get(null, null, ErrorHandler3::class) as ErrorHandler3
                // Unlike the lookups, requireContext is handed the scope object itself. It runs
                // between the errorHandler and iadCookie lookups, so if it throws, none of the
                // later dependencies are resolved.
                val requireContext = MiscUiHelpers.requireContext(scope)
                val iadCookie = scope.get(null, null, IadCookieImpl::class) as IadCookieImpl
                val adDetailConfig = scope.get(null, null, AdDetailConfig::class) as AdDetailConfig
                val credentialStore = scope.get(null, null, CredentialStore::class) as CredentialStore
                // FireBasePushNotificationsImpl is requested by its concrete class. This branch is
                // the only one in the factory that resolves it.
                val firebasePushNotifications = scope.get(null, null, FireBasePushNotificationsImpl::class) as FireBasePushNotificationsImpl
                // StoryblokConfig is resolved only in this branch and is passed ninth, just before
                // list.
                val storyblokConfig = scope.get(null, null, StoryblokConfig::class) as StoryblokConfig
                val list = scope.get(null, null, List::class) as List<*>
                // The context goes fourth, between errorHandler and iadCookie, which mirrors the
                // point at which it was obtained above.
                FirebasePushUpdateUseCase(modelWrapper, gson, errorHandler, requireContext, iadCookie, adDetailConfig, credentialStore, firebasePushNotifications, storyblokConfig, list)
            }
            // Variant 8 uses the shared seven lookups and passes true, the same shape as variants
            // 1 to 4.
            8 -> {
                val scope = o as DependencyScope
                val params = o1 as ParametersHolder
                val modelWrapper = scope.get(null, null, ModelWrapper::class) as ModelWrapper
                val gson = scope.get(null, null, com.google.gson.a::class) as com.google.gson.a
                val errorHandler = scope.get(null, null, ErrorHandler3::class) as ErrorHandler3
                val iadCookie = scope.get(null, null, IadCookieImpl::class) as IadCookieImpl
                val adDetailConfig = scope.get(null, null, AdDetailConfig::class) as AdDetailConfig
                val credentialStore = scope.get(null, null, CredentialStore::class) as CredentialStore
                val list = scope.get(null, null, List::class) as List<*>
                // SettingsViewModel is built exactly like the use-case branches, with the same
                // argument order and a trailing true.
                SettingsViewModel(modelWrapper, gson, errorHandler, iadCookie, adDetailConfig, credentialStore, list, true)
            }
            // Variant 9 resolves only six dependencies. It resolves no list and passes no flag.
            9 -> {
                val scope = o as DependencyScope
                val params = o1 as ParametersHolder
                val modelWrapper = scope.get(null, null, ModelWrapper::class) as ModelWrapper
                val gson = scope.get(null, null, com.google.gson.a::class) as com.google.gson.a
                val errorHandler = scope.get(null, null, ErrorHandler3::class) as ErrorHandler3
                val iadCookie = scope.get(null, null, IadCookieImpl::class) as IadCookieImpl
                val adDetailConfig = scope.get(null, null, AdDetailConfig::class) as AdDetailConfig
                val credentialStore = scope.get(null, null, CredentialStore::class) as CredentialStore
                // TokenRequestUseCase receives the first six shared values in their usual order.
                // With no list or flag, it takes six parameters, where variant 0's constructor
                // takes seven.
                TokenRequestUseCase(modelWrapper, gson, errorHandler, iadCookie, adDetailConfig, credentialStore)
            }
            // Variant 10 resolves nine dependencies: the shared seven plus UserProfileRepository
            // and AzaStoreImpl.
            10 -> {
                val scope = o as DependencyScope
                val params = o1 as ParametersHolder
                val modelWrapper = scope.get(null, null, ModelWrapper::class) as ModelWrapper
                val gson = scope.get(null, null, com.google.gson.a::class) as com.google.gson.a
                val errorHandler = scope.get(null, null, ErrorHandler3::class) as ErrorHandler3
                val iadCookie = scope.get(null, null, IadCookieImpl::class) as IadCookieImpl
                val adDetailConfig = scope.get(null, null, AdDetailConfig::class) as AdDetailConfig
                val credentialStore = scope.get(null, null, CredentialStore::class) as CredentialStore
                val userProfileRepository = scope.get(null, null, UserProfileRepository::class) as UserProfileRepository
                val list = scope.get(null, null, List::class) as List<*>
                // azaStore is looked up last but passed seventh, ahead of the gson value and list.
                val azaStore = scope.get(null, null, AzaStoreImpl::class) as AzaStoreImpl
                // The layout follows variant 5 with azaStore added: adDetailConfig,
                // credentialStore, userProfileRepository, errorHandler, modelWrapper, iadCookie,
                // azaStore, the gson value, list.
                SaveUserDataUseCase(adDetailConfig, credentialStore, userProfileRepository, errorHandler, modelWrapper, iadCookie, azaStore, gson, list)
            }
            // Variant 11 resolves the shared seven and builds ConsentPresenter with the flag true.
            11 -> {
                val scope = o as DependencyScope
                val params = o1 as ParametersHolder
                val modelWrapper = scope.get(null, null, ModelWrapper::class) as ModelWrapper
                val gson = scope.get(null, null, com.google.gson.a::class) as com.google.gson.a
                val errorHandler = scope.get(null, null, ErrorHandler3::class) as ErrorHandler3
                val iadCookie = scope.get(null, null, IadCookieImpl::class) as IadCookieImpl
                val adDetailConfig = scope.get(null, null, AdDetailConfig::class) as AdDetailConfig
                val credentialStore = scope.get(null, null, CredentialStore::class) as CredentialStore
                val list = scope.get(null, null, List::class) as List<*>
                ConsentPresenter(modelWrapper, gson, errorHandler, iadCookie, adDetailConfig, credentialStore, list, true)
            }
            // Variant 12 resolves the same nine classes as variant 10, but fetches list before
            // UserProfileRepository.
            12 -> {
                val scope = o as DependencyScope
                val params = o1 as ParametersHolder
                val modelWrapper = scope.get(null, null, ModelWrapper::class) as ModelWrapper
                val gson = scope.get(null, null, com.google.gson.a::class) as com.google.gson.a
                val errorHandler = scope.get(null, null, ErrorHandler3::class) as ErrorHandler3
                val iadCookie = scope.get(null, null, IadCookieImpl::class) as IadCookieImpl
                val adDetailConfig = scope.get(null, null, AdDetailConfig::class) as AdDetailConfig
                val credentialStore = scope.get(null, null, CredentialStore::class) as CredentialStore
                val list = scope.get(null, null, List::class) as List<*>
                val userProfileRepository = scope.get(null, null, UserProfileRepository::class) as UserProfileRepository
                val azaStore = scope.get(null, null, AzaStoreImpl::class) as AzaStoreImpl
                // The lookup order above does not affect the arguments. UserDataFetchUseCase gets
                // the same nine values in the same positions as SaveUserDataUseCase in variant 10.
                UserDataFetchUseCase(adDetailConfig, credentialStore, userProfileRepository, errorHandler, modelWrapper, iadCookie, azaStore, gson, list)
            }
            // Variant 13 resolves the same eight dependencies as variant 5, fetching list before
            // UserProfileRepository.
            13 -> {
                val scope = o as DependencyScope
                val params = o1 as ParametersHolder
                val modelWrapper = scope.get(null, null, ModelWrapper::class) as ModelWrapper
                val gson = scope.get(null, null, com.google.gson.a::class) as com.google.gson.a
                val errorHandler = scope.get(null, null, ErrorHandler3::class) as ErrorHandler3
                val iadCookie = scope.get(null, null, IadCookieImpl::class) as IadCookieImpl
                val adDetailConfig = scope.get(null, null, AdDetailConfig::class) as AdDetailConfig
                val credentialStore = scope.get(null, null, CredentialStore::class) as CredentialStore
                val list = scope.get(null, null, List::class) as List<*>
                val userProfileRepository = scope.get(null, null, UserProfileRepository::class) as UserProfileRepository
                // The arguments match variant 5 one for one, so UserPreferencesStore and
                // ChangeCredentialsUseCase take identically ordered constructors.
                UserPreferencesStore(adDetailConfig, credentialStore, userProfileRepository, errorHandler, modelWrapper, iadCookie, gson, list)
            }
            // Variant 14 is a copy of variant 13 apart from the class it constructs.
            14 -> {
                val scope = o as DependencyScope
                val params = o1 as ParametersHolder
                val modelWrapper = scope.get(null, null, ModelWrapper::class) as ModelWrapper
                val gson = scope.get(null, null, com.google.gson.a::class) as com.google.gson.a
                val errorHandler = scope.get(null, null, ErrorHandler3::class) as ErrorHandler3
                val iadCookie = scope.get(null, null, IadCookieImpl::class) as IadCookieImpl
                val adDetailConfig = scope.get(null, null, AdDetailConfig::class) as AdDetailConfig
                val credentialStore = scope.get(null, null, CredentialStore::class) as CredentialStore
                val list = scope.get(null, null, List::class) as List<*>
                val userProfileRepository = scope.get(null, null, UserProfileRepository::class) as UserProfileRepository
                // PhonePrefixesLoader receives eight arguments in variant 5's layout, ending with
                // the gson value and list.
                PhonePrefixesLoader(adDetailConfig, credentialStore, userProfileRepository, errorHandler, modelWrapper, iadCookie, gson, list)
            }
            // Variant 15 uses the shared seven lookups and passes true to ResultPresenter.
            15 -> {
                val scope = o as DependencyScope
                val params = o1 as ParametersHolder
                val modelWrapper = scope.get(null, null, ModelWrapper::class) as ModelWrapper
                val gson = scope.get(null, null, com.google.gson.a::class) as com.google.gson.a
                val errorHandler = scope.get(null, null, ErrorHandler3::class) as ErrorHandler3
                val iadCookie = scope.get(null, null, IadCookieImpl::class) as IadCookieImpl
                val adDetailConfig = scope.get(null, null, AdDetailConfig::class) as AdDetailConfig
                val credentialStore = scope.get(null, null, CredentialStore::class) as CredentialStore
                val list = scope.get(null, null, List::class) as List<*>
                ResultPresenter(modelWrapper, gson, errorHandler, iadCookie, adDetailConfig, credentialStore, list, true)
            }
            // Variant 16 is the first branch to pass false. Variants 16, 17, 19, 20 and 21 pass
            // false, while every other branch that appends a flag to the shared seven passes true.
            16 -> {
                val scope = o as DependencyScope
                val params = o1 as ParametersHolder
                val modelWrapper = scope.get(null, null, ModelWrapper::class) as ModelWrapper
                val gson = scope.get(null, null, com.google.gson.a::class) as com.google.gson.a
                val errorHandler = scope.get(null, null, ErrorHandler3::class) as ErrorHandler3
                val iadCookie = scope.get(null, null, IadCookieImpl::class) as IadCookieImpl
                val adDetailConfig = scope.get(null, null, AdDetailConfig::class) as AdDetailConfig
                val credentialStore = scope.get(null, null, CredentialStore::class) as CredentialStore
                val list = scope.get(null, null, List::class) as List<*>
                // False is the eighth argument here. Apart from that flag, NetworkRequestUseCase2
                // is built exactly like the true-flag branches.
                NetworkRequestUseCase2(modelWrapper, gson, errorHandler, iadCookie, adDetailConfig, credentialStore, list, false)
            }
            // Variant 17 resolves the shared seven and builds FilterViewModel with the flag false.
            17 -> {
                val scope = o as DependencyScope
                val params = o1 as ParametersHolder
                val modelWrapper = scope.get(null, null, ModelWrapper::class) as ModelWrapper
                val gson = scope.get(null, null, com.google.gson.a::class) as com.google.gson.a
                val errorHandler = scope.get(null, null, ErrorHandler3::class) as ErrorHandler3
                val iadCookie = scope.get(null, null, IadCookieImpl::class) as IadCookieImpl
                val adDetailConfig = scope.get(null, null, AdDetailConfig::class) as AdDetailConfig
                val credentialStore = scope.get(null, null, CredentialStore::class) as CredentialStore
                val list = scope.get(null, null, List::class) as List<*>
                FilterViewModel(modelWrapper, gson, errorHandler, iadCookie, adDetailConfig, credentialStore, list, false)
            }
            // Variant 18 is the only branch with a lookup that does not pass null as the second
            // argument to scope.get. It also resolves no list.
            18 -> {
                val scope = o as DependencyScope
                val params = o1 as ParametersHolder
                val modelWrapper = scope.get(null, null, ModelWrapper::class) as ModelWrapper
                val gson = scope.get(null, null, com.google.gson.a::class) as com.google.gson.a
                val errorHandler = scope.get(null, null, ErrorHandler3::class) as ErrorHandler3
                val iadCookie = scope.get(null, null, IadCookieImpl::class) as IadCookieImpl
                // The second argument is SerializationUtils.named applied to
                // ErrorResponseHandlerType.REFRESH_TOKEN.getString(), so changing that enum's
                // string changes what is passed to this lookup. The result must be a
                // ThrowingPredicate or the cast throws.
                val refreshTokenHandler = scope.get(null, SerializationUtils.named(ErrorResponseHandlerType.REFRESH_TOKEN.getString()), ThrowingPredicate::class) as ThrowingPredicate
                val adDetailConfig = scope.get(null, null, AdDetailConfig::class) as AdDetailConfig
                val credentialStore = scope.get(null, null, CredentialStore::class) as CredentialStore
                // WhLoginTokenUseCase takes seven arguments, with the predicate fifth, right after
                // iadCookie, and no list or flag.
                WhLoginTokenUseCase(modelWrapper, gson, errorHandler, iadCookie, refreshTokenHandler, adDetailConfig, credentialStore)
            }
            // Variant 19 uses the shared seven lookups and passes false, like variant 17.
            19 -> {
                val scope = o as DependencyScope
                val params = o1 as ParametersHolder
                val modelWrapper = scope.get(null, null, ModelWrapper::class) as ModelWrapper
                val gson = scope.get(null, null, com.google.gson.a::class) as com.google.gson.a
                val errorHandler = scope.get(null, null, ErrorHandler3::class) as ErrorHandler3
                val iadCookie = scope.get(null, null, IadCookieImpl::class) as IadCookieImpl
                val adDetailConfig = scope.get(null, null, AdDetailConfig::class) as AdDetailConfig
                val credentialStore = scope.get(null, null, CredentialStore::class) as CredentialStore
                val list = scope.get(null, null, List::class) as List<*>
                // ProfileViewModel gets the usual seven-dependency order with false appended.
                ProfileViewModel(modelWrapper, gson, errorHandler, iadCookie, adDetailConfig, credentialStore, list, false)
            }
            // Variant 20 is another false-flag branch with the standard lookups.
            20 -> {
                val scope = o as DependencyScope
                val params = o1 as ParametersHolder
                val modelWrapper = scope.get(null, null, ModelWrapper::class) as ModelWrapper
                val gson = scope.get(null, null, com.google.gson.a::class) as com.google.gson.a
                val errorHandler = scope.get(null, null, ErrorHandler3::class) as ErrorHandler3
                val iadCookie = scope.get(null, null, IadCookieImpl::class) as IadCookieImpl
                val adDetailConfig = scope.get(null, null, AdDetailConfig::class) as AdDetailConfig
                val credentialStore = scope.get(null, null, CredentialStore::class) as CredentialStore
                val list = scope.get(null, null, List::class) as List<*>
                // OtpConfirmationRequest receives false as its eighth argument.
                OtpConfirmationRequest(modelWrapper, gson, errorHandler, iadCookie, adDetailConfig, credentialStore, list, false)
            }
            // Variant 21 is the last branch to pass false; from variant 22 on, every branch passes
            // true.
            21 -> {
                val scope = o as DependencyScope
                val params = o1 as ParametersHolder
                val modelWrapper = scope.get(null, null, ModelWrapper::class) as ModelWrapper
                val gson = scope.get(null, null, com.google.gson.a::class) as com.google.gson.a
                val errorHandler = scope.get(null, null, ErrorHandler3::class) as ErrorHandler3
                val iadCookie = scope.get(null, null, IadCookieImpl::class) as IadCookieImpl
                val adDetailConfig = scope.get(null, null, AdDetailConfig::class) as AdDetailConfig
                val credentialStore = scope.get(null, null, CredentialStore::class) as CredentialStore
                val list = scope.get(null, null, List::class) as List<*>
                // PutRequestUseCase is built like PutMessageUseCase in variant 2, except that the
                // flag is false.
                PutRequestUseCase(modelWrapper, gson, errorHandler, iadCookie, adDetailConfig, credentialStore, list, false)
            }
            // Variant 22 goes back to true and builds ListingPresenter from the shared seven.
            22 -> {
                val scope = o as DependencyScope
                val params = o1 as ParametersHolder
                val modelWrapper = scope.get(null, null, ModelWrapper::class) as ModelWrapper
                val gson = scope.get(null, null, com.google.gson.a::class) as com.google.gson.a
                val errorHandler = scope.get(null, null, ErrorHandler3::class) as ErrorHandler3
                val iadCookie = scope.get(null, null, IadCookieImpl::class) as IadCookieImpl
                val adDetailConfig = scope.get(null, null, AdDetailConfig::class) as AdDetailConfig
                val credentialStore = scope.get(null, null, CredentialStore::class) as CredentialStore
                val list = scope.get(null, null, List::class) as List<*>
                ListingPresenter(modelWrapper, gson, errorHandler, iadCookie, adDetailConfig, credentialStore, list, true)
            }
            // Variants 23 to 25 construct three tenant-profile classes from identical inputs, each
            // with the flag true.
            23 -> {
                val scope = o as DependencyScope
                val params = o1 as ParametersHolder
                val modelWrapper = scope.get(null, null, ModelWrapper::class) as ModelWrapper
                val gson = scope.get(null, null, com.google.gson.a::class) as com.google.gson.a
                val errorHandler = scope.get(null, null, ErrorHandler3::class) as ErrorHandler3
                val iadCookie = scope.get(null, null, IadCookieImpl::class) as IadCookieImpl
                val adDetailConfig = scope.get(null, null, AdDetailConfig::class) as AdDetailConfig
                val credentialStore = scope.get(null, null, CredentialStore::class) as CredentialStore
                val list = scope.get(null, null, List::class) as List<*>
                // TenantProfileLoader uses the usual order, with true last.
                TenantProfileLoader(modelWrapper, gson, errorHandler, iadCookie, adDetailConfig, credentialStore, list, true)
            }
            // Variant 24 matches variant 23 exactly apart from the class, TenantProfileApi.
            24 -> {
                val scope = o as DependencyScope
                val params = o1 as ParametersHolder
                val modelWrapper = scope.get(null, null, ModelWrapper::class) as ModelWrapper
                val gson = scope.get(null, null, com.google.gson.a::class) as com.google.gson.a
                val errorHandler = scope.get(null, null, ErrorHandler3::class) as ErrorHandler3
                val iadCookie = scope.get(null, null, IadCookieImpl::class) as IadCookieImpl
                val adDetailConfig = scope.get(null, null, AdDetailConfig::class) as AdDetailConfig
                val credentialStore = scope.get(null, null, CredentialStore::class) as CredentialStore
                val list = scope.get(null, null, List::class) as List<*>
                // The same shared instances are passed, in the same positions, as in variant 23.
                TenantProfileApi(modelWrapper, gson, errorHandler, iadCookie, adDetailConfig, credentialStore, list, true)
            }
            // Variant 25 builds TenantProfileFromChatApi from the same seven dependencies.
            25 -> {
                val scope = o as DependencyScope
                val params = o1 as ParametersHolder
                val modelWrapper = scope.get(null, null, ModelWrapper::class) as ModelWrapper
                val gson = scope.get(null, null, com.google.gson.a::class) as com.google.gson.a
                val errorHandler = scope.get(null, null, ErrorHandler3::class) as ErrorHandler3
                val iadCookie = scope.get(null, null, IadCookieImpl::class) as IadCookieImpl
                val adDetailConfig = scope.get(null, null, AdDetailConfig::class) as AdDetailConfig
                val credentialStore = scope.get(null, null, CredentialStore::class) as CredentialStore
                val list = scope.get(null, null, List::class) as List<*>
                TenantProfileFromChatApi(modelWrapper, gson, errorHandler, iadCookie, adDetailConfig, credentialStore, list, true)
            }
            // Variant 26 resolves the shared seven and builds JobsAutoCompleteUseCase with true.
            26 -> {
                val scope = o as DependencyScope
                val params = o1 as ParametersHolder
                val modelWrapper = scope.get(null, null, ModelWrapper::class) as ModelWrapper
                val gson = scope.get(null, null, com.google.gson.a::class) as com.google.gson.a
                val errorHandler = scope.get(null, null, ErrorHandler3::class) as ErrorHandler3
                val iadCookie = scope.get(null, null, IadCookieImpl::class) as IadCookieImpl
                val adDetailConfig = scope.get(null, null, AdDetailConfig::class) as AdDetailConfig
                val credentialStore = scope.get(null, null, CredentialStore::class) as CredentialStore
                val list = scope.get(null, null, List::class) as List<*>
                JobsAutoCompleteUseCase(modelWrapper, gson, errorHandler, iadCookie, adDetailConfig, credentialStore, list, true)
            }
            // Variant 27 builds AdDetailPresenter with the standard lookups and flag.
            27 -> {
                val scope = o as DependencyScope
                val params = o1 as ParametersHolder
                val modelWrapper = scope.get(null, null, ModelWrapper::class) as ModelWrapper
                val gson = scope.get(null, null, com.google.gson.a::class) as com.google.gson.a
                val errorHandler = scope.get(null, null, ErrorHandler3::class) as ErrorHandler3
                val iadCookie = scope.get(null, null, IadCookieImpl::class) as IadCookieImpl
                val adDetailConfig = scope.get(null, null, AdDetailConfig::class) as AdDetailConfig
                val credentialStore = scope.get(null, null, CredentialStore::class) as CredentialStore
                val list = scope.get(null, null, List::class) as List<*>
                AdDetailPresenter(modelWrapper, gson, errorHandler, iadCookie, adDetailConfig, credentialStore, list, true)
            }
            // Variant 28 is the highest explicit variant and builds DeleteTenantProfileService
            // with true.
            28 -> {
                val scope = o as DependencyScope
                val params = o1 as ParametersHolder
                val modelWrapper = scope.get(null, null, ModelWrapper::class) as ModelWrapper
                val gson = scope.get(null, null, com.google.gson.a::class) as com.google.gson.a
                val errorHandler = scope.get(null, null, ErrorHandler3::class) as ErrorHandler3
                val iadCookie = scope.get(null, null, IadCookieImpl::class) as IadCookieImpl
                val adDetailConfig = scope.get(null, null, AdDetailConfig::class) as AdDetailConfig
                val credentialStore = scope.get(null, null, CredentialStore::class) as CredentialStore
                val list = scope.get(null, null, List::class) as List<*>
                DeleteTenantProfileService(modelWrapper, gson, errorHandler, iadCookie, adDetailConfig, credentialStore, list, true)
            }
            else -> {
                // Every variant not matched above lands here, including negative values and any
                // value above 28. An out-of-range variant therefore builds
                // TenantProfileExchangeApi rather than throwing.
                val scope = o as DependencyScope
                val params = o1 as ParametersHolder
                val modelWrapper = scope.get(null, null, ModelWrapper::class) as ModelWrapper
                val gson = scope.get(null, null, com.google.gson.a::class) as com.google.gson.a
                val errorHandler = scope.get(null, null, ErrorHandler3::class) as ErrorHandler3
                val iadCookie = scope.get(null, null, IadCookieImpl::class) as IadCookieImpl
                val adDetailConfig = scope.get(null, null, AdDetailConfig::class) as AdDetailConfig
                val credentialStore = scope.get(null, null, CredentialStore::class) as CredentialStore
                // The list lookup is the same untyped List::class request used by every other
                // branch that takes a list.
                val list = scope.get(null, null, List::class) as List<*>
                // TenantProfileExchangeApi receives the shared seven values in the usual order
                // with true. Variant 29 and variant -1 both produce it.
                TenantProfileExchangeApi(modelWrapper, gson, errorHandler, iadCookie, adDetailConfig, credentialStore, list, true)
            }
        }
}
