/*
 * Composable that wraps the material3 swipe-to-dismiss box for a search history row. It keeps a
 * saveable dismiss state whose positional threshold is derived from 56 dp via the current density.
 * It runs two effects, keyed on swipeDisabled and settle, that act on that state, and forwards
 * dismissal to onDismissed through a CallbackAdapter. Content and modifier go to e.m, and one of
 * its enable flags is set to !swipeDisabled.
 */
package at.syrodor.search_history_new.ui;

import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.material3.e;

import kotlin.jvm.functions.k;
import kotlin.jvm.functions.n;

import unnamed.CallbackAdapter;
import unnamed.SwipeDismissAction;
import unnamed.ServiceFactory9;
import unnamed.SwipeToDismissComposableLambda;
import unnamed.TaggedDelegate;
import unnamed.af8;
import unnamed.ao5;
import unnamed.chf;
import unnamed.e29;
import unnamed.en2;
import unnamed.f7b;
import unnamed.go3;
import unnamed.ika;
import unnamed.jm2;
import unnamed.km2;
import unnamed.rm8;
import unnamed.vyc;

public abstract class SearchHistorySwipeToDismissBoxKt {
    public static final void SearchHistorySwipeToDismissBox(boolean swipeDisabled, kotlin.jvm.functions.a onDismissed, boolean settle, kotlin.jvm.functions.a onSettled, af8 modifier, androidx.compose.runtime.internal.a content, km2 composer, int changed) {
        onDismissed.getClass();
        onSettled.getClass();
        ao5 composerImpl = (ao5) composer;
        composerImpl.c0(-1310808874);
        // Only parameters whose state the caller has not already provided are checked for changes.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(swipeDisabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.h(onDismissed) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.g(settle) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.h(onSettled) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.f(modifier) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composerImpl.h(content) ? 131072 : 65536;
        }
        // The mask 74899 is bit 0 plus the six "unchanged" bits (2, 16, 128, 1024, 8192, 65536),
        // and 74898 is those six alone. The body may be skipped only when every parameter is
        // unchanged.
        if (composerImpl.R(dirty & 1, (dirty & 74899) != 74898)) {
            SwipeToDismissBoxValue swipeToDismissBoxValue = SwipeToDismissBoxValue.Settled;
            composerImpl.a0(-485754360);
            // The density is read from the composition local en2.e. The threshold lambda is
            // rebuilt when the density changes, ignores its distance argument and returns
            // density.dpToPx(56.0f).
            go3 density = (go3) composerImpl.j(en2.e);
            boolean densityChanged = composerImpl.f(density);
            Object thresholdSlot = composerImpl.M();
            if (densityChanged || thresholdSlot == jm2.a) {
                thresholdSlot = (kotlin.jvm.functions.Function1<Float, Float>) distance -> density.dpToPx(56.0f);
                composerImpl.k0(thresholdSlot);
            }
            k positionalThreshold = (k) thresholdSlot;
            composerImpl.q(false);
            // With an empty inputs array, no key resets the saved state. The restore lambda
            // rebuilds SwipeDismissAction from the saved value, paired with the current threshold.
            Object[] inputs = new Object[0];
            ServiceFactory9 save = new ServiceFactory9(22);
            kotlin.jvm.functions.Function1<Object, Object> restore = (kotlin.jvm.functions.Function1<Object, Object>) lambdaArg -> { androidx.compose.material3.SwipeToDismissBoxValue valueInLambda = (androidx.compose.material3.SwipeToDismissBoxValue) lambdaArg; return new SwipeDismissAction(valueInLambda, positionalThreshold); };
            TaggedDelegate saver = new TaggedDelegate(12, save, restore);
            // The init factory is rebuilt when the threshold lambda changes; chf.I then gets the
            // dismiss state from the saver and this factory.
            boolean initChanged = composerImpl.d(swipeToDismissBoxValue.ordinal()) | composerImpl.f(positionalThreshold);
            Object init = composerImpl.M();
            if (initChanged || init == jm2.a) {
                init = (kotlin.jvm.functions.Function0<SwipeDismissAction>) () -> new SwipeDismissAction(swipeToDismissBoxValue, positionalThreshold);
                composerImpl.k0(init);
            }
            vyc dismissState = (vyc) chf.I(inputs, saver, (kotlin.jvm.functions.a) init, composerImpl, 0);
            // The settle effect captures currentOnSettled rather than onSettled, and that wrapper
            // is part of the effect's own change check.
            rm8 currentOnSettled = f7b.i(onSettled, composerImpl);
            // The swipeDisabled effect is rebuilt when swipeDisabled's changed bit (4) is set or
            // the dismiss state instance differs, and it runs keyed on swipeDisabled.
            boolean disabledEffectChanged = ((dirty & 14) == 4) | composerImpl.h(dismissState);
            Object disabledEffect = composerImpl.M();
            if (disabledEffectChanged || disabledEffect == jm2.a) {
                disabledEffect = new SearchHistorySwipeToDismissBoxKt$SearchHistorySwipeToDismissBox$1$1(swipeDisabled, dismissState, null);
                composerImpl.k0(disabledEffect);
            }
            e29.U(composerImpl, Boolean.valueOf(swipeDisabled), (n) disabledEffect);
            // The settle effect is rebuilt on the settle bit (256), a new dismiss state or a new
            // currentOnSettled, and it is keyed on settle.
            boolean settleEffectChanged = ((dirty & 896) == 256) | composerImpl.h(dismissState) | composerImpl.f(currentOnSettled);
            Object settleEffect = composerImpl.M();
            if (settleEffectChanged || settleEffect == jm2.a) {
                settleEffect = new SearchHistorySwipeToDismissBoxKt$SearchHistorySwipeToDismissBox$2$1(settle, dismissState, currentOnSettled, null);
                composerImpl.k0(settleEffect);
            }
            e29.U(composerImpl, Boolean.valueOf(settle), (n) settleEffect);
            // The dismiss callback wraps only onDismissed, so it is rebuilt only when that
            // argument's changed bit (32) is set.
            boolean dismissCallbackChanged = (dirty & 112) == 32;
            Object dismissCallback = composerImpl.M();
            if (dismissCallbackChanged || dismissCallback == jm2.a) {
                dismissCallback = new CallbackAdapter(onDismissed, 11);
                composerImpl.k0(dismissCallback);
            }
            // The shifts carry the known change bits of modifier (>> 6, into 128/256) and content
            // (<< 6, into 4194304/8388608) to the slots e.m uses for those arguments.
            e.m(dismissState, modifier, false, !swipeDisabled, false, (k) dismissCallback, content, composerImpl, 3128 | ((dirty >> 6) & 896) | ((dirty << 6) & 29360128));
        } else {
            composerImpl.U();
        }
        ika recomposeScope = composerImpl.s();
        if (recomposeScope != null) {
            // The restart lambda receives the original changed value together with all six
            // arguments.
            recomposeScope.d = new SwipeToDismissComposableLambda(swipeDisabled, onDismissed, settle, onSettled, modifier, content, changed);
        }
    }
}
