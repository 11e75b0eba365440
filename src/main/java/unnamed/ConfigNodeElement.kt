/*
 * Wraps a PaddingValuesProvider as a modifier element that seeds a ConfigNode with it and
 * reassigns it on update.
 */
package unnamed

private class ConfigNodeElement(
    val config: PaddingValuesProvider,
) : ModifierNodeElement<ConfigNode>() {
    override fun create() = ConfigNode().also { it.source = config }

    override fun update(node: ConfigNode) {
        // An equal provider skips both the reassignment and invalidateLayout.
        if (config != node.source) {
            node.source = config
            node.invalidateLayout()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ConfigNodeElement) return false
        return other.config == config
    }

    override fun hashCode(): Int {
        return config.hashCode()
    }
}
