/*
 * Resolves collaborators from a dependency scope and constructs one object whose type is fixed by
 * the integer id given at construction, so one factory class can back many separate definitions.
 * Each invoke call runs exactly one when branch: it asks p1 for every constructor argument by
 * class, casts each Any result to the parameter type, and returns a newly constructed instance.
 * Any reuse or caching of that instance is left to whatever calls invoke. Most numbered branches
 * share one seven-collaborator shape and differ only in the class built and the isCachedRequest
 * flag, while a few take smaller or extended argument sets. Because id is a read-only field, one
 * factory instance returns the same type on every call.
 */
package unnamed

import android.content.Context
import at.syrodor.helpers.HeaderEventPublisher
import at.syrodor.network_usecases.account_security.RefreshTokenUseCase
import at.syrodor.network_usecases.ad.VirtualPhoneNumberUseCase
import at.syrodor.network_usecases.cookie.IadCookieImpl
import at.syrodor.responsehandlers.AccessTokenErrorResponseHandler
import at.syrodor.responsehandlers.RefreshTokenErrorResponseHandler
import at.syrodor.stores.impl.AzaStoreImpl

/**
 * Builds one dependency per factory instance, chosen by id. Ids 0 to 28 and 30 to 32 each map to a fixed
 * constructor, and every other id, including negatives, falls through to the
 * RefreshTokenErrorResponseHandler branch, so an unrecognised id never fails here but silently
 * yields that handler.
 */
public class ComponentFactory3(
    @JvmField val id: Int,
) : Function2<DependencyScope, ParametersHolder, Any> {
  /**
   * Runs exactly one branch per call and returns a newly constructed object typed as Any, so the
   * code that invokes it has to narrow the result to the type it expects for this id. Within a
   * branch every lookup and cast is evaluated as a constructor argument, so a failing lookup or
   * cast throws before any object is created. Example: a factory made with id 7 returns a
   * VirtualPhoneNumberUseCase on every call, and one made with id 40 reaches the else branch.
   */
  override fun invoke(p1: DependencyScope, p2: ParametersHolder): Any {
    // id selects which dependency this factory builds
    when (id) {
      // Id 0 shows the shape shared by most numbered branches: seven class lookups in a fixed
      // order, then a constructor call that receives them as named arguments plus a literal
      // isCachedRequest flag. The later branches with this shape differ from this one only in the
      // class they construct and, for two of them, the value of the flag.
      0 -> {
        // Every lookup passes null for its first two arguments and picks the binding purely by
        // class. The result is held as Any, so nothing checks its type until the `as` cast in the
        // constructor call, where a binding of the wrong type throws ClassCastException.
        val `value`: Any = p1.get(null, null, ModelWrapper::class)
        val `value_1`: Any =
            p1.get(null, null, com.google.gson.a::class)
        val `value_2`: Any =
            p1.get(null, null, ErrorHandler3::class)
        val `value_3`: Any =
            p1.get(null, null, IadCookieImpl::class)
        // AdDetailConfig is requested by every numbered branch in this factory except id 17, so a
        // change to how it is bound affects almost every object built here.
        val `value_4`: Any =
            p1.get(null, null, AdDetailConfig::class)
        // CredentialStore is requested in every branch except id 5, the else branch included, so
        // it has to be resolvable for nearly any id this factory is created with.
        val `value_5`: Any =
            p1.get(null, null, CredentialStore::class)
        // The key is the raw List class, because generic arguments are erased at runtime. For the
        // same reason, the later cast to List<HeaderEventPublisher<*>> can only confirm that the
        // object is a List. An element of another type would fail only where a consumer reads it,
        // not at this cast.
        val `value_6`: Any =
            p1.get(null, null, List::class)
        // The value_N locals pair with parameters only through the named arguments, so the order
        // of the constructor's parameters does not matter. Pairing a local with the wrong cast,
        // however, sends a value into the wrong slot, and the cast throws at runtime.
        return RecentSearchesUseCase(
          modelWrapper = `value` as ModelWrapper,
          gson = `value_1` as com.google.gson.a,
          errorHandler = `value_2` as ErrorHandler3,
          iadCookieImpl = `value_3` as IadCookieImpl,
          adDetailConfig = `value_4` as AdDetailConfig,
          credentialStore = `value_5` as CredentialStore,
          headerEventPublishers = `value_6` as List<HeaderEventPublisher<*>>,
          isCachedRequest = true,
        )
      }
      // Id 1 repeats the seven lookups of id 0 verbatim. A change to the shared constructor shape,
      // such as an added parameter without a default, has to be applied here and in every other
      // branch of this shape, or the call stops compiling.
      1 -> {
        val `value`: Any = p1.get(null, null, ModelWrapper::class)
        val `value_1`: Any =
            p1.get(null, null, com.google.gson.a::class)
        val `value_2`: Any =
            p1.get(null, null, ErrorHandler3::class)
        val `value_3`: Any =
            p1.get(null, null, IadCookieImpl::class)
        val `value_4`: Any =
            p1.get(null, null, AdDetailConfig::class)
        val `value_5`: Any =
            p1.get(null, null, CredentialStore::class)
        val `value_6`: Any =
            p1.get(null, null, List::class)
        return SearchResultUseCase(
          modelWrapper = `value` as ModelWrapper,
          gson = `value_1` as com.google.gson.a,
          errorHandler = `value_2` as ErrorHandler3,
          iadCookieImpl = `value_3` as IadCookieImpl,
          adDetailConfig = `value_4` as AdDetailConfig,
          credentialStore = `value_5` as CredentialStore,
          headerEventPublishers = `value_6` as List<HeaderEventPublisher<*>>,
          isCachedRequest = true,
        )
      }
      // Id 2 builds ConversationInitRequest from the shared collaborator set with isCachedRequest
      // true. Ids 9, 27 and 28 also write the publisher-list cast with the fully qualified type
      // name.
      2 -> {
        val `value`: Any = p1.get(null, null, ModelWrapper::class)
        val `value_1`: Any =
            p1.get(null, null, com.google.gson.a::class)
        val `value_2`: Any =
            p1.get(null, null, ErrorHandler3::class)
        val `value_3`: Any =
            p1.get(null, null, IadCookieImpl::class)
        val `value_4`: Any =
            p1.get(null, null, AdDetailConfig::class)
        val `value_5`: Any =
            p1.get(null, null, CredentialStore::class)
        val `value_6`: Any =
            p1.get(null, null, List::class)
        // The publisher list type is written with its fully qualified name in some branches and
        // with the imported short name in others. Both refer to the same
        // at.syrodor.helpers.HeaderEventPublisher, so the cast is identical.
        return ConversationInitRequest(
          modelWrapper = `value` as ModelWrapper,
          gson = `value_1` as com.google.gson.a,
          errorHandler = `value_2` as ErrorHandler3,
          iadCookieImpl = `value_3` as IadCookieImpl,
          adDetailConfig = `value_4` as AdDetailConfig,
          credentialStore = `value_5` as CredentialStore,
          headerEventPublishers = `value_6` as List<at.syrodor.helpers.HeaderEventPublisher<*>>,
          isCachedRequest = true,
        )
      }
      // Ids 3 and 4 use the same shape. Each invoke constructs a new JobsAdvertDetailLoader or
      // LastViewedAdsRepository, so if one shared instance is wanted, that has to be arranged by
      // whatever registers and invokes this factory.
      3 -> {
        val `value`: Any = p1.get(null, null, ModelWrapper::class)
        val `value_1`: Any =
            p1.get(null, null, com.google.gson.a::class)
        val `value_2`: Any =
            p1.get(null, null, ErrorHandler3::class)
        val `value_3`: Any =
            p1.get(null, null, IadCookieImpl::class)
        val `value_4`: Any =
            p1.get(null, null, AdDetailConfig::class)
        val `value_5`: Any =
            p1.get(null, null, CredentialStore::class)
        val `value_6`: Any =
            p1.get(null, null, List::class)
        return JobsAdvertDetailLoader(
          modelWrapper = `value` as ModelWrapper,
          gson = `value_1` as com.google.gson.a,
          errorHandler = `value_2` as ErrorHandler3,
          iadCookieImpl = `value_3` as IadCookieImpl,
          adDetailConfig = `value_4` as AdDetailConfig,
          credentialStore = `value_5` as CredentialStore,
          headerEventPublishers = `value_6` as List<HeaderEventPublisher<*>>,
          isCachedRequest = true,
        )
      }
      4 -> {
        val `value`: Any = p1.get(null, null, ModelWrapper::class)
        val `value_1`: Any =
            p1.get(null, null, com.google.gson.a::class)
        val `value_2`: Any =
            p1.get(null, null, ErrorHandler3::class)
        val `value_3`: Any =
            p1.get(null, null, IadCookieImpl::class)
        val `value_4`: Any =
            p1.get(null, null, AdDetailConfig::class)
        val `value_5`: Any =
            p1.get(null, null, CredentialStore::class)
        val `value_6`: Any =
            p1.get(null, null, List::class)
        return LastViewedAdsRepository(
          modelWrapper = `value` as ModelWrapper,
          gson = `value_1` as com.google.gson.a,
          errorHandler = `value_2` as ErrorHandler3,
          iadCookieImpl = `value_3` as IadCookieImpl,
          adDetailConfig = `value_4` as AdDetailConfig,
          credentialStore = `value_5` as CredentialStore,
          headerEventPublishers = `value_6` as List<HeaderEventPublisher<*>>,
          isCachedRequest = true,
        )
      }
      // Id 5 makes only two lookups, PaymentMethodRepository and AdDetailConfig. It never asks the
      // scope for ModelWrapper, CredentialStore or the publisher list, so this handler is built
      // without them.
      5 -> {
        val `value`: Any =
            p1.get(null, null, PaymentMethodRepository::class)
        val `value_1`: Any =
            p1.get(null, null, AdDetailConfig::class)
        // The leading literal 0 is matched to the first constructor parameter by position, not by
        // name, so it has to stay ahead of the named arguments. The remaining two arguments follow
        // by name.
        return UnauthorizedResponseHandler(
          0,
          paymentMethodRepository = `value` as PaymentMethodRepository,
          adDetailConfig = `value_1` as AdDetailConfig,
        )
      }
      6 -> {
        val `value`: Any = p1.get(null, null, ModelWrapper::class)
        val `value_1`: Any =
            p1.get(null, null, com.google.gson.a::class)
        val `value_2`: Any =
            p1.get(null, null, ErrorHandler3::class)
        val `value_3`: Any =
            p1.get(null, null, IadCookieImpl::class)
        val `value_4`: Any =
            p1.get(null, null, AdDetailConfig::class)
        val `value_5`: Any =
            p1.get(null, null, CredentialStore::class)
        val `value_6`: Any =
            p1.get(null, null, List::class)
        return RecommendationsService(
          modelWrapper = `value` as ModelWrapper,
          gson = `value_1` as com.google.gson.a,
          errorHandler = `value_2` as ErrorHandler3,
          iadCookieImpl = `value_3` as IadCookieImpl,
          adDetailConfig = `value_4` as AdDetailConfig,
          credentialStore = `value_5` as CredentialStore,
          headerEventPublishers = `value_6` as List<HeaderEventPublisher<*>>,
          isCachedRequest = true,
        )
      }
      // VirtualPhoneNumberUseCase is one of the few constructed types brought in by an import.
      // Most other built classes are written unqualified and unimported, so they resolve in
      // package unnamed. Moving this class means updating that import.
      7 -> {
        val `value`: Any = p1.get(null, null, ModelWrapper::class)
        val `value_1`: Any =
            p1.get(null, null, com.google.gson.a::class)
        val `value_2`: Any =
            p1.get(null, null, ErrorHandler3::class)
        val `value_3`: Any =
            p1.get(null, null, IadCookieImpl::class)
        val `value_4`: Any =
            p1.get(null, null, AdDetailConfig::class)
        val `value_5`: Any =
            p1.get(null, null, CredentialStore::class)
        val `value_6`: Any =
            p1.get(null, null, List::class)
        return VirtualPhoneNumberUseCase(
          modelWrapper = `value` as ModelWrapper,
          gson = `value_1` as com.google.gson.a,
          errorHandler = `value_2` as ErrorHandler3,
          iadCookieImpl = `value_3` as IadCookieImpl,
          adDetailConfig = `value_4` as AdDetailConfig,
          credentialStore = `value_5` as CredentialStore,
          headerEventPublishers = `value_6` as List<HeaderEventPublisher<*>>,
          isCachedRequest = true,
        )
      }
      8 -> {
        val `value`: Any = p1.get(null, null, ModelWrapper::class)
        val `value_1`: Any =
            p1.get(null, null, com.google.gson.a::class)
        val `value_2`: Any =
            p1.get(null, null, ErrorHandler3::class)
        val `value_3`: Any =
            p1.get(null, null, IadCookieImpl::class)
        val `value_4`: Any =
            p1.get(null, null, AdDetailConfig::class)
        val `value_5`: Any =
            p1.get(null, null, CredentialStore::class)
        val `value_6`: Any =
            p1.get(null, null, List::class)
        // NetworkPostUseCase2 gets the same collaborator set as the neighbouring branches, with
        // isCachedRequest true. The flag is a literal here, read neither from p2 nor from the
        // scope, so changing caching for this id means editing this line.
        return NetworkPostUseCase2(
          modelWrapper = `value` as ModelWrapper,
          gson = `value_1` as com.google.gson.a,
          errorHandler = `value_2` as ErrorHandler3,
          iadCookieImpl = `value_3` as IadCookieImpl,
          adDetailConfig = `value_4` as AdDetailConfig,
          credentialStore = `value_5` as CredentialStore,
          headerEventPublishers = `value_6` as List<HeaderEventPublisher<*>>,
          isCachedRequest = true,
        )
      }
      9 -> {
        val `value`: Any = p1.get(null, null, ModelWrapper::class)
        val `value_1`: Any =
            p1.get(null, null, com.google.gson.a::class)
        val `value_2`: Any =
            p1.get(null, null, ErrorHandler3::class)
        val `value_3`: Any =
            p1.get(null, null, IadCookieImpl::class)
        val `value_4`: Any =
            p1.get(null, null, AdDetailConfig::class)
        val `value_5`: Any =
            p1.get(null, null, CredentialStore::class)
        val `value_6`: Any =
            p1.get(null, null, List::class)
        return FavouriteAdsUseCase(
          modelWrapper = `value` as ModelWrapper,
          gson = `value_1` as com.google.gson.a,
          errorHandler = `value_2` as ErrorHandler3,
          iadCookieImpl = `value_3` as IadCookieImpl,
          adDetailConfig = `value_4` as AdDetailConfig,
          credentialStore = `value_5` as CredentialStore,
          headerEventPublishers = `value_6` as List<at.syrodor.helpers.HeaderEventPublisher<*>>,
          isCachedRequest = true,
        )
      }
      // Id 10 is the first branch of the shared shape that passes isCachedRequest false. A factory
      // with id 10 therefore yields a SellerFollowerUseCase built from the same lookups as id 9
      // but with the opposite flag.
      10 -> {
        val `value`: Any = p1.get(null, null, ModelWrapper::class)
        val `value_1`: Any =
            p1.get(null, null, com.google.gson.a::class)
        val `value_2`: Any =
            p1.get(null, null, ErrorHandler3::class)
        val `value_3`: Any =
            p1.get(null, null, IadCookieImpl::class)
        val `value_4`: Any =
            p1.get(null, null, AdDetailConfig::class)
        val `value_5`: Any =
            p1.get(null, null, CredentialStore::class)
        val `value_6`: Any =
            p1.get(null, null, List::class)
        return SellerFollowerUseCase(
          modelWrapper = `value` as ModelWrapper,
          gson = `value_1` as com.google.gson.a,
          errorHandler = `value_2` as ErrorHandler3,
          iadCookieImpl = `value_3` as IadCookieImpl,
          adDetailConfig = `value_4` as AdDetailConfig,
          credentialStore = `value_5` as CredentialStore,
          headerEventPublishers = `value_6` as List<HeaderEventPublisher<*>>,
          isCachedRequest = false,
        )
      }
      11 -> {
        val `value`: Any = p1.get(null, null, ModelWrapper::class)
        val `value_1`: Any =
            p1.get(null, null, com.google.gson.a::class)
        val `value_2`: Any =
            p1.get(null, null, ErrorHandler3::class)
        val `value_3`: Any =
            p1.get(null, null, IadCookieImpl::class)
        val `value_4`: Any =
            p1.get(null, null, AdDetailConfig::class)
        val `value_5`: Any =
            p1.get(null, null, CredentialStore::class)
        val `value_6`: Any =
            p1.get(null, null, List::class)
        return LocationOptions(
          modelWrapper = `value` as ModelWrapper,
          gson = `value_1` as com.google.gson.a,
          errorHandler = `value_2` as ErrorHandler3,
          iadCookieImpl = `value_3` as IadCookieImpl,
          adDetailConfig = `value_4` as AdDetailConfig,
          credentialStore = `value_5` as CredentialStore,
          headerEventPublishers = `value_6` as List<HeaderEventPublisher<*>>,
          isCachedRequest = true,
        )
      }
      12 -> {
        val `value`: Any = p1.get(null, null, ModelWrapper::class)
        val `value_1`: Any =
            p1.get(null, null, com.google.gson.a::class)
        val `value_2`: Any =
            p1.get(null, null, ErrorHandler3::class)
        val `value_3`: Any =
            p1.get(null, null, IadCookieImpl::class)
        val `value_4`: Any =
            p1.get(null, null, AdDetailConfig::class)
        val `value_5`: Any =
            p1.get(null, null, CredentialStore::class)
        val `value_6`: Any =
            p1.get(null, null, List::class)
        return AdvertFetchUseCase(
          modelWrapper = `value` as ModelWrapper,
          gson = `value_1` as com.google.gson.a,
          errorHandler = `value_2` as ErrorHandler3,
          iadCookieImpl = `value_3` as IadCookieImpl,
          adDetailConfig = `value_4` as AdDetailConfig,
          credentialStore = `value_5` as CredentialStore,
          headerEventPublishers = `value_6` as List<HeaderEventPublisher<*>>,
          isCachedRequest = true,
        )
      }
      // Id 13 is the only other branch of the shared shape that passes false. For example, id 13
      // builds TrackingService2 with false, while id 12 builds AdvertFetchUseCase with true from
      // identical lookups.
      13 -> {
        val `value`: Any = p1.get(null, null, ModelWrapper::class)
        val `value_1`: Any =
            p1.get(null, null, com.google.gson.a::class)
        val `value_2`: Any =
            p1.get(null, null, ErrorHandler3::class)
        val `value_3`: Any =
            p1.get(null, null, IadCookieImpl::class)
        val `value_4`: Any =
            p1.get(null, null, AdDetailConfig::class)
        val `value_5`: Any =
            p1.get(null, null, CredentialStore::class)
        val `value_6`: Any =
            p1.get(null, null, List::class)
        return TrackingService2(
          modelWrapper = `value` as ModelWrapper,
          gson = `value_1` as com.google.gson.a,
          errorHandler = `value_2` as ErrorHandler3,
          iadCookieImpl = `value_3` as IadCookieImpl,
          adDetailConfig = `value_4` as AdDetailConfig,
          credentialStore = `value_5` as CredentialStore,
          headerEventPublishers = `value_6` as List<HeaderEventPublisher<*>>,
          isCachedRequest = false,
        )
      }
      14 -> {
        val `value`: Any = p1.get(null, null, ModelWrapper::class)
        val `value_1`: Any =
            p1.get(null, null, com.google.gson.a::class)
        val `value_2`: Any =
            p1.get(null, null, ErrorHandler3::class)
        val `value_3`: Any =
            p1.get(null, null, IadCookieImpl::class)
        val `value_4`: Any =
            p1.get(null, null, AdDetailConfig::class)
        val `value_5`: Any =
            p1.get(null, null, CredentialStore::class)
        val `value_6`: Any =
            p1.get(null, null, List::class)
        return ComparisonUseCase(
          modelWrapper = `value` as ModelWrapper,
          gson = `value_1` as com.google.gson.a,
          errorHandler = `value_2` as ErrorHandler3,
          iadCookieImpl = `value_3` as IadCookieImpl,
          adDetailConfig = `value_4` as AdDetailConfig,
          credentialStore = `value_5` as CredentialStore,
          headerEventPublishers = `value_6` as List<HeaderEventPublisher<*>>,
          isCachedRequest = true,
        )
      }
      15 -> {
        val `value`: Any = p1.get(null, null, ModelWrapper::class)
        val `value_1`: Any =
            p1.get(null, null, com.google.gson.a::class)
        val `value_2`: Any =
            p1.get(null, null, ErrorHandler3::class)
        val `value_3`: Any =
            p1.get(null, null, IadCookieImpl::class)
        val `value_4`: Any =
            p1.get(null, null, AdDetailConfig::class)
        val `value_5`: Any =
            p1.get(null, null, CredentialStore::class)
        val `value_6`: Any =
            p1.get(null, null, List::class)
        return AdvertLoader(
          modelWrapper = `value` as ModelWrapper,
          gson = `value_1` as com.google.gson.a,
          errorHandler = `value_2` as ErrorHandler3,
          iadCookieImpl = `value_3` as IadCookieImpl,
          adDetailConfig = `value_4` as AdDetailConfig,
          credentialStore = `value_5` as CredentialStore,
          headerEventPublishers = `value_6` as List<HeaderEventPublisher<*>>,
          isCachedRequest = true,
        )
      }
      16 -> {
        val `value`: Any = p1.get(null, null, ModelWrapper::class)
        val `value_1`: Any =
            p1.get(null, null, com.google.gson.a::class)
        val `value_2`: Any =
            p1.get(null, null, ErrorHandler3::class)
        val `value_3`: Any =
            p1.get(null, null, IadCookieImpl::class)
        val `value_4`: Any =
            p1.get(null, null, AdDetailConfig::class)
        val `value_5`: Any =
            p1.get(null, null, CredentialStore::class)
        val `value_6`: Any =
            p1.get(null, null, List::class)
        return SavedSearchUseCase(
          modelWrapper = `value` as ModelWrapper,
          gson = `value_1` as com.google.gson.a,
          errorHandler = `value_2` as ErrorHandler3,
          iadCookieImpl = `value_3` as IadCookieImpl,
          adDetailConfig = `value_4` as AdDetailConfig,
          credentialStore = `value_5` as CredentialStore,
          headerEventPublishers = `value_6` as List<HeaderEventPublisher<*>>,
          isCachedRequest = true,
        )
      }
      // Id 17 needs just CredentialStore and RefreshTokenUseCase. The latter is imported from the
      // account_security package, so this branch depends on that binding being present in the
      // scope rather than on the shared set.
      17 -> {
        val `value`: Any =
            p1.get(null, null, CredentialStore::class)
        val `value_1`: Any =
            p1.get(null, null, RefreshTokenUseCase::class)
        // Both arguments are named, so their order here need not follow the lookup order. Unlike
        // the seven-lookup branches, this handler takes no ModelWrapper, AdDetailConfig or
        // publisher list.
        return AccessTokenErrorResponseHandler(
          credentialStore = `value` as CredentialStore,
          refreshTokenUseCase = `value_1` as RefreshTokenUseCase,
        )
      }
      // Id 18 extends the shared set to eight lookups by adding AzaStoreImpl, and it passes no
      // isCachedRequest argument.
      18 -> {
        val `value`: Any = p1.get(null, null, ModelWrapper::class)
        val `value_1`: Any =
            p1.get(null, null, com.google.gson.a::class)
        val `value_2`: Any =
            p1.get(null, null, ErrorHandler3::class)
        val `value_3`: Any =
            p1.get(null, null, IadCookieImpl::class)
        val `value_4`: Any =
            p1.get(null, null, AdDetailConfig::class)
        val `value_5`: Any =
            p1.get(null, null, CredentialStore::class)
        // Fetching AzaStoreImpl as the sixth lookup pushes the publisher list to value_7. The
        // casts in the constructor call must follow that shift, or the store and the list swap
        // slots and a cast throws.
        val `value_6`: Any =
            p1.get(null, null, AzaStoreImpl::class)
        val `value_7`: Any =
            p1.get(null, null, List::class)
        // No isCachedRequest argument is given here, so the flag that the seven-lookup branches
        // set explicitly is left to the constructor's own declaration for this class.
        return AzaSessionUseCase(
          modelWrapper = `value` as ModelWrapper,
          gson = `value_1` as com.google.gson.a,
          errorHandler = `value_2` as ErrorHandler3,
          iadCookieImpl = `value_3` as IadCookieImpl,
          adDetailConfig = `value_4` as AdDetailConfig,
          credentialStore = `value_5` as CredentialStore,
          azaStore = `value_6` as AzaStoreImpl,
          headerEventPublishers = `value_7` as List<HeaderEventPublisher<*>>,
        )
      }
      19 -> {
        val `value`: Any = p1.get(null, null, ModelWrapper::class)
        val `value_1`: Any =
            p1.get(null, null, com.google.gson.a::class)
        val `value_2`: Any =
            p1.get(null, null, ErrorHandler3::class)
        val `value_3`: Any =
            p1.get(null, null, IadCookieImpl::class)
        val `value_4`: Any =
            p1.get(null, null, AdDetailConfig::class)
        val `value_5`: Any =
            p1.get(null, null, CredentialStore::class)
        val `value_6`: Any =
            p1.get(null, null, List::class)
        return LocationFetcher(
          modelWrapper = `value` as ModelWrapper,
          gson = `value_1` as com.google.gson.a,
          errorHandler = `value_2` as ErrorHandler3,
          iadCookieImpl = `value_3` as IadCookieImpl,
          adDetailConfig = `value_4` as AdDetailConfig,
          credentialStore = `value_5` as CredentialStore,
          headerEventPublishers = `value_6` as List<HeaderEventPublisher<*>>,
          isCachedRequest = true,
        )
      }
      20 -> {
        val `value`: Any = p1.get(null, null, ModelWrapper::class)
        val `value_1`: Any =
            p1.get(null, null, com.google.gson.a::class)
        val `value_2`: Any =
            p1.get(null, null, ErrorHandler3::class)
        val `value_3`: Any =
            p1.get(null, null, IadCookieImpl::class)
        val `value_4`: Any =
            p1.get(null, null, AdDetailConfig::class)
        val `value_5`: Any =
            p1.get(null, null, CredentialStore::class)
        val `value_6`: Any =
            p1.get(null, null, List::class)
        return CaravanAttributesUseCase(
          modelWrapper = `value` as ModelWrapper,
          gson = `value_1` as com.google.gson.a,
          errorHandler = `value_2` as ErrorHandler3,
          iadCookieImpl = `value_3` as IadCookieImpl,
          adDetailConfig = `value_4` as AdDetailConfig,
          credentialStore = `value_5` as CredentialStore,
          headerEventPublishers = `value_6` as List<HeaderEventPublisher<*>>,
          isCachedRequest = true,
        )
      }
      21 -> {
        val `value`: Any = p1.get(null, null, ModelWrapper::class)
        val `value_1`: Any =
            p1.get(null, null, com.google.gson.a::class)
        val `value_2`: Any =
            p1.get(null, null, ErrorHandler3::class)
        val `value_3`: Any =
            p1.get(null, null, IadCookieImpl::class)
        val `value_4`: Any =
            p1.get(null, null, AdDetailConfig::class)
        val `value_5`: Any =
            p1.get(null, null, CredentialStore::class)
        val `value_6`: Any =
            p1.get(null, null, List::class)
        return SellerProfileHeaderUseCase(
          modelWrapper = `value` as ModelWrapper,
          gson = `value_1` as com.google.gson.a,
          errorHandler = `value_2` as ErrorHandler3,
          iadCookieImpl = `value_3` as IadCookieImpl,
          adDetailConfig = `value_4` as AdDetailConfig,
          credentialStore = `value_5` as CredentialStore,
          headerEventPublishers = `value_6` as List<HeaderEventPublisher<*>>,
          isCachedRequest = true,
        )
      }
      22 -> {
        val `value`: Any = p1.get(null, null, ModelWrapper::class)
        val `value_1`: Any =
            p1.get(null, null, com.google.gson.a::class)
        val `value_2`: Any =
            p1.get(null, null, ErrorHandler3::class)
        val `value_3`: Any =
            p1.get(null, null, IadCookieImpl::class)
        val `value_4`: Any =
            p1.get(null, null, AdDetailConfig::class)
        val `value_5`: Any =
            p1.get(null, null, CredentialStore::class)
        val `value_6`: Any =
            p1.get(null, null, List::class)
        return ReportAdvertUseCase(
          modelWrapper = `value` as ModelWrapper,
          gson = `value_1` as com.google.gson.a,
          errorHandler = `value_2` as ErrorHandler3,
          iadCookieImpl = `value_3` as IadCookieImpl,
          adDetailConfig = `value_4` as AdDetailConfig,
          credentialStore = `value_5` as CredentialStore,
          headerEventPublishers = `value_6` as List<HeaderEventPublisher<*>>,
          isCachedRequest = true,
        )
      }
      23 -> {
        val `value`: Any = p1.get(null, null, ModelWrapper::class)
        val `value_1`: Any =
            p1.get(null, null, com.google.gson.a::class)
        val `value_2`: Any =
            p1.get(null, null, ErrorHandler3::class)
        val `value_3`: Any =
            p1.get(null, null, IadCookieImpl::class)
        val `value_4`: Any =
            p1.get(null, null, AdDetailConfig::class)
        val `value_5`: Any =
            p1.get(null, null, CredentialStore::class)
        val `value_6`: Any =
            p1.get(null, null, List::class)
        return PaymentConfirmationRequest(
          modelWrapper = `value` as ModelWrapper,
          gson = `value_1` as com.google.gson.a,
          errorHandler = `value_2` as ErrorHandler3,
          iadCookieImpl = `value_3` as IadCookieImpl,
          adDetailConfig = `value_4` as AdDetailConfig,
          credentialStore = `value_5` as CredentialStore,
          headerEventPublishers = `value_6` as List<HeaderEventPublisher<*>>,
          isCachedRequest = true,
        )
      }
      24 -> {
        val `value`: Any = p1.get(null, null, ModelWrapper::class)
        val `value_1`: Any =
            p1.get(null, null, com.google.gson.a::class)
        val `value_2`: Any =
            p1.get(null, null, ErrorHandler3::class)
        val `value_3`: Any =
            p1.get(null, null, IadCookieImpl::class)
        val `value_4`: Any =
            p1.get(null, null, AdDetailConfig::class)
        val `value_5`: Any =
            p1.get(null, null, CredentialStore::class)
        val `value_6`: Any =
            p1.get(null, null, List::class)
        return PutRequest(
          modelWrapper = `value` as ModelWrapper,
          gson = `value_1` as com.google.gson.a,
          errorHandler = `value_2` as ErrorHandler3,
          iadCookieImpl = `value_3` as IadCookieImpl,
          adDetailConfig = `value_4` as AdDetailConfig,
          credentialStore = `value_5` as CredentialStore,
          headerEventPublishers = `value_6` as List<HeaderEventPublisher<*>>,
          isCachedRequest = true,
        )
      }
      25 -> {
        val `value`: Any = p1.get(null, null, ModelWrapper::class)
        val `value_1`: Any =
            p1.get(null, null, com.google.gson.a::class)
        val `value_2`: Any =
            p1.get(null, null, ErrorHandler3::class)
        val `value_3`: Any =
            p1.get(null, null, IadCookieImpl::class)
        val `value_4`: Any =
            p1.get(null, null, AdDetailConfig::class)
        val `value_5`: Any =
            p1.get(null, null, CredentialStore::class)
        val `value_6`: Any =
            p1.get(null, null, List::class)
        return SaveAdvertUseCase(
          modelWrapper = `value` as ModelWrapper,
          gson = `value_1` as com.google.gson.a,
          errorHandler = `value_2` as ErrorHandler3,
          iadCookieImpl = `value_3` as IadCookieImpl,
          adDetailConfig = `value_4` as AdDetailConfig,
          credentialStore = `value_5` as CredentialStore,
          headerEventPublishers = `value_6` as List<HeaderEventPublisher<*>>,
          isCachedRequest = true,
        )
      }
      // Id 26 is the only numbered branch that also needs an Android Context. It inserts it as the
      // fourth value, so IadCookieImpl, AdDetailConfig, CredentialStore and the list sit one index
      // later than in branch 0.
      26 -> {
        val `value`: Any = p1.get(null, null, ModelWrapper::class)
        val `value_1`: Any =
            p1.get(null, null, com.google.gson.a::class)
        val `value_2`: Any =
            p1.get(null, null, ErrorHandler3::class)
        // The context comes from GeneralKoinModule.requireContext(p1) rather than from a class
        // lookup on p1. It is cast to android.content.Context only at construction, so whatever
        // requireContext returns must be a Context for this branch to succeed.
        val `value_3`: Any = GeneralKoinModule.requireContext(p1)
        val `value_4`: Any =
            p1.get(null, null, IadCookieImpl::class)
        val `value_5`: Any =
            p1.get(null, null, AdDetailConfig::class)
        val `value_6`: Any =
            p1.get(null, null, CredentialStore::class)
        val `value_7`: Any =
            p1.get(null, null, List::class)
        // AdvertImageUploader takes context between errorHandler and iadCookieImpl and receives no
        // isCachedRequest argument. Of the numbered branches, only this one and id 18 extend the
        // shared set and omit the flag.
        return AdvertImageUploader(
          modelWrapper = `value` as ModelWrapper,
          gson = `value_1` as com.google.gson.a,
          errorHandler = `value_2` as ErrorHandler3,
          context = `value_3` as Context,
          iadCookieImpl = `value_4` as IadCookieImpl,
          adDetailConfig = `value_5` as AdDetailConfig,
          credentialStore = `value_6` as CredentialStore,
          headerEventPublishers = `value_7` as List<HeaderEventPublisher<*>>,
        )
      }
      27 -> {
        val `value`: Any = p1.get(null, null, ModelWrapper::class)
        val `value_1`: Any =
            p1.get(null, null, com.google.gson.a::class)
        val `value_2`: Any =
            p1.get(null, null, ErrorHandler3::class)
        val `value_3`: Any =
            p1.get(null, null, IadCookieImpl::class)
        val `value_4`: Any =
            p1.get(null, null, AdDetailConfig::class)
        val `value_5`: Any =
            p1.get(null, null, CredentialStore::class)
        val `value_6`: Any =
            p1.get(null, null, List::class)
        return PromotionUseCase(
          modelWrapper = `value` as ModelWrapper,
          gson = `value_1` as com.google.gson.a,
          errorHandler = `value_2` as ErrorHandler3,
          iadCookieImpl = `value_3` as IadCookieImpl,
          adDetailConfig = `value_4` as AdDetailConfig,
          credentialStore = `value_5` as CredentialStore,
          headerEventPublishers = `value_6` as List<at.syrodor.helpers.HeaderEventPublisher<*>>,
          isCachedRequest = true,
        )
      }
      28 -> {
        val `value`: Any = p1.get(null, null, ModelWrapper::class)
        val `value_1`: Any =
            p1.get(null, null, com.google.gson.a::class)
        val `value_2`: Any =
            p1.get(null, null, ErrorHandler3::class)
        val `value_3`: Any =
            p1.get(null, null, IadCookieImpl::class)
        val `value_4`: Any =
            p1.get(null, null, AdDetailConfig::class)
        val `value_5`: Any =
            p1.get(null, null, CredentialStore::class)
        val `value_6`: Any =
            p1.get(null, null, List::class)
        return ContactFormUseCase(
          modelWrapper = `value` as ModelWrapper,
          gson = `value_1` as com.google.gson.a,
          errorHandler = `value_2` as ErrorHandler3,
          iadCookieImpl = `value_3` as IadCookieImpl,
          adDetailConfig = `value_4` as AdDetailConfig,
          credentialStore = `value_5` as CredentialStore,
          headerEventPublishers = `value_6` as List<at.syrodor.helpers.HeaderEventPublisher<*>>,
          isCachedRequest = true,
        )
      }
      30 -> {
        val `value`: Any = p1.get(null, null, ModelWrapper::class)
        val `value_1`: Any =
            p1.get(null, null, com.google.gson.a::class)
        val `value_2`: Any =
            p1.get(null, null, ErrorHandler3::class)
        val `value_3`: Any =
            p1.get(null, null, IadCookieImpl::class)
        val `value_4`: Any =
            p1.get(null, null, AdDetailConfig::class)
        val `value_5`: Any =
            p1.get(null, null, CredentialStore::class)
        val `value_6`: Any =
            p1.get(null, null, List::class)
        // SuggestionsService uses the shared shape unchanged. Ids 30, 31 and 32 all pass
        // isCachedRequest true, matching the majority of the earlier branches.
        return SuggestionsService(
          modelWrapper = `value` as ModelWrapper,
          gson = `value_1` as com.google.gson.a,
          errorHandler = `value_2` as ErrorHandler3,
          iadCookieImpl = `value_3` as IadCookieImpl,
          adDetailConfig = `value_4` as AdDetailConfig,
          credentialStore = `value_5` as CredentialStore,
          headerEventPublishers = `value_6` as List<HeaderEventPublisher<*>>,
          isCachedRequest = true,
        )
      }
      31 -> {
        val `value`: Any = p1.get(null, null, ModelWrapper::class)
        val `value_1`: Any =
            p1.get(null, null, com.google.gson.a::class)
        val `value_2`: Any =
            p1.get(null, null, ErrorHandler3::class)
        val `value_3`: Any =
            p1.get(null, null, IadCookieImpl::class)
        val `value_4`: Any =
            p1.get(null, null, AdDetailConfig::class)
        val `value_5`: Any =
            p1.get(null, null, CredentialStore::class)
        val `value_6`: Any =
            p1.get(null, null, List::class)
        return AutocompleteLocationUseCase(
          modelWrapper = `value` as ModelWrapper,
          gson = `value_1` as com.google.gson.a,
          errorHandler = `value_2` as ErrorHandler3,
          iadCookieImpl = `value_3` as IadCookieImpl,
          adDetailConfig = `value_4` as AdDetailConfig,
          credentialStore = `value_5` as CredentialStore,
          headerEventPublishers = `value_6` as List<HeaderEventPublisher<*>>,
          isCachedRequest = true,
        )
      }
      // Id 32 is the highest id with its own branch. Worked case: id 33 skips every numbered
      // branch and is handled by else, as is any negative id such as -1.
      32 -> {
        val `value`: Any = p1.get(null, null, ModelWrapper::class)
        val `value_1`: Any =
            p1.get(null, null, com.google.gson.a::class)
        val `value_2`: Any =
            p1.get(null, null, ErrorHandler3::class)
        val `value_3`: Any =
            p1.get(null, null, IadCookieImpl::class)
        val `value_4`: Any =
            p1.get(null, null, AdDetailConfig::class)
        val `value_5`: Any =
            p1.get(null, null, CredentialStore::class)
        val `value_6`: Any =
            p1.get(null, null, List::class)
        return TrendCategoriesSource(
          modelWrapper = `value` as ModelWrapper,
          gson = `value_1` as com.google.gson.a,
          errorHandler = `value_2` as ErrorHandler3,
          iadCookieImpl = `value_3` as IadCookieImpl,
          adDetailConfig = `value_4` as AdDetailConfig,
          credentialStore = `value_5` as CredentialStore,
          headerEventPublishers = `value_6` as List<HeaderEventPublisher<*>>,
          isCachedRequest = true,
        )
      }
      else -> {
        // The else branch is the only one that builds a RefreshTokenErrorResponseHandler. Adding a
        // new numbered branch must not reuse an id that callers expect to reach this handler
        // (29 does), because any id not named above lands here.
        val `value`: Any = GeneralKoinModule.requireContext(p1)
        // The else branch resolves four collaborators: a context through requireContext, then
        // ClockProvider2, CredentialStore and StoryblokConfig by class. None of the numbered
        // branches requests ClockProvider2 or StoryblokConfig.
        val `value_1`: Any =
            p1.get(null, null, ClockProvider2::class)
        val `value_2`: Any =
            p1.get(null, null, CredentialStore::class)
        // StoryblokConfig is needed only on this path. An id that reaches else in a scope where it
        // cannot be resolved fails here, while the numbered branches are unaffected.
        val `value_3`: Any =
            p1.get(null, null, StoryblokConfig::class)
        // All four arguments are named and cast at this call, so a wrong binding for any of them
        // throws ClassCastException before the handler exists. The clock parameter receives the
        // ClockProvider2 value.
        return RefreshTokenErrorResponseHandler(
          context = `value` as Context,
          clock = `value_1` as ClockProvider2,
          credentialStore = `value_2` as CredentialStore,
          storyblokConfig = `value_3` as StoryblokConfig,
        )
      }
    }
  }
}
