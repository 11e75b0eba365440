/*
 * Renders one ad list item with its image pager above its text details, as an invokable taking a
 * composer and an Integer of change flags. The constructor only stores the ad lists, display
 * styles, five click callbacks and text values. invoke either skips the whole group or emits a
 * single layout node: full width, padded by 8, arranged top/start. Inside that node it calls the
 * image pager at a portrait 3x4 ratio with the images, tags and every callback, then a spacer,
 * then a text section. It closes the node before returning the same value on both paths.
 */
package unnamed;

import at.syrodor.designsystem.listitems.ads.commonui.CommonUiKt;
import at.syrodor.designsystem.listitems.ads.models.AdImageAspectRatio;

import java.util.List;

public final class AdImageListItemContent implements kotlin.jvm.functions.n {
    public final List adImages;
    public final List adTags;
    public final kotlin.jvm.functions.a onAdClick;
    public final kotlin.jvm.functions.k onLinkClick;
    public final boolean isHighlighted;
    public final String location;
    public final ListColor titleStyle;
    public final kotlin.jvm.functions.a onImageClick;
    public final kotlin.jvm.functions.a onFavoriteClick;
    public final kotlin.jvm.functions.a onShareClick;
    public final ImageOverlay imageSource;
    public final String title;
    public final ImageConfig textStyle;
    public final String subtitle;
    public final String price;
    public final String date;

    /**
     * Parameters arrive in a different order from the field declarations, so match them by name,
     * not by position.
     */
    public AdImageListItemContent(List adImages, List adTags, ImageOverlay imageSource, ListColor titleStyle, kotlin.jvm.functions.a onImageClick, kotlin.jvm.functions.a onAdClick, kotlin.jvm.functions.a onFavoriteClick, kotlin.jvm.functions.a onShareClick, kotlin.jvm.functions.k onLinkClick, String title, ImageConfig textStyle, String subtitle, String price, boolean isHighlighted, String location, String date) {
        this.adImages = adImages;
        this.adTags = adTags;
        this.imageSource = imageSource;
        this.titleStyle = titleStyle;
        this.onImageClick = onImageClick;
        this.onAdClick = onAdClick;
        this.onFavoriteClick = onFavoriteClick;
        this.onShareClick = onShareClick;
        this.onLinkClick = onLinkClick;
        this.title = title;
        this.textStyle = textStyle;
        this.subtitle = subtitle;
        this.price = price;
        this.isHighlighted = isHighlighted;
        this.location = location;
        this.date = date;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        UiComposer composer = (UiComposer) composerObject;
        int changed = (Integer) changedObject;
        // True unless the low two bits of changed equal 2 (binary 10); for example, 2 gives false,
        // while 0 and 3 give true.
        boolean changedArgs = (changed & 3) != 2;
        // Bit 0 of changed goes with changedArgs to shouldExecute, which decides between rendering
        // and skipToGroupEnd.
        int skipFlag = changed & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldExecute(skipFlag, changedArgs)) {
            ComposeModifier fullWidthModifier = SizeModifiers.fillWidth(ModifierRoot.INSTANCE, 1.0F);
            ThemeSpacing spacing =
                    (ThemeSpacing) composerImpl.consume(ThemeDefaults.spacing);
            // getClass() throws if the theme spacing is null; nothing is read from it, and the
            // padding below is the constant 8.
            spacing.getClass();
            float padding = (float) 8.0;
            ComposeModifier paddedModifier = DebugClickCounter.padding(fullWidthModifier, padding);
            // Column-style measure policy: children stack from the top and align to the start
            // edge.
            MeasurePolicyNode measurePolicy = LayoutMeasurePolicy.create(ArrangementDefaults.top, AlignmentDefaults.start, composerImpl, 0);
            // Hash of the composer's compound key, later stored on the node through the keyHash
            // setter.
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentHashMap2 compositionContext = composerImpl.currentLocalMap();
            ComposeModifier materializedModifier = ComposeNodeUtils.materializeModifier(composerImpl, paddedModifier);
            ComposeConstants.Companion.getClass();
            // Every path through this branch reaches endNode(true) below. A new node is created
            // only while inserting; otherwise the existing node is reused.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.b.S);
            } else {
                composerImpl.useNode();
            }
            // The measure policy, local map, key hash and modifier are applied to the current
            // node, so these calls must come after createNode or useNode.
            ComposeNodeUpdater.set(composerImpl, measurePolicy, NodeSetters.measurePolicy);
            ComposeNodeUpdater.set(composerImpl, compositionContext, NodeSetters.localMap);
            ComposeNodeUpdater.set(composerImpl, hashCode, NodeSetters.keyHash);
            ComposeNodeUpdater.updateKeyHash(composerImpl);
            ComposeNodeUpdater.set(composerImpl, materializedModifier, NodeSetters.modifier);
            // The aspect-ratio value of the 3x4 portrait constant becomes the pager's fraction
            // argument.
            float fraction = AdImageAspectRatio.PORTRAIT_3X4.getValue();
            // All five click callbacks go to the pager, which also receives the images, tags,
            // image source and title style.
            CommonUiKt.ImagePager(
                    null,
                    adImages,
                    fraction,
                    adTags,
                    imageSource,
                    titleStyle,
                    onImageClick,
                    onAdClick,
                    onFavoriteClick,
                    onShareClick,
                    onLinkClick,
                    null,
                    composerImpl,
                    6,
                    2048);
            // Spacer between the pager and the text section.
            ContentSpacer.render(null, composerImpl, 0, 1);
            // Text section fed with the title, text style, subtitle, price, highlight flag,
            // location and date.
            LocationPicker.show(
                    title,
                    textStyle,
                    subtitle,
                    price,
                    isHighlighted,
                    location,
                    date,
                    null,
                    composerImpl,
                    0);
            // Closes the node opened by startReusableNode, so the pager, spacer and text become
            // its children.
            composerImpl.endNode(true);
        } else {
            // Skip path: nothing is emitted, and the composer jumps past this group.
            composerImpl.skipToGroupEnd();
        }
        return kotlin.v.a;
    }
}
