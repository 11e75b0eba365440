/*
 * Node element that keeps a node, built by factory from inputState, inside a BaseHolder. create
 * attaches a fresh one, while update detaches the held one before attaching a newly built
 * replacement.
 */
package unnamed

internal data class LayerNodeElement(
    val inputState: VisualTransform,
    val factory: IndicationSource
) : NodeElement<ElementNode>() {
    override fun create(): ElementNode {
        val newPresenter = factory.createNode(inputState)
        return BaseHolder().apply {
            presenter = newPresenter
            attach(newPresenter)
        }
    }

    override fun update(node: ElementNode) {
        (node as BaseHolder).apply {
            val newPresenter = factory.createNode(inputState)
            detach(presenter)
            presenter = newPresenter
            attach(newPresenter)
        }
    }
}
