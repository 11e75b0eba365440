/*
 * Maps each FlowLayoutOverflow OverflowType ordinal to a switch case number: ExpandIndicator to 1,
 * ExpandOrCollapseIndicator to 2, and any other ordinal to 0.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowLayoutOverflow$OverflowType;

public abstract class FlowOverflowTypeMap {
   public static final int[] $SwitchMap$androidx$compose$foundation$layout$FlowLayoutOverflow$OverflowType;

   static {
      int[] ordinals = new int[FlowLayoutOverflow$OverflowType.values().length];
      try {
         ordinals[FlowLayoutOverflow$OverflowType.ExpandIndicator.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[FlowLayoutOverflow$OverflowType.ExpandOrCollapseIndicator.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$androidx$compose$foundation$layout$FlowLayoutOverflow$OverflowType = ordinals;
   }
}
