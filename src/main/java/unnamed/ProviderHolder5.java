/*
 * Holds a state holder, created once at construction, around an InputType built from the given
 * int.
 */
package unnamed;

public final class ProviderHolder5 implements ProviderHolder {
    public final ParcelableMutableState provider;

    public ProviderHolder5(int i) {
        this.provider = ImageRequestUtilsKt.createStateHolder(new InputType(i));
    }
}
