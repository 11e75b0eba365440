/*
 * Runs one of two jobs for a StyledNode, chosen by kind. Kind 0 keeps an override delegate in step
 * with LocalStyleOverride. Any other kind returns a ResolvedStyle cached on the owner, rebuilding
 * it only when the layout value, style config or override read from the node locals differs from
 * the cached copies.
 */
package unnamed

class DelegateInvoker(
    private val owner: StyledNode,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val styleOverride = NodeLocals.currentValueOf(owner, StyleLocals.LocalStyleOverride) as StyleOverride?
                val node = owner.overrideNode
                // With no override, any attached node is undelegated and the reference cleared; an
                // override with a node already attached changes nothing.
                if (styleOverride == null) {
                    if (node != null) {
                        owner.undelegate(node)
                    }
                    owner.overrideNode = null
                } else if (node == null) {
                    val source = owner.source
                    val updater = owner.overrideUpdater
                    val defaults = OverrideDefaults.DEFAULT
                    val newNode = OverrideNode()
                    // The node gets its OverrideDelegate before being delegated to the owner, and
                    // storing it in overrideNode makes later calls skip creation.
                    newNode.delegate(OverrideDelegate(source, updater))
                    owner.delegate(newNode)
                    owner.overrideNode = newNode
                }
                return Unit
            }
            else -> {
                val layoutValue = (NodeLocals.currentValueOf(owner, LayoutLocals.LocalLayoutInfo) as LayoutInfo).layoutValue
                val config = NodeLocals.currentValueOf(owner, StyleLocals.LocalStyleConfig) as StyleConfig
                val styleOverride = NodeLocals.currentValueOf(owner, StyleLocals.LocalStyleOverride) as StyleOverride?
                var style = owner.cachedStyle
                // The resolved style is rebuilt only when one of its inputs changed.
                if (style == null || owner.cachedConfig != config || owner.cachedOverride != styleOverride ||
                    owner.cachedLayoutValue != layoutValue
                ) {
                    // A set custom flag builds a fresh rule on each rebuild, otherwise the shared
                    // default is used; flags and source, state and scope values are not compared,
                    // so changing only them returns the old style.
                    val colorRule: ColorRule = if (owner.customColor) CustomColorRule() else CommonRuntime.defaultColorRule
                    val shapeRule: ShapeRule = if (owner.customShape) CustomShapeRule() else ShapeRules.DEFAULT
                    val sizeRule: SizeRule = if (owner.customSize) CustomSizeRule() else SizeRules.DEFAULT
                    val motionRule: MotionRule = if (owner.customMotion) CustomMotionRule() else MotionRules.DEFAULT
                    style = ResolvedStyle(
                        owner.sourceValue,
                        owner.stateValue,
                        owner.scopeValue,
                        colorRule,
                        shapeRule,
                        sizeRule,
                        motionRule,
                    )
                    // All four cache fields are written after the build, so the next call compares
                    // against this style's inputs.
                    owner.cachedStyle = style
                    owner.cachedConfig = config
                    owner.cachedOverride = styleOverride
                    owner.cachedLayoutValue = layoutValue
                }
                return style
            }
        }
    }
}
