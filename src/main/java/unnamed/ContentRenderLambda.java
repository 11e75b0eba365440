/*
 * Renders one of three Compose contents when invoked with a composer and a changed-flags int. The
 * constructor used sets kind, and kind picks the content. Kind 0 draws an action row from text, an
 * action, tint and icon size. Kind 1 draws a padded box holding a full-width row: a text column
 * with the title and subtitle, then a spacer and an icon. Kind 2 draws a feature section with a
 * list. payload carries a different type for each kind, and invoke casts it back to match. Every
 * branch returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentRenderLambda implements Function2 {
  /**
   * Constructors set 0, 1 or 2; invoke's default branch serves 2 and any other value.
   */
  public final int kind;
  public final String text;
  public final int iconSize;
  public final long tint;
  /**
   * A Function0 for kind 0, a subtitle String for kind 1, and a List for kind 2.
   */
  public final Object payload;

  public ContentRenderLambda(String str, String str2, int i, long j) {
    this.kind = 1;
    this.text = str;
    this.payload = str2;
    this.iconSize = i;
    this.tint = j;
  }

  /**
   * Builds kind 0; payload becomes the row's action and i2 becomes iconSize.
   */
  public ContentRenderLambda(String str, Function0 action, long j, int i, int i2) {
    this.kind = 0;
    this.text = str;
    this.payload = action;
    this.tint = j;
    this.iconSize = i2;
  }

  /**
   * Builds kind 2; payload holds the list the feature section shows.
   */
  public ContentRenderLambda(
      int i, int i2, long j, String str, List list) {
    this.kind = 2;
    this.text = str;
    this.iconSize = i;
    this.tint = j;
    this.payload = list;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int intValue;
    switch (this.kind) {
      case 0:
        // The incoming flags are unboxed but not passed on; the callee gets
        // ComposeFlags.updateChangedFlags(1) instead.
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        intValue = ComposeFlags.updateChangedFlags(1);
        ActionComposables.actionRow(this.text, (Function0) this.payload, this.tint, $composer, intValue, this.iconSize);
        break;
      case 1:
        String subtitle = (String) this.payload;
        Composer $composer2 = (Composer) obj;
        int $changed = ((Integer) obj2).intValue();
        // The flags' low two bits decide skipping. $changed 2 gives changed false and force 0, so
        // shouldExecute may return false and the group is skipped. $changed 3 gives changed true
        // and force 1.
        boolean changed = ($changed & 3) != 2;
        int force = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer2;
        if (composerImpl.shouldExecute(force, changed)) {
          ((SyrodorSpacing) composerImpl.consume(ThemeDefaults.labelStyle)).getClass();
          ModifierCompanion modifier = ModifierCompanion.INSTANCE;
          // The outer box gets 16 of padding on every side.
          LifecycleContainer padded = PaddingModifiers.padding(modifier, 16.0f);
          MeasurePolicy measurePolicy = BoxMeasurePolicies.create(LogUtil.VEC_TOP_LEFT, false);
          int hash = Long.hashCode(composerImpl.compoundKeyHash);
          CompositionContext compositionContext = composerImpl.getLocalMap();
          LifecycleContainer container = ComposeNodeUtils.materializeModifier(composerImpl, padded);
          ComposeConstants.COMPANION.getClass();
          // Each node begins here and is created on first composition or reused on recomposition.
          // The box, row and column opened this way must be closed in reverse order by the three
          // endNode calls below.
          composerImpl.startReusableNode();
          boolean inserting = composerImpl.inserting;
          NodeFactory constructor = androidx.compose.ui.node.b.S;
          if (inserting) {
            composerImpl.createNode(constructor);
          } else {
            composerImpl.useNode();
          }
          ComposeLambda7 factory = NodeSetters.setMeasurePolicy;
          // Each node gets its measure policy, local map, key hash and modifier, in that order;
          // the same four setters are reused for the inner row and column.
          Updater.set(composerImpl, measurePolicy, factory);
          ComposeLambda7 factory2 = NodeSetters.setLocalMap;
          Updater.set(composerImpl, compositionContext, factory2);
          Integer hashValue = hash;
          ComposeLambda7 factory3 = NodeSetters.setKeyHash;
          Updater.set(composerImpl, hashValue, factory3);
          Updater.checkReuse(composerImpl);
          ComposeLambda7 factory4 = NodeSetters.setModifier;
          Updater.set(composerImpl, container, factory4);
          VerticalAlignment centerVertically = LogUtil.SCALAR_CENTER;
          // The row fills the full width and centers its children vertically.
          LifecycleContainer fillMaxWidth = SizeGenerator2.fillMaxWidth(modifier, 1.0f);
          RowMeasurePolicy measurePolicy2 = CachedStateProvider.rememberState(FlexAlignment.startAlignment, centerVertically, composerImpl, 48);
          int hash2 = Long.hashCode(composerImpl.compoundKeyHash);
          CompositionContext compositionContext2 = composerImpl.getLocalMap();
          LifecycleContainer container2 = ComposeNodeUtils.materializeModifier(composerImpl, fillMaxWidth);
          composerImpl.startReusableNode();
          if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
          } else {
            composerImpl.useNode();
          }
          Updater.set(composerImpl, measurePolicy2, factory);
          Updater.set(composerImpl, compositionContext2, factory2);
          ComposeHelpers.applyKeyHash(hash2, composerImpl, factory3, composerImpl);
          // Weight 1.0 with fill true builds the modifier the column materializes, so the text
          // column takes the row's remaining width beside the icon.
          WeightedModifier weighted = RowScopeHelpers.applyWeight(composerImpl, container2, factory4, 1.0f, true);
          MeasurePolicyNode measurePolicyNode = LayoutMeasurePolicy.columnPolicy(FlexAlignment.topAlignment, LogUtil.OFFSET_START, composerImpl, 0);
          int hash3 = Long.hashCode(composerImpl.compoundKeyHash);
          CompositionContext compositionContext3 = composerImpl.getLocalMap();
          LifecycleContainer container3 = ComposeNodeUtils.materializeModifier(composerImpl, weighted);
          composerImpl.startReusableNode();
          if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
          } else {
            composerImpl.useNode();
          }
          Updater.set(composerImpl, measurePolicyNode, factory);
          Updater.set(composerImpl, compositionContext3, factory2);
          ComposeHelpers.applyKeyHash(hash3, composerImpl, factory3, composerImpl);
          Updater.set(composerImpl, container3, factory4);
          // The title uses the labelMedium style and the text color from the overlay style local.
          TextStyle textStyle = ((SyrodorTypography) composerImpl.consume(ThemeDefaults.bodyStyle)).labelMedium;
          long j = ((AppTheme2) composerImpl.consume(LoadingOverlayKt.LocalOverlayStyle)).colors.textColor;
          Pager.text(this.text, null, j, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, textStyle, composerImpl, 0, 24960, 110586);
          PagerKt.smallSpacer(null, composerImpl, 0, 1);
          EventSender.render(subtitle, composerImpl, 0);
          // Closes the text column, so the spacer and icon that follow sit in the row.
          composerImpl.endNode(true);
          PagerKt.largeSpacer(null, composerImpl, 0, 1);
          long m = ContentBlockAlt.colorOf(0.0f, 0.0f, 0.0f, 0.0f, ColorPalette.baseColor);
          ColorFactory.drawIcon(this.iconSize, m, this.tint, null, composerImpl, 48, 8);
          // Closes the row, and the next call closes the outer box.
          composerImpl.endNode(true);
          composerImpl.endNode(true);
        } else {
          // When skipped, the whole group keeps its previous output.
          composerImpl.skipToGroupEnd();
        }
        break;
      default:
        Composer $composer3 = (Composer) obj;
        ((Integer) obj2).intValue();
        intValue = ComposeFlags.updateChangedFlags(1);
        // The kind-2 content hands the list payload to the feature section.
        TenantProfileComposables.featureSection(this.text, this.iconSize, this.tint, (List) this.payload, $composer3, intValue);
        break;
    }
    return Unit.INSTANCE;
  }
}
