/*
 * Radio-group listener for BapAzaHandoverSelectionScreen. On each change it resets every button's
 * background and text colour, then, if the checked button carries a string tag, stores that tag as
 * the screen's selected child UUID and refreshes package options, bulky goods option and price
 * summary in order.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import at.syrodor.aza.bapAza.BapAzaHandoverSelectionScreen;
import at.syrodor.models.aza.bap.PackageOptionsEntity;

import java.util.ArrayList;

import kotlin.reflect.KProperty;

public final class PackageOptionSelectionListener implements RadioGroup.OnCheckedChangeListener {

    public final /* synthetic */ BapAzaHandoverSelectionScreen screen;
    public final /* synthetic */ PackageOptionsEntity packageOptions;

    public PackageOptionSelectionListener(BapAzaHandoverSelectionScreen screen, PackageOptionsEntity packageOptions) {
        this.screen = screen;
        this.packageOptions = packageOptions;
    }

    @Override
    public final void onCheckedChanged(final RadioGroup group, final int n) {
        final KProperty[] properties = BapAzaHandoverSelectionScreen.PROPERTIES;
        // Every child is cast to RadioButton, so the group must hold radio buttons only; each gets
        // a fresh background built with mode 0 and colour resource 2131100786.
        for (View child : (ArrayList<View>) ViewUtils4.getChildViews(group)) {
            final RadioButton radioButton = (RadioButton) child;
            radioButton.setBackground(DrawableFactory.create(new RadioButtonBackgroundBuilder(radioButton, 0)));
            final Context context = radioButton.getContext();
            radioButton.setTextColor(ContextColors.getColor(context, 2131100786));
        }
        // When no view has id n, only the reset above takes effect.
        final View view = (RadioButton) group.findViewById(n);
        if (view == null) {
            return;
        }
        final Object tag = view.getTag();
        if (tag == null) {
            return;
        }
        // The tag must be a String, or this cast throws ClassCastException.
        final String selectedChildUUID = (String) tag;
        final BapAzaHandoverSelectionScreen screen = this.screen;
        screen.setSelectedChildUUID(selectedChildUUID);
        // The UUID is set first, so each following update sees the new selection.
        screen.setHighlightColor(false);
        final PackageOptionsEntity packageOptions = this.packageOptions;
        screen.showPackageOptions(packageOptions);
        screen.updateBulkyGoodsOption();
        screen.updatePackageOptions(packageOptions);
        screen.updatePriceSummary();
    }
}
