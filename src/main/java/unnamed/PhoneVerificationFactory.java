/*
 * Zero-argument function that builds one of two use-case models from the screen's init arguments,
 * chosen by a kind code.
 */
package unnamed;

import at.syrodor.user_profile.verification.PhoneVerificationHelper;
import at.syrodor.user_profile.verification.PhoneVerificationInputScreen;
import at.syrodor.user_profile.verification.um.PhoneCodesUseCaseModel;
import at.syrodor.user_profile.verification.um.PhoneVerificationUseCaseModel;

public final class PhoneVerificationFactory implements kotlin.jvm.functions.Function0 {
    public final PhoneVerificationInputScreen screen;
    public final int kind;

    public PhoneVerificationFactory(PhoneVerificationInputScreen phoneVerificationInputScreen, int kind) {
        this.kind = kind;
        this.screen = phoneVerificationInputScreen;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // The screen is read through its BaseScreen type, so both models get the same initArgs.
        BaseScreen baseScreen = this.screen;
        // Kind 0 yields the phone-codes model; any other value yields the verification model.
        switch (kind) {
            case 0:
                PhoneVerificationHelper phoneVerificationHelper = PhoneVerificationInputScreen.helper;
                return new PhoneCodesUseCaseModel(baseScreen.initArgs);
            default:
                PhoneVerificationHelper verificationHelper = PhoneVerificationInputScreen.helper;
                return new PhoneVerificationUseCaseModel(baseScreen.initArgs);
        }
    }
}
