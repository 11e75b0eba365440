/*
 * Creates one of three profile use-case models from the screen's initArgs, chosen by classId: 0
 * gives the profile image model, 1 the profile data model, and any other value the logout model.
 * Each call to invoke builds a new model instance.
 */
package unnamed;

import at.syrodor.network_usecasemodels.account_security.LogoutUseCaseModel;
import at.syrodor.user_profile.profile.ProfileScreen;
import at.syrodor.user_profile.profile.um.profiledata.FetchProfileDataUseCaseModel;
import at.syrodor.user_profile.profile.um.profileimage.ProfileImageUseCaseModel;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class ProfileUseCaseProvider implements Function0 {
    /**
     * Fixed at construction; any value other than 0 or 1 selects logout.
     */
    public final int classId;
    public final ProfileScreen screen;

    public ProfileUseCaseProvider(ProfileScreen profileScreen, int i) {
        this.classId = i;
        this.screen = profileScreen;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        ProfileScreen profileScreen = this.screen;
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = ProfileScreen.$$delegatedProperties;
                return new ProfileImageUseCaseModel(profileScreen.initArgs);
            case 1:
                KProperty[] kPropertyArr2 = ProfileScreen.$$delegatedProperties;
                return new FetchProfileDataUseCaseModel(profileScreen.initArgs);
            default:
                KProperty[] kPropertyArr3 = ProfileScreen.$$delegatedProperties;
                return new LogoutUseCaseModel(profileScreen.initArgs);
        }
    }
}
