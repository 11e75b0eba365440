/*
 * Takes many collaborators, but its code uses only the subject, the state supplier, the
 * query-state provider and the metric tracker. lookupStateValue returns the second part of the
 * saved pair when its first part equals the given segment id, and "{}" otherwise. reportStateBytes
 * reads the exported state from the source chosen by the engine type and tracks its length, or 0,
 * as a metric.
 */
package unnamed

import com.welredor.android.device.DeviceArchitecture
import com.welredor.android.engine.EngineType

class SegmentIdMapper(
    val subject: io.reactivex.subjects.b,
    val config: ConfigProvider,
    val clock: SubjectHolder,
    val logger: SdkLogger,
    val stateStore: com.welredor.android.state.e,
    val identifier: IdentifierProvider,
    val network: NetworkModule,
    val eventSink: EventSink,
    val scheduler: TaskScheduler,
    val session: SessionProvider,
    val sessionState: SessionStateProvider,
    val cache: CacheStore,
    val identify: com.welredor.android.identify.b,
    val stateSupplier: StateSupplier,
    val storage: StorageRepository,
    val metrics: MetricTracker,
    val timer: TimerSource,
    val worker: io.reactivex.z,
    val mainScheduler: MainScheduler,
    val architecture: DeviceArchitecture,
    val provider: ValueProvider,
    val queryStates: QueryStatesProvider
) {

    /**
     * hide() exposes the subject only as an Observable, so subscribers cannot push items into it.
     */
    val stream = subject.hide()

    fun lookupStateValue(segmentId: String): String {
        val savedState = stateSupplier.get()
        val savedStateWrapper = savedState.wrapNullable()
        // Keeps the saved event only when its first part matches: a saved pair ("a", "x") with id
        // "a" yields "x", and with id "b" yields "{}".
        val maybeEvent = when (savedStateWrapper) {
            is EmptyUserState -> savedStateWrapper
            is UserIdChangedEvent ->
                if (savedStateWrapper.userEvent.first == segmentId) {
                    UserIdChangedEvent(savedStateWrapper.userEvent)
                } else {
                    EmptyUserState
                }
        }
        // Replaces the pair with its second part, which the final step returns as the result.
        val event = when (maybeEvent) {
            is EmptyUserState -> maybeEvent
            is UserIdChangedEvent -> UserIdChangedEvent(maybeEvent.userEvent.second)
        }
        val result = when (event) {
            is EmptyUserState -> "{}"
            is UserIdChangedEvent -> event.userEvent
        }
        return result
    }

    fun reportStateBytes(engineConfig: EngineConfig) {
        // Core engines read the exported states and Legacy engines read the state source.
        val exportedState =
            when (val resolvedEngine = EngineType.resolveEngineType(engineConfig)) {
                EngineType.Core -> queryStates.exportedStates.value()
                EngineType.Legacy -> queryStates.stateSource.value()
            }
        // A missing state counts as zero in the tracked metric.
        val nullableBytesLength = exportedState?.let { it.length }
        val stateByteSize = nullableBytesLength?.let { it } ?: 0

        metrics.track(
            Metric2(
                stateByteSize,
                "sdk_query_states_byte_total"
            )
        )
    }
}
