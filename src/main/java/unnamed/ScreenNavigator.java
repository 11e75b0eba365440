package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import at.syrodor.multistackscreenflow.BackStackStrategy;
import at.syrodor.multistackscreenflow.backstack.BackStackManager;
import at.syrodor.multistackscreenflow.fragment.FragmentScreen;
import at.syrodor.user_profile.profile.EditProfileScreen;
import at.syrodor.whlog.LogCategory;

import java.util.Arrays;
import java.util.UUID;

/**
 * Navigation mixed into ActivityContext2; every default method casts this, so only that type may
 * implement it.
 */
public interface ScreenNavigator {

    default void onBackClicked(Bundle bundle) {
        LogCategory logCategory = LogCategory.USER_ACTION;
        ActivityContext2 activityContext2 = (ActivityContext2) this;
        BaseScreen baseScreen = activityContext2.currentScreen;
        logCategory.getClass();
        LOG.AppLogger.log(logCategory, baseScreen, "Clicked back button", Arrays.copyOf(new Object[0], 0));
        BaseScreen baseScreen2 = activityContext2.currentScreen;
        // A current screen that asks to be added to the back stack consumes the click; otherwise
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
        screenNavigator.popToScreen((i & 2) == 0 ? EditProfileScreen.class : null, bundle);
    }

    default void popToScreen(Class cls, Bundle bundle) {
        BaseScreen removedScreen;
        // With a target class, screens down to it are removed; when that yields nothing, the next
        // screen from history is used instead.
        if (cls != null) {
            removedScreen = ((ActivityContext2) this).getBackStackManager().removeAllFromSameStackUntil(this, cls);
        } else {
            removedScreen = null;
        }
        BaseScreen nextScreen = removedScreen == null
                ? ((ActivityContext2) this).getBackStackManager().retrieveNextScreenFromBackStackHistory(this)
                : removedScreen;
        // An empty history ends navigation rather than showing nothing.
        if (nextScreen == null) {
            ((ActivityContext2) this).finishNavigation();
            return;
        }
        if (bundle != null) {
            nextScreen.applyArguments(bundle);
        }
        // Mask 60 keeps IGNORE and stack 0 (so no stack switch) but defaults binding on and the
        // fragment flag off; bit 64 clear makes the last flag true.
        goToScreenWithDefaults(this, nextScreen, BackStackStrategy.IGNORE, false, 0, false, 60);
    }

    public static void switchToStackWithDefaults(ScreenNavigator screenNavigator, int i) {
        // Bundle.EMPTY is shared and immutable, so the target screen receives no arguments.
        Bundle bundle = Bundle.EMPTY;
        bundle.getClass();
        screenNavigator.switchToStack(i, bundle);
    }

    default void switchToStack(int i, Bundle bundle) {
        ActivityContext2 activityContext2 = (ActivityContext2) this;
        activityContext2.getBackStackManager().changeCurrentStack(i);
        activityContext2.getBackStackManager().popAllAndCreateRootIfNecessary();
        BaseScreen currentScreen = activityContext2.getBackStackManager().getCurrentScreen(this);
        currentScreen.applyArguments(bundle);
        // Mask 116 leaves the strategy and stack id as passed and sets bind to true, the fragment
        // flag to false and the last flag to false.
        goToScreenWithDefaults(this, currentScreen, BackStackStrategy.IGNORE, false, i, false, 116);
    }

    // Bits of the mask select default values for the omitted arguments.
    public static void goToScreenWithDefaults(ScreenNavigator screenNavigator, BaseScreen baseScreen, BackStackStrategy backStackStrategy, boolean z, int i, boolean z2, int i2) {
        if ((i2 & 2) != 0) {
            backStackStrategy = BackStackStrategy.PUT;
        }
        if ((i2 & 4) != 0) {
            z = true;
        }
        if ((i2 & 8) != 0) {
            i = -1;
        }
        if ((i2 & 32) != 0) {
            z2 = false;
        }
        screenNavigator.goToScreen(baseScreen, backStackStrategy, z, i, z2, (i2 & 64) == 0);
    }

    default void goToScreen(BaseScreen baseScreen, BackStackStrategy backStackStrategy, boolean z, int i, boolean z2, boolean z3) {
        baseScreen.getClass();
        backStackStrategy.getClass();
        // Only positive stack ids switch stacks; 0 and -1 keep the current stack.
        if (i > 0) {
            ActivityContext2 activityContext = (ActivityContext2) this;
            activityContext.getBackStackManager().changeCurrentStack(i);
            activityContext.getBackStackManager().popAllAndCreateRootIfNecessary();
        }
        LogCategory logCategory = LogCategory.NAVIGATION;
        Object[] strArr = {baseScreen.getClass().toString()};
        logCategory.getClass();
        LOG.AppLogger.log(logCategory, this, "goToScreen <%s>", Arrays.copyOf(strArr, 1));
        ActivityContext2 activityContext2 = (ActivityContext2) this;
        BaseScreen baseScreen2 = activityContext2.currentScreen;
        // The outgoing screen is paused and detached before the new one is inflated; its fragment
        // is only handled when both trailing flags are false.
        if (baseScreen2 != null) {
            baseScreen2.onPauseScreen(false);
            baseScreen2.detachViews();
            if (!z2 && !z3) {
                BaseScreen baseScreen3 = activityContext2.currentScreen;
                FragmentScreen fragmentScreen = baseScreen3 instanceof FragmentScreen ? (FragmentScreen) baseScreen3 : null;
                if (fragmentScreen != null) {
                    // REMOVE_CURRENT_AND_PUT pops the outgoing fragment by tag instead of keeping
                    // it on the fragment back stack.
                    if (backStackStrategy == BackStackStrategy.REMOVE_CURRENT_AND_PUT) {
                        LogCategory logCategory2 = LogCategory.LIFECYCLE;
                        String concat = StringBuilderFactory.concat("removeFragment() called ", fragmentScreen.getFragmentTag());
                        Object[] objArr2 = new Object[0];
                        logCategory2.getClass();
                        LOG.AppLogger.log(logCategory2, fragmentScreen, concat, Arrays.copyOf(objArr2, 0));
                        fragmentScreen.fragmentManager.U(-1, fragmentScreen.getFragmentTag(), 1);
                    } else {
                        BackStackStrategy backStackStrategy2 = (BackStackStrategy) fragmentScreen.backStackController.getValue(fragmentScreen, FragmentScreen.propertyReferences[0]);
                        if (backStackStrategy2 != null) {
                            switch (backStackStrategy2) {
                                case IGNORE:
                                    break;
                                case PUT:
                                case REMOVE_CURRENT_AND_PUT:
                                    fragmentScreen.removeFragmentAndAddToBackStack2();
                                    break;
                                default:
                                    ThrowHelper.noWhenBranchMatched();
                                    return;
                            }
                        }
                    }
                }
            }
            baseScreen2.onStartScreen();
        }
        // Stack bookkeeping happens before inflation, so the screen has its id when the fragment
        // is looked up by UUID.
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
            default:
                ThrowHelper.noWhenBranchMatched();
                return;
        }
        kotlin.g containerLazy = activityContext2.containerLazy;
        FrameLayout frameLayout = (FrameLayout) containerLazy.getValue();
        frameLayout.getClass();
        LayoutInflater from = LayoutInflater.from(baseScreen.hostCallbacks);
        from.getClass();
        baseScreen.rootView = baseScreen.createView(from, frameLayout);
        LogCategory logCategory3 = LogCategory.LIFECYCLE;
        Object[] objArr4 = new Object[0];
        logCategory3.getClass();
        LOG.AppLogger.log(logCategory3, baseScreen, "inflateView", Arrays.copyOf(objArr4, 0));
        baseScreen.getView().restoreHierarchyState(baseScreen.getViewState2());
        // Saved view state is restored once, then cleared so a later visit starts fresh.
        baseScreen.getViewState2().clear();
        Bundle bundle = baseScreen.initArgs.getBundle("INIT_ARGUMENT");
        // Init arguments are consumed once; later visits get a null bundle.
        baseScreen.initArgs.remove("INIT_ARGUMENT");
        baseScreen.onInitArguments(bundle);
        Object[] objArr6 = new Object[0];
        LOG.AppLogger.log(logCategory3, baseScreen, "afterInflate", Arrays.copyOf(objArr6, 0));
        ((FrameLayout) containerLazy.getValue()).removeAllViews();
        ((FrameLayout) containerLazy.getValue()).addView(baseScreen.getView());
        if (baseScreen instanceof FragmentScreen) {
            FragmentScreen fragmentScreen2 = (FragmentScreen) baseScreen;
            kotlin.g gVar = fragmentScreen2.backStackTag;
            ScreenProperty fqc3 = fragmentScreen2.backStackController;
            androidx.fragment.app.c0 c0Var = fragmentScreen2.fragmentManager;
            kotlin.reflect.v[] vVarArr = FragmentScreen.propertyReferences;
            if ((BackStackStrategy) fqc3.getValue(fragmentScreen2, vVarArr[0]) == null) {
                // The first strategy stored on a fragment screen is never IGNORE; IGNORE becomes
                // PUT so the fragment can be put on the back stack later.
                BackStackStrategy backStackStrategy3 = backStackStrategy == BackStackStrategy.IGNORE ? BackStackStrategy.PUT : backStackStrategy;
                fqc3.setValue(fragmentScreen2, vVarArr[0], backStackStrategy3);
            }
            // Pending fragment transactions are executed first so the lookup by UUID sees current
            // state.
            c0Var.D();
            String uuid = fragmentScreen2.getScreenUUID().toString();
            uuid.getClass();
            androidx.fragment.app.r fragment = c0Var.G(uuid);
            if (fragment == null) {
                fragment = null;
            }
            if (fragment != null) {
                BaseBundle savedState = fragmentScreen2.savedState;
                if (!(savedState == null || savedState.isEmpty())) {
                    fragment.setArguments(fragmentScreen2.savedState);
                }
                fragmentScreen2.onFragmentReady(fragment);
            }
            boolean poppedBackStack = c0Var.U(-1, (String) gVar.getValue(), 1);
            String uuid2 = fragmentScreen2.getScreenUUID().toString();
            uuid2.getClass();
            boolean fragmentNotFound = c0Var.G(uuid2) == null;
            try {
                String simpleName = fragmentScreen2.getClass().getSimpleName();
                Bundle bundle2 = fragmentScreen2.savedState;
                String uuid3 = fragmentScreen2.getScreenUUID().toString();
                uuid3.getClass();
                BackStackStrategy backStackStrategy4 = (BackStackStrategy) fqc3.getValue(fragmentScreen2, vVarArr[0]);
                String fragmentTag = fragmentScreen2.getFragmentTag();
                String str = (String) gVar.getValue();
                String message = "addFragmentToContainer called.\nscreen: " + simpleName + "\narguments: " + bundle2
                        + "\nfragmentTag/screenUUID: " + uuid3 + "\nfragmentNotFound: " + fragmentNotFound
                        + "\npoppedBackStack: " + poppedBackStack + "\nbackStackStrategy: " + backStackStrategy4
                        + "\nfragmentTransactionAddName: " + fragmentTag
                        + "\nfragmentTransactionRemoveName: " + str + "\n";
                Object[] objArr8 = new Object[0];
                LOG.AppLogger.log(logCategory3, fragmentScreen2, message, Arrays.copyOf(objArr8, 0));
            } catch (Exception e) {
                ActionComposables.errorReporter.report(e);
            }
            // A new fragment is created only when nothing was popped and no fragment with this
            // UUID exists, avoiding duplicates.
            if (!poppedBackStack && fragmentNotFound) {
                FragmentCreator factory = c0Var.K();
                fragmentScreen2.getClass().getClassLoader().getClass();
                androidx.fragment.app.r recreateNewFragment = factory.create(fragmentScreen2.getFragmentClass().getName());
                recreateNewFragment.getClass();
                fragmentScreen2.onFragmentReady(recreateNewFragment);
                if (recreateNewFragment.getArguments() != null && fragmentScreen2.savedState == null) {
                    String str2 = "screenFlow arguments are null but fragment.arguments are not null " + recreateNewFragment.getArguments();
                    LogCategory logCategory5 = LogCategory.LIFECYCLE;
                    Object[] objArr10 = new Object[0];
                    logCategory5.getClass();
                    LOG.AppLogger.log(logCategory5, fragmentScreen2, str2, Arrays.copyOf(objArr10, 0));
                }
                recreateNewFragment.setArguments(fragmentScreen2.savedState);
                androidx.fragment.app.a aVar = new androidx.fragment.app.a(c0Var);
                String uuid4 = fragmentScreen2.getScreenUUID().toString();
                uuid4.getClass();
                // The screen UUID is the fragment tag, which the lookups above rely on.
                aVar.d(R.id.content, recreateNewFragment, uuid4, 1);
                aVar.p = true;
                // The first screen in history is not added to the fragment back stack; its state
                // is saved against initArgs instead.
                if (!((ActivityContext2) fragmentScreen2.host).getBackStackManager().isFirstScreenInBackStackHistory(fragmentScreen2.getScreenUUID())) {
                    aVar.c(fragmentScreen2.getFragmentTag());
                } else {
                    c0Var.W(fragmentScreen2.initArgs, recreateNewFragment);
                }
                aVar.i();
            }
        }
        UUID screenUUID = null;
        // A failing UUID lookup only loses the id in the log line, it does not abort navigation.
        try {
            screenUUID = baseScreen.getScreenUUID();
        } catch (Exception unused) {
        }
        LogCategory logCategory6 = LogCategory.NAVIGATION;
        String navigatedMessage = "navigated to " + String.valueOf(baseScreen.getClass()) + ", screenUUID: " + screenUUID;
        Object[] objArr12 = new Object[0];
        logCategory6.getClass();
        LOG.AppLogger.log(logCategory6, this, navigatedMessage, Arrays.copyOf(objArr12, 0));
        BaseScreen baseScreen4 = activityContext2.currentScreen;
        // The previous name is read before currentScreen is replaced.
        String name2 = String.valueOf(baseScreen4 != null ? baseScreen4.getClass().getSimpleName() : null);
        if (ActionComposables.debugEnabled) {
            CrashlyticsProvider.getInstance().component.setCustomKey("PREVIOUS_SCREEN", name2);
        }
        activityContext2.currentScreen = baseScreen;
        String name3 = baseScreen.getClass().getSimpleName();
        if (ActionComposables.debugEnabled) {
            CrashlyticsProvider.getInstance().component.setCustomKey("CURRENT_SCREEN", name3);
        }
        // Resume only while the activity itself is resumed.
        if (activityContext2.shouldResume) {
            baseScreen.onResumeScreen(false);
        }
        if (z) {
            baseScreen.bindViews();
        }
    }
}
