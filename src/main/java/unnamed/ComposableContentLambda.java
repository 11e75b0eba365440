/*
 * Captures the arguments of a SectionScaffold call so that Compose can invoke it again later as a
 * two-argument function taking the composer and a changed value.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
  public final androidx.compose.ui.text.AnnotatedString $dataSource;
  public final boolean $enabled;
  public final kotlin.jvm.functions.Function1 $onClickSection;
  public final Modifier $shape;
  public final boolean $toggled;
  public final boolean $tooltipEnabled;
  public final String $toolTip;
  /**
   * These flag values are captured from the original call; $$changed is adjusted on each
   * invocation and $$default is passed on unchanged.
   */
  public final int $$changed;
  public final int $$default;
  public ComposableContentLambda(androidx.compose.ui.text.AnnotatedString dataSource, boolean enabled, kotlin.jvm.functions.Function1 onClickSection, Modifier shape, boolean toggled, boolean tooltipEnabled, String toolTip, int changed, int defaults) {
    this.$dataSource = dataSource;
    this.$enabled = enabled;
    this.$onClickSection = onClickSection;
    this.$shape = shape;
    this.$toggled = toggled;
    this.$tooltipEnabled = tooltipEnabled;
    this.$toolTip = toolTip;
    this.$$changed = changed;
    this.$$default = defaults;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
    ((Integer) changedArg).intValue();
    // The changed argument from the caller is ignored; the captured flags get their lowest bit set
    // and go through updateChangedFlags before the call.
    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
    ComposeHelpers3.SectionScaffold(this.$dataSource, this.$enabled, this.$onClickSection, this.$shape, this.$toggled, this.$tooltipEnabled, this.$toolTip, composer, changed, this.$$default);
    return Unit.INSTANCE;
  }
}
