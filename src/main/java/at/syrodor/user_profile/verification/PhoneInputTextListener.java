/*
 * Watches the phone-number input and, when the screen accepts the current text as valid, launches
 * a coroutine on that screen to carry out the next step.
 */
package at.syrodor.user_profile.verification;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.CoroutineLauncher;

public final class PhoneInputTextListener implements Function1 {
    public final PhoneVerificationInputScreen screen;

    public PhoneInputTextListener(PhoneVerificationInputScreen screen) {
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object input) {
        // The value arrives as an Object and is cast to CharSequence, so any other type throws
        // ClassCastException.
        CharSequence text = (CharSequence) input;
        PhoneVerificationHelper phoneVerificationHelper = PhoneVerificationInputScreen.helper;
        if (this.screen.isValidInput(text.toString())) {
            CoroutineLauncher.launch(this.screen, null, null, new PhoneVerificationInputScreen$setupLayout$2$1$1(this.screen, null), 3);
        }
        return Unit.INSTANCE;
    }
}
