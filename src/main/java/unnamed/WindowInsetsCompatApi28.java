/*
 * Inset wrapper that answers bounding-rectangle queries by asking the wrapped platform insets,
 * after converting the compat type mask with WindowInsetsTypes.toPlatformType. Display-cutout
 * consumption is a no-op here.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class WindowInsetsCompatApi28 extends WindowInsetsBase {

   /**
    * Both constructors only delegate to the base; this one takes another instance of this class.
    */
   public WindowInsetsCompatApi28(InsetsHolder holder, WindowInsetsCompatApi28 insets) {
      super(holder, insets);
   }

   public WindowInsetsCompatApi28(InsetsHolder holder, WindowInsets insets) {
      super(holder, insets);
   }

   @Override
   public List<Rect> getBoundingRects(int type) {
      return platformInsets.getBoundingRects(WindowInsetsTypes.toPlatformType(type));
   }

   @Override
   public void consumeDisplayCutout() {
      // Do nothing.
   }

   @Override
   public List<Rect> getBoundingRectsIgnoringVisibility(int type) {
      return platformInsets.getBoundingRectsIgnoringVisibility(WindowInsetsTypes.toPlatformType(type));
   }
}
