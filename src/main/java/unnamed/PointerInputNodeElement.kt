/*
 * Builds and updates a PointerInputNode from a SelectionState, a timeout and an IndexedProvider.
 * a() creates a new node, wires in a pointer input handler and start and end selection handles
 * whose getters are given the node itself. c() copies new values onto an existing node and
 * rebuilds the handles only when the SelectionState instance has changed, then calls k1 on the
 * stored input handle. equals and hashCode decide when two elements count as the same.
 */
package unnamed

class PointerInputNodeElement(
    private val pointerInput: SelectionState,
    private val timeoutMillis: Long,
    private val filter: IndexedProvider
) : df8<PointerInputNode>() {
    override fun a(): PointerInputNode {
        val node = PointerInputNode()
        node.pointerInput = this.pointerInput
        node.timeoutMillis = this.timeoutMillis
        node.filter = this.filter
        // The handle is both registered on the node and stored, so that c() can reach it later.
        val modifier = PointerInputHelpers.pointerInputOf(PointerInputHandler(node, 3))
        node.registerPointerInput(modifier)
        node.pointerInputHandle = modifier
        val provider = node.pointerInput
        val offsetFunc = ProviderGetter(node, 2)
        val sizeFunc = ProviderGetter(node, 3)
        // The start handle uses getters 2 and 3 and the end handle uses 0 and 1; the end handle
        // takes its arguments in a different order.
        node.startTextHandle = StartSelectionHandle(offsetFunc, sizeFunc, provider)
        val offsetFuncEnd = ProviderGetter(node, 0)
        val sizeFuncEnd = ProviderGetter(node, 1)
        node.endTextHandle = EndSelectionHandle(offsetFuncEnd, provider, sizeFuncEnd)
        return node
    }

    override fun c(node: PointerInputNode) {
        val _this = node
        val oldProvider = _this.pointerInput
        // The identity check must happen before the overwrite below, because the old provider is
        // lost once it is replaced.
        val sameProvider = oldProvider === this.pointerInput
        _this.pointerInput = this.pointerInput
        _this.timeoutMillis = this.timeoutMillis
        _this.filter = this.filter
        if (!sameProvider) {
            val provider = _this.pointerInput
            val offsetFunc = ProviderGetter(_this, 2)
            val sizeFunc = ProviderGetter(_this, 3)
            _this.startTextHandle = StartSelectionHandle(offsetFunc, sizeFunc, provider)
            val offsetFuncEnd = ProviderGetter(_this, 0)
            val sizeFuncEnd = ProviderGetter(_this, 1)
            _this.endTextHandle = EndSelectionHandle(offsetFuncEnd, provider, sizeFuncEnd)
        }
        _this.pointerInputHandle.k1()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val elem = other as? PointerInputNodeElement ?: return false
        val _this = this
        // pointerInput and filter are compared by identity and the timeout by value, so an equal
        // but separate SelectionState counts as a change.
        return _this.pointerInput === elem.pointerInput && _this.timeoutMillis == elem.timeoutMillis && _this.filter === elem.filter
    }

    override fun hashCode(): Int {
        var result = this.timeoutMillis.hashCode()
        result = result * 31 + this.pointerInput.hashCode()
        return result * 31 + this.filter.hashCode()
    }
}
