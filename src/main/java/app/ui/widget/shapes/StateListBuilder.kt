package app.ui.widget.shapes

/**
 * The shapes of a state list: [normal] is required, [pressed] and [disabled] are optional.
 */
class StateListBuilder {
    lateinit var normal: Shape
    var pressed: Shape? = null
    var disabled: Shape? = null
}
