/*
 * Renders one verification step's screen for the given entry, called with the entry, a composer
 * and an int of change flags. Each branch uses those flags and the composer to decide whether to
 * run, and skips to the group end if it does not. When it runs, it fetches a remembered callback
 * built around verificationState, rebuilding and storing it only when the state changed or the
 * slot is still empty. It then hands that callback, with the entry's data, to the matching screen
 * host, and returns Unit.
 */
package at.syrodor.user_data_verification;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import at.syrodor.user_data_verification.error.VerificationErrorComposeScreenHostKt;
import at.syrodor.user_data_verification.otp.OtpComposeScreenHostKt;
import at.syrodor.user_data_verification.phonenumber.EnterPhoneNumberComposeScreenHostKt;

import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ConfirmationRequest;
import unnamed.DefaultsHolder2;
import unnamed.EmptyMarker2;
import unnamed.EnterPhoneNumberEntry;
import unnamed.OtpEntry;
import unnamed.SerializerProvider33;
import unnamed.VerificationErrorEntry;
import unnamed.VerificationErrorParameters;
import unnamed.VerificationState;

// One class serves three destinations; classId selects which one is rendered.
public final class VerificationScreenContent implements Function3 {
    /**
     * 0 renders the error screen, 1 the phone-number screen, and any other value the OTP screen.
     */
    public final int classId;
    /**
     * Captured by each remembered callback; comparing it through the composer decides whether that
     * callback must be rebuilt.
     */
    public final VerificationState verificationState;

    public VerificationScreenContent(VerificationState verificationState, int i) {
        this.classId = i;
        this.verificationState = verificationState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        // A remembered slot that holds this marker has never stored a value.
        EmptyMarker2 empty = DefaultsHolder2.DEFAULT_VALUE;
        VerificationState verificationState = this.verificationState;
        switch (i) {
            case 0: {
                VerificationErrorEntry verificationErrorEntry = (VerificationErrorEntry) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Dereferences the entry, so a null argument fails here with NullPointerException.
                verificationErrorEntry.getClass();
                // The bits masked by 6 record whether the entry is known changed (4) or unchanged
                // (2). When both are clear, the composer compares the entry, by instance when bit
                // 8 is set, and sets one of them. Example: flags 0 and an entry the composer
                // reports unchanged give 2.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? ((ComposerImpl) composer).changed(verificationErrorEntry) : ((ComposerImpl) composer).changedInstance(verificationErrorEntry)) ? 4 : 2;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The second argument is false only when the flags masked by 19 equal 18, meaning
                // bits 16 and 2 are set and bit 1 is clear. Flags 16 with an unchanged entry give
                // 18 and so false, while a changed entry gives 20, which masks to 16, and so true.
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    VerificationErrorParameters verificationErrorParameters = verificationErrorEntry.arguments;
                    boolean changed = composerImpl.changed(verificationState);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // Reusing the stored callback keeps the same instance across calls; a new one
                    // is made only when verificationState changed or nothing is stored yet.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new VerificationHostFragment$provideVerificationErrorEntry$1$1$1(verificationState);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function0 onAction = (Function0) rememberedValue;
                    SerializerProvider33 companion = VerificationErrorParameters.Companion;
                    VerificationErrorComposeScreenHostKt.VerificationErrorComposeScreenHost(verificationErrorParameters, onAction, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                EnterPhoneNumberEntry enterPhoneNumberEntry = (EnterPhoneNumberEntry) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                enterPhoneNumberEntry.getClass();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                // This branch never compares the entry, so only bits 16 and 1 matter. Flags masked
                // by 17 that equal 16, for example flags 16, give false, while flags 0 or 17 give
                // true.
                if (composerImpl2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    boolean changed2 = composerImpl2.changed(verificationState);
                    Object rememberedValue2 = composerImpl2.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new VerificationHostFragment$provideEnterPhoneNumber$1$1$1(verificationState);
                        composerImpl2.updateRememberedValue(rememberedValue2);
                    }
                    // The phone-number host gets only the remembered callback; nothing from the
                    // entry is read beyond the null check.
                    EnterPhoneNumberComposeScreenHostKt.EnterPhoneNumberComposeScreenHost((Function0) rememberedValue2, composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            }
            // Any classId other than 0 or 1 lands here and casts the argument to OtpEntry, so a
            // wrong entry type fails with ClassCastException.
            default: {
                OtpEntry otpEntry = (OtpEntry) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                otpEntry.getClass();
                if ((intValue3 & 6) == 0) {
                    // Same change-bit resolution as the error branch, applied to the OTP entry.
                    intValue3 |= ((intValue3 & 8) == 0 ? ((ComposerImpl) composer3).changed(otpEntry) : ((ComposerImpl) composer3).changedInstance(otpEntry)) ? 4 : 2;
                }
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldExecute(intValue3 & 1, (intValue3 & 19) != 18)) {
                    // The entry's confirmation request goes to the OTP host together with the
                    // callback.
                    ConfirmationRequest confirmationRequest = otpEntry.confirmationRequest;
                    boolean changed3 = composerImpl3.changed(verificationState);
                    Object rememberedValue3 = composerImpl3.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new VerificationHostFragment$provideOtpEntry$1$1$1(verificationState);
                        composerImpl3.updateRememberedValue(rememberedValue3);
                    }
                    OtpComposeScreenHostKt.OtpComposeScreenHost(confirmationRequest, (Function0) rememberedValue3, composerImpl3, 0);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
