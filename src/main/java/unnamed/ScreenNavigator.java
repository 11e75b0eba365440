/*
 * Navigation for the multi-stack activity. Back clicks, pops and stack switches each pick a target
 * screen and hand it to goToScreen; a pop that finds no screen finishes navigation instead.
 * goToScreen pauses and detaches the outgoing screen and updates the back stack by strategy. It
 * then inflates the new screen, restores its state, applies its init arguments and swaps it into
 * the container. Finally it records previous and current screen names for crash reports and
 * resumes and binds the new screen. The static WithDefaults helpers turn a bit mask into default
 * arguments before calling the instance methods.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import at.syrodor.multistackscreenflow.BackStackStrategy;
import at.syrodor.multistackscreenflow.MultiStackScreenFlowActivity;
import at.syrodor.multistackscreenflow.backstack.BackStackManager;
import at.syrodor.multistackscreenflow.fragment.FragmentScreen;
import at.syrodor.user_profile.profile.EditProfileScreen;
import at.syrodor.whlog.LogCategory;
import at.syrodor.whlog.WhLogger;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Navigation mixed into MultiStackScreenFlowActivity; every default method casts this, so only that type may
 * implement it.
 */
public interface ScreenNavigator {

    default void onBackClicked(Bundle bundle) {
        MultiStackScreenFlowActivity activityContext2 = (MultiStackScreenFlowActivity) this;
        // Logged before the check, so every click is recorded, even when the screen consumes it.
        WhLogger.log(LogCategory.USER_ACTION, activityContext2.currentScreen, "Clicked back button");
        BaseScreen baseScreen2 = activityContext2.currentScreen;
        // A current screen that handles the back press itself consumes the click; otherwise
        // the history is popped with the given bundle and no target class.
        if (!(baseScreen2 != null && baseScreen2.shouldAddToBackStack())) {
            popToScreenWithDefaults(this, bundle, 2);
        }
    }

    // Bits of the mask select default values for the omitted arguments.
    public static void popToScreenWithDefaults(ScreenNavigator screenNavigator, Bundle bundle, int i) {
        if ((i & 1) != 0) {
            bundle = null;
        }
        // Worked values: mask 2 keeps the bundle and passes a null class; mask 0 targets
        // EditProfileScreen; mask 1 or 3 drops the bundle.
        screenNavigator.popToScreen((i & 2) == 0 ? EditProfileScreen.class : null, bundle);
    }

    default void popToScreen(Class cls, Bundle bundle) {
        BaseScreen removedScreen;
        // With a target class, its result becomes the next screen when non-null.
        if (cls != null) {
            removedScreen = ((MultiStackScreenFlowActivity) this).getBackStackManager().removeAllFromSameStackUntil(this, cls);
        } else {
            removedScreen = null;
        }
        // If the target search gave nothing, or no class was given, the next screen comes from the
        // back stack history.
        BaseScreen nextScreen = removedScreen == null
                ? ((MultiStackScreenFlowActivity) this).getBackStackManager().retrieveNextScreenFromBackStackHistory(this)
                : removedScreen;
        // Nothing left to show, so the activity finishes navigation and no screen change happens.
        if (nextScreen == null) {
            ((MultiStackScreenFlowActivity) this).finishNavigation();
            return;
        }
        // A null bundle leaves the screen's arguments untouched.
        if (bundle != null) {
            nextScreen.applyArguments(bundle);
        }
        // Mask 60 sets bits 4, 8 and 32, giving bindViews true, stackId -1 and keepFragment false.
        // Bit 64 is clear, so keepCurrentFragment is true, and IGNORE stays because bit 2 is
        // clear.
        goToScreenWithDefaults(this, nextScreen, BackStackStrategy.IGNORE, false, 0, false, 60);
    }

    public static void switchToStackWithDefaults(ScreenNavigator screenNavigator, int i) {
        // Always passes Bundle.EMPTY, never a caller's bundle.
        screenNavigator.switchToStack(i, Bundle.EMPTY);
    }

    default void switchToStack(int i, Bundle bundle) {
        MultiStackScreenFlowActivity activityContext2 = (MultiStackScreenFlowActivity) this;
        activityContext2.getBackStackManager().changeCurrentStack(i);
        // The stack is switched first, then popped, and only then is its current screen read and
        // given the bundle.
        activityContext2.getBackStackManager().popAllAndCreateRootIfNecessary();
        BaseScreen currentScreen = activityContext2.getBackStackManager().getCurrentScreen(this);
        currentScreen.applyArguments(bundle);
        // Mask 116 sets bits 4, 32 and 64: bindViews true, keepFragment false, keepCurrentFragment
        // false. Bit 8 is clear, so stackId i is kept, and goToScreen switches and pops that stack
        // again when i > 0.
        goToScreenWithDefaults(this, currentScreen, BackStackStrategy.IGNORE, false, i, false, 116);
    }

    // Bits of the mask select default values for the omitted arguments.
    public static void goToScreenWithDefaults(ScreenNavigator screenNavigator, BaseScreen baseScreen, BackStackStrategy backStackStrategy, boolean bindViews, int stackId, boolean keepFragment, int mask) {
        if ((mask & 2) != 0) {
            backStackStrategy = BackStackStrategy.PUT;
        }
        if ((mask & 4) != 0) {
            bindViews = true;
        }
        if ((mask & 8) != 0) {
            stackId = -1;
        }
        if ((mask & 32) != 0) {
            keepFragment = false;
        }
        // Bit 64 is inverted: when set, keepCurrentFragment is false, so an outgoing
        // FragmentScreen may get onLeave.
        screenNavigator.goToScreen(baseScreen, backStackStrategy, bindViews, stackId, keepFragment, (mask & 64) == 0);
    }

    default void goToScreen(BaseScreen baseScreen, BackStackStrategy backStackStrategy, boolean bindViews, int stackId, boolean keepFragment, boolean keepCurrentFragment) {
        // Only positive ids switch stacks; the default -1 and 0 keep the current one.
        if (stackId > 0) {
            MultiStackScreenFlowActivity activityContext = (MultiStackScreenFlowActivity) this;
            activityContext.getBackStackManager().changeCurrentStack(stackId);
            activityContext.getBackStackManager().popAllAndCreateRootIfNecessary();
        }
        WhLogger.log(LogCategory.NAVIGATION, this, "goToScreen <%s>", baseScreen.getClass().toString());
        MultiStackScreenFlowActivity activityContext2 = (MultiStackScreenFlowActivity) this;
        BaseScreen baseScreen2 = activityContext2.currentScreen;
        if (baseScreen2 != null) {
            baseScreen2.onPauseScreen(false);
            baseScreen2.detachViews();
            // onLeave runs only when neither keep flag is set, and it gets the same strategy
            // applied to the back stack below.
            if (!keepFragment && !keepCurrentFragment && baseScreen2 instanceof FragmentScreen) {
                ((FragmentScreen<?>) baseScreen2).onLeave(backStackStrategy);
            }
            baseScreen2.onStartScreen();
        }
        // IGNORE leaves the back stack alone, as popToScreen and switchToStack use it. PUT saves
        // the new screen and sets its id. REMOVE_CURRENT_AND_PUT first drops the last entry from
        // its stack and history.
        switch (backStackStrategy) {
            case IGNORE:
                break;
            case PUT:
                activityContext2.getBackStackManager().saveScreenToStackAndInitScreenId(baseScreen);
                break;
            case REMOVE_CURRENT_AND_PUT: {
                BackStackManager backStackManager = activityContext2.getBackStackManager();
                backStackManager.removeLastFromSameStackAndHistory();
                backStackManager.saveScreenToStackAndInitScreenId(baseScreen);
                break;
            }
        }
        FrameLayout frameLayout = activityContext2.containerLazy.getValue();
        // The new screen's host callbacks serve as the inflater's context, and the container is
        // passed to createView.
        LayoutInflater from = LayoutInflater.from(baseScreen.getHostCallbacks());
        baseScreen.rootView = baseScreen.createView(from, frameLayout);
        WhLogger.log(LogCategory.LIFECYCLE, baseScreen, "inflateView");
        // Saved view state is applied and then cleared, so the same state isn't restored on a
        // later navigation.
        baseScreen.getView().restoreHierarchyState(baseScreen.getViewState());
        baseScreen.getViewState().clear();
        // Init arguments are taken and removed, so onInitArguments sees them once; with none
        // stored, it gets null.
        Bundle bundle = baseScreen.initArgs.getBundle(BaseScreen.INIT_ARGUMENT);
        baseScreen.initArgs.remove(BaseScreen.INIT_ARGUMENT);
        baseScreen.onInitArguments(bundle);
        WhLogger.log(LogCategory.LIFECYCLE, baseScreen, "afterInflate");
        // The container is emptied first, so it holds only the new screen's view.
        frameLayout.removeAllViews();
        frameLayout.addView(baseScreen.getView());
        if (baseScreen instanceof FragmentScreen) {
            ((FragmentScreen<?>) baseScreen).attachFragment(backStackStrategy);
        }
        WhLogger.log(LogCategory.NAVIGATION, this, "navigated to " + baseScreen.getClass() + ", screenUUID: " + baseScreen.getScreenUUID());
        BaseScreen baseScreen4 = activityContext2.currentScreen;
        // Read before currentScreen is reassigned, so it names the outgoing screen; with none it
        // becomes the string "null".
        String previousName = String.valueOf(baseScreen4 != null ? baseScreen4.getClass().getSimpleName() : null);
        if (WhLogger.isCrashReportingEnabled()) {
            FirebaseCrashlytics.getInstance().setCustomKey("PREVIOUS_SCREEN", previousName);
        }
        activityContext2.currentScreen = baseScreen;
        if (WhLogger.isCrashReportingEnabled()) {
            FirebaseCrashlytics.getInstance().setCustomKey("CURRENT_SCREEN", baseScreen.getClass().getSimpleName());
        }
        // Resumes only while the activity's shouldResume flag is set.
        if (activityContext2.shouldResume) {
            baseScreen.onResumeScreen(false);
        }
        // Binding comes last, after the screen is current and possibly resumed.
        if (bindViews) {
            baseScreen.bindViews();
        }
    }
}
