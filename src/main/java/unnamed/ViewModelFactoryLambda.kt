/*
 * Serves as a two-argument callback whose body is picked by `kind`. Most branches treat p1 as a
 * DependencyScope and p2 as InjectionParameters, then resolve collaborators with `get(null, null,
 * Class)` to build DAOs, view models, caches and HTTP pieces. Other branches render a composable
 * into the UiComposer in p1 and return Unit, or read values from p2. Each branch casts its inputs
 * to the types it needs, so passing the wrong types for a kind throws ClassCastException. A kind
 * that matches no listed number, including negative values, runs the final branch.
 */
package unnamed

import at.syrodor.chat.base.database.ChatDatabase
import at.syrodor.designsystem.pickers.MonthYearPickerState.SelectionMode
import at.syrodor.job_application_new.application.JobApplicationViewModel
import at.syrodor.job_application_new.applicationsuccess.JobApplicationSuccessViewModel
import at.syrodor.mytransactions.features.detail.MyTransactionsDetailViewModel
import at.syrodor.mytransactions.features.overview.MyTransactionsOverviewViewModel
import at.syrodor.network_core.impl.NetworkStatusImpl
import at.syrodor.screenmodels_new.MyTransactionsDetailArguments
import at.syrodor.screenmodels_new.InitialTabArguments
import com.welredor.android.config.api.model.SdkConfiguration
import java.io.File
import java.time.Month

// One class for several lambdas; `kind` selects which body runs.
class ViewModelFactoryLambda
/**
 * `kind` is not range-checked; for example, 40 or -1 runs the final branch and builds an
 * ImageDecoderClient.
 */
constructor(
    val kind: Int,
) : Function2<Any, Any, Any?> {

    // `first` is discarded and only `second` becomes the kind, so (3, 9) builds a
    // JobApplicationViewModel.
    constructor(
        first: Int,
        second: Int
    ) : this(second)

    // The argument is not stored; this constructor always sets kind 21, so the caller must pass
    // the p1 and p2 types that branch casts to.
    constructor(
        queryStateManager: QueryStateManager
    ) : this(21)

    // The result is nullable only because branch 16 can return null; every other branch yields a
    // value.
    override fun invoke(
        p1: Any,
        p2: Any,
    ): Any? =
        when (kind) {
            // Branches 0 to 5 resolve the same ChatDatabase from the scope and return one of its
            // DAOs; the p2 cast checks only its type, and the parameters are otherwise unused.
            0 -> {
                (p1 as DependencyScope)
                (p2 as InjectionParameters)
                (p1.get(null, null, ChatDatabase::class) as ChatDatabase).conversationDao()
            }

            1 -> {
                (p1 as DependencyScope)
                (p2 as InjectionParameters)
                (p1.get(null, null, ChatDatabase::class) as ChatDatabase).messageDao()
            }

            2 -> {
                (p1 as DependencyScope)
                (p2 as InjectionParameters)
                (p1.get(null, null, ChatDatabase::class) as ChatDatabase).participantDao()
            }

            3 -> {
                (p1 as DependencyScope)
                (p2 as InjectionParameters)
                (p1.get(null, null, ChatDatabase::class) as ChatDatabase).attachmentDao()
            }

            4 -> {
                (p1 as DependencyScope)
                (p2 as InjectionParameters)
                (p1.get(null, null, ChatDatabase::class) as ChatDatabase).draftDao()
            }

            5 -> {
                (p1 as DependencyScope)
                (p2 as InjectionParameters)
                (p1.get(null, null, ChatDatabase::class) as ChatDatabase).pendingMessageDao()
            }

            6 -> {
                (p1 as SdkConfiguration)
                (p2 as SdkConfiguration)
                ((p1.M.b == p2.M.b))
            }

            7 -> {
                // Composable branches ignore p2, and return Unit so that the `when` expression
                // still gets a value.
                ScreenComposables.EmptyState(p1 as UiComposer, ComposeUtils.changedFlags(1))
                Unit
            }

            8 -> {
                CommonExtensions.LoadingIndicator(p1 as UiComposer, ComposeUtils.changedFlags(1))
                Unit
            }

            9 -> {
                (p1 as DependencyScope)
                (p2 as InjectionParameters)
                // The first injection parameter must be a JobApplicationArguments, or the cast
                // fails before any dependency is resolved.
                val arguments = (p2.elementAt(0, JobApplicationArguments::class) as JobApplicationArguments)
                val scopeContexts = (p1.get(null, null, ScopeContexts::class) as ScopeContexts)
                val formUseCase = (p1.get(null, null, JobApplicationFormUseCase::class) as JobApplicationFormUseCase)
                val repository = (p1.get(null, null, JobApplicationRepository::class) as JobApplicationRepository)
                val draftStore = (p1.get(null, null, JobApplicationDraftStore::class) as JobApplicationDraftStore)
                val appConfig = (p1.get(null, null, AppConfig::class) as AppConfig)
                val userProfileRepository = (p1.get(null, null, UserProfileRepository::class) as UserProfileRepository)
                val uploadUseCase = (p1.get(null, null, JobApplicationUploadUseCase::class) as JobApplicationUploadUseCase)
                // The constructor order differs from the order of resolution: uploadUseCase comes
                // before userProfileRepository, and the arguments come last.
                JobApplicationViewModel(
                    scopeContexts,
                    formUseCase,
                    repository,
                    draftStore,
                    appConfig,
                    uploadUseCase,
                    userProfileRepository,
                    arguments,
                )
            }

            10 -> {
                (p1 as DependencyScope)
                (p2 as InjectionParameters)
                // The success screen follows the same rule: its arguments must be injection
                // parameter 0 and are passed last.
                val arguments = (p2.elementAt(0, JobApplicationSuccessArguments::class) as JobApplicationSuccessArguments)
                JobApplicationSuccessViewModel(
                    (p1.get(null, null, ScopeContexts::class) as ScopeContexts),
                    (p1.get(null, null, JobApplicationSuccessUseCase::class) as JobApplicationSuccessUseCase),
                    (p1.get(null, null, JobApplicationRepository::class) as JobApplicationRepository),
                    (p1.get(null, null, AppConfig::class) as AppConfig),
                    (p1.get(null, null, JobApplicationSuccessTracker::class) as JobApplicationSuccessTracker),
                    arguments,
                )
            }

            // Branches 11 to 13 each render one preview into the composer in p1.
            11 -> {
                PreviewComposables.DefaultPreview(p1 as UiComposer, ComposeUtils.changedFlags(1))
                Unit
            }

            12 -> {
                PreviewComposables.DarkPreview(p1 as UiComposer, ComposeUtils.changedFlags(1))
                Unit
            }

            13 -> {
                PreviewComposables.CompactPreview(p1 as UiComposer, ComposeUtils.changedFlags(1))
                Unit
            }

            14 -> {
                // Branches 14 and 15 have identical bodies; both read two values from p2 and
                // ignore p1.
                com.uber.rxdogtag.r.N(
                    (p2 as androidx.compose.foundation.lazy.b).h(),
                    (p2 as androidx.compose.foundation.lazy.b).i(),
                )
            }

            15 -> {
                com.uber.rxdogtag.r.N(
                    (p2 as androidx.compose.foundation.lazy.b).h(),
                    (p2 as androidx.compose.foundation.lazy.b).i(),
                )
            }

            // An empty saved state becomes null rather than an empty value.
            16 -> {
                ((p2 as StateRegistryHolder).saveState()).ifEmpty { null }
            }

            17 -> {
                (p1 as DependencyScope)
                (p2 as InjectionParameters)
                // A new InMemoryCache is created on every call; the scope and parameters are not
                // used.
                InMemoryCache()
            }

            18 -> {
                // The month is passed as its string form and, when present, as its java.time
                // number (MARCH gives 3), or null otherwise. The year may be null, but modeState
                // must hold a non-null SelectionMode or the cast fails.
                com.uber.rxdogtag.r.N(
                    (p2 as MonthYearPickerModel).getCurrentMonth().toString(),
                    ((p2 as MonthYearPickerModel).monthOfYearState.value as Month?)
                        ?.value,
                    (p2 as MonthYearPickerModel).yearState.value as Int?,
                    ((p2 as MonthYearPickerModel).modeState.value as SelectionMode).name,
                )
            }

            19 -> {
                (p1 as DependencyScope)
                (p2 as InjectionParameters)
                // The tab arguments come from injection parameter 0 and are the constructor's
                // second argument.
                val arguments = (p2.elementAt(0, InitialTabArguments::class) as InitialTabArguments)
                MyTransactionsOverviewViewModel(
                    (p1.get(null, null, ScopeContexts::class) as ScopeContexts),
                    arguments,
                    (p1.get(null, null, OverviewViewModelKey::class) as OverviewViewModelKey),
                    (p1.get(null, null, MyTransactionsRepository::class) as MyTransactionsRepository),
                    (p1.get(null, null, MyTransactionsService::class) as MyTransactionsService),
                    (p1.get(null, null, SavedStateStore::class) as SavedStateStore),
                )
            }

            20 -> {
                (p1 as DependencyScope)
                (p2 as InjectionParameters)
                // Unlike the other view models, the detail arguments are the first constructor
                // argument, ahead of ScopeContexts.
                MyTransactionsDetailViewModel(
                    (p2.elementAt(0, MyTransactionsDetailArguments::class) as MyTransactionsDetailArguments),
                    (p1.get(null, null, ScopeContexts::class) as ScopeContexts),
                    (p1.get(null, null, DetailRouteHolder::class) as DetailRouteHolder),
                    (p1.get(null, null, MyTransactionsService::class) as MyTransactionsService),
                    (p1.get(null, null, AppConfig::class) as AppConfig),
                    (p1.get(null, null, MyTransactionsRepository::class) as MyTransactionsRepository),
                )
            }

            21 -> {
                (p1 as com.welredor.queryengine.queries.f)
                (p2 as UserState)
                // A new EnvironmentUpdate is created on each call and passed together with the
                // UserState in p2.
                p1.e(p2, EnvironmentUpdate())
            }

            22 -> {
                // Both inputs are ignored; a fade enter transition is paired with a scale config
                // that holds 0.7, an origin built from (0.5, 0.5) and the default spec.
                val enterTransition = EnterTransitions.fade(ColorFactory.springSpec(1.0f, 1600.0f, null, 4), 0.0f, 2)
                val defaultSpec = EnterTransitions.defaultSpec
                val transformOrigin = ScaffoldLayout.origin(0.5f, 0.5f)
                AnimationSpecWithValue(
                    enterTransition,
                    LayoutHolder(
                        NodeParams(
                            scaleConfig = ScaleConfig(
                                0.7f,
                                transformOrigin,
                                defaultSpec,
                            ),
                        )
                    ),
                )
            }

            23 -> {
                (p1 as DependencyScope)
                (p2 as InjectionParameters)
                // The object bound under AnalyticsClient must also be a BackgroundScope, or this
                // cast fails.
                NetworkStatusImpl(
                    (p1.get(null, null, AppConfig::class) as AppConfig),
                    (p1.get(null, null, AnalyticsClient::class) as BackgroundScope),
                )
            }

            24 -> {
                (p1 as DependencyScope)
                (p2 as InjectionParameters)
                // A fresh registry is created here, while branch 25 wraps whichever
                // ListenerRegistry instance the scope resolves.
                ListenerRegistry()
            }

            25 -> {
                (p1 as DependencyScope)
                (p2 as InjectionParameters)
                ListenerRegistryWrapper((p1.get(null, null, ListenerRegistry::class) as ListenerRegistry))
            }

            // Only the client held by the holder is returned, not the holder itself.
            26 -> {
                (p1 as DependencyScope)
                (p2 as InjectionParameters)
                ((p1.get(null, null, HttpClientHolder::class) as HttpClientHolder)).client
            }

            27 -> {
                (p1 as DependencyScope)
                (p2 as InjectionParameters)
                // The cache lives in an "http_cache" folder under the context's cache directory,
                // with a limit of 5242880, which is 5 × 1024 × 1024.
                HttpCache(
                    File(CommonExtensions.requireContext(p1).cacheDir, "http_cache"),
                    5242880L,
                )
            }

            28 -> {
                (p1 as DependencyScope)
                (p2 as InjectionParameters)
                // A new builder from the shared client is changed and passed on as a builder, so
                // the holder's client itself is not modified.
                ImageDecoderProvider(
                    ((p1.get(null, null, HttpClientHolder::class) as HttpClientHolder)).client.newBuilder().apply {
                        kotlin.collections.z.y0(interceptors) { entry: Any? -> ((entry as Pair<*, *>).second as Number).toInt() }
                    }
                )
            }

            else -> {
                (p1 as DependencyScope)
                (p2 as InjectionParameters)
                // Every unlisted kind lands here, and an ImageDecoderProvider must already be
                // resolvable from the scope; branch 28 builds one.
                ImageDecoderClient(p1.get(null, null, ImageDecoderProvider::class) as ImageDecoderProvider)
            }
        }
}
