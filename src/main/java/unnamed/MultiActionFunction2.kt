/*
 * Packs many unrelated one-argument callbacks into a single class. The branch number fixed at
 * construction selects the code that invoke runs, and captured holds the one object that code
 * closes over. Each branch casts captured and p1 to the types it expects, so pairing a branch with
 * the wrong object or argument fails with ClassCastException only when invoked. Side-effect
 * branches return Unit and the others return a built or looked-up value. Any branch number outside
 * 0 to 18 falls through to the license-key branch at the end.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.EnterExitState
import at.syrodor.aza.immoaza.view.parentview.VerticalGroupView
import at.syrodor.chat.base.backend.websocket.core.WebSocketClientKtorImpl
import at.syrodor.models.profile.useralert.entities.UserAlertEntity
import at.syrodor.tracking.adjust.ConsentState
import at.syrodor.tracking.adjust.WhAdjustImpl
import at.syrodor.tracking.braze.endpoints.BrazeEndpointUtils
import at.syrodor.user_profile.profile.view.UploadView
import at.syrodor.useralerts.screen.detail.UserAlertDetailScreen
import at.syrodor.useralerts.screen.list.UserAlertItem
import at.syrodor.useralerts.screen.list.UserAlertListScreen
import at.syrodor.useralerts.screen.list.UserAlertViewHolder
import com.adjust.sdk.Adjust
import com.braze.enums.Gender
import com.braze.ui.UserJavascriptInterfaceBase
import com.welredor.android.TriggersProviderImpl
import com.welredor.android.config.api.model.SdkConfiguration
import io.ktor.client.plugins.logging.LogLevel
import kotlin.Result

/**
 * Both properties are read-only, so an instance always runs the same branch against the same
 * captured object.
 */
class MultiActionFunction2(@JvmField val captured: Any?, @JvmField val branch: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (branch) {
            0 -> {
                val captured: TransitionSpec = this.captured as TransitionSpec
                // The argument p1 is ignored here, and each call builds a new TransitionAction
                // around the same captured spec.
                return TransitionAction(captured, 18)
            }

            1 -> return TriggersProviderImpl.B(
                captured as ConfigHolder?,
                p1 as SdkConfiguration?
            )

            2 -> {
                val captured: DescriptorHolder = this.captured as DescriptorHolder
                val dst: DescriptorWriter = p1 as DescriptorWriter
                // The three descriptors are written in the fixed order first, second, third into
                // the writer passed as p1.
                DescriptorWriter.write(dst, "first", captured.first.descriptor)
                DescriptorWriter.write(dst, "second", captured.second.descriptor)
                DescriptorWriter.write(dst, "third", captured.third.descriptor)
                return Unit
            }

            3 -> {
                val captured: UploadView = this.captured as UploadView
                val cfg: GridMetrics = p1 as GridMetrics
                // Stores into columnCount whatever ViewUtils.resolveColorAttr returns for the
                // captured view and this attribute id.
                cfg.columnCount = ViewUtils.resolveColorAttr(captured, 2130968917)
                return Unit
            }

            // Ignores p1 and hands back the captured session unchanged.
            4 -> return captured as CameraGraphSession
            5 -> {
                val captured: GraphHolder = this.captured as GraphHolder
                val request: CameraRequest = p1 as CameraRequest

                // This will throw an IllegalStateException if the graph is torn down.
                val graph: CameraGraph = captured.graph
                val session: CameraGraphSession
                // Holding graph.lock across the closed check, the token creation and the submit
                // means the graph cannot be marked closed between the check and the submit. check
                // throws IllegalStateException if the graph is already closed.
                synchronized(graph.lock) {
                    check(!graph.closed)
                    // The suffix is the counter value after incrementing, so if the counter stood
                    // at 4 the token is "CameraGraph-5".
                    val token = RequestToken(
                        "CameraGraph-" + DefaultSize.counterUpdater.incrementAndGet(
                            RequestToken.idCounter
                        )
                    )
                    session = graph.submitRequest(request, token)
                }
                return session
            }

            6 -> {
                val captured: UserAlertDetailScreen = this.captured as UserAlertDetailScreen
                // When screenModel is null the link passed is null. The argument p1 is not used.
                captured.userAlertOptionsUcm.fetchUserAlertOptions(
                    captured.screenModel?.userAlertOptionsLink
                )
                return Unit
            }

            7 -> {
                val captured: UserAlertViewHolder = this.captured as UserAlertViewHolder
                val headerAttrs: PageStateHolder = p1 as PageStateHolder
                // The card style is built from the p1 page state, given a radius and a background
                // color from resources and the theme, then stored back on that same state as its
                // header data.
                val cardStyleConfig: CardStyleConfig = SharedUtils.cardStyleOf(headerAttrs)
                val context: Context = captured.itemView.context
                cardStyleConfig.radius = context.resources.getDimensionPixelSize(2131166728)
                cardStyleConfig.backgroundColor = ViewUtils.getThemeColor(context, 2130968902)
                headerAttrs.headerData = cardStyleConfig
                return Unit
            }

            8 -> {
                val captured: UserAlertItem = this.captured as UserAlertItem
                val it: Long = p1 as Long
                // Works as a predicate: the result is true only when the given id equals the
                // captured alert's id.
                return it == captured.alert.id
            }

            9 -> {
                val captured: UserAlertListScreen = this.captured as UserAlertListScreen
                val userAlert: UserAlertEntity = p1 as UserAlertEntity
                // Inactive alerts trigger no fetch. An active alert must carry a non-null
                // advertCountLink, otherwise the !! throws NullPointerException.
                if (userAlert.isActive) {
                    captured.adCountUm.fetchAdvertCountForAlert(
                        userAlert.id,
                        userAlert.advertCountLink!!
                    )
                }
                return Unit
            }

            10 -> {
                val captured: UserIdHolder = this.captured as UserIdHolder
                val linodeCdnTypeUcm: String = p1 as String
                captured.userId = linodeCdnTypeUcm
                return Unit
            }

            // Both values are passed through as nullable, with no checks here.
            11 -> return UserJavascriptInterfaceBase.g(captured as Gender?, p1 as UserManager?)
            12 -> {
                val captured: AnimatedSizeModifierNode = this.captured as AnimatedSizeModifierNode
                val visible: AnimatedVisibilityTransition = p1 as AnimatedVisibilityTransition
                // While the transition runs from PreEnter to Visible, the spec comes from
                // layerState. From Visible to PostExit it comes from placement. Any other state
                // pair, or a missing spec, falls back to AnimationDefaults.DEFAULT.
                val transitionSpec = if (visible.isBetween(EnterExitState.PreEnter, EnterExitState.Visible)) {
                    val spec = captured.layerState.value.spec
                    spec?.animationSpec ?: AnimationDefaults.DEFAULT
                } else if (visible.isBetween(EnterExitState.Visible, EnterExitState.PostExit)) {
                    val spec = captured.placement.value.spec
                    spec?.animationSpec ?: AnimationDefaults.DEFAULT
                } else {
                    AnimationDefaults.DEFAULT
                }
                return transitionSpec
            }

            13 -> {
                (captured as VerticalGroupView).updateDividers()
                return Unit
            }

            14 -> {
                (captured as androidx.lifecycle.viewmodel.c).c(p1)
                return Unit
            }

            15 -> {
                val captured: WebSocketClientKtorImpl = this.captured as WebSocketClientKtorImpl
                val lx: LoggingConfig = p1 as LoggingConfig
                // Every log level is enabled, and log output goes to a LoggerFunction that wraps
                // the captured client.
                lx.level = LogLevel.ALL
                lx.logger = LoggerFunction(captured, 9)
                return Unit
            }

            16 -> {
                val captured: WhAdjustImpl = this.captured as WhAdjustImpl
                val token: String? = p1 as String?
                // Only set push token if user has given consent
                if (captured.consentState === ConsentState.ACCEPTED) {
                    Adjust.setPushToken(token, captured.context)
                }
                return Unit
            }

            17 -> {
                val captured: BrazeWrapper = this.captured as BrazeWrapper
                val context: Context = captured.context
                val exception: Throwable? = (p1 as Result<*>).exceptionOrNull()
                // A successful Result yields a null exception and nothing happens. On failure the
                // error is logged first, then handleFailure and resetAfterFailure run in that
                // order on the shared handler.
                if (exception != null) {
                    BrazeEndpointUtils.logSendError(exception)
                    val handler = BrazeExceptionHandler.instance
                    handler.handleFailure(context)
                    handler.resetAfterFailure(context)
                }
                return Unit
            }

            18 -> {
                val captured: kotlinx.serialization.json.b = this.captured as kotlinx.serialization.json.b
                val `object`: com.segment.analytics.kotlin.core.c? = p1 as com.segment.analytics.kotlin.core.c?
                if (`object` != null) {
                    EventContextUtils.putUnderKey(`object`, "protocols", "event_version", captured)
                }
                return `object`
            }

            else -> {
                val captured: LicenseDetailKeyList = this.captured as LicenseDetailKeyList
                // Reached for every branch value not matched above, including negative ones. Each
                // call appends one key built from the p1 integer.
                captured.add(LicenseDetailKey(p1 as Int))
                return Unit
            }
        }
    }
}
