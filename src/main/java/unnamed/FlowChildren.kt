package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.helper.widget.Flow

/**
 * Adds [children] to [container] and lays them out with [flow], in their order; views without an
 * id get a generated one, as the flow references its views by id.
 */
fun addFlowChildren(flow: Flow, container: ViewGroup, children: List<View>) {
    val ids = IntArray(children.size)
    children.forEachIndexed { index, child ->
        if (child.id == View.NO_ID) child.id = View.generateViewId()
        container.addView(child)
        ids[index] = child.id
    }
    flow.referencedIds = ids
}
