package at.syrodor.user_profile.profile;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import unnamed.CoroutineLauncher;

public final class JobMyAdvertsClickAction implements Function0 {
    public final ProfileScreen profileScreen;
    public final Uri uri;

    public JobMyAdvertsClickAction(ProfileScreen profileScreen, Uri uri) {
        this.profileScreen = profileScreen;
        this.uri = uri;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        KProperty[] properties = ProfileScreen.delegatedProperties;
        ProfileScreen profileScreen = this.profileScreen;
        Uri uri = this.uri;
        // The final 3 marks the two null arguments as defaults, so the launch uses the launcher's
        // own context and start mode.
        kotlinx.coroutines.BuildersKt.launch(profileScreen, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ProfileScreen$setupJobMyAdvertsButton$1$1(profileScreen, uri, null));
        return Unit.INSTANCE;
    }
}
