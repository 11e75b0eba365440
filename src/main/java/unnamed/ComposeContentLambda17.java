/*
 * One Function2 class serves as three different Compose content lambdas; each constructor fixes
 * variant and packs its arguments into shared payload fields, and invoke casts them back for the
 * chosen branch. Variant 0 forwards everything to ContentBlockAlt.ConversationScreen. Variant 1
 * emits a row with a bordered remote image, text content and an optional save button. Variant 2
 * emits a padded column with a seller profile header, then a divider, details and items when any
 * exist. Variants 1 and 2 check shouldExecute with the incoming flags and otherwise skip to the
 * group end.
 */
package unnamed;

import at.syrodor.chat.features.conversation.state.ConversationScreenState$NetworkState;
import at.syrodor.designsystem.cards.SellerProfileCardType;
import at.syrodor.designsystem.color.ColorType;
import at.syrodor.designsystem.illustration.IllustrationSize;
import at.syrodor.designsystem.utils.remoteimage.ImageTransition;

import java.util.ArrayList;
import java.util.List;

public final class ComposeContentLambda17 implements kotlin.jvm.functions.Function2 {
    /**
     * 0, 1 or 2 as set by the constructor; invoke treats every value other than 0 and 1 like 2.
     */
    public final int variant;
    /**
     * Which argument each payload slot holds differs per variant, so a slot may only be cast as
     * the branch for the stored variant does.
     */
    public final String payload0;
    public final Object payload1, payload2;
    public final boolean payload3;
    public final Object payload4, payload5, payload6, payload7, payload8, payload9;

    /**
     * Variant 0. The slots follow argument order, with payload0 holding the first string and
     * payload3 the flag.
     */
    public ComposeContentLambda17(final String deviceImpressionId, final ConnectionStatus connectionStatus, final List parameters, final boolean deviceImpressionId2, final kotlin.jvm.functions.a deviceImpressionId3, final kotlin.jvm.functions.a parameters2, final kotlin.jvm.functions.a connectionStatus2, final kotlin.jvm.functions.a deviceImpressionId4, final kotlin.jvm.functions.k parameters3, final ConversationScreenState$NetworkState connectionStatus3, final int n) {
        this.variant = 0;
        this.payload0 = deviceImpressionId;
        this.payload1 = connectionStatus;
        this.payload2 = parameters;
        this.payload3 = deviceImpressionId2;
        this.payload4 = deviceImpressionId3;
        this.payload5 = parameters2;
        this.payload6 = connectionStatus2;
        this.payload7 = deviceImpressionId4;
        this.payload8 = parameters3;
        this.payload9 = connectionStatus3;
    }

    /**
     * Variant 2. payload0 is the header text, payload1 the card type, payload6 the content lambda,
     * payload7 the optional details and payload9 the items list.
     */
    public ComposeContentLambda17(final SellerProfileCardType cardType, final String text, final String secondText, final String thirdText, final String fourthText, final boolean flag, final kotlin.jvm.functions.k callback, final androidx.compose.runtime.internal.a content, final SellerDetails details, final ArrayList items) {
        this.variant = 2;
        this.payload1 = cardType;
        this.payload0 = text;
        this.payload2 = secondText;
        this.payload4 = thirdText;
        this.payload5 = fourthText;
        this.payload3 = flag;
        this.payload8 = callback;
        this.payload6 = content;
        this.payload7 = details;
        this.payload9 = items;
    }

    /**
     * Variant 1. payload0 and payload5 are the two texts, payload1 the image config, payload3 the
     * flag, payload4 the click action and payload9 the optional save-button data.
     */
    public ComposeContentLambda17(final ImageConfig deviceImpressionId, final boolean deviceImpressionId2, final String parameters, final String connectionStatus, final ColorType connectionStatus2, final BadgeModel deviceImpressionId3, final List parameters2, final String label, final ListColor listColor, final kotlin.jvm.functions.a deviceImpressionId4) {
        this.variant = 1;
        this.payload1 = deviceImpressionId;
        this.payload3 = deviceImpressionId2;
        this.payload0 = parameters;
        this.payload5 = connectionStatus;
        this.payload6 = connectionStatus2;
        this.payload7 = deviceImpressionId3;
        this.payload2 = parameters2;
        this.payload8 = label;
        this.payload9 = listColor;
        this.payload4 = deviceImpressionId4;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        final int variant = this.variant;
        final NodeFactory nodeFactory = androidx.compose.ui.node.b.S;
        final kotlin.v unit = kotlin.v.a;
        Object payload9 = this.payload9;
        Object payload7 = this.payload7;
        Object payload6 = this.payload6;
        Object payload8 = this.payload8;
        Object payload5 = this.payload5;
        Object payload4 = this.payload4;
        Object payload2 = this.payload2;
        Object payload1 = this.payload1;
        switch (variant) {
            case 0: {
                ConnectionStatus connectionStatus = (ConnectionStatus) payload1;
                List list = (List) payload2;
                kotlin.jvm.functions.a firstAction = (kotlin.jvm.functions.a) payload4;
                kotlin.jvm.functions.a secondAction = (kotlin.jvm.functions.a) payload5;
                kotlin.jvm.functions.a thirdAction = (kotlin.jvm.functions.a) payload6;
                kotlin.jvm.functions.a fourthAction = (kotlin.jvm.functions.a) payload7;
                kotlin.jvm.functions.k handler = (kotlin.jvm.functions.k) payload8;
                ConversationScreenState$NetworkState state = (ConversationScreenState$NetworkState) payload9;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                int flags = ComposeUtils.updateChangedFlags(12607553);
                ContentBlockAlt.ConversationScreen(this.payload0, connectionStatus, list, this.payload3, firstAction, secondAction, thirdAction, fourthAction, handler, state, composer, flags);
                return unit;
            }
            case 1: {
                ImageConfig imageConfig = (ImageConfig) payload1;
                String text = (String) payload5;
                ColorType type = (ColorType) payload6;
                BadgeModel badge = (BadgeModel) payload7;
                List list = (List) payload2;
                String label = (String) payload8;
                ListColor listColor = (ListColor) payload9;
                kotlin.jvm.functions.a onClick = (kotlin.jvm.functions.a) payload4;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                // The low two flag bits decide whether the body runs. Flags 2 give changed false
                // and lowBit 0, while flags 3 give changed true and lowBit 1; shouldExecute makes
                // the final call.
                boolean changed = (intValue & 3) != 2;
                int lowBit = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(lowBit, changed)) {
                    LogUtil.getSpacingFromContext(composerImpl).getClass();
                    LogUtil.getSpacingFromContext(composerImpl).getClass();
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier padded = DebugClickCounter.padding(modifierCompanion, 8.0F, 0.0F, 0.0F, 0.0F, 10);
                    LogUtil.getSpacingFromContext(composerImpl).getClass();
                    // Row modifier: start padding 8, vertical padding 8, then the full available
                    // width.
                    Modifier rowModifier = SemanticsTags.fillMaxWidth(DebugClickCounter.paddingSymmetric(padded, 0.0F, 8.0F, 1), 1.0F);
                    MeasurePolicy measurePolicy = CachedStateProvider.rememberState(FlexAlignment.startAlignment, AlignmentDefaults.SCALAR_START, composerImpl, 0);
                    int hashCode = Long.hashCode(composerImpl.compositionKey);
                    PersistentHashMap2 locals = composerImpl.currentLocals();
                    Modifier resolvedModifier = ComposeNodeUtils.resolveModifier(composerImpl, rowModifier);
                    ComposeConstants.CONSTANT.getClass();
                    // Node emission: a new layout node is created while inserting and the existing
                    // one reused otherwise. Measure policy, locals, key hash and modifier are then
                    // written to it, and the matching end(true) closes the node.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeUpdater.set(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
                    ComposeNodeUpdater.set(composerImpl, locals, NodeSetters.SET_LOCALS);
                    ComposeNodeUpdater.set(composerImpl, hashCode, NodeSetters.SET_KEY_HASH);
                    ComposeNodeUpdater.updateKeyHash(composerImpl);
                    ComposeNodeUpdater.set(composerImpl, resolvedModifier, NodeSetters.SET_MODIFIER);
                    String url = imageConfig.url;
                    String accessibilityText = imageConfig.accessibilityText;
                    // The 70-unit image is clipped to the theme shape, given a 1-unit border in
                    // the session border color, then a background, and finally padded 4 units
                    // inside.
                    Modifier imageModifier = ImageSizeUtils.background(DefaultExpressions.border(BitmapUtils.clip(SemanticsTags.size(modifierCompanion, 70.0F), LogUtil.getShapesFromContext(composerImpl).textColor), 1.0F, LogUtil.getSessionFromContext(composerImpl).borderColor, LogUtil.getShapesFromContext(composerImpl).textColor),
                            -4294967296L, CoroutineLauncher.INSTANCE);
                    LogUtil.getSpacingFromContext(composerImpl).getClass();
                    Modifier paddedImage = DebugClickCounter.paddingAll(imageModifier, 4.0F);
                    ImageTransition transition = ImageTransition.CROSS_FADE;
                    Number localImageResource = imageConfig.localImageResource;
                    boolean flag = this.payload3;
                    OptionalContent content;
                    // Each side of this branch opens a replace group with its own key, so
                    // composition can tell the branches apart. A missing local resource gives no
                    // fallback content at all.
                    if (localImageResource == null) {
                        composerImpl.startReplaceGroup(1469364368);
                        composerImpl.end(false);
                        content = null;
                    } else {
                        composerImpl.startReplaceGroup(1469364369);
                        int resource = localImageResource.intValue();
                        float dp_D9Ej5fM = IllustrationSize.LARGE.getDp_D9Ej5fM();
                        long color;
                        // With the flag set, the illustration uses the configured local image
                        // color; without it, the surface color at 38% alpha.
                        if (flag) {
                            composerImpl.startReplaceGroup(-1796943041);
                            color = ColorResolver.resolveColor(imageConfig.localImageColor, composerImpl);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(-1796842663);
                            color = Badge.withAlpha(0.38F, LogUtil.getSessionFromContext(composerImpl).surfaceColor);
                            composerImpl.end(false);
                        }
                        content = new OptionalContent(resource, new FloatFormatter(dp_D9Ej5fM), new Badge(color));
                        composerImpl.end(false);
                    }
                    CommonUtils.RemoteImageContent(url, accessibilityText, paddedImage, null, transition, content, flag, null, composerImpl, 24576, 392);
                    SerialKind.HorizontalSpacer(null, composerImpl, 0, 1);
                    // Weight 1 with fill lets the text content take all row width left after the
                    // image and spacer.
                    FloatFlagElement weight = new FloatFlagElement(1.0F, true);
                    MiscUiHelpers.TextContent(this.payload0, text, type, badge, list, label, flag, weight, composerImpl, 0);
                    if (listColor != null) {
                        composerImpl.startReplaceGroup(1470402156);
                        boolean forItem = listColor.forItem;
                        String buttonText = listColor.text;
                        boolean showOverlay = listColor.showOverlay;
                        // The semantics block is created only on the first composition and reused
                        // afterwards.
                        Object remembered = composerImpl.rememberedValue();
                        LogUtil empty = DefaultsHolder2.DEFAULT_VALUE;
                        if (remembered == empty) {
                            remembered = new SemanticsBlock(17);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Modifier buttonModifier = ClickableModifiers.withSemantics(modifierCompanion, (kotlin.jvm.functions.k) remembered);
                        // The click wrapper is rebuilt only when onClick changes or nothing is
                        // remembered yet, so recomposition keeps the same callback instance.
                        boolean callbackChanged = composerImpl.changed(onClick);
                        Object rememberedCallback = composerImpl.rememberedValue();
                        if (callbackChanged || rememberedCallback == empty) {
                            rememberedCallback = new CallbackAdapter(onClick, 5);
                            composerImpl.updateRememberedValue(rememberedCallback);
                        }
                        at.syrodor.designsystem.buttons.Buttons.SaveAdButton(0, composerImpl, buttonModifier, buttonText, (kotlin.jvm.functions.k) rememberedCallback, forItem, showOverlay);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(1470784107);
                        composerImpl.end(false);
                    }
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                SellerProfileCardType type = (SellerProfileCardType) payload1;
                String secondText = (String) payload2;
                String thirdText = (String) payload4;
                String fourthText = (String) payload5;
                kotlin.jvm.functions.k callback = (kotlin.jvm.functions.k) payload8;
                androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) payload6;
                SellerDetails details = (SellerDetails) payload7;
                ArrayList list = (ArrayList) payload9;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                boolean changed = (intValue & 3) != 2;
                int lowBit = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(lowBit, changed)) {
                    CompositionLocalKey spacingKey = ThemeLocals.LOCAL_SPACING;
                    ((Spacing) composerImpl.consume(spacingKey)).getClass();
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier padded = DebugClickCounter.paddingAll(modifierCompanion, 16.0F);
                    ColumnMeasurePolicy columnPolicy = ColumnPolicyProvider.rememberColumnPolicy(FlexAlignment.topAlignment, AlignmentDefaults.START_HORIZONTAL, composerImpl, 0);
                    int hashCode = Long.hashCode(composerImpl.compositionKey);
                    PersistentHashMap2 locals = composerImpl.currentLocals();
                    Modifier resolvedModifier = ComposeNodeUtils.resolveModifier(composerImpl, padded);
                    ComposeConstants.CONSTANT.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeUpdater.set(composerImpl, columnPolicy, NodeSetters.SET_MEASURE_POLICY);
                    ComposeNodeUpdater.set(composerImpl, locals, NodeSetters.SET_LOCALS);
                    ComposeNodeUpdater.set(composerImpl, hashCode, NodeSetters.SET_KEY_HASH);
                    ComposeNodeUpdater.updateKeyHash(composerImpl);
                    ComposeNodeUpdater.set(composerImpl, resolvedModifier, NodeSetters.SET_MODIFIER);
                    // Ordinal 0 renders the primary header and ordinal 1 the secondary header; any
                    // other card type throws.
                    int ordinal = type.ordinal();
                    String text = this.payload0;
                    boolean flag = this.payload3;
                    switch (ordinal) {
                        case 0:
                            composerImpl.startReplaceGroup(-705709596);
                            SellerProfileCards.PrimaryHeader(text, secondText, thirdText, fourthText, flag, callback, content, composerImpl, 0);
                            composerImpl.end(false);
                            break;
                        case 1:
                            composerImpl.startReplaceGroup(-705694807);
                            SellerProfileCards.SecondaryHeader(text, secondText, thirdText, fourthText, flag, callback, content, composerImpl, 0);
                            composerImpl.end(false);
                            break;
                        default:
                            throw ComposeErrors.unexpectedBranch(composerImpl, -705711068, false);
                    }
                    // The divider block appears only when details exist or the items list is
                    // non-empty. The list must not be null, since isEmpty is called on it.
                    if (details == null && list.isEmpty()) {
                        composerImpl.startReplaceGroup(-400916716);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(-401221353);
                        ((Spacing) composerImpl.consume(spacingKey)).getClass();
                        Dividers.Divider(DebugClickCounter.paddingSymmetric(modifierCompanion, 0.0F, 16.0F, 1), composerImpl, 0, 0);
                        // The details section and its spacer come only with details. ItemsSection
                        // is always called inside this block, even with an empty list when only
                        // details exist.
                        if (details != null) {
                            composerImpl.startReplaceGroup(-401085356);
                            SellerProfileCards.DetailsSection(details, composerImpl, 0);
                            SerialKind.VerticalSpacer(null, composerImpl, 0);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(-400993100);
                            composerImpl.end(false);
                        }
                        SellerProfileCards.ItemsSection(list, composerImpl, 0);
                        composerImpl.end(false);
                    }
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
