/*
 * Base model holding one attributes object, with copying done by Object.clone and equality decided
 * only by that attributes object.
 */
package unnamed;

public abstract class AttributedModel implements Cloneable {
    public ImageSourceListener attributes = NoneFilter.EMPTY_CONFIG;

    @Override // java.lang.Object
    public final AttributedModel clone() {
        try {
            // Object.clone makes a shallow copy, so a clone shares the same attributes instance as
            // the original.
            return (AttributedModel) super.clone();
        } catch (CloneNotSupportedException e) {
            ThrowingHelper.throwRuntime(e);
            return null;
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj instanceof AttributedModel) {
            AttributedModel other = (AttributedModel) obj;
            return this.attributes.equals(other.attributes);
        }
        return false;
    }
}
