/*
 * Captures the arguments of one of four composable functions and repeats that call when invoked
 * with a Composer. Each constructor sets the selector and fills the shared first, second, third,
 * flag and modifier slots, so invoke must cast each slot back to the type that constructor stored
 * there. changed goes through updateChangedFlags with its lowest bit set, and changedFlags is
 * passed on unchanged.
 */
package unnamed;

import at.syrodor.designsystem.slideritems.ImageStyleType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeDelegateLambda implements Function2 {
    // Selects which composable this lambda re-invokes
    public final int selector;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final ComposeModifier modifier;
    public final int changed;
    public final int changedFlags;


    /**
     * Selector 3, reached through the default branch: first holds the Function0, second the List
     * and third the k callback, and invoke passes them back in the parameter order used here.
     */
    public ComposeDelegateLambda(boolean flag, Function0 action, kotlin.jvm.functions.k callback, List list, ComposeModifier modifier, int changed, int changedFlags) {
        this.selector = 3;
        this.flag = flag;
        this.first = action;
        this.third = callback;
        this.second = list;
        this.modifier = modifier;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * Selector 0: first is the filter state, second the a0 config and third the k callback.
     */
    public ComposeDelegateLambda(HierarchicalFilterState source, androidx.compose.material3.a0 config, boolean flag, kotlin.jvm.functions.k callback, ComposeModifier modifier, int changed, int changedFlags) {
        this.selector = 0;
        this.first = source;
        this.second = config;
        this.flag = flag;
        this.third = callback;
        this.modifier = modifier;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * Selector 2: first is the content description, second the image style, third the background
     * resource id (which may be null), and flag says whether a custom asset is used.
     */
    public ComposeDelegateLambda(String contentDescription, ComposeModifier modifier, ImageStyleType style, Integer backgroundDrawableResId, boolean useCustomAsset, int changed, int changedFlags) {
        this.selector = 2;
        this.first = contentDescription;
        this.modifier = modifier;
        this.second = style;
        this.third = backgroundDrawableResId;
        this.flag = useCustomAsset;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * Selector 1: first is the annotated text, second the debug tag, third the a block, and flag
     * holds animate.
     */
    public ComposeDelegateLambda(AnnotatedText text, boolean animate, ComposeModifier modifier, String debugTag, androidx.compose.runtime.internal.a block, int changed, int changedFlags) {
        this.selector = 1;
        this.first = text;
        this.flag = animate;
        this.modifier = modifier;
        this.second = debugTag;
        this.third = block;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.selector) {
            case 0: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // FilterSection receives the slots in the order the selector-0 constructor filled
                // them.
                KeyEventUtils.FilterSection((HierarchicalFilterState) this.first, (androidx.compose.material3.a0) this.second, this.flag, (kotlin.jvm.functions.k) this.third, this.modifier, composer, ComposeUtils.updateChangedFlags(this.changed | 1), this.changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                ActionComposables.ActionText((AnnotatedText) this.first, this.flag, this.modifier, (String) this.second, (androidx.compose.runtime.internal.a) this.third, composer, ComposeUtils.updateChangedFlags(this.changed | 1), this.changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                FocusUtils.StyledImage((String) this.first, this.modifier, (ImageStyleType) this.second, (Integer) this.third, this.flag, composer, ComposeUtils.updateChangedFlags(this.changed | 1), this.changedFlags);
                return Unit.INSTANCE;
            }
            // Every selector other than 0, 1 and 2 lands here, but only the selector-3 constructor
            // stores the types this branch casts to.
            default: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                KeyboardUtils.SelectionList(this.flag, (Function0) this.first, (kotlin.jvm.functions.k) this.third, (List) this.second, this.modifier, composer, ComposeUtils.updateChangedFlags(this.changed | 1), this.changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
