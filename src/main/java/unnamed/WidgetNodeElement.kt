/*
 * Creates and updates a WidgetNode from text config, a target, a shape, size limits, items,
 * callbacks and an optional state. a() passes every field to the constructor. c() first computes
 * all change flags on the node's content, applies them together, then swaps the state's attach
 * state and stores the new state before notifying. equals and hashCode cover all eleven fields.
 */
package unnamed

internal class WidgetNodeElement(
    private val config: AnnotatedText,
    private val target: ItemModel,
    private val shape: ShapeModel,
    private val onClick: ((Any?) -> Unit)?,
    private val minWidth: Int,
    private val enabled: Boolean,
    private val maxWidth: Int,
    private val maxHeight: Int,
    private val items: List<Any>?,
    private val onChange: ((Any?) -> Unit)?,
    private val state: ProviderOwner?
) : df8<WidgetNode>() {
    override fun a(): WidgetNode = WidgetNode(config, target, shape, onClick, minWidth, enabled, maxWidth, maxHeight, items, onChange, state)

    override fun c(node: WidgetNode) {
        val _this = node
        // A different target instance counts as a key change only if its key also fails to match;
        // a new instance with a matching key does not.
        val wasKeyChanged = _this.content.target !== this.target && !this.target.key.matches(_this.content.target.key)
        val configChanged = _this.content.updateConfig(this.config)
        val changedLayout = _this.content.updateLayout(this.target, this.items, this.maxHeight, this.maxWidth, this.enabled, this.shape, this.minWidth)
        val newHandlers = _this.content.buildHandlers(this.onClick, this.onChange, this.state, null)
        // All three update results are gathered first, so applyChanges sees every flag in a single
        // call.
        _this.content.applyChanges(wasKeyChanged, configChanged, changedLayout, newHandlers)
        // The state is swapped only while the node is attached: the old one is detached before the
        // new one is attached. This has to run before the assignment below, which overwrites the
        // old reference.
        if (_this.attached && this.state != _this.state) {
            val oldSub = _this.state
            if (oldSub != null) {
                oldSub.detach()
            }
            val newSub = this.state
            if (newSub != null) {
                newSub.attach()
            }
        }
        val sub = this.state
        if (sub != null) {
            // Before it is stored, the new state's data is rebuilt with the node's current scope.
            sub.data = EntryStore.copyWith(sub.data, null, null, _this.currentScope(), 3)
        }
        _this.state = this.state
        BuiltinSerializers.notifyUpdated(_this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val elem = other as? WidgetNodeElement ?: return false
        val _this = this
        // The callbacks are compared by identity, so a newly created lambda with the same body
        // counts as a change.
        return _this.config == elem.config && _this.target == elem.target && _this.items == elem.items && _this.shape == elem.shape && _this.onClick === elem.onClick && _this.minWidth == elem.minWidth && _this.enabled == elem.enabled && _this.maxWidth == elem.maxWidth && _this.maxHeight == elem.maxHeight && _this.onChange === elem.onChange && _this.state == elem.state
    }

    override fun hashCode(): Int {
        var result = this.config.hashCode()
        result = result * 31 + this.target.hashCode()
        result = result * 31 + this.shape.hashCode()
        val onClickHash = this.onClick?.hashCode() ?: 0
        result = result * 31 + onClickHash
        result = result * 31 + this.minWidth
        result = HashUtils.combineBoolean(result * 31, 31, this.enabled)
        result += this.maxWidth
        result = result * 31 + this.maxHeight
        val itemsHash = this.items?.hashCode() ?: 0
        result = result * 31 + itemsHash
        val onChangeHash = this.onChange?.hashCode() ?: 0
        result = result * 31 + onChangeHash
        val stateHash = this.state?.hashCode() ?: 0
        // The final factor 961 is 31×31, which adds two more rounds with nothing mixed in. The
        // field order here differs from equals, which is harmless because only the set of fields
        // matters for consistency.
        return (result * 31 + stateHash) * 961
    }
}
