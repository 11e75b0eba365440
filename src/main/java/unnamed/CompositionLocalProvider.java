/*
 * Pulls one value out of a composition local map, with kind choosing which value. Kinds 0 to 4
 * find the compose view under localComposeView and return its context, its image vector cache, its
 * resource id cache, the view itself or its window. Kinds 5 to 27 find the view under
 * ViewOwnersLocal and return one of its services, such as density, focus owner or font loader.
 * Kind 28 and every other kind take a ConversationServerId instead and return a new synchronized
 * map that keeps insertion order. Nothing is cached between calls, so every invoke reads the map
 * afresh.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidComposeView;

import at.syrodor.chat.base.data.MessageIntegrationRepositoryImpl;

import kotlin.jvm.functions.Function1;

import java.util.Collections;
import java.util.LinkedHashMap;

public final class CompositionLocalProvider implements Function1 {
    /**
     * Picks the branch of invoke; it is set once in the constructor and never changed.
     */
    public final int kind;

    /**
     * The repository argument is accepted but not stored; only kind is kept.
     */
    public CompositionLocalProvider(MessageIntegrationRepositoryImpl messageIntegrationRepositoryImpl, int kind) {
        this.kind = kind;
    }

    public CompositionLocalProvider(int kind) {
        this.kind = kind;
    }

    /**
     * The type of obj depends on kind: a PersistentHashMap2 for kinds 0 to 27 and a
     * ConversationServerId for the rest. A mismatched argument fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        // Shared by the map branches only to hold the key being read.
        CompositionLocalKey compositionLocalKey;
        switch (this.kind) {
            case 0:
                PersistentHashMap2 compositionLocalMap = (PersistentHashMap2) obj;
                compositionLocalKey = ComposeViewLocals.localComposeView;
                // getClass makes a null map fail with NullPointerException before the lookup.
                compositionLocalMap.getClass();
                // Whatever readLocal returns under the key is cast to AndroidComposeView, so any
                // other type there throws ClassCastException.
                AndroidComposeView view = (AndroidComposeView) Checks.readLocal(compositionLocalMap, compositionLocalKey);
                // A missing view and a view without a context are treated alike: both reach the
                // throw below.
                Context context = view != null ? view.getContext() : null;
                if (context != null) {
                    return context;
                }
                // throwNotPresent is expected to throw. Even if it returned, throw null would end
                // the branch with a NullPointerException, so control never falls into case 1.
                CompositionLocals.throwNotPresent("LocalContext");
                throw null;
            case 1:
                PersistentHashMap2 compositionLocalMap2 = (PersistentHashMap2) obj;
                compositionLocalKey = ComposeViewLocals.localComposeView;
                compositionLocalMap2.getClass();
                AndroidComposeView view2 = (AndroidComposeView) Checks.readLocal(compositionLocalMap2, compositionLocalKey);
                // Three things can be missing here: the view, its caches object, or the cache
                // field inside it. Any of them leads to the LocalImageVectorCache error.
                ViewContextCaches composeViewContext = view2 != null ? view2.getComposeViewContext() : null;
                if (composeViewContext != null) {
                    LookupTable imageVectorCache = composeViewContext.imageVectorCache;
                    if (imageVectorCache != null) {
                        return imageVectorCache;
                    }
                }
                CompositionLocals.throwNotPresent("LocalImageVectorCache");
                throw null;
            case 2:
                PersistentHashMap2 compositionLocalMap3 = (PersistentHashMap2) obj;
                compositionLocalKey = ComposeViewLocals.localComposeView;
                compositionLocalMap3.getClass();
                AndroidComposeView view3 = (AndroidComposeView) Checks.readLocal(compositionLocalMap3, compositionLocalKey);
                ViewContextCaches composeViewContext2 = view3 != null ? view3.getComposeViewContext() : null;
                if (composeViewContext2 != null) {
                    // Unlike case 1, the cache field is returned even when it is null; only a
                    // missing view or caches object throws.
                    return composeViewContext2.resourceIdCache;
                }
                CompositionLocals.throwNotPresent("LocalResourceIdCache");
                throw null;
            case 3:
                PersistentHashMap2 compositionLocalMap4 = (PersistentHashMap2) obj;
                compositionLocalKey = ComposeViewLocals.localComposeView;
                compositionLocalMap4.getClass();
                AndroidComposeView view4 = (AndroidComposeView) Checks.readLocal(compositionLocalMap4, compositionLocalKey);
                // Returns the same view that cases 0 to 2 read under localComposeView.
                if (view4 != null) {
                    return view4;
                }
                CompositionLocals.throwNotPresent("LocalView");
                throw null;
            case 4:
                PersistentHashMap2 compositionLocalMap5 = (PersistentHashMap2) obj;
                compositionLocalKey = ComposeViewLocals.localComposeView;
                compositionLocalMap5.getClass();
                AndroidComposeView view5 = (AndroidComposeView) Checks.readLocal(compositionLocalMap5, compositionLocalKey);
                // The only localComposeView branch without a throw: a missing view gives null
                // instead of an error.
                return view5 != null ? view5.getWindow$androidx_compose_ui_ui() : null;
            case 5:
                PersistentHashMap2 compositionLocalMap6 = (PersistentHashMap2) obj;
                // In kinds 5 to 27 the view from ViewOwnersLocal is used with no null check. If
                // readLocal returns null, the getter call throws NullPointerException rather than
                // a named not-present error.
                compositionLocalKey = AndroidComposeLocals.ViewOwnersLocal;
                compositionLocalMap6.getClass();
                return ((AndroidComposeView) Checks.readLocal(compositionLocalMap6, compositionLocalKey)).getInputModeManager();
            case 6:
                PersistentHashMap2 compositionLocalMap7 = (PersistentHashMap2) obj;
                compositionLocalKey = AndroidComposeLocals.ViewOwnersLocal;
                compositionLocalMap7.getClass();
                // Kinds 6, 22 and 23 call the suffixed getters getLayoutDirection_2, getAutofill_2
                // and getAutofillManager_2, so renaming one of those getters means updating the
                // branch here as well.
                return ((AndroidComposeView) Checks.readLocal(compositionLocalMap7, compositionLocalKey)).getLayoutDirection_2();
            case 7:
                PersistentHashMap2 compositionLocalMap8 = (PersistentHashMap2) obj;
                compositionLocalKey = AndroidComposeLocals.ViewOwnersLocal;
                compositionLocalMap8.getClass();
                return ((AndroidComposeView) Checks.readLocal(compositionLocalMap8, compositionLocalKey)).getLocaleList();
            case 8:
                PersistentHashMap2 compositionLocalMap9 = (PersistentHashMap2) obj;
                compositionLocalKey = AndroidComposeLocals.ViewOwnersLocal;
                compositionLocalMap9.getClass();
                return ((AndroidComposeView) Checks.readLocal(compositionLocalMap9, compositionLocalKey)).getTextToolbar();
            case 9:
                PersistentHashMap2 compositionLocalMap10 = (PersistentHashMap2) obj;
                compositionLocalKey = AndroidComposeLocals.ViewOwnersLocal;
                compositionLocalMap10.getClass();
                return ((AndroidComposeView) Checks.readLocal(compositionLocalMap10, compositionLocalKey)).getViewConfiguration();
            case 10:
                PersistentHashMap2 compositionLocalMap11 = (PersistentHashMap2) obj;
                compositionLocalKey = AndroidComposeLocals.ViewOwnersLocal;
                compositionLocalMap11.getClass();
                return ((AndroidComposeView) Checks.readLocal(compositionLocalMap11, compositionLocalKey)).getWindowInfo();
            case 11:
                PersistentHashMap2 compositionLocalMap12 = (PersistentHashMap2) obj;
                compositionLocalKey = AndroidComposeLocals.ViewOwnersLocal;
                compositionLocalMap12.getClass();
                // Kinds 5 to 27 differ only in which getter of the view they call. Adding a
                // service means adding a case with an unused kind number, and callers must then
                // pass that number.
                return ((AndroidComposeView) Checks.readLocal(compositionLocalMap12, compositionLocalKey)).getTaskDispatchers();
            case 12:
                PersistentHashMap2 compositionLocalMap13 = (PersistentHashMap2) obj;
                compositionLocalKey = AndroidComposeLocals.ViewOwnersLocal;
                compositionLocalMap13.getClass();
                return ((AndroidComposeView) Checks.readLocal(compositionLocalMap13, compositionLocalKey)).getAutofillTree();
            case 13:
                PersistentHashMap2 compositionLocalMap14 = (PersistentHashMap2) obj;
                compositionLocalKey = AndroidComposeLocals.ViewOwnersLocal;
                compositionLocalMap14.getClass();
                return ((AndroidComposeView) Checks.readLocal(compositionLocalMap14, compositionLocalKey)).getClipboardManager();
            case 14:
                PersistentHashMap2 compositionLocalMap15 = (PersistentHashMap2) obj;
                compositionLocalKey = AndroidComposeLocals.ViewOwnersLocal;
                compositionLocalMap15.getClass();
                // Kinds 13 and 14 call two separate getters, getClipboardManager and getClipboard,
                // so their numbers cannot be swapped.
                return ((AndroidComposeView) Checks.readLocal(compositionLocalMap15, compositionLocalKey)).getClipboard();
            case 15:
                PersistentHashMap2 compositionLocalMap16 = (PersistentHashMap2) obj;
                compositionLocalKey = AndroidComposeLocals.ViewOwnersLocal;
                compositionLocalMap16.getClass();
                return ((AndroidComposeView) Checks.readLocal(compositionLocalMap16, compositionLocalKey)).getGraphicsContext();
            case 16:
                PersistentHashMap2 compositionLocalMap17 = (PersistentHashMap2) obj;
                compositionLocalKey = AndroidComposeLocals.ViewOwnersLocal;
                compositionLocalMap17.getClass();
                // The density is read on every invoke; no earlier result is reused.
                return ((AndroidComposeView) Checks.readLocal(compositionLocalMap17, compositionLocalKey)).getDensity();
            case 17:
                PersistentHashMap2 compositionLocalMap18 = (PersistentHashMap2) obj;
                compositionLocalKey = AndroidComposeLocals.ViewOwnersLocal;
                compositionLocalMap18.getClass();
                return ((AndroidComposeView) Checks.readLocal(compositionLocalMap18, compositionLocalKey)).getFocusOwner();
            case 18:
                PersistentHashMap2 compositionLocalMap19 = (PersistentHashMap2) obj;
                compositionLocalKey = AndroidComposeLocals.ViewOwnersLocal;
                compositionLocalMap19.getClass();
                return ((AndroidComposeView) Checks.readLocal(compositionLocalMap19, compositionLocalKey)).getFontLoader();
            case 19:
                PersistentHashMap2 compositionLocalMap20 = (PersistentHashMap2) obj;
                compositionLocalKey = AndroidComposeLocals.ViewOwnersLocal;
                compositionLocalMap20.getClass();
                return ((AndroidComposeView) Checks.readLocal(compositionLocalMap20, compositionLocalKey)).getFontFamilyResolver();
            case 20:
                PersistentHashMap2 compositionLocalMap21 = (PersistentHashMap2) obj;
                compositionLocalKey = AndroidComposeLocals.ViewOwnersLocal;
                compositionLocalMap21.getClass();
                return ((AndroidComposeView) Checks.readLocal(compositionLocalMap21, compositionLocalKey)).getHapticFeedBack();
            case 21:
                PersistentHashMap2 compositionLocalMap22 = (PersistentHashMap2) obj;
                compositionLocalKey = AndroidComposeLocals.ViewOwnersLocal;
                compositionLocalMap22.getClass();
                return ((AndroidComposeView) Checks.readLocal(compositionLocalMap22, compositionLocalKey)).getAccessibilityManager();
            case 22:
                PersistentHashMap2 compositionLocalMap23 = (PersistentHashMap2) obj;
                compositionLocalKey = AndroidComposeLocals.ViewOwnersLocal;
                compositionLocalMap23.getClass();
                return ((AndroidComposeView) Checks.readLocal(compositionLocalMap23, compositionLocalKey)).getAutofill_2();
            case 23:
                PersistentHashMap2 compositionLocalMap24 = (PersistentHashMap2) obj;
                compositionLocalKey = AndroidComposeLocals.ViewOwnersLocal;
                compositionLocalMap24.getClass();
                return ((AndroidComposeView) Checks.readLocal(compositionLocalMap24, compositionLocalKey)).getAutofillManager_2();
            case 24:
                PersistentHashMap2 compositionLocalMap25 = (PersistentHashMap2) obj;
                compositionLocalKey = AndroidComposeLocals.ViewOwnersLocal;
                compositionLocalMap25.getClass();
                return ((AndroidComposeView) Checks.readLocal(compositionLocalMap25, compositionLocalKey)).getTextInputService();
            case 25:
                PersistentHashMap2 compositionLocalMap26 = (PersistentHashMap2) obj;
                compositionLocalKey = AndroidComposeLocals.ViewOwnersLocal;
                compositionLocalMap26.getClass();
                return ((AndroidComposeView) Checks.readLocal(compositionLocalMap26, compositionLocalKey)).getSoftwareKeyboardController();
            case 26:
                PersistentHashMap2 compositionLocalMap27 = (PersistentHashMap2) obj;
                compositionLocalKey = AndroidComposeLocals.ViewOwnersLocal;
                compositionLocalMap27.getClass();
                return ((AndroidComposeView) Checks.readLocal(compositionLocalMap27, compositionLocalKey)).getPointerIconService();
            case 27:
                PersistentHashMap2 compositionLocalMap28 = (PersistentHashMap2) obj;
                compositionLocalKey = AndroidComposeLocals.ViewOwnersLocal;
                compositionLocalMap28.getClass();
                // Kind 27 is the last branch that reads the local map; the next kind switches to a
                // different argument type.
                return ((AndroidComposeView) Checks.readLocal(compositionLocalMap28, compositionLocalKey)).getGraphicsResourceCache();
            case 28:
                ((ConversationServerId) obj).value.getClass();
                // synchronizedMap wraps each single operation in a lock, and LinkedHashMap keeps
                // insertion order. Iterating still needs the caller to hold the map's lock.
                return Collections.synchronizedMap(new LinkedHashMap());
            // Every kind above 28, and any negative kind, lands here and behaves exactly like 28.
            default:
                ((ConversationServerId) obj).value.getClass();
                return Collections.synchronizedMap(new LinkedHashMap());
        }
    }
}
