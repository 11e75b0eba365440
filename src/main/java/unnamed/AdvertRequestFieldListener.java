/*
 * Receives a piece of text from an input field, passes its string form through kotlin.text.l.y0,
 * and stores the resulting string in one field of the screen's advert request entity. The field is
 * chosen by the index fixed at construction. After storing the value, it resets the input view's
 * state, asks the screen to show validation errors, and returns Unit. One instance is bound to
 * each screen, input view and index.
 */
package unnamed;

import at.syrodor.ad_detail.AdvertRequestScreen;
import at.syrodor.customviews.forms.inputviews.FormsInputView;

public final class AdvertRequestFieldListener implements kotlin.jvm.functions.Function1 {
    /**
     * Picks the setter: 0 first name, 1 surname, 2 from, 3 telephone, 4 street number, 5 postal
     * code. Any other value, such as 6 or -1, writes the city.
     */
    public final int fieldIndex;
    public final AdvertRequestScreen screen;
    public final FormsInputIconView inputView;

    public AdvertRequestFieldListener(AdvertRequestScreen screen, FormsInputIconView inputView, int fieldIndex) {
        this.fieldIndex = fieldIndex;
        this.screen = screen;
        this.inputView = inputView;
    }

    @Override
    public final Object invoke(Object value) {
        int index = fieldIndex;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        FormsInputView inputView = this.inputView;
        AdvertRequestScreen screen = this.screen;
        // A value that is not a CharSequence fails this cast. A null value passes the cast but
        // throws at text.toString().
        CharSequence text = (CharSequence) value;
        switch (index) {
            case 0: {
                AdvertRequestScreenCompanion companion = AdvertRequestScreen.Companion;
                screen.getAdvertRequestEntity2().setFromFirstName(kotlin.text.l.y0(text.toString()).toString());
                // Runs only after the entity has been written, so the view reset and the screen's
                // error display follow the new value.
                inputView.resetState();
                screen.showValidationErrors();
                return unit;
            }
            case 1: {
                AdvertRequestScreenCompanion companion = AdvertRequestScreen.Companion;
                screen.getAdvertRequestEntity2().setFromSurname(kotlin.text.l.y0(text.toString()).toString());
                inputView.resetState();
                screen.showValidationErrors();
                return unit;
            }
            case 2: {
                AdvertRequestScreenCompanion companion = AdvertRequestScreen.Companion;
                screen.getAdvertRequestEntity2().setFrom(kotlin.text.l.y0(text.toString()).toString());
                inputView.resetState();
                screen.showValidationErrors();
                return unit;
            }
            case 3: {
                AdvertRequestScreenCompanion companion = AdvertRequestScreen.Companion;
                screen.getAdvertRequestEntity2().setTelephone(kotlin.text.l.y0(text.toString()).toString());
                inputView.resetState();
                screen.showValidationErrors();
                return unit;
            }
            case 4: {
                AdvertRequestScreenCompanion companion = AdvertRequestScreen.Companion;
                screen.getAdvertRequestEntity2().setStreetNumber(kotlin.text.l.y0(text.toString()).toString());
                inputView.resetState();
                screen.showValidationErrors();
                return unit;
            }
            case 5: {
                AdvertRequestScreenCompanion companion = AdvertRequestScreen.Companion;
                screen.getAdvertRequestEntity2().setPostalCode(kotlin.text.l.y0(text.toString()).toString());
                inputView.resetState();
                screen.showValidationErrors();
                return unit;
            }
            // Serves as the catch-all branch: every index outside 0 to 5 lands here and sets the
            // city. For example, an index of 6 stores the text as the city.
            default: {
                AdvertRequestScreenCompanion companion = AdvertRequestScreen.Companion;
                screen.getAdvertRequestEntity2().setCity(kotlin.text.l.y0(text.toString()).toString());
                inputView.resetState();
                screen.showValidationErrors();
                return unit;
            }
        }
    }
}
