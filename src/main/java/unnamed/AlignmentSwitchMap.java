/*
 * Builds a table that maps Layout.Alignment ordinals to switch case numbers: ALIGN_CENTER maps to
 * 1 and every other alignment stays 0, including when that constant is missing at run time.
 */
package unnamed;

import android.text.Layout;

public abstract class AlignmentSwitchMap {
  public static final int[] $SwitchMap$android$text$Layout$Alignment;

  static {
    int[] ordinals = new int[Layout.Alignment.values().length];
    try {
      ordinals[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$android$text$Layout$Alignment = ordinals;
  }
}
