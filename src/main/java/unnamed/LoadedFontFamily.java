/*
 * FontFamilyBase subclass that wraps one SynchronousResult and bases its equality, hashing and
 * text form on it.
 */
package unnamed;

public final class LoadedFontFamily extends FontFamilyBase {
    public final SynchronousResult typeface;

    public LoadedFontFamily(SynchronousResult synchronousResult) {
        this.typeface = synchronousResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedFontFamily)) {
            return false;
        }
        // Equality is by reference identity of the wrapped result, not by its equals method.
        return this.typeface == ((LoadedFontFamily) obj).typeface;
    }

    @Override
    public final int hashCode() {
        return this.typeface.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadedFontFamily(typeface=" + this.typeface + ')';
    }
}
