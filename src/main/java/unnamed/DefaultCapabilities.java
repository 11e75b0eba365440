/*
 * Base whose capability checks return false until a subclass overrides them.
 */
package unnamed;

public abstract class DefaultCapabilities {
    public boolean isEnabled() {
        return false;
    }

    public boolean canHandle(int[] iArr) {
        return false;
    }
}
