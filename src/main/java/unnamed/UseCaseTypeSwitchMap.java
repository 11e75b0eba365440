/*
 * Builds a table from each UseCaseType ordinal to a fixed case number, PREVIEW 1 through UNDEFINED
 * 6, for switch statements over that enum. Ordinals that are not assigned keep 0.
 */
package unnamed;

import androidx.camera.core.featuregroup.impl.UseCaseType;

public abstract class UseCaseTypeSwitchMap {
   public static final int[] $SwitchMap$androidx$camera$core$featuregroup$impl$UseCaseType;

   static {
      int[] map = new int[UseCaseType.values().length];
      // Each assignment has its own catch, so a constant missing from the loaded enum leaves just
      // that entry at 0 instead of failing class setup.
      try {
         map[UseCaseType.PREVIEW.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[UseCaseType.IMAGE_CAPTURE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[UseCaseType.IMAGE_ANALYSIS.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         map[UseCaseType.VIDEO_CAPTURE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         map[UseCaseType.STREAM_SHARING.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         map[UseCaseType.UNDEFINED.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$androidx$camera$core$featuregroup$impl$UseCaseType = map;
   }
}
