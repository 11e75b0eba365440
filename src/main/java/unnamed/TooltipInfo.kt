package unnamed

import at.syrodor.tooltip.views.ToolTipInfo

/**
 * What a [ToolTipView] shows: the title, the content (a CharSequence, so HTML spans stay), the
 * acknowledge button's text, the four margins (left, top, right, bottom) around the text
 * container, where the container sits relative to the target, the arrow position, and whether it
 * appears with the bounce animation.
 */
class TooltipInfo(
    @JvmField val title: String? = "",
    @JvmField val content: CharSequence? = "",
    @JvmField val acknowledgeText: String? = "",
    @JvmField val margins: IntArray = IntArray(4),
    @JvmField val gravity: ToolTipInfo.Gravity = ToolTipInfo.Gravity.LEFT,
    @JvmField val position: String = "TOP_CENTER",
    @JvmField val animated: Boolean = true,
) {
    /**
     * The Java callers' form: each set bit of [defaultsMask] (1 title, 2 content, 4 acknowledge
     * text, 8 margins, 16 gravity, 32 position, 64 animated) takes that value's default.
     */
    constructor(
        title: String?,
        content: CharSequence?,
        acknowledgeText: String?,
        margins: IntArray?,
        gravity: ToolTipInfo.Gravity?,
        position: String?,
        defaultsMask: Int,
    ) : this(
        if (defaultsMask and 1 != 0) "" else title,
        if (defaultsMask and 2 != 0) "" else content,
        if (defaultsMask and 4 != 0) "" else acknowledgeText,
        if (defaultsMask and 8 != 0 || margins == null) IntArray(4) else margins,
        if (defaultsMask and 16 != 0 || gravity == null) ToolTipInfo.Gravity.LEFT else gravity,
        if (defaultsMask and 32 != 0 || position == null) "TOP_CENTER" else position,
        defaultsMask and 64 != 0,
    )
}
