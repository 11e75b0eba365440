/*
 * A single function object that runs one of several behaviours chosen by kind, with target as the
 * receiver, index as a fixed argument and p1 as the call argument. Kinds 0 to 2, 4 and 5 return
 * Unit. Kind 3 stores a selection result into a shared ref and also returns it. Any other kind
 * inserts target's elements into p1 at index and returns whether the list changed. Both
 * constructors set the same three fields and differ only in parameter order.
 */
package unnamed

import android.view.View
import androidx.room.util.performBlocking
import at.syrodor.ad_detail.AdvertRequestScreen
import at.syrodor.customviews.forms.inputviews.FormsInputView
import com.welredor.android.common.room.WelredorDb_Impl
import kotlin.jvm.internal.Ref

class DispatchingLambda4 : (Any?) -> Any? {
    @JvmField
    val kind: Int

    @JvmField
    val index: Int

    @JvmField
    val target: Any?

    constructor(target: Any?, index: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.index = index
    }

    constructor(index: Int, target: Any?, kind: Int) {
        this.kind = kind
        this.index = index
        this.target = target
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val result: Boolean
        when (kind) {
            0 -> {
                // Records the checkbox state at index, then refreshes the views, the submit button
                // and the saved form state so they match the new value.
                val screen = target as AdvertRequestScreen
                val checked = p1 as Boolean
                screen.getInputTracker().onInput()
                screen.getFormData().contactSuggestionsCheckboxList[index] = checked
                val view: FormsInputView = screen.contentView
                view.updateViews()
                screen.updateSubmitButton(false)
                screen.saveFormState()
                return Unit
            }
            1 -> {
                val dao = target as EventDaoImpl
                val database: WelredorDb_Impl = dao.database
                // Reads a count in a read-only blocking transaction; only when it exceeds index
                // does a writable transaction run a statement given the excess, so a count of 120
                // with index 100 passes 20.
                val count = performBlocking(database, true, false, QueryLambda(9)) as Int
                if (count > index) {
                    performBlocking(database, false, true, StatementLambda(count - index, 2)) as Int
                }
                return Unit
            }
            2 -> {
                val view = target as View
                val shape = p1 as ShapeConfig
                shape.color = index
                // The first four radii stay zero and the last four are each 5dp converted to
                // pixels for this view's display.
                shape.cornerRadii = floatArrayOf(
                    0.0f,
                    0.0f,
                    0.0f,
                    0.0f,
                    DisplayUtils.dpToPx(view.context, 5.0f),
                    DisplayUtils.dpToPx(view.context, 5.0f),
                    DisplayUtils.dpToPx(view.context, 5.0f),
                    DisplayUtils.dpToPx(view.context, 5.0f)
                )
                return Unit
            }
            3 -> {
                val ref = target as Ref.ObjectRef<Any?>
                result = (p1 as SelectionState).isSelected(index)
                ref.element = result
            }
            4 -> {
                val callback = target as (Any?, Any?) -> Any?
                val coordinates = p1 as NodeCoordinates
                // The low 32 bits of the packed offset hold the y coordinate.
                callback.invoke(index, Float.fromBits((coordinates.localToRoot(0L) and 0xffffffffL).toInt()))
                return Unit
            }
            5 -> {
                val lazyState = target as androidx.compose.foundation.lazy.b
                val item = p1 as LazyLayoutItem
                val tracker: ItemPlacementTracker = lazyState.a
                // Runs onItemPlaced with reads of the current snapshot unobserved; the finally
                // block restores the previous state even if placement throws.
                val snapshot = SnapshotKernel.currentSnapshot()
                val readObserver = snapshot?.readObserver()
                val previous = SnapshotKernel.makeCurrentNonObservable(snapshot)
                try {
                    tracker.onItemPlaced(item, index)
                } finally {
                    SnapshotKernel.restoreNonObservable(snapshot, previous, readObserver)
                }
                return Unit
            }
            else -> {
                val elements = target as Collection<Any?>
                // Throws IndexOutOfBoundsException if index is outside 0..size, and returns false
                // when elements is empty.
                result = (p1 as MutableList<Any?>).addAll(index, elements)
            }
        }
        return result
    }
}
