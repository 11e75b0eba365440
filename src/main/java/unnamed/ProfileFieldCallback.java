/*
 * Text-change callbacks for the edit profile screen. Each kind first resets the input view's state
 * and then writes the new text into the screen's UserData: kind 0 sets the last name, kind 1 the
 * first name, and any other kind address3. Only the two name kinds refresh the profile name info
 * visibility afterwards.
 */
package unnamed;

import at.syrodor.customviews.forms.inputviews.FormsInputView;
import at.syrodor.models.common.UserData;
import at.syrodor.user_profile.profile.EditProfileScreen;

public final class ProfileFieldCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    /**
     * Declared as FormsInputIconView but used only through the FormsInputView API inside invoke.
     */
    public final FormsInputIconView inputView;
    public final EditProfileScreen screen;

    public ProfileFieldCallback(FormsInputIconView formsInputIconView, EditProfileScreen editProfileScreen, int i) {
        this.kind = i;
        this.inputView = formsInputIconView;
        this.screen = editProfileScreen;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        EditProfileScreen editProfileScreen = this.screen;
        FormsInputView formsInputView = this.inputView;
        // The argument must be a CharSequence; its toString value is what gets stored.
        CharSequence newValue = (CharSequence) obj;
        switch (i) {
            case 0:
                kotlin.reflect.KProperty[] kPropertyArr = EditProfileScreen.properties;
                // The state is reset before the null check, so it runs even when no user data is
                // loaded.
                formsInputView.resetState();
                UserData userData2 = editProfileScreen.getUserData2();
                // When getUserData2 returns null, the text is not stored, but the visibility
                // update below still runs.
                if (userData2 != null) {
                    userData2.setLastName(newValue.toString());
                }
                editProfileScreen.updateProfileNameInfoVisibility();
                return unit;
            case 1:
                kotlin.reflect.KProperty[] kPropertyArr2 = EditProfileScreen.properties;
                formsInputView.resetState();
                UserData userData22 = editProfileScreen.getUserData2();
                if (userData22 != null) {
                    userData22.setFirstName(newValue.toString());
                }
                editProfileScreen.updateProfileNameInfoVisibility();
                return unit;
            default:
                kotlin.reflect.KProperty[] kPropertyArr3 = EditProfileScreen.properties;
                // The address branch resets the state and stores the text, but does not touch name
                // info visibility.
                formsInputView.resetState();
                UserData userData23 = editProfileScreen.getUserData2();
                if (userData23 != null) {
                    userData23.setAddress3(newValue.toString());
                }
                return unit;
        }
    }
}
