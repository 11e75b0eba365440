/*
 * Runs the app's start-up sync as one shared RxJava chain and signals each finished run on a flow.
 * awaitSync starts a run only when no earlier subscription is live, and syncFrom then cancels
 * tagged in-flight calls and eagerly subscribes a cached Single that all callers share.
 * createSyncSingleSingle checks the stored state once and chains, in fixed order, clearing legacy
 * login data, loading application data and the cookie, refreshing the token, fetching user details
 * and loading context links. Steps that depend on the user re-check authentication when they run.
 * The run yields whether any fetch was planned, and every success or error emits on the sync flow.
 */
package at.syrodor.network_syncers.initialservice

import android.content.Context
import android.content.Intent
import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplink_entrypoints.EntryPoint
import at.syrodor.network_usecases.account_security.RefreshTokenUseCase
import at.syrodor.network_usecases.application.ApplicationDataUseCase
import at.syrodor.network_usecases.application.ApplicationTokenRequestDataWrapper
import at.syrodor.network_usecases.cookie.IadCookieImpl
import at.syrodor.network_usecases.user.UserDataFetchUseCase
import at.syrodor.stores.impl.UserCredentialStoreImpl
import at.syrodor.stores.impl.UserDetailsInfoStoreImpl
import at.syrodor.whlog.LogCategory
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.schedulers.Schedulers
import java.net.HttpCookie
import java.net.URI
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import unnamed.AdDetailConfig
import unnamed.AdDetailConfigData
import at.syrodor.whlog.WhLogger
import unnamed.ClockProvider
import unnamed.CredentialStore
import unnamed.DeepLinkNavigator
import unnamed.ModelWrapper
import unnamed.StoryblokConfig
import unnamed.UserContextStore
import unnamed.UserProfileRepository

class NetworkInitialDataSyncServiceImpl(
    private val appConfig: StoryblokConfig,
    private val connectionStore: AdDetailConfig,
    private val userDataStore: CredentialStore,
    private val applicationDataStore: UserProfileRepository,
    private val clockProvider: ClockProvider,
    private val workRegistry: ModelWrapper,
    private val iadCookieUseCase: IadCookieImpl,
    private val applicationDataUseCase: ApplicationDataUseCase,
    private val userDataFetchUseCase: UserDataFetchUseCase,
    private val userContextUseCase: UserContextStore,
    private val refreshTokenUseCase: RefreshTokenUseCase,
    private val applicationContext: Context,
    private val deepLinkingManager: DeepLinkNavigator
) : InitialServiceSyncer {
    /**
     * Replay 0 means a run that finishes with no collector is not delivered later. The one-slot
     * buffer lets tryEmit succeed without suspending, and while that slot is still full a new
     * signal is dropped.
     */
    private val _callStateFlow =
        MutableSharedFlow<Unit>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_LATEST)
    private val callStateFlow: SharedFlow<Unit> = _callStateFlow.asSharedFlow()

    /** Each finished sync run, successful or not, as true. */
    override fun getSyncFlow(): Flow<Boolean> = callStateFlow.map { true }

    /**
     * Starts disposed so that the first awaitSync begins a run.
     */
    private var loginDisposable: Disposable = DisposableHelper.DISPOSED
    private var loginSingle: Single<Boolean> = Single.just(false)


    /**
     * True only when legacy login is possible and the user is not authenticated. The cast requires
     * the injected store to be a UserCredentialStoreImpl; any other implementation throws
     * ClassCastException.
     */
    private suspend fun shouldClearLegacyLoginData(): Boolean {
        if (!(userDataStore as UserCredentialStoreImpl).isLegacyLoginPossible()) return false
        return !userDataStore.isUserAuthenticated()
    }

    private suspend fun shouldFetch(): Boolean {
        // Legacy data to clear, a timestamp of -1L or config data not yet loaded each force a
        // fetch before the user checks are reached.
        if (shouldClearLegacyLoginData() || appConfig.applicationDataTimestamp == -1L || !(connectionStore as AdDetailConfigData).isDataLoaded()) {
            return true
        }

        return shouldFetchUserDetails() || shouldFetchUserData()
    }

    // User details only need fetching while not both parts are cached
    private suspend fun shouldFetchUserDetails(): Boolean {
        val detailsStore = applicationDataStore as UserDetailsInfoStoreImpl
        return if (detailsStore.userData != null && detailsStore.contextLinks != null) {
            false
        } else {
            // An unauthenticated user never triggers a details fetch, even with nothing cached.
            userDataStore.isUserAuthenticated()
        }
    }

    /**
     * A fetch of the context links is needed only for an authenticated user who has none cached yet.
     */
    private suspend fun shouldFetchUserData(): Boolean {
        return if ((userDataStore as UserCredentialStoreImpl).userContextLinks == null) {
            userDataStore.isUserAuthenticated()
        } else {
            false
        }
    }

    override fun awaitSync(source: String): Completable {
        val single = synchronized(this) {
            // A subscribe with success and error consumers reports itself disposed once it
            // finishes, so a new run starts only when none is in flight. Callers that overlap a
            // run all get the same cached Single.
            if (loginDisposable.isDisposed) {
                syncFrom(source)
            }
            loginSingle
        }
        return single.ignoreElement()
    }

    private fun syncFrom(source: String) {
        WhLogger.log(LogCategory.NETWORK, this, "Syncing from $source")
        // Reached only from awaitSync once the old subscription reports disposed, so this normally
        // has no effect.
        loginDisposable.dispose()

        // Cancel pending application data requests before starting a new sync
        synchronized(workRegistry) {
            // Queued and running calls are both checked, so an application data request is dropped
            // whether or not it has started.
            for (call in workRegistry.delegate.dispatcher.queuedCalls()) {
                if (call.request().tag() == "ApplicationDataUseCase") {
                    call.cancel()
                }
            }
            for (call in workRegistry.delegate.dispatcher.runningCalls()) {
                if (call.request().tag() == "ApplicationDataUseCase") {
                    call.cancel()
                }
            }
        }

        // cache() makes the chain execute once and replays its result or error to every awaitSync
        // subscriber. subscribeOn moves the blocking checks and network steps off the caller's
        // thread.
        val single = createSyncSingleSingle()
            .flatMap { it }
            .subscribeOn(Schedulers.io())
            .cache()
        loginSingle = single
        // Subscribing here starts the run at once. Both outcomes emit, so collectors also hear
        // about failed runs.
        loginDisposable = single.subscribe({ _callStateFlow.tryEmit(Unit) }, { _callStateFlow.tryEmit(Unit) })
    }

    /**
     * Every condition is evaluated here, before any step runs, so a step chosen now still runs
     * even after an earlier step has changed the stored state. For that reason the steps check
     * authentication again themselves.
     */
    private fun createSyncSingleSingle(): Single<Single<Boolean>> = Single.create { emitter ->
        runBlocking {
            var completable = Completable.complete()
            var hasFetched = false
            // Example: an authenticated user with timestamp -1L and cached details and context
            // links gets application data, then token refresh, and the result true. An
            // unauthenticated user with loaded data, a set timestamp and no legacy login gets an
            // empty chain and false.
            if (shouldFetch()) {
                if (shouldClearLegacyLoginData()) {
                    completable = completable.andThen(createClearLegacyLoginDataCompletable())
                }
                if (appConfig.applicationDataTimestamp == -1L || !(connectionStore as AdDetailConfigData).isDataLoaded()) {
                    completable = completable.andThen(createApplicationDataCompletable())
                }
                if ((userDataStore as UserCredentialStoreImpl).isUserAuthenticated()) {
                    completable = completable.andThen(createRefreshAccessTokenCompletable())
                }
                if (shouldFetchUserDetails()) {
                    completable = completable.andThen(createUserDataCompletable())
                }
                if (shouldFetchUserData()) {
                    completable = completable.andThen(createUserContextLinksCompletable())
                }
                hasFetched = true
            }
            // delaySubscription runs the chained steps in order before hasFetched is emitted. An
            // error in any step ends the chain, skips the later steps and fails the run.
            emitter.onSuccess(Single.just(hasFetched).delaySubscription(completable))
        }
    }

    private fun createClearLegacyLoginDataCompletable(): Completable = Completable.fromAction {
        runBlocking { clearLegacyLoginData() }
    }

    private fun createApplicationDataCompletable(): Completable = Completable.fromAction {
        // Application data is requested before the cookie is read, as the cookie's host comes
        // from the base URL that the application data sets.
        applicationDataUseCase.process(ApplicationTokenRequestDataWrapper.create())
        runBlocking { fetchIadCookie() }
    }

    private fun createRefreshAccessTokenCompletable(): Completable = Completable.fromAction {
        // The stored refresh token, which may be null, is handed on only if the user is still
        // authenticated when the step executes.
        if (runBlocking { refreshAccessToken() }) {
            refreshTokenUseCase.refreshToken(runBlocking { refreshToken() })
        }
    }

    private fun createUserDataCompletable(): Completable = Completable.fromAction {
        // The user data fetch is skipped if the user is no longer authenticated when the step
        // executes.
        if (runBlocking { syncUserData() }) userDataFetchUseCase.process(null)
    }

    private fun createUserContextLinksCompletable(): Completable = Completable.fromAction {
        runBlocking { syncUserContextLinks() }
    }

    private suspend fun fetchIadCookie(): HttpCookie? {
        // A malformed base URL makes the URI constructor throw, which fails the whole run.
        val host = URI(this.appConfig.baseUrl).host
        return iadCookieUseCase.getCookie(host)
    }

    private suspend fun clearLegacyLoginData() {
        when {
            // Checked again at run time, so the reset below happens only while legacy login is
            // still possible.
            !(userDataStore as UserCredentialStoreImpl).isLegacyLoginPossible() -> {}
            else -> {
                // The legacy data is cleared first, then the reset entry point is opened from the
                // application context with the new-task flag.
                userDataStore.clearLegacyLoginData()

                // Reset app
                deepLinkingManager.startDeepLinkFromContext(
                    context = applicationContext,
                    deepLinkingEntryPoint = DeepLinkingEntryPoint(EntryPoint.RESET_APP, null),
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                )
            }
        }
    }

    private suspend fun refreshAccessToken(): Boolean {
        return (userDataStore as UserCredentialStoreImpl).isUserAuthenticated()
    }

    private suspend fun refreshToken(): String? {
        return (userDataStore as UserCredentialStoreImpl).getStoredRefreshToken()
    }

    private suspend fun syncUserData(): Boolean {
        return (userDataStore as UserCredentialStoreImpl).isUserAuthenticated()
    }

    private suspend fun syncUserContextLinks() {
        // A user who is not authenticated, or has no current user id, causes no load and no error.
        if (!(userDataStore as UserCredentialStoreImpl).isUserAuthenticated()) return

        val userId = userDataStore.getCurrentUserId()
        when (userId) {
            null -> {}
            else -> userContextUseCase.loadUserContextLinks(userId)
        }
    }
}
