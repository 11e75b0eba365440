/*
 * Renders the profile's easter-egg dialog from a callback that takes a composer and change flags.
 * On each run it reads the shown flag from the profile screen and remembers an
 * EasterEggToggleSaver for the current screen and text. It then passes the flag, dismissable and
 * that saver to EasterEggDialog.render.
 */
package at.syrodor.user_profile.profile;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.DefaultsHolder2;

public final class EasterEggDialogContent implements Function2 {
    public final ProfileScreen profileScreen;
    public final boolean dismissable;
    public final String easterEggText;

    public EasterEggDialogContent(ProfileScreen profileScreen, boolean dismissable, String easterEggText) {
        this.profileScreen = profileScreen;
        this.dismissable = dismissable;
        this.easterEggText = easterEggText;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        Composer composerImpl = composer;
        // Runs the body unless the flags masked by 3 equal 2 while the composer is skipping. For
        // example, flags 2 during a skipping pass jump to the group end, while flags 0 always run
        // the body.
        if (((intValue & 3) != 2 || !composerImpl.getSkipping())) {
            ProfileScreen profileScreen = this.profileScreen;
            // The dialog's shown state is read on each composition, so changes to it recompose this
            // content.
            boolean booleanValue = profileScreen.getViewStateLoadingResetDelegate().getValue();
            boolean changedInstance = composerImpl.changedInstance(profileScreen);
            String text = this.easterEggText;
            // The non-short-circuit | keeps both change checks running, so each records its value
            // even when the first already reports a change. The saver is rebuilt when either the
            // screen instance or the text changed.
            boolean changed = changedInstance | composerImpl.changed(text);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == DefaultsHolder2.DEFAULT_VALUE) {
                rememberedValue = new EasterEggToggleSaver(profileScreen, text);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            EasterEggDialog.render(booleanValue, this.dismissable, (Function2) rememberedValue, null, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
