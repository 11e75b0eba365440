/*
 * Draws a filled rounded rectangle with a triangular arrow on one side, both in the same color. On
 * each draw the current bounds are copied and the position string picks a side helper. The helper
 * sizes the arrow from the bounds and arrowRatio, pulls that side of the copied bounds in by
 * padding and traces the triangle into the path. The rectangle is then drawn over the shrunken
 * bounds and the path on top with the same paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class ArrowDrawable extends Drawable {
   public final String position;
   public final int color;
   public final int radius;
   public final int padding;
   /**
    * Divisor of the side length: arrowSize is the width or height divided by this, so a larger
    * ratio gives a smaller arrow.
    */
   public final float arrowRatio;
   /**
    * Inset of the arrow from the corner for the start- and end-aligned positions; the CENTER
    * positions ignore it.
    */
   public final int margin;
   public final RectF rect;
   public final Rect bounds;
   public final Paint paint;
   public final Path path;
   public float progress;
   public float arrowSize;

   public ArrowDrawable(int color, int radius, int padding, String position, float arrowRatio, int margin) {
      super();
      this.color = color;
      this.radius = radius;
      this.padding = padding;
      this.position = position;
      this.arrowRatio = arrowRatio;
      this.margin = margin;
      this.rect = new RectF();
      this.bounds = new Rect();
      Paint fillPaint = new Paint();
      fillPaint.setAntiAlias(true);
      fillPaint.setStyle(Paint.Style.FILL);
      this.paint = fillPaint;
      Path arrowPath = new Path();
      arrowPath.setFillType(Path.FillType.EVEN_ODD);
      this.path = arrowPath;
   }

   // Bits of defaults select the default position and arrow ratio.
   public ArrowDrawable(String position, int color, int radius, int padding, int defaults) {
      // Example: defaults 24 sets both bits, giving RIGHT_CENTER and ratio 7; defaults 0 keeps the
      // passed position and ratio 20. Margin is 0 either way.
      this(color, radius, padding, (defaults & 8) != 0 ? "RIGHT_CENTER" : position, (defaults & 16) != 0 ? 7.0F : 20.0F, 0);
   }

   /**
    * Example: width 200, height 100, padding 8, ratio 20 gives arrowSize 10 and moves the bottom
    * to 92. The triangle runs from (center+10, 92) to the tip (center, 100) to (center-10, 92), so
    * the base lies on the new edge and the tip on the original one.
    */
   public static final void drawBottomArrow(ArrowDrawable drawable, float center) {
      drawable.progress = center;
      Rect bounds = drawable.bounds;
      float halfWidth = drawable.arrowSize = bounds.width() / drawable.arrowRatio;
      int bottom = bounds.bottom;
      int padding = drawable.padding;
      // The edge must shrink before the points are set, since the base uses the new edge and the
      // tip adds padding back to reach the old one. The rectangle drawn later from these bounds
      // then stops where the arrow begins.
      int edge = bounds.bottom = bottom - padding;
      Path path = drawable.path;
      path.moveTo(halfWidth + center, edge);
      path.lineTo(center, (float)bounds.bottom + padding);
      path.lineTo(center - drawable.arrowSize, bounds.bottom);
   }

   /**
    * Same scheme as the bottom helper turned sideways: the left edge moves right by padding, the
    * tip points back to the original left edge, and the base spans center±arrowSize vertically.
    */
   public static final void drawLeftArrow(ArrowDrawable drawable, float center) {
      drawable.progress = center;
      Rect bounds = drawable.bounds;
      float halfHeight = drawable.arrowSize = bounds.height() / drawable.arrowRatio;
      int left = bounds.left;
      int padding = drawable.padding;
      int edge = bounds.left = left + padding;
      Path path = drawable.path;
      path.moveTo(edge, halfHeight + center);
      path.lineTo((float)bounds.left - padding, center);
      path.lineTo(bounds.left, center - drawable.arrowSize);
   }

   /**
    * Mirror of the left helper: the right edge moves in by padding and the tip reaches out to the
    * original right edge.
    */
   public static final void drawRightArrow(ArrowDrawable drawable, float center) {
      drawable.progress = center;
      Rect bounds = drawable.bounds;
      float halfHeight = drawable.arrowSize = bounds.height() / drawable.arrowRatio;
      int right = bounds.right;
      int padding = drawable.padding;
      int edge = bounds.right = right - padding;
      Path path = drawable.path;
      path.moveTo(edge, halfHeight + center);
      path.lineTo((float)bounds.right + padding, center);
      path.lineTo(bounds.right, center - drawable.arrowSize);
   }

   public static final void drawTopArrow(ArrowDrawable drawable, float center) {
      drawable.progress = center;
      Rect bounds = drawable.bounds;
      float halfWidth = drawable.arrowSize = bounds.width() / drawable.arrowRatio;
      int top = bounds.top;
      int padding = drawable.padding;
      int edge = bounds.top = top + padding;
      Path path = drawable.path;
      path.moveTo(halfWidth + center, edge);
      path.lineTo(center, (float)bounds.top - padding);
      path.lineTo(center - drawable.arrowSize, bounds.top);
   }

   @Override
   public void draw(Canvas canvas) {
      int color = this.color;
      Paint paint = this.paint;
      paint.setColor(color);
      Rect bounds = this.bounds;
      // Bounds are copied fresh each draw because the side helpers shrink them in place; reusing
      // them would push the edge in further every frame.
      this.copyBounds(bounds);
      Path path = this.path;
      path.reset();
      String position = this.position;
      // Switching on hashCode and then checking equals is Java's string-switch pattern. A position
      // that matches no case leaves the path empty and the bounds unshrunk, so only the plain
      // rounded rectangle is drawn.
      switch (position.hashCode()) {
         case -1943089714:
            if (position.equals("RIGHT_BOTTOM")) {
               // End-aligned positions put the arrow center margin plus one arrowSize before the
               // far edge, so the base ends margin short of it. Example: bottom 100, height 100,
               // ratio 20 and margin 4 give center 91 and a base from 86 to 96.
               drawRightArrow(this, bounds.bottom - this.margin - bounds.height() / this.arrowRatio);
            }
            break;
         case -1923874824:
            if (position.equals("RIGHT_CENTER")) {
               drawRightArrow(this, bounds.exactCenterY());
            }
            break;
         case -1792626435:
            if (position.equals("LEFT_TOP")) {
               // Start-aligned positions mirror this: the center sits margin plus one arrowSize
               // past the near edge, so the base starts margin in.
               float start = bounds.top + this.margin;
               drawLeftArrow(this, bounds.height() / this.arrowRatio + start);
            }
            break;
         case -1025888925:
            if (position.equals("LEFT_BOTTOM")) {
               drawLeftArrow(this, bounds.bottom - this.margin - bounds.height() / this.arrowRatio);
            }
            break;
         case -1006674035:
            if (position.equals("LEFT_CENTER")) {
               drawLeftArrow(this, bounds.exactCenterY());
            }
            break;
         case -475662734:
            if (position.equals("TOP_RIGHT")) {
               drawTopArrow(this, bounds.right - this.margin - bounds.width() / this.arrowRatio);
            }
            break;
         case -154073903:
            if (position.equals("TOP_LEFT")) {
               float start = bounds.left + this.margin;
               drawTopArrow(this, bounds.width() / this.arrowRatio + start);
            }
            break;
         case -129238807:
            if (position.equals("BOTTOM_CENTER")) {
               drawBottomArrow(this, bounds.exactCenterX());
            }
            break;
         case 1218764914:
            if (position.equals("RIGHT_TOP")) {
               float start = bounds.top + this.margin;
               drawRightArrow(this, bounds.height() / this.arrowRatio + start);
            }
            break;
         case 1533816552:
            if (position.equals("BOTTOM_RIGHT")) {
               drawBottomArrow(this, bounds.right - this.margin - bounds.width() / this.arrowRatio);
            }
            break;
         case 1573315995:
            if (position.equals("BOTTOM_LEFT")) {
               float start = bounds.left + this.margin;
               drawBottomArrow(this, bounds.width() / this.arrowRatio + start);
            }
            break;
         case 2001412767:
            if (position.equals("TOP_CENTER")) {
               drawTopArrow(this, bounds.exactCenterX());
            }
      }

      path.close();
      RectF rect = this.rect;
      rect.set(bounds);
      int radius = this.radius;
      canvas.drawRoundRect(rect, (float)radius, (float)radius, paint);
      canvas.drawPath(path, paint);
   }

   @Override
   public int getOpacity() {
      // -3 is PixelFormat.TRANSLUCENT, since the corners and the area beside the arrow stay
      // unpainted.
      return -3;
   }

   @Override
   public void setAlpha(int alpha) {
   }

   @Override
   public void setColorFilter(ColorFilter filter) {
   }
}
