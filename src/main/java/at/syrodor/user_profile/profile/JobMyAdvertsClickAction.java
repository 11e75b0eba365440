package at.syrodor.user_profile.profile;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class JobMyAdvertsClickAction implements Function0 {
    public final ProfileScreen profileScreen;
    public final Uri uri;

    public JobMyAdvertsClickAction(ProfileScreen profileScreen, Uri uri) {
        this.profileScreen = profileScreen;
        this.uri = uri;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The jobs' own list of the user's ads opens from the resolved jobs link, in whatever
        // handles it (the jobs app or the browser).
        unnamed.UiHelpers.launchFromFragmentHost(this.profileScreen.getActivity(), new android.content.Intent(android.content.Intent.ACTION_VIEW, this.uri));
        return Unit.INSTANCE;
    }
}
