/*
 * A ModifierNode whose only added behaviour is printing itself as <Head>.
 */
package unnamed;

public final class HeadNode extends ModifierNode {
    @Override
    public final String toString() {
        return "<Head>";
    }
}
