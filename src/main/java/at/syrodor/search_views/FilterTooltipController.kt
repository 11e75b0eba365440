package at.syrodor.search_views

import android.view.View
import android.view.ViewGroup
import at.syrodor.search_list.SearchListScreen
import at.syrodor.stores.impl.PicRecFurnitureTooltipsStore
import kotlinx.coroutines.flow.MutableSharedFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.ToolTipAcknowledgedListener
import unnamed.ToolTipView

/**
 * The search list's tooltip: one ToolTipView, built on first use in the screen's activity, whose
 * flags live in the tooltip store. Acknowledging takes the view off its parent and tells
 * [acknowledgedTooltips] the tooltip's tag.
 */
class FilterTooltipController(private val screen: SearchListScreen) : KoinComponent, ToolTipAcknowledgedListener {

    val preferenceStore by inject<PicRecFurnitureTooltipsStore>()

    private val toolTipView by lazy {
        ToolTipView(screen.context).also { it.toolTipAcknowledgedListener = this }
    }

    /** The tags of the acknowledged tooltips, for the screen that observes them. */
    val acknowledgedTooltips = MutableSharedFlow<String?>(extraBufferCapacity = 1)

    fun getView(): View = toolTipView

    /** Acknowledges the tooltip only while it is shown (attached to a parent). */
    fun acknowledge(tag: String?) {
        if (toolTipView.parent != null) {
            toolTipView.toolTipAcknowledgedListener?.onToolTipAcknowledged(tag)
        }
    }

    override fun onToolTipAcknowledged(tag: String?) {
        (toolTipView.parent as? ViewGroup)?.removeView(toolTipView)
        acknowledgedTooltips.tryEmit(tag)
    }
}
