/*
 * Shared constants: Lottie's automatic async-update mode and one PhoneVerificationNavigator
 * instance created when the class loads.
 */
package unnamed;

import com.airbnb.lottie.AsyncUpdates;

public abstract class AnimationDefaults {

    public static final AsyncUpdates ASYNC_UPDATES = AsyncUpdates.AUTOMATIC;
    public static final PhoneVerificationNavigator PHONE_VERIFICATION_NAVIGATOR = new PhoneVerificationNavigator(28);
}
