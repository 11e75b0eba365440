/*
 * Presents a font object as an OptionalValue2 and a ValueProvider: isPreloaded returns its e flag,
 * and getValue returns the value held by its d field.
 */
package unnamed;

public final class LoadableFontValue implements OptionalValue2, ValueProvider {
    public final androidx.compose.ui.text.font.a font;
    
    public LoadableFontValue(final androidx.compose.ui.text.font.a font) {
        this.font = font;
    }
    
    @Override
    public final boolean isPreloaded() {
        return this.font.e;
    }
    
    @Override
    public final Object getValue() {
        return this.font.d.getValue();
    }
}
