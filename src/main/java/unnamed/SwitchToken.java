/*
 * Node subtype whose type name is the fixed string "switch".
 */
package unnamed;

public final class SwitchToken extends GroupNode {

    @Override
    public final String getTypeName() {
        return "switch";
    }
}
