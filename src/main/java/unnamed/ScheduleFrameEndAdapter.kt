/*
 * Adapts FrameScheduler.scheduleFrameEndCallback to the RequestFactory interface, forwarding
 * create to it and exposing an equivalent function reference so that two adapters over the same
 * scheduler compare and hash equal.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

class ScheduleFrameEndAdapter(
    val source: FrameScheduler,
    val index: Int,
) : RequestFactory, FunctionAdapter {
    override fun create(configuration: NavigateBackCallback): FrameEndHandle = source.scheduleFrameEndCallback(configuration)

    override fun getFunctionDelegate(): Function<*> =
        FunctionReferenceImpl(
            1,
            source,
            FrameScheduler::class.java,
            "scheduleFrameEndCallback",
            "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;",
            0,
        )

    /**
     * Equality only considers objects implementing both interfaces and compares their function
     * delegates; index plays no part.
     */
    override fun equals(other: Any?): Boolean =
        if (other is RequestFactory && other is FunctionAdapter) {
            getFunctionDelegate() == other.functionDelegate
        } else {
            false
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
