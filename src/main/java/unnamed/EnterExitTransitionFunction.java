/*
 * A single Function1 serves four lookups. Entering values come from measureResult and exiting
 * values from layoutHolder. Kinds 0 and 2 map an EnterExitState to a target value, which stays 1
 * for Visible or when no config is set. Kind 1 and any other kind map a transition segment to an
 * animation spec. They fall back to EnterExitDefaults unless the segment is PreEnter to Visible or
 * Visible to PostExit and the matching config and its spec are both non-null.
 */
package unnamed;

import androidx.compose.animation.EnterExitState;

/**
 * Resolves alpha and scale targets and their animation specs per enter/exit state;
 * {@code kind} selects which value is produced.
 */
public final class EnterExitTransitionFunction
        implements kotlin.jvm.functions.Function1 {
    /**
     * 0 is the alpha target, 1 the scale spec, 2 the scale target, and any other value the alpha
     * spec.
     */
    public final int kind;
    /**
     * Supplies the fade and scale configs for the PreEnter side.
     */
    public final MeasureResult measureResult;
    /**
     * Supplies the fade and scale configs for the PostExit side.
     */
    public final LayoutHolder layoutHolder;

    public EnterExitTransitionFunction(MeasureResult measureResult, LayoutHolder layoutHolder, int kind) {
        this.kind = kind;
        this.measureResult = measureResult;
        this.layoutHolder = layoutHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Float result = null;
        // This is the shared default for kinds 0 and 2; the Visible branch leaves it at 1.
        float value = 1.0F;
        LayoutHolder layoutHolder = this.layoutHolder;
        MeasureResult measureResult = this.measureResult;
        switch (kind) {
            case 0: {
                EnterExitState state = (EnterExitState) obj;
                switch (state) {
                    case Visible: {
                        break;
                    }
                    case PreEnter: {
                        FadeConfig fadeConfig = measureResult.transitionData.fadeConfig;
                        if (fadeConfig != null) {
                            value = fadeConfig.alpha;
                        }
                        break;
                    }
                    case PostExit: {
                        FadeConfig fadeConfig = layoutHolder.transitionData.fadeConfig;
                        if (fadeConfig != null) {
                            value = fadeConfig.alpha;
                        }
                        break;
                    }
                    default: {
                        // This runs only for a state outside the three handled constants.
                        ThrowHelper.throwNoWhenBranchMatched();
                        return result;
                    }
                }
                // The float is boxed. For example, PreEnter with a fade alpha of 0 yields 0.0,
                // while PreEnter with no fade config yields 1.0.
                result = value;
                return result;
            }
            case 1: {
                TransitionSegment transition = (TransitionSegment) obj;
                CaeProvider fallback = EnterExitDefaults.defaultScaleSpec;
                EnterExitState state = EnterExitState.PreEnter;
                EnterExitState state1 = EnterExitState.Visible;
                CaeProvider spec;
                // An entering segment reads its scale config from measureResult.
                if (transition.isTransitioningTo(state, state1)) {
                    ScaleConfig scaleConfig = measureResult.transitionData.scaleConfig;
                    if (scaleConfig == null) {
                        return fallback;
                    }
                    spec = scaleConfig.animationSpec;
                    if (spec == null) {
                        return fallback;
                    }
                } else {
                    // Any pair other than the two handled directions gets the default scale spec.
                    if (!transition.isTransitioningTo(state1, EnterExitState.PostExit)) {
                        return fallback;
                    }
                    ScaleConfig scaleConfig = layoutHolder.transitionData.scaleConfig;
                    if (scaleConfig == null) {
                        return fallback;
                    }
                    spec = scaleConfig.animationSpec;
                    if (spec == null) {
                        return fallback;
                    }
                }
                // The local is reused to return the configured spec in place of the default.
                fallback = spec;
                return fallback;
            }
            case 2: {
                EnterExitState state = (EnterExitState) obj;
                switch (state) {
                    case Visible: {
                        break;
                    }
                    case PreEnter: {
                        ScaleConfig scaleConfig = measureResult.transitionData.scaleConfig;
                        if (scaleConfig != null) {
                            // For example, PreEnter with a scale config of 0.8 yields 0.8.
                            value = scaleConfig.scale;
                        }
                        break;
                    }
                    case PostExit: {
                        ScaleConfig scaleConfig = layoutHolder.transitionData.scaleConfig;
                        if (scaleConfig != null) {
                            value = scaleConfig.scale;
                        }
                        break;
                    }
                    default: {
                        ThrowHelper.throwNoWhenBranchMatched();
                        return result;
                    }
                }
                result = value;
                return result;
            }
            // Every kind other than 0, 1 and 2 lands here. It mirrors kind 1 but uses fadeConfig
            // and the default alpha spec.
            default: {
                TransitionSegment transition = (TransitionSegment) obj;
                CaeProvider fallback = EnterExitDefaults.defaultAlphaSpec;
                EnterExitState state = EnterExitState.PreEnter;
                EnterExitState state1 = EnterExitState.Visible;
                CaeProvider spec;
                if (transition.isTransitioningTo(state, state1)) {
                    FadeConfig fadeConfig = measureResult.transitionData.fadeConfig;
                    if (fadeConfig == null) {
                        return fallback;
                    }
                    spec = fadeConfig.animationSpec;
                    if (spec == null) {
                        return fallback;
                    }
                } else {
                    if (!transition.isTransitioningTo(state1, EnterExitState.PostExit)) {
                        return fallback;
                    }
                    FadeConfig fadeConfig = layoutHolder.transitionData.fadeConfig;
                    if (fadeConfig == null) {
                        return fallback;
                    }
                    spec = fadeConfig.animationSpec;
                    if (spec == null) {
                        return fallback;
                    }
                }
                fallback = spec;
                return fallback;
            }
        }
    }
}
