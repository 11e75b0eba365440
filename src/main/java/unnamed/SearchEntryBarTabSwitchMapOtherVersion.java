package unnamed;

import at.syrodor.convenience.constants.SearchEntryBarTab;

public abstract class SearchEntryBarTabSwitchMap {
  /**
   * Maps enum ordinals to switch case labels 1 to 4. Constants not listed stay 0.
   */
  public static final int[] $SwitchMap$at$syrodor$convenience$constants$SearchEntryBarTab;

  static {
    int[] is = new int[SearchEntryBarTab.values().length];
    try {
      // NoSuchFieldError is swallowed so that a constant missing at runtime leaves its slot at 0.
      is[SearchEntryBarTab.IMMO.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      is[SearchEntryBarTab.MOTOR.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      is[SearchEntryBarTab.BAP.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      is[SearchEntryBarTab.JOBS.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$at$syrodor$convenience$constants$SearchEntryBarTab = is;
  }
}
