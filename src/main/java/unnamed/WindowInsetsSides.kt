package unnamed

/**
 * Side bits of window insets as plain ints, for code that keeps the sides as an Int: each
 * horizontal side is allowed separately for left-to-right (8 left, 4 right) and right-to-left
 * (2 left, 1 right) layouts; 16 is the top and 32 the bottom.
 */
object WindowInsetsSides {
    const val Start = 8 or 1
    const val End = 4 or 2
    const val Left = 8 or 2
    const val Right = 4 or 1

    /**
     * True when every bit of [side] is set in [sides].
     */
    @JvmStatic
    fun includes(sides: Int, side: Int): Boolean = sides and side == side

    /**
     * Appends [name] to [builder], with a '+' before it when the builder already holds a name.
     */
    @JvmStatic
    fun appendName(name: String, builder: StringBuilder) {
        if (builder.isNotEmpty()) builder.append('+')
        builder.append(name)
    }
}
