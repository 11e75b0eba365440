/*
 * Adds up the measured width of each string passed to showMessage, using measureText on the object
 * reached through svgState; textWidth starts at 0 and is only ever added to.
 */
package unnamed;

public final class TextWidthCalculator extends TenantProfileComposables {
    public final com.caverock.androidsvg.l svgState;
    public float textWidth;

    public TextWidthCalculator(com.caverock.androidsvg.l svgState) {
        this.svgState = svgState;
        this.textWidth = 0.0f;
    }

    @Override // unnamed.TenantProfileComposables
    public final void showMessage(String str) {
        this.textWidth = this.svgState.c.d.measureText(str) + this.textWidth;
    }
}
