/*
 * Dispatches one-argument calls by kind, casting target, argument and p1 to the types each branch
 * needs. Most kinds treat p1 as an index into the argument list and forward that element, or the
 * index with it, to target. Others wrap a Boolean or String p1 in a view-model action, react to a
 * completion Throwable by releasing connections, awaiters or handles, or create an
 * ObservedSnapshot. A mismatched kind and types fail with ClassCastException, and an index outside
 * the list throws IndexOutOfBoundsException.
 */
package unnamed

import android.view.Choreographer
import at.syrodor.aza_new.selection.multi.AdInsertionMultiSelectViewModel
import at.syrodor.search_list_new.entries.filteroverview.FilterOverviewViewModel
import at.syrodor.search_list_new.entries.hierarchicalfilter.HierarchicalFilterViewModel

@Suppress("UNCHECKED_CAST")
class SwitchFunction(
    private val kind: Int,
    private val target: Any?,
    private val argument: Any?,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // p1 is truncated to Int, so p1 = 3 with argument [a, b, c, d] calls target(d); kinds
            // 3, 4, 9, 12 and 24 do the same.
            0 -> (target as (Any?) -> Any?).invoke((argument as List<*>)[(p1 as Number).toInt()])
            // Two-argument form: p1 = 1 with [a, b] calls target(1, b); kinds 5, 10, 11, 17 and 28
            // follow this pattern.
            1 -> (p1 as Number).toInt().let { (target as DispatchingLambda3).invoke(it, (argument as List<*>)[it]) }
            // Turns the toggled Boolean into an OptionToggle action for the option's id.
            2 -> { (target as Function1<Any, Unit>).invoke(AdInsertionMultiSelectViewModel.Action.OptionToggle((argument as MultiSelectOption).id, p1 as Boolean)); Unit }
            3 -> (target as (Any?) -> Any?).invoke((argument as List<*>)[(p1 as Number).toInt()])
            4 -> (target as Function1<Any?, Any?>).invoke((argument as List<*>)[(p1 as Number).toInt()])
            5 -> (p1 as Number).toInt().let { (target as DispatchingLambda3).invoke(it, (argument as List<*>)[it]) }
            6 -> {
                val cause = p1 as Throwable?
                val composer = target as InputConnectionTracker
                // All connection changes happen under the tracker's lock so no other thread sees a
                // half-cleared list.
                synchronized(composer.lock) {
                    // Marks the tracker disposed before closing the existing connections.
                    composer.disposed = true
                    val invalidations = composer.connections
                    val content = invalidations.content
                    val size = invalidations.size
                    // Only the first size slots of content are live, so the loop stops at size
                    // rather than at the array's length.
                    for (index in 0 until size) {
                        ((content[index] as InputConnectionRef).get() as InputSessionHolder?)?.let {
                            it.connection?.closeConnection()
                            it.connection = null
                        }
                    }
                    composer.connections.clear()
                }
                (argument as androidx.compose.ui.platform.c).b.d()
                Unit
            }
            7 -> {
                val cause = p1 as Throwable?
                synchronized((target as FrameAwaiterRegistry).lock) { (target as FrameAwaiterRegistry).awaiters.remove(argument as FrameAwaiter) }
                Unit
            }
            8 -> {
                val cause = p1 as Throwable?
                (((target as FrameClockContextElement).source as Choreographer)
                    .removeFrameCallback(argument as FrameAwaiter))
                Unit
            }
            9 -> (target as (Any?) -> Any?).invoke((argument as List<*>)[(p1 as Number).toInt()])
            10 -> (p1 as Number).toInt().let { (target as ComposeLambda8).invoke(it, (argument as List<*>)[it]) }
            11 -> (p1 as Number).toInt().let { (target as FactoryLambda2).invoke(it, (argument as List<*>)[it]) }
            12 -> (target as (Any?) -> Any?).invoke((argument as List<*>)[(p1 as Number).toInt()])
            13 -> (target as SwitchFunction4).invoke((argument as List<*>)[(p1 as Number).toInt()])
            14 -> (target as SwitchFunction4).invoke((argument as List<*>)[(p1 as Number).toInt()])
            // Kinds 15 and 17 require argument to be an ArrayList, not just any List.
            15 -> (target as SwitchFunction4).invoke((argument as ArrayList<*>)[(p1 as Number).toInt()])
            16 -> (target as SwitchFunction4).invoke((argument as List<*>)[(p1 as Number).toInt()])
            17 -> (p1 as Number).toInt().let { (target as FactoryLambda2).invoke(it, (argument as ArrayList<*>)[it]) }
            // Kinds 18 to 21 forward the new switch state, or for 21 the new text, as a
            // filter-overview action.
            18 -> { (target as Function1<Any, Unit>).invoke(FilterOverviewViewModel.Action.DefaultToggleFilterSwitch(argument as ToggleFilterState, p1 as Boolean)); Unit }
            19 -> { (target as Function1<Any, Unit>).invoke(FilterOverviewViewModel.Action.SpecialToggleFilterSwitch(argument as SpecialToggleFilterState, p1 as Boolean)); Unit }
            20 -> { (target as Function1<Any, Unit>).invoke(FilterOverviewViewModel.Action.RangeFilterWithToggleSwitch(argument as RangeFilterWithToggleState, p1 as Boolean)); Unit }
            21 -> { (target as Function1<Any, Unit>).invoke(FilterOverviewViewModel.Action.TextFilterUpdated((argument as TextFilterState).getId(), p1 as String)); Unit }
            22 -> {
                val parent = p1 as androidx.compose.runtime.snapshots.a
                // Post-increment under the lock: with nextId 5 this snapshot gets id 5 and nextId
                // becomes 6, so concurrent callers never share an id.
                val id = synchronized(SnapshotIds.lock) { SnapshotIds.nextId++ }
                // target and argument become the snapshot's two callbacks, in that order.
                ObservedSnapshot(id, parent, target as Function1<Any, Unit>, argument as Function1<Any, Unit>)
            }
            23 -> { (target as Function1<Any, Unit>).invoke(HierarchicalFilterViewModel.Action.ParentFilterCheckedChange(argument as FilterOption, p1 as Boolean)); Unit }
            24 -> (target as (Any?) -> Any?).invoke((argument as List<*>)[(p1 as Number).toInt()])
            25 -> {
                val cause = p1 as Throwable?
                synchronized((target as androidx.compose.runtime.a).a_6) { (target as androidx.compose.runtime.a).b.remove(argument as ContinuationHandle) }
                Unit
            }
            26 -> {
                val cause = p1 as Throwable?
                val handle = target as ContinuationHandle2
                val composition = argument as androidx.camera.camera2.impl.e
                // Clears h only if it still holds this handle, so a newer handle stored there is
                // kept.
                if (handle == composition.h) composition.h = null
                Unit
            }
            27 -> (target as ItemContentLambda).invoke((argument as List<*>)[(p1 as Number).toInt()])
            28 -> (p1 as Number).toInt().let { (target as DispatchFunction23).invoke(it, (argument as List<*>)[it]) }
            else -> { (target as Function2<ListItemModel, Boolean, Unit>).invoke(argument as ListItemModel, p1 as Boolean); Unit }
        }
    }
}
