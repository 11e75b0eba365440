/*
 * An AttributedModel variant built through of(), which stores the given AppHelper as its
 * attributes. Equality needs this exact class plus the base class's equality; the hash is the
 * attributes' hash.
 */
package unnamed;

public final class GlideTransformations extends AttributedModel {
    public static GlideTransformations of(AppHelper appHelper) {
        GlideTransformations g = new GlideTransformations();
        g.attributes = appHelper;
        return g;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof GlideTransformations && super.equals(obj);
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if attributes is null.
        return attributes.hashCode();
    }
}
