/*
 * A composable lambda with two variants selected by kind. The first constructor sets kind 0 and
 * renders an image pager; the second sets kind 1 and renders button content. Both constructors
 * store their arguments in the same generically named fields, so a field's meaning depends on
 * kind, and invoke casts each field back to its variant's type. invoke takes a Composer and an
 * Integer, forwards the captured arguments with adjusted change flags, and returns Unit.
 */
package unnamed;

import java.util.List;

public final class ListItemContentLambda2 implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects the pager branch; any other value, including the 1 set by the second constructor,
     * selects the button branch.
     */
    public final int kind;
    /**
     * changedFlags and changedFlags2 are the two change bitmasks captured from the caller and
     * passed on in invoke.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final ComposeModifier modifier;
    /**
     * For kind 1 these slots are reused: pageCount holds the first content, images and headers the
     * two text styles, overlay the arrangement, listColor the second content, and onClick the
     * actions. onPrevious through onPageChanged hold insets, colors, scroll behaviour and state.
     */
    public final Object pageCount;
    public final Object images;
    public final float spacing;
    public final Object headers;
    public final Object overlay;
    public final Object listColor;
    public final kotlin.e onClick;
    public final Object onPrevious;
    public final Object onNext;
    public final Object onLoaded;
    public final Object onPageChanged;

    public ListItemContentLambda2(final Integer pageCount, final List images, final float spacing, final List headers, final ImageOverlay overlay, final ListColor listColor, final kotlin.jvm.functions.a onClick, final kotlin.jvm.functions.a onPrevious, final kotlin.jvm.functions.a onNext, final kotlin.jvm.functions.a onLoaded, final kotlin.jvm.functions.k onPageChanged, final ComposeModifier modifier, final int changedFlags, final int changedFlags2) {
        this.kind = 0;
        this.pageCount = pageCount;
        this.images = images;
        this.spacing = spacing;
        this.headers = headers;
        this.overlay = overlay;
        this.listColor = listColor;
        this.onClick = onClick;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onLoaded = onLoaded;
        this.onPageChanged = onPageChanged;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    public ListItemContentLambda2(final ComposeModifier modifier, final androidx.compose.runtime.internal.a firstContent, final ButtonTextStyle textStyle, final ButtonTextStyle secondTextStyle, final ButtonArrangement arrangement, final androidx.compose.runtime.internal.a secondContent, final kotlin.jvm.functions.o actions, final float spacing, final ButtonInsets insets, final ButtonColorSet colors, final ButtonScrollBehavior scrollBehavior, final ButtonState state, final int changedFlags, final int changedFlags2) {
        this.kind = 1;
        this.modifier = modifier;
        this.pageCount = firstContent;
        this.images = textStyle;
        this.headers = secondTextStyle;
        this.overlay = arrangement;
        this.listColor = secondContent;
        this.onClick = actions;
        this.spacing = spacing;
        this.onPrevious = insets;
        this.onNext = colors;
        this.onLoaded = scrollBehavior;
        this.onPageChanged = state;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (kind) {
            // The default branch serves kind 1, so any kind other than 0 renders button content.
            default: {
                final ComposeModifier modifier = this.modifier;
                final androidx.compose.runtime.internal.a firstContent = (androidx.compose.runtime.internal.a)this.pageCount;
                final ButtonTextStyle textStyle = (ButtonTextStyle)this.images;
                final ButtonTextStyle secondTextStyle = (ButtonTextStyle)this.headers;
                final ButtonArrangement arrangement = (ButtonArrangement)this.overlay;
                final androidx.compose.runtime.internal.a secondContent = (androidx.compose.runtime.internal.a)this.listColor;
                final kotlin.jvm.functions.o actions = (kotlin.jvm.functions.o)this.onClick;
                final float spacing = this.spacing;
                final ButtonInsets insets = (ButtonInsets)this.onPrevious;
                final ButtonColorSet colors = (ButtonColorSet)this.onNext;
                final ButtonScrollBehavior scrollBehavior = (ButtonScrollBehavior)this.onLoaded;
                final ButtonState state = (ButtonState)this.onPageChanged;
                // Bit 0 is set on the first flag set before it goes through updateChangedFlags.
                final int flags = this.changedFlags | 0x1;
                final int changedFlags2 = this.changedFlags2;
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                ButtonComposables.ButtonContent(modifier, firstContent, textStyle, secondTextStyle, arrangement, secondContent, actions, spacing, insets, colors, scrollBehavior, state, composer, ComposeUtils.updateChangedFlags(flags), ComposeUtils.updateChangedFlags(changedFlags2));
                return kotlin.Unit.INSTANCE;
            }
            case 0:
                final Integer pageCount = (Integer)this.pageCount;
                final List images = (List)this.images;
                final float spacing2 = this.spacing;
                final List headers = (List)this.headers;
                final ImageOverlay imageOverlay = (ImageOverlay)this.overlay;
                final ListColor listColor = (ListColor)this.listColor;
                final kotlin.jvm.functions.a onClick = (kotlin.jvm.functions.a)this.onClick;
                final kotlin.jvm.functions.a onPrevious = (kotlin.jvm.functions.a)this.onPrevious;
                final kotlin.jvm.functions.a onNext = (kotlin.jvm.functions.a)this.onNext;
                final kotlin.jvm.functions.a onLoaded = (kotlin.jvm.functions.a)this.onLoaded;
                final kotlin.jvm.functions.k onPageChanged = (kotlin.jvm.functions.k)this.onPageChanged;
                final ComposeModifier modifier2 = this.modifier;
                final int flags2 = this.changedFlags | 0x1;
                final int changedFlags3 = this.changedFlags2;
                final Composer composer2 = (Composer)o;
                ((Integer)o2).intValue();
                // Unlike the button branch, the second flag set is passed here without
                // updateChangedFlags.
                at.syrodor.designsystem.listitems.ads.commonui.CommonUiKt.ImagePager(pageCount, images, spacing2, headers, imageOverlay, listColor, onClick, onPrevious, onNext, onLoaded, onPageChanged, modifier2, composer2, ComposeUtils.updateChangedFlags(flags2), changedFlags3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
