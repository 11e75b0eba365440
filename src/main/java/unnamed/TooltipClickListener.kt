package unnamed

import android.view.View

/**
 * A tap on a tooltip (kind 5: its body, as the share tenant profile tooltip sets it; kind 6: its
 * acknowledge text, as ToolTipView sets it) acknowledges it: the tooltip's listener gets the
 * tooltip's tag, as the tooltip managers' own click listeners hand it on.
 */
class TooltipClickListener(private val toolTipView: ToolTipView, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        toolTipView.toolTipAcknowledgedListener?.onToolTipAcknowledged(toolTipView.tag as String?)
    }
}
