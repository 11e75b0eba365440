/*
 * Composable that plays a Lottie animation loaded from the raw resource of the given WhAnimation.
 * When no play count is given, it uses a new CountOne. It remembers a holder object and a wrapped
 * finish callback, then launches an effect built from the loaded composition, that holder, the
 * play count and the callback. It renders the current composition using a value provider created
 * from the holder. After the group ends, it registers a restart block so the composable can be
 * recomposed with the same arguments.
 */
package at.syrodor.designsystem.animation;

import unnamed.ComposeUtils;
import com.airbnb.lottie.compose.c;
import com.airbnb.lottie.compose.e;

import kotlin.jvm.functions.k;
import kotlin.jvm.functions.n;

import unnamed.BlockState;
import unnamed.ClickableModifiers;
import unnamed.ComposeModifier;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.CountOne;
import unnamed.DefaultsHolder2;
import unnamed.DeferredInitializer;
import unnamed.EmptyMarker2;
import unnamed.FunctionDispatcher;
import unnamed.ImageRequestUtilsKt;
import unnamed.InvalidationScope;
import unnamed.KeyboardUtils;
import unnamed.LottieComposition;
import unnamed.PlayCount;
import unnamed.RawResourceSpec;
import unnamed.ScreenMarker;
import unnamed.SharedSerializers;

public abstract class WhAnimationViewKt {
    /**
     * Shows the Lottie animation of the given resource; without a play count it falls back to {@link CountOne}.
     */
    public static final void WhAnimationView(WhAnimation whAnim, ComposeModifier modifier, PlayCount playCount, kotlin.jvm.functions.a onAnimationFinished, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(646727315);
        // Mixes into the incoming flags whether onAnimationFinished changed since the last
        // composition; 2048 if it changed, 1024 if not.
        int dirty = i | 0x80 | (composerImpl.changedInstance(onAnimationFinished) ? 2048 : 1024);
        PlayCount playCount2;
        // When the composer allows skipping, the whole body is bypassed and the previous output
        // stays.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composerImpl.startDefaults();
            // If the low bit of i is set and the defaults are still valid, the default-resolution
            // step is skipped and playCount is used as passed. Otherwise a null playCount becomes
            // a new CountOne.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                playCount2 = playCount;
            } else {
                playCount2 = playCount != null ? playCount : new CountOne();
            }
            composerImpl.endDefaults();
            // Wraps the callback in remembered state, and that state object is handed to the
            // effect below.
            BlockState rememberStateOf = ImageRequestUtilsKt.rememberStateOf(onAnimationFinished, composerImpl);
            composerImpl.startReplaceGroup(-569493553);
            composerImpl.end(false);
            // Loads the composition from the resource id of whAnim. The returned holder is used
            // both as an effect input and as the source of the composition drawn below.
            e compositionResult = com.airbnb.lottie.compose.a.g(new RawResourceSpec(whAnim.getResId()), composerImpl);
            composerImpl.startReplaceableGroup(2024497114);
            composerImpl.startReplaceableGroup(-610207850);
            Object value = composerImpl.rememberedValue();
            EmptyMarker2 empty = DefaultsHolder2.DEFAULT_VALUE;
            // The slot holds the DEFAULT_VALUE marker only when nothing has been remembered yet,
            // so the holder object is created once and then reused across recompositions.
            if (value == empty) {
                value = new c();
                composerImpl.updateRememberedValue(value);
            }
            ScreenMarker screenMarker = (ScreenMarker) value;
            composerImpl.end(false);
            composerImpl.end(false);
            // The effect lambda is rebuilt when any of its four captured values changes. Otherwise
            // the remembered lambda is reused.
            boolean effectChanged = composerImpl.changed(compositionResult) | composerImpl.changed(screenMarker) | composerImpl.changed(playCount2) | composerImpl.changed(rememberStateOf);
            Object value2 = composerImpl.rememberedValue();
            if (effectChanged || value2 == empty) {
                value2 = new WhAnimationViewKt$WhAnimationView$4$1(compositionResult, screenMarker, playCount2, rememberStateOf, null);
                composerImpl.updateRememberedValue(value2);
            }
            // Launches the remembered effect, passing the composition result and the resolved play
            // count along with it.
            KeyboardUtils.launchEffect(compositionResult, playCount2, (n) value2, composerImpl);
            LottieComposition composition = (LottieComposition) compositionResult.b.getValue();
            boolean markerChanged = composerImpl.changed(screenMarker);
            Object value3 = composerImpl.rememberedValue();
            // The value provider is recreated only when the holder object changes.
            if (markerChanged || value3 == empty) {
                value3 = new DeferredInitializer(screenMarker, 12);
                composerImpl.updateRememberedValue(value3);
            }
            kotlin.jvm.functions.a valueProvider = (kotlin.jvm.functions.a) value3;
            Object value4 = composerImpl.rememberedValue();
            // Remembered once, so the modifier block below keeps the same instance from one
            // recomposition to the next.
            if (value4 == empty) {
                value4 = new FunctionDispatcher(23);
                composerImpl.updateRememberedValue(value4);
            }
            // Draws the current composition with the caller's modifier extended by the remembered
            // block and the shared content scale. The remaining arguments are fixed values.
            com.airbnb.lottie.compose.a.a(composition, valueProvider, ClickableModifiers.applyBlock(modifier, (k) value4), false, false, false, false, null, false, null, SharedSerializers.contentScale, false, false, null, null, false, composerImpl, 0, 48, 129016);
        } else {
            composerImpl.skipToGroupEnd();
            // On the skip path, the play count is passed on unchanged to the restart block.
            playCount2 = playCount;
        }
        InvalidationScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final PlayCount restartPlayCount = playCount2;
            // The restart block calls this function again with the resolved play count, so a
            // recomposition reuses the CountOne chosen earlier instead of creating a new one.
            scope.recomposeBlock = (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (restartComposer, ignoredFlags) -> {
                WhAnimationView(whAnim, modifier, restartPlayCount, onAnimationFinished, (Composer) restartComposer, ComposeUtils.constant(55));
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
