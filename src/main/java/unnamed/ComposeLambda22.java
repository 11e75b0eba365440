/*
 * One callback class serves three composable calls, chosen by kind: 0 runs
 * DensityUtils.paddedLayout, 1 runs DensityUtils.paddedColumn, and any other value runs
 * BaseEntity.paddedContent, each with the captured owner, target and changed flags.
 */
package unnamed;

public final class ComposeLambda22
  implements kotlin.jvm.functions.n
{
  public final int kind;
  public final PaddingValuesProvider owner;
  public final ComposeModifier target;
  public final int changed;

  public ComposeLambda22(PaddingValuesProvider owner, ComposeModifier target, int changed, int kind)
  {
    this.kind = kind;
    this.owner = owner;
    this.target = target;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg)
  {
    int kind = this.kind;
    kotlin.v unit = kotlin.v.a;
    int changed = this.changed;
    ComposeModifier target = this.target;
    PaddingValuesProvider owner = this.owner;
    Composer composer = (Composer)composerArg;
    ((Integer)changedArg).getClass();
    switch (kind)
    {
    case 0: 
      // Every branch ORs bit 0 into the captured changed value before passing it through
      // updateChangedFlags, so changed 6 is passed on as 7.
      DensityUtils.paddedLayout(owner, target, composer, ComposeUtils.updateChangedFlags(changed | 0x1));
      return unit;
    case 1: 
      DensityUtils.paddedColumn(owner, target, composer, ComposeUtils.updateChangedFlags(changed | 0x1));
      return unit;
    default: 
      BaseEntity.paddedContent(owner, target, composer, ComposeUtils.updateChangedFlags(changed | 0x1));
      return unit;
    }
  }
}
