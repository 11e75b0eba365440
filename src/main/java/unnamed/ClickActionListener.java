package unnamed;

import android.view.View;

import at.syrodor.navigation.NavigatorImpl;
import at.syrodor.tracking.piano.PianoTracker;
import at.syrodor.user_profile.profile.ProfileScreen;

import java.util.List;

/**
 * Click listener whose kind selects what the three untyped arguments mean; a cast throws if they
 * do not match.
 */
public final class ClickActionListener implements View.OnClickListener {

    public final int kind;

    public final Object arg1;

    public final Object target;

    public final Object arg3;

    public final Object arg2;

    public ClickActionListener(Object target, Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object third = this.arg3;
        Object second = this.arg2;
        Object target = this.target;
        Object first = this.arg1;
        switch(kind) {
            case 1: {
                ProfileScreen profileScreen = (ProfileScreen)target;
                String s = (String)first;
                String s1 = (String)second;
                String s2 = (String)third;
                kotlin.reflect.KProperty[] properties = ProfileScreen.E;
                h6e navigation = profileScreen.z0();
                a0c profileModel = new a0c(s, s1, true, true, 5, s2);
                NavigatorImpl navigator = (NavigatorImpl)navigation;
                uab host = navigator.a;
                gab screenNavigator = navigator.e;
                screenNavigator.getClass();
                // Navigation goes through e.b, which receives the profile's private flag, and
                // tracking runs right after.
                host.e.b(profileModel.isPrivate(), new n39(23, profileModel, screenNavigator));
                qqe tracker = profileScreen.u0();
                List pages = i6e.e;
                ((PianoTracker)tracker).c(pages);
                return;
            }
        }
    }
}
