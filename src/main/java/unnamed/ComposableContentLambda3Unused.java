/*
 * Implements a two-argument Compose function whose invoke takes a Composer and an Integer of
 * changed flags and renders one of several layouts, chosen by the variant that the constructor
 * sets. Each constructor stores its arguments in the shared untyped fields content, subtitle and
 * extra, and invoke casts them back to the types that same constructor accepted, so what a field
 * holds depends on variant. Variant 0 forwards to ComposeHelpers3.PrimaryButton, variants 2 and 3
 * build a row node that holds a column node directly through the Composer, and every other variant
 * renders ActionComposables.actionRow. Invoke returns Unit.INSTANCE on every path.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.Modifier;

import at.syrodor.designsystem.icon.IconSize;
import at.syrodor.job_application.application.JobApplicationComposeScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
/**
 * ComposableContentLambda3's variants that no file builds (0: a primary button, 2: an image option,
 * 3: an intrinsic-size row, the default 4: an action row, built only by ComposeSqlHelpersUnused's
 * title bar), with the constructors only they use, moved unchanged. Out of the build (see README).
 */
public final class ComposableContentLambda3Unused implements Function2 {
   /**
    * Selects the invoke branch and is set once per constructor to 0, 2, 3 or 4; any value without
    * its own case falls to the default branch.
    */
   public final int variant;
   /**
    * Holds a Modifier, an AnnotatedString, an IntrinsicSizeMeasurer or a String depending on
    * variant, and invoke casts it without checking, so pairing a value with the wrong variant
    * throws ClassCastException.
    */
   public final Object content;
   /**
    * A Modifier for variant 0 and a String for the others; in variant 2 a null value emits only an
    * empty replace group in place of the subtitle text.
    */
   public final Object subtitle;
   public final String title;
   /**
    * Variants 0, 3 and 4 pass this straight to their callee, while variant 2 reads it only after
    * title has been found non-null.
    */
   public final kotlin.jvm.functions.Function0 onClick;
   public final boolean enabled;
   /**
    * An Integer for variant 0, an ImageConfig for variant 2, a String for variant 3 and a
    * Function0 secondary action for variant 4.
    */
   public final Object extra;

   /**
    * The trailing int is not stored.
    */
   public ComposableContentLambda3Unused(kotlin.jvm.functions.Function0 onClick, String title, Modifier content, Modifier subtitle, boolean enabled, Integer extra, int unused) {
      // Stores the two Modifier arguments in content and subtitle, and case 0 casts them back to
      // Modifier.
      this.variant = 0;
      this.onClick = onClick;
      this.title = title;
      this.content = content;
      this.subtitle = subtitle;
      this.enabled = enabled;
      this.extra = extra;
   }

   public ComposableContentLambda3Unused(IntrinsicSizeMeasurer content, String title, kotlin.jvm.functions.Function0 onClick, String subtitle, boolean enabled, String extra) {
      // Variant-3 instance: content carries the insets applied to the row modifier, subtitle the
      // headline string and extra the text captured by the extra-content lambda.
      this.variant = 3;
      this.content = content;
      this.title = title;
      this.onClick = onClick;
      this.subtitle = subtitle;
      this.enabled = enabled;
      this.extra = extra;
   }

   public ComposableContentLambda3Unused(String title, String content, kotlin.jvm.functions.Function0 onClick, String subtitle, kotlin.jvm.functions.Function0 extra, boolean enabled) {
      // Variant-4 instance: content and subtitle stay Strings and extra holds the secondary action
      // handed to actionRow.
      this.variant = 4;
      this.title = title;
      this.content = content;
      this.onClick = onClick;
      this.subtitle = subtitle;
      this.extra = extra;
      this.enabled = enabled;
   }

   public ComposableContentLambda3Unused(boolean enabled, String title, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.text.AnnotatedString content, String subtitle, ImageConfig extra) {
      // Variant-2 instance: content holds the AnnotatedString title line, subtitle the optional
      // second line and extra the image captured by the text button's label lambda.
      this.variant = 2;
      this.enabled = enabled;
      this.title = title;
      this.onClick = onClick;
      this.content = content;
      this.subtitle = subtitle;
      this.extra = extra;
   }

   /**
    * Every branch casts composerArg to Composer and changedArg to Integer, so both must have those
    * types. The node factory, the start arrangement and the base Modifier are fetched once before
    * the switch and shared by the branches that need them.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      // Used by createNode whenever the composer is inserting; variants 2 and 3 pass it for both
      // the row node and the column node.
      kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
      androidx.compose.foundation.layout.Arrangement.Horizontal startAlignment = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
      Modifier.Companion modifier = Modifier.Companion;
      boolean defaultRender = false;
      Unit unit = Unit.INSTANCE;
      switch(variant) {
         case 0: {
            Modifier contentModifier = (Modifier)this.content;
            Modifier subtitleModifier = (Modifier)this.subtitle;
            Integer extraValue = (Integer)this.extra;
            // changedArg is unboxed on the next line but its value is discarded, so this branch
            // has no skip check and always forwards to PrimaryButton.
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            // Fixed flags 3457 have bit 0 set, forcing the callee to run.
            int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3457);
            // Passes the arguments in the same order as the variant-0 constructor's parameters.
            ComposeHelpers3.PrimaryButton(this.onClick, this.title, contentModifier, subtitleModifier, this.enabled, extraValue, composer, flags);
            return unit;
         }
         case 2: {
            androidx.compose.ui.text.AnnotatedString text = (androidx.compose.ui.text.AnnotatedString)this.content;
            String subtitleText = (String)this.subtitle;
            ImageConfig image = (ImageConfig)this.extra;
            Composer composer = (Composer)composerArg;
            // For example changed = 6 gives 6 & 3 = 2, so the branch skips if the composer is also
            // skipping, while changed = 7 gives 3 and always renders.
            int changed = (Integer)changedArg;
            // shouldRender is false only when the low two bits are exactly 2.
            boolean shouldRender = (changed & 3) != 2;
            Composer impl = (Composer)composer;
            // Renders when inputs may have changed or when the composer cannot skip; only the
            // remaining case reaches skipToGroupEnd.
            if ((shouldRender || !impl.getSkipping())) {
               ((SyrodorSpacing) impl.consume(ThemeDefaults.labelStyle)).getClass();
               // The spacing local is consumed and dropped before each padding call, so the
               // padding amounts are the literals passed here and not values read from the theme.
               Modifier verticalPadding = DebugClickCounter.padding(modifier, 0.0F, 4.0F);
               ((SyrodorSpacing) impl.consume(ThemeDefaults.labelStyle)).getClass();
               Modifier rowModifier = DebugClickCounter.padding(verticalPadding, 16.0F, 0.0F, 0.0F, 0.0F);
               // Children of the row start at the leading edge and are centred vertically.
               androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(startAlignment, androidx.compose.ui.Alignment.Companion.getCenterVertically(), impl, 48);
               // Key hash, composition locals and the materialized modifier are captured before
               // startNode, so they describe this call site and are ready for the setters that
               // follow node creation.
               int rowKeyHash = impl.getCompoundKeyHash();
               androidx.compose.runtime.CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
               Modifier rowMaterialized = ComposeNodeUtils.materializeModifier(impl, rowModifier);
               // startNode must precede createNode or reuseNode, and the node setters must follow,
               // so the node gets its policy, locals, key and modifier.
               impl.startNode();
               // Inserting builds a fresh node; otherwise the existing node at this slot is
               // reused.
               if (impl.getInserting()) {
                  impl.createNode(nodeFactory);
               } else {
                  impl.useNode();
               }

               // Each setter runs only when inserting or when the remembered value differs, so a
               // recomposition with equal values does no node work; the remembered slots must be
               // read in the same order on every pass to stay matched.
               kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
               if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), rowPolicy)) { impl.updateRememberedValue(rowPolicy); impl.apply(rowPolicy, setPolicy); }
               kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
               if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), rowLocals)) { impl.updateRememberedValue(rowLocals); impl.apply(rowLocals, setLocals); }
               Integer rowKey = rowKeyHash;
               kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
               if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), rowKey)) { impl.updateRememberedValue(rowKey); impl.apply(rowKey, setKeyHash); }
               // Key and locals updates are applied before the modifier is set.
               kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
               if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), rowMaterialized)) { impl.updateRememberedValue(rowMaterialized); impl.apply(rowMaterialized, setModifier); }
               // Loads a drawable by resource id for the leading icon, tints it with the scheme's
               // onSurface colour, sizes it to IconSize.XLARGE and passes enabled into the icon
               // modifier through ModifierUtils.applyEnabled.
               androidx.compose.ui.graphics.painter.Painter icon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231079, impl, 6);
               long iconColor = AppTheme2.onSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(impl, androidx.compose.material3.MaterialTheme.$stable));
               IconComposables.icon(icon, null, ModifierUtils.applyEnabled(SemanticsTags.size(modifier, IconSize.XLARGE.getDp_D9Ej5fM()), this.enabled), iconColor, impl, 0);
               // Spacer between the leading icon and the text column.
               SerialKind.spacer(null, impl, 0, 1);
               // Weight 1 with fill true makes the column take all remaining row width.
               FloatFlagElement weight = new FloatFlagElement(1.0F, true);
               // The column is arranged vertically by FlexAlignment.endAlignment with start
               // horizontal alignment, and it reuses the four node setters fetched for the row.
               androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(FlexAlignment.endAlignment, androidx.compose.ui.Alignment.Companion.getStart(), impl, 6);
               int columnKeyHash = impl.getCompoundKeyHash();
               androidx.compose.runtime.CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
               Modifier columnMaterialized = ComposeNodeUtils.materializeModifier(impl, weight);
               impl.startNode();
               if (impl.getInserting()) {
                  impl.createNode(nodeFactory);
               } else {
                  impl.useNode();
               }

               if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), columnPolicy)) { impl.updateRememberedValue(columnPolicy); impl.apply(columnPolicy, setPolicy); }
               if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), columnLocals)) { impl.updateRememberedValue(columnLocals); impl.apply(columnLocals, setLocals); }
               if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), Integer.valueOf(columnKeyHash))) { impl.updateRememberedValue(Integer.valueOf(columnKeyHash)); impl.apply(Integer.valueOf(columnKeyHash), setKeyHash); }
               if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), columnMaterialized)) { impl.updateRememberedValue(columnMaterialized); impl.apply(columnMaterialized, setModifier); }
               // Draws the title AnnotatedString in onSurface colour with the typography's
               // titleStyle.
               LabelComponent.annotatedText(
                  text,
                  null,
                  AppTheme2.onSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(impl, androidx.compose.material3.MaterialTheme.$stable)),
                  0L,
                  0L,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  null,
                  EmptyMarker2.typography(impl).titleStyle,
                  impl,
                  0,
                  0,
                  262138
               );
               // Distinct replace-group keys for each branch keep slot tables aligned when
               // subtitle presence changes.
               if (subtitleText != null) {
                  impl.startReplaceGroup(-1727288757);
                  // The subtitle uses onSurfaceVariant colour and subtitleStyle.
                  LabelComponent.text(
                     subtitleText, null, AppTheme2.onSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(impl, androidx.compose.material3.MaterialTheme.$stable)), 0L, null, 0L, null, 0L, 0, true, 0, 0, null, EmptyMarker2.typography(impl).subtitleStyle, impl, 0, 0);
                  impl.endReplaceGroup();
               } else {
                  impl.startReplaceGroup(-1727049468);
                  impl.endReplaceGroup();
               }

               // Closes the column node; the later endGroup(true) closes the row.
               impl.endNode();
               // title and onClick are copied into locals, so the lambda below captures the values
               // that passed the null check.
               String title = this.title;
               kotlin.jvm.functions.Function0 onClick;
               // The text button shows only when both title and onClick are non-null; otherwise a
               // compact spacer keeps the layout.
               if (title != null && (onClick = this.onClick) != null) {
                  impl.startReplaceGroup(1782451572);
                  SerialKind.spacer(null, impl, 0, 1);
                  // The button content is a remembered composable lambda with key -560670097, and
                  // it applies the same low-two-bits skip rule to its own changed flags.
                  HandlerRegistry.textButton(title, null, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-560670097, true, (kotlin.jvm.functions.Function2<Object, Object, Object>) (contentComposer, contentChanged) -> {
                     Composer contentComposerImpl = (Composer) contentComposer;
                     if (((((Integer) contentChanged) & 3) != 2 || !contentComposerImpl.getSkipping())) {
                        // The label lambda captures the image and the title, and the inner
                        // textButton gets the checked onClick.
                        androidx.compose.runtime.internal.ComposableLambda label = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-269601267, true, new ComposeLambda(9, image, title), contentComposerImpl, 54);
                        FailureReason.textButton(onClick, null, false, null, null, label, contentComposerImpl, 1572864, 62);
                     } else {
                        contentComposerImpl.skipToGroupEnd();
                     }
                     return kotlin.Unit.INSTANCE;
                  }, impl, 54), impl, 3072, 6);
                  impl.endReplaceGroup();
               } else {
                  impl.startReplaceGroup(1783221829);
                  SerialKind.compactSpacer(null, impl, 0);
                  impl.endReplaceGroup();
               }

               // Closes the row node opened before the icon, after the column and the trailing
               // button or spacer have been emitted into it.
               impl.endNode();
            } else {
               // Skipping reuses the previous output when inputs are unchanged.
               impl.skipToGroupEnd();
            }

            return unit;
         }
         case 3: {
            IntrinsicSizeMeasurer insets = (IntrinsicSizeMeasurer)this.content;
            String subtitleText = (String)this.subtitle;
            String extraText = (String)this.extra;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            boolean shouldRender = (changed & 3) != 2;
            // Padding, insets and full width are applied in that order on the row modifier built
            // below.
            int skipBit = changed & 1;
            Composer impl = (Composer)composer;
            if ((shouldRender || !impl.getSkipping())) {
               // The spacing value is read four times and discarded; each consume still registers
               // a read of this local.
               androidx.compose.runtime.CompositionLocal spacingKey = ThemeDefaults.labelStyle;
               ((SyrodorSpacing)impl.consume(spacingKey)).getClass();
               ((SyrodorSpacing)impl.consume(spacingKey)).getClass();
               ((SyrodorSpacing)impl.consume(spacingKey)).getClass();
               ((SyrodorSpacing)impl.consume(spacingKey)).getClass();
               // Padding is applied before the insets, then the row fills the full width.
               Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(DensityUtils.applyInsets(DebugClickCounter.padding(modifier, 16.0F, 8.0F, 16.0F, 16.0F), insets), 1.0F);
               androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(startAlignment, androidx.compose.ui.Alignment.Companion.getCenterVertically(), impl, 48);
               int rowKeyHash = impl.getCompoundKeyHash();
               androidx.compose.runtime.CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
               Modifier rowMaterialized = ComposeNodeUtils.materializeModifier(impl, rowModifier);
               impl.startNode();
               if (impl.getInserting()) {
                  impl.createNode(nodeFactory);
               } else {
                  impl.useNode();
               }

               kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
               if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), rowPolicy)) { impl.updateRememberedValue(rowPolicy); impl.apply(rowPolicy, setPolicy); }
               kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
               if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), rowLocals)) { impl.updateRememberedValue(rowLocals); impl.apply(rowLocals, setLocals); }
               Integer rowKey = rowKeyHash;
               kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
               if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), rowKey)) { impl.updateRememberedValue(rowKey); impl.apply(rowKey, setKeyHash); }
               kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
               // Sets the row modifier and returns the weight modifier for the inner column.
               FloatFlagElement weight = IdGenerator2.setModifierAndWeight(impl, rowMaterialized, setModifier, 1.0F, true);
               // The column stacks children from the top with start alignment and receives the
               // weight modifier returned above, so it shares the row's width with the labeled row
               // emitted after it.
               androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), impl, 0);
               int columnKeyHash = impl.getCompoundKeyHash();
               androidx.compose.runtime.CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
               Modifier columnMaterialized = ComposeNodeUtils.materializeModifier(impl, weight);
               impl.startNode();
               if (impl.getInserting()) {
                  impl.createNode(nodeFactory);
               } else {
                  impl.useNode();
               }

               if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), columnPolicy)) { impl.updateRememberedValue(columnPolicy); impl.apply(columnPolicy, setPolicy); }
               if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), columnLocals)) { impl.updateRememberedValue(columnLocals); impl.apply(columnLocals, setLocals); }
               if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), Integer.valueOf(columnKeyHash))) { impl.updateRememberedValue(Integer.valueOf(columnKeyHash)); impl.apply(Integer.valueOf(columnKeyHash), setKeyHash); }
               if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), columnMaterialized)) { impl.updateRememberedValue(columnMaterialized); impl.apply(columnMaterialized, setModifier); }
               // Shows the subtitle string styled with headlineMediumProminent, which is read from
               // the bodyStyle local.
               LabelComponent.text(
                  subtitleText, null, 0L, 0L, null, 0L, null, 0L, 2, true, 1, 0, null, ((SyrodorTypography)impl.consume(ThemeDefaults.bodyStyle)).headlineMediumProminent, impl, 0, 0);
               // The extra text is wrapped in a remembered lambda with key 1006170087, so it is
               // passed on as content and not composed here.
               androidx.compose.runtime.internal.ComposableLambda extraContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1006170087, true, new ScreenComposableLambda(extraText, 7), impl, 54);
               // Visibility of the extra content follows enabled.
               androidx.compose.animation.a.d(this.enabled, null, null, null, null, extraContent, impl, 1572870, 30);
               // Closes the column; the labeled row that follows is emitted into the row node, and
               // the second endNode closes that row.
               impl.endNode();
               // Color comes from the overlay style local, so the row restyles with it.
               long rowColor = AppTheme2.primary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(impl, androidx.compose.material3.MaterialTheme.$stable));
               // Shows title with onClick after the column, coloured with the colour scheme's
               // primary.
               ParcelFieldReader.ComposeLabeledRow(this.title, this.onClick, null, null, false, null, rowColor, impl, 0, 60);
               impl.endNode();
            } else {
               impl.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            String contentText = (String)this.content;
            String subtitleText = (String)this.subtitle;
            kotlin.jvm.functions.Function0 secondaryAction = (kotlin.jvm.functions.Function0)this.extra;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // Same rule as the other branches; defaultRender is always false here.
            boolean shouldRender = (changed & 3) != 2 ? true : defaultRender;
            int skipBit = changed & 1;
            Composer impl = (Composer)composer;
            if ((shouldRender || !impl.getSkipping())) {
               // This branch emits no node of its own; actionRow receives title, content text,
               // onClick, subtitle, the secondary action and enabled in the order the variant-4
               // constructor stored them, plus the primary colour.
               long accentColor = AppTheme2.primary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(impl, androidx.compose.material3.MaterialTheme.$stable));
               ActionComposables.actionRow(this.title, contentText, this.onClick, subtitleText, secondaryAction, null, accentColor, this.enabled, impl, 0, 32);
            } else {
               impl.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
