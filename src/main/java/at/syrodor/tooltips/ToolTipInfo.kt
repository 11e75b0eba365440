/*
 * Holds the title, message and button texts, margins, gravity and arrow position for a tooltip.
 * Every value has a default, so ToolTipInfo() is usable empty.
 */
package at.syrodor.tooltips

class ToolTipInfo(
        val hintTitleText: String = "",
        val hintMessageText: String = "",
        val buttonText: String = "",
        val margin: IntArray = IntArray(4),
        val gravity: Gravity = Gravity.LEFT,
        val arrowPosition: String = "TOP_CENTER",
        priority: Int = 0) {

	init {
		// Combined hint text, currently not used.
		val hintText = "$hintTitleText $hintMessageText"
	}

	enum class Gravity {
		LEFT,
		CENTER_TOP,
		RIGHT
	}
}
