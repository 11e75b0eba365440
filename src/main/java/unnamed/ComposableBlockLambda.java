/*
 * Holds every argument of one of two list-block render calls, so that the call can be replayed
 * later as a two-argument function taking a Composer and a changed value. The kind field, fixed by
 * whichever constructor ran, picks the target. Kind 0 calls ListBlockContent.render with two
 * SpacingEnum values, and kind 1 calls ThumbnailBlockContent.render with thumbnail and
 * secondary-action settings. The kind-specific values share the leadingOption and trailingOption
 * fields, so the casts in invoke hold only while each constructor stores the matching types. Every
 * invocation returns Unit.
 */
package unnamed;

import at.syrodor.designsystem.color.BackgroundColorType;
import at.syrodor.designsystem.theme.SpacingEnum;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableBlockLambda implements Function2 {
    /**
     * Either 0 or 1, set only by the constructors; invoke treats any value other than 0 as the
     * thumbnail layout.
     */
    public final int kind;
    public final String title;
    public final String subtitle;
    public final ImageConfig image;
    public final ImageConfig secondaryImage;
    public final String label;
    public final String caption;
    public final String footnote;
    public final ListColor listColor;
    public final Function0 onClick;
    public final Integer count;
    public final List items;
    public final List labels;
    public final List tags;
    public final List badges;
    public final BackgroundColorType backgroundColor;
    public final ImageConfig overlayImage;
    public final ImageOverlay imageOverlay;
    // SpacingEnum for kind 0, ThumbnailImagesConfig for kind 1
    public final Object leadingOption;
    // SpacingEnum for kind 0, SecondaryActionData for kind 1
    public final Object trailingOption;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final Function0 onTertiaryAction;
    public final Function1 onValueChange;
    public final ComposeModifier modifier;

    /**
     * Builds the kind 0 variant, storing the two spacing values in the shared leadingOption and
     * trailingOption fields, which invoke casts back to SpacingEnum.
     */
    public ComposableBlockLambda(String title, String subtitle, ImageConfig image, ImageConfig secondaryImage, String label, String caption, String footnote, ListColor listColor, Function0 onClick, Integer count, List items, List labels, List tags, List badges, BackgroundColorType backgroundColor, ImageConfig overlayImage, ImageOverlay imageOverlay, SpacingEnum leadingSpacing, SpacingEnum trailingSpacing, Function0 onPrimaryAction, Function0 onSecondaryAction, Function0 onTertiaryAction, Function1 onValueChange, ComposeModifier modifier, int flags) {
        this.kind = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
        this.secondaryImage = secondaryImage;
        this.label = label;
        this.caption = caption;
        this.footnote = footnote;
        this.listColor = listColor;
        this.onClick = onClick;
        this.count = count;
        this.items = items;
        this.labels = labels;
        this.tags = tags;
        this.badges = badges;
        this.backgroundColor = backgroundColor;
        this.overlayImage = overlayImage;
        this.imageOverlay = imageOverlay;
        this.leadingOption = leadingSpacing;
        this.trailingOption = trailingSpacing;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onTertiaryAction = onTertiaryAction;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
    }

    /**
     * Builds the kind 1 variant. Its parameter order differs from the kind 0 constructor, placing
     * the thumbnail config after image and the secondary-action data after footnote, the same
     * order ThumbnailBlockContent.render uses.
     */
    public ComposableBlockLambda(String title, String subtitle, ImageConfig image, ThumbnailImagesConfig thumbnailImagesConfig, ImageConfig secondaryImage, String label, String caption, String footnote, SecondaryActionData secondaryActionData, ListColor listColor, Function0 onClick, Integer count, List items, List labels, List tags, List badges, BackgroundColorType backgroundColor, ImageConfig overlayImage, ImageOverlay imageOverlay, Function0 onPrimaryAction, Function0 onSecondaryAction, Function0 onTertiaryAction, Function1 onValueChange, ComposeModifier modifier, int flags) {
        this.kind = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
        this.leadingOption = thumbnailImagesConfig;
        this.secondaryImage = secondaryImage;
        this.label = label;
        this.caption = caption;
        this.footnote = footnote;
        this.trailingOption = secondaryActionData;
        this.listColor = listColor;
        this.onClick = onClick;
        this.count = count;
        this.items = items;
        this.labels = labels;
        this.tags = tags;
        this.badges = badges;
        this.backgroundColor = backgroundColor;
        this.overlayImage = overlayImage;
        this.imageOverlay = imageOverlay;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onTertiaryAction = onTertiaryAction;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        // Dispatches on the kind chosen at construction; the default branch covers kind 1.
        switch (this.kind) {
            case 0: {
                SpacingEnum leadingSpacing = (SpacingEnum) this.leadingOption;
                SpacingEnum trailingSpacing = (SpacingEnum) this.trailingOption;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // The getClass call above only checks the incoming changed value for null; the
                // flags passed on come from the constant 1 through updateChangedFlags.
                int changed = ComposeUtils.updateChangedFlags(1);
                // Forwards the stored fields in the renderer's parameter order, followed by the
                // composer and the derived flags.
                ListBlockContent.render(title, subtitle, image, secondaryImage, label, caption, footnote, listColor, onClick, count, items, labels, tags, badges, backgroundColor, overlayImage, imageOverlay, leadingSpacing, trailingSpacing, onPrimaryAction, onSecondaryAction, onTertiaryAction, onValueChange, modifier, composer, changed);
                return unit;
            }
            default: {
                // These casts succeed because the kind 1 constructor stored a
                // ThumbnailImagesConfig and a SecondaryActionData in the shared fields; any other
                // pairing throws ClassCastException here.
                ThumbnailImagesConfig thumbnailImagesConfig = (ThumbnailImagesConfig) this.leadingOption;
                SecondaryActionData secondaryActionData = (SecondaryActionData) this.trailingOption;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // Derives the flags the same way as the kind 0 branch; the received changed value
                // is only null-checked.
                int changed = ComposeUtils.updateChangedFlags(1);
                ThumbnailBlockContent.render(title, subtitle, image, thumbnailImagesConfig, secondaryImage, label, caption, footnote, secondaryActionData, listColor, onClick, count, items, labels, tags, badges, backgroundColor, overlayImage, imageOverlay, onPrimaryAction, onSecondaryAction, onTertiaryAction, onValueChange, modifier, composer, changed);
                return unit;
            }
        }
    }
}
