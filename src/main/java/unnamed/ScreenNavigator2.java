/*
 * Interface for an activity-hosted navigator that swaps screen views inside one FrameLayout and
 * keeps a stack of saved screens. Implementors supply the activity, container, stack, transition
 * inflater and lookup hooks, and the default and static methods build navigation on top of them.
 * goToScreen tears down the current screen, inflates the new one, attaches it, and runs its show
 * hooks. onBackPressed lets the screen consume back, then tries navigateToPreviousScreen, which
 * rebuilds the previous stack entry by class or by id, and finally falls back to performBack.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.transition.Scene;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import at.syrodor.whlog.LogCategory;
import at.syrodor.whlog.WhLogger;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

public interface ScreenNavigator2 {

    ActivityContext getActivityContext();

    /**
     * With no deep-link intents the activity just finishes. Otherwise the first intent is started
     * and the rest travel with it as a list extra, e.g. with three intents the first is started
     * and the second and third go under "deepLinkingBackStepList".
     */
    default void finishOrNavigateBack() {
        int deepLinkCount = getDeepLinkIntents().size();
        if (deepLinkCount == 0) {
            getActivityContext().finish();
        } else {
            ArrayList deepLinks = getDeepLinkIntents();
            Object firstItem = deepLinks.get(0);
            // Throws NullPointerException if the first stored intent is null.
            firstItem.getClass();
            Intent firstIntent = (Intent) firstItem;
            // Extras are unparcelled with this interface's class loader, so app classes stored in
            // them can be found.
            ClassLoader loader = ScreenNavigator2.class.getClassLoader();
            firstIntent.setExtrasClassLoader(loader);

            int extraLinksCount = deepLinks.size();
            if (extraLinksCount > 1) {
                int lastIndex = deepLinks.size() - 1;
                ArrayList<Intent> additionalIntents = new ArrayList<>();
                // Copies indices 1 through size - 1 in order; index 0 is the intent being started.
                for (int nextIndex = 1; nextIndex <= lastIndex; nextIndex++) {
                    additionalIntents.add((Intent) deepLinks.get(nextIndex));
                }
                firstIntent.putParcelableArrayListExtra("deepLinkingBackStepList", additionalIntents);
            }

            getActivityContext().startActivity(firstIntent);
            getActivityContext().finish();
        }
    }

    /**
     * The order of steps matters. The old screen's keyboard is hidden and its router cleared
     * before the screen is optionally saved and torn down. The new view is in place before
     * onScreenShown, focus and onCreateContent run. A null newScreen still tears down the current
     * screen, leaves the container unchanged, and is passed to onScreenShown as null.
     */
    default void goToScreen(BaseScreenFragment newScreen, Integer transition, boolean saveState, boolean rebind) {
        // Logs the class, or the text "null" when no new screen is given.
        String screenName = String.valueOf(newScreen != null ? newScreen.getClass() : null);
        WhLogger.log(LogCategory.NAVIGATION, this, "goToScreen <%s>", screenName);
        BaseScreenFragment currentScreen = getCurrentScreen();
        if (currentScreen != null) {
            // The lazy handler may yield null, in which case no keyboard is hidden.
            KeyboardHider keyboardHandler = currentScreen.getLazyEventHandler().getValue();
            if (keyboardHandler != null) {
                keyboardHandler.hideKeyboard();
            }
        }

        BaseScreenFragment currentScreen2 = getCurrentScreen();
        if (currentScreen2 != null) {
            ViewModelState viewModelOld = currentScreen2.getRouter();
            if (viewModelOld != null) {
                viewModelOld.clear();
            }
        }

        BaseScreenFragment startScreen = getCurrentScreen();
        if (startScreen != null) {
            // navigateToPreviousScreen passes false here, so returning to a stacked screen does
            // not push the screen being left.
            if (saveState) {
                ScreenStack saveTarget = getScreenStack();
                saveTarget.saveScreen(startScreen);
            }
            // The old screen's onStartHook and onDestroyHook run in that order whether or not it
            // was saved.
            startScreen.onStartHook();
            startScreen.onDestroyHook();
        }

        View targetView = null;
        if (newScreen != null) {
            FrameLayout container = getContainerLayout();
            LayoutInflater inflater = LayoutInflater.from(getActivityContext());
            inflater.getClass();
            container.getClass();
            // Inflated against the container for layout params but not attached; attaching happens
            // further down, directly or through a Scene.
            newScreen.rootView = inflater.inflate(newScreen.getContainerId(), container, false);
            // initLayout and onPauseHook run before the saved hierarchy state is restored onto the
            // root.
            newScreen.initLayout();
            newScreen.onPauseHook();

            View rootView = newScreen.rootView;
            if (rootView != null) {
                rootView.restoreHierarchyState(newScreen.getViewState());
            }
        }

        if (newScreen != null) {
            targetView = newScreen.rootView;
            // Throws NullPointerException if the new screen has no root view at this point.
            targetView.getClass();
        }

        // Without a transition, the container is cleared and the new root is added directly. With
        // one, a Scene of the container and root is entered through TransitionManager, which swaps
        // the container's content with the animation.
        if (transition == null && targetView != null) {
            getContainerLayout().removeAllViews();
            getContainerLayout().addView(targetView);
        } else if (transition != null && targetView != null) {
            // The Integer is the transition resource id handed to
            // TransitionInflater.inflateTransition.
            Transition transitionAnimation = getAnimationsFactory().inflateTransition(transition);
            FrameLayout container = getContainerLayout();
            View root = newScreen.rootView;
            root.getClass();
            Scene sharedTransition = new Scene(container, root);
            TransitionManager.go(sharedTransition, transitionAnimation);
        }

        onScreenShown(newScreen);
        if (newScreen != null) {
            // A view id missing from the new layout is skipped quietly.
            Integer viewId = newScreen.getFocusedView();
            if (viewId != null) {
                View root = newScreen.rootView;
                if (root != null) {
                    View focusTarget = root.findViewById(viewId);
                    if (focusTarget != null) {
                        focusTarget.requestFocus();
                    }
                }
            }
            // Runs after the focus request, once the view is attached.
            newScreen.onCreateContent();
        }

        // Only a top-level navigator tells the current screen that it became active.
        if (isTopLevel()) {
            BaseScreenFragment screenFragment = getCurrentScreen();
            if (screenFragment != null) {
                screenFragment.onBecameActive();
            }
        }

        // Asks the activity to rebuild its options menu for the screen now shown.
        getActivityContext().supportInvalidateOptionsMenu();

        // goToScreen$default sets this to true unless the caller clears mask bit 8, and
        // navigateToPreviousScreen always passes true.
        if (rebind) {
            BaseScreenFragment fragment = getCurrentScreen();
            if (fragment != null) {
                fragment.bindViews();
            }
        }
    }

    boolean isTopLevel();

    /**
     * The current screen may consume the back press. If not, the previous stack entry is shown,
     * and only when there is none is the keyboard hidden and performBack called.
     */
    static void onBackPressed(ScreenNavigator2 navigator, boolean something) {
        WhLogger.log(LogCategory.LIFECYCLE, navigator, "onBackPressed");

        BaseScreenFragment currentScreen = navigator.getCurrentScreen();
        if (currentScreen != null) {
            boolean handled = currentScreen.onBackPressedHandled(something);
            if (handled) {
                return;
            }
        }

        boolean prevScreenShown = navigateToPreviousScreen(navigator, 1);
        if (!prevScreenShown) {
            BaseScreenFragment target = navigator.getCurrentScreen();
            if (target != null) {
                KeyboardHider keyboardHandler = target.getLazyEventHandler().getValue();
                if (keyboardHandler != null) {
                    keyboardHandler.hideKeyboard();
                }
            }
            navigator.performBack(something);
        }
    }

    /**
     * Returns false, changing nothing, when the stack has no previous state. Otherwise it builds
     * the previous screen, shows it without saving the current one and with rebind on, and returns
     * true.
     */
    static boolean navigateToPreviousScreen(ScreenNavigator2 navigator, int count) {
        try {
            ScreenStack stack = navigator.getScreenStack();
            boolean hasPrev = stack.hasPrevScreenState();
            if (!hasPrev) {
                return false;
            }

            NavEntry prevEntry = navigator.getScreenStack().getPrevScreenState();
            boolean classNavUsed = navigator.usesClassNavigation();
            BaseScreenFragment nextFragment;
            // With class navigation, a new screen is built through its public constructor that
            // takes a ScreenNavigator2. Otherwise the implementor's getScreenById supplies the
            // instance.
            if (classNavUsed) {
                prevEntry.getClass();
                Class<?> clazz = prevEntry.getClazz();
                Class<?>[] parameterTypes = new Class[1];
                parameterTypes[0] = ScreenNavigator2.class;
                // getConstructor finds only a public constructor with exactly this parameter type;
                // otherwise it throws NoSuchMethodException, which the catch rethrows.
                Constructor<?> constructor = clazz.getConstructor(parameterTypes);
                ScreenNavigator2[] arguments = new ScreenNavigator2[1];
                arguments[0] = navigator;
                Object instance = constructor.newInstance((Object[]) arguments);
                BaseScreenFragment screen = (BaseScreenFragment) instance;
                // Any saved Bundle is applied to the screen before goToScreen is called.
                if (prevEntry.getState() != null) {
                    Bundle entryState = prevEntry.getState();
                    entryState.getClass();
                    screen.applyState(entryState);
                }
                nextFragment = screen;
            } else {
                prevEntry.getClass();
                int entryId = prevEntry.getId();
                BaseScreenFragment fragment = navigator.getScreenById(entryId);
                if (prevEntry.getState() != null) {
                    Bundle stateFromPrev = prevEntry.getState();
                    stateFromPrev.getClass();
                    fragment.applyState(stateFromPrev);
                }
                nextFragment = fragment;
            }
            navigator.goToScreen(nextFragment, null, false, true);
            return true;
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    BaseScreenFragment getCurrentScreen();

    /**
     * Mask bit 4 resets saveState to false and bit 8 resets rebind to true; otherwise the values
     * passed in are kept. No transition is used, e.g. mask 12 gives goToScreen(screen, null,
     * false, true).
     */
    static void goToScreen$default(ScreenNavigator2 navigator, BaseScreenFragment screen, boolean saveState, boolean rebind, int mask) {
        if ((mask & 4) != 0) {
            saveState = false;
        }
        if ((mask & 8) != 0) {
            rebind = true;
        }
        navigator.goToScreen(screen, null, saveState, rebind);
    }

    void performBack(boolean something);

    boolean usesClassNavigation();

    BaseScreenFragment getScreenById(int screenId);

    ScreenStack getScreenStack();

    TransitionInflater getAnimationsFactory();

    FrameLayout getContainerLayout();

    ArrayList<Intent> getDeepLinkIntents();

    void onScreenShown(BaseScreenFragment fragment);

    /**
     * The generic cast lets a checked Throwable be thrown without declaring it. Nothing is ever
     * returned, so callers can write throw rethrowUnchecked(e).
     */
    static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable error) throws T {
        throw (T) error;
    }
}
