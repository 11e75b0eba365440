/*
 * Abstract modifier node that also handles pointer events and provides semantics nodes.
 */
package unnamed;

public abstract class AbstractCombinedEntity extends ModifierNode implements PointerEventHandler, SemanticsNodeProvider {
}
