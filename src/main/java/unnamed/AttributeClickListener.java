/*
 * Handles a click on an attribute row. First it clears any error display on the clicked view. Then
 * it either flips the checkbox of a single-value row and reports the new state to that row's
 * callback, or it records a click statistic, stores the attribute and selection mode on the shared
 * controller and opens the attribute selection screen.
 */
package unnamed;

import android.view.View;

import at.syrodor.aza.AzaController;
import at.syrodor.aza.AzaScreen;
import at.syrodor.aza.bapAza.AzaAttributeScreen;
import at.syrodor.aza.bapAza.widget.AzaAttributeSingleValue;
import at.syrodor.aza.motorAza.widget.MotorAzaAttribute;
import at.syrodor.models.aza.bap.TreeAttribute;
import at.syrodor.models.tracking.pulse.constants.AdInFormAction;
import at.syrodor.models.tracking.pulse.model.PulseAdInFormStatistic;

import java.time.Instant;
import java.util.Objects;

/**
 * Listener for click events on aza attribute from aza screen.
 * Single value attributes are toggled in place, all others open the
 * attribute selection screen where user can choose value for given attribute
 *
 * @see AzaScreen
 */
public final class AttributeClickListener implements View.OnClickListener {
    public final AzaScreen screen;
    public final TreeAttribute attribute;
    public final String type;

    /**
     * @param screen    current aza screen
     * @param attribute clicked attribute
     * @param type      selection mode of the attribute
     */
    public AttributeClickListener(AzaScreen screen, TreeAttribute attribute, String type) {
        this.screen = screen;
        this.attribute = attribute;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        // Error reset happens before the branch, so both paths start from a normal look; views of
        // neither type skip it.
        ErrorStateView errorStateView = view instanceof ErrorStateView ? (ErrorStateView) view : null;
        if (errorStateView != null) {
            errorStateView.resetToNormal();
        }
        MotorAzaAttribute motorAttribute = view instanceof MotorAzaAttribute ? (MotorAzaAttribute) view : null;
        if (motorAttribute != null) {
            motorAttribute.clearErrorState();
        }
        // The comparison ignores case, so any casing of the single-value mode takes the toggle
        // branch.
        if (kotlin.text.StringsKt.equals(type, "SINGLE_VALUE", true)) {
            // A single-value click must come from an AzaAttributeSingleValue view, or this cast
            // throws ClassCastException.
            AzaAttributeSingleValue singleValue = (AzaAttributeSingleValue) view;
            singleValue.getCheckBox().setChecked(!singleValue.getCheckBox().isChecked());
            TreeAttributeListener callback = singleValue.getCallback();
            if (callback != null) {
                // The callback gets the state after the flip, read back from the checkbox.
                callback.onAttributeChanged(singleValue.getCheckBox().isChecked(), attribute);
            }
        } else {
            AzaController controller = screen.getController();
            ActivityContext activity = controller.getActivity();
            final String type = this.type;
            {
                // The click is logged with the attribute's code and the current time before any
                // navigation.
                controller.getPulseStatistics().add(new PulseAdInFormStatistic(AdInFormAction.CLICK,
                        attribute.getTreeAttributeElement().getCode(), Instant.now()));
                // Attribute and mode are stored on the controller before the new screen, which is
                // handed the same controller, is created.
                controller.setAttributeToChooseFrom(attribute);
                controller.setAttributeSelectionMode(type);
                // The screen title comes from a string resource; requireNonNull fails right here
                // if the activity or that string is null.
                ScreenNavigator2.goToScreen$default(activity,
                        new AzaAttributeScreen(Objects.requireNonNull(activity),
                                Objects.requireNonNull(activity.getResources().getString(2131951749)), controller, attribute, type),
                        true, false, 8);
            }
        }
    }
}
