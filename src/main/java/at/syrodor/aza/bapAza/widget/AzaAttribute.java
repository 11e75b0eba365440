/*
 * An attribute view for the ad form that returns itself from getView. The XML constructor also
 * reads its attributes through initFromAttributes.
 */
package at.syrodor.aza.bapAza.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class AzaAttribute extends AzaAttributeBaseView {
    /**
     * Holds this view so getView can return it.
     */
    public final AzaAttribute self;

    public AzaAttribute(Context context) {
        // Built in code: no attribute set, so no XML attributes are read.
        super(context, null);
        this.self = this;
    }

    @Override // at.syrodor.aza.bapAza.widget.AzaAttributeBaseView
    public View getView() {
        return this.self;
    }

    public AzaAttribute(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.self = this;
        // Runs after self is assigned, so the view is fully set up when its attributes are
        // applied.
        initFromAttributes(context, attributeSet);
    }
}
