/*
 * Mutable int holder whose toString prints the value and the identity hash in hex, for example
 * IntRef(element = 5)@1f.
 */
package unnamed;

public final class MutableInt {
    public int element = 0;

    public final String toString() {
        int i = this.element;
        int iHashCode = hashCode();
        kotlin.reflect.jvm.internal.impl.renderer.c.b(16);
        String string = Integer.toString(iHashCode, 16);
        string.getClass();
        return "IntRef(element = " + i + ")@" + string;
    }
}
