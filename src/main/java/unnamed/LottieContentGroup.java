/*
 * Groups the child contents of one Lottie shape group and forwards path, bounds and drawing
 * requests to them under the group's optional transform. The constructor turns each shape item
 * into content through toContent and takes its transform from the first CornerConfig item. It then
 * lets GreedyContent children absorb their siblings. getPath, getBounds and draw walk the children
 * from last to first and reuse the shared matrix, path and bounds fields, so a returned Path is
 * overwritten by the next call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class LottieContentGroup implements PathProvider, AnimationListener, DrawingContent {
   public final com.airbnb.lottie.a lottieDrawable;
   public final boolean hidden;
   public final ArrayList contents;
   public ArrayList drawableContents;
   public final JsonWriter2 layerPaint = new JsonWriter2(8);
   public final RectF layerBounds = new RectF();
   public final OffscreenLayer layerCompositor = new OffscreenLayer();
   public TransformMatrixBuilder transform;
   public final Matrix matrix = new Matrix();
   public final Path path = new Path();
   public final RectF contentBounds = new RectF();

   /**
    * Returns the first CornerConfig among the items, or null when there is none, which leaves the
    * group without a transform.
    */
   private static CornerConfig findCornerConfig(List shapes) {
      for(int index = 0; index < shapes.size(); ++index) {
         ContentFactory shape = (ContentFactory)shapes.get(index);
         if (shape instanceof CornerConfig) {
            return (CornerConfig)shape;
         }
      }

      return null;
   }

   /**
    * Items whose toContent returns null are dropped, so the result can be shorter than the item
    * list.
    */
   private static ArrayList buildContents(com.airbnb.lottie.a lottieDrawable, LottieComposition composition, AnimationTarget layer, List shapes) {
      ArrayList result = new ArrayList(shapes.size());

      for(int index = 0; index < shapes.size(); ++index) {
         ContentFactory shape = (ContentFactory)shapes.get(index);
         TrimPathListener content = shape.toContent(lottieDrawable, composition, layer);
         if (content != null) {
            result.add(content);
         }
      }

      return result;
   }

   public LottieContentGroup(com.airbnb.lottie.a lottieDrawable, AnimationTarget layer, ShapeGroup shapeGroup, LottieComposition composition) {
      this(lottieDrawable, layer, shapeGroup.hidden, buildContents(lottieDrawable, composition, layer, shapeGroup.items), findCornerConfig(shapeGroup.items));
   }

   public LottieContentGroup(com.airbnb.lottie.a lottieDrawable, AnimationTarget layer, boolean hidden, ArrayList contents, CornerConfig transformConfig) {
      this.lottieDrawable = lottieDrawable;
      this.hidden = hidden;
      this.contents = contents;
      if (transformConfig != null) {
         this.transform = new TransformMatrixBuilder(transformConfig);
         this.transform.addAnimations(layer);
         this.transform.applyAnimations((AnimationListener)this);
      }

      // Greedy children are collected last to first and the loop below walks that list backwards,
      // so absorbContent runs in the children's original order. Each call gets an iterator
      // positioned at the end of contents.
      ArrayList greedyContents = new ArrayList();

      for(int index = contents.size() - 1; index >= 0; --index) {
         TrimPathListener content = (TrimPathListener)contents.get(index);
         if (content instanceof GreedyContent) {
            greedyContents.add((GreedyContent)content);
         }
      }

      for(int index = greedyContents.size() - 1; index >= 0; --index) {
         ((GreedyContent)greedyContents.get(index)).absorbContent(contents.listIterator(contents.size()));
      }

   }

   @Override
   public Path getPath() {
      // The matrix restarts from identity, so the path is in group space and ignores any parent
      // matrix.
      this.matrix.reset();
      if (this.transform != null) {
         this.matrix.set(this.transform.buildMatrix());
      }

      this.path.reset();
      if (this.hidden) {
         return this.path;
      } else {
         for(int index = this.contents.size() - 1; index >= 0; --index) {
            TrimPathListener content = (TrimPathListener)this.contents.get(index);
            if (content instanceof PathProvider) {
               this.path.addPath(((PathProvider)content).getPath(), this.matrix);
            }
         }

         return this.path;
      }
   }

   @Override
   public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
      // this.matrix ends as parent times group transform, the same value draw sets before calling
      // here, so draw's children still get the right matrix.
      this.matrix.set(parentMatrix);
      if (this.transform != null) {
         this.matrix.preConcat(this.transform.buildMatrix());
      }

      // outBounds is only unioned and never cleared here, so callers reset it first, as draw does
      // for layerBounds.
      this.contentBounds.set(0.0F, 0.0F, 0.0F, 0.0F);

      for(int index = this.contents.size() - 1; index >= 0; --index) {
         TrimPathListener content = (TrimPathListener)this.contents.get(index);
         if (content instanceof DrawingContent) {
            ((DrawingContent)content).getBounds(this.contentBounds, this.matrix, applyParents);
            outBounds.union(this.contentBounds);
         }
      }

   }

   @Override
   public void draw(Canvas canvas, Matrix parentMatrix, int alpha, ShadowStyle2 shadow) {
      if (!this.hidden) {
         this.matrix.set(parentMatrix);
         if (this.transform != null) {
            this.matrix.preConcat(this.transform.buildMatrix());
            int opacityPercent;
            if (this.transform.rotationOffset == null) {
               opacityPercent = 100;
            } else {
               // The value from transform.rotationOffset is treated as a 0 to 100 percentage; null
               // means 100.
               opacityPercent = (Integer)this.transform.rotationOffset.getValue();
            }

            // Example: 50 percent of alpha 200 gives 0.5 * 200 / 255 * 255 = 100 after truncation.
            alpha = (int)((float)opacityPercent / 100.0F * (float)alpha / 255.0F * 255.0F);
         }

         // Children are drawn into an offscreen layer when the group alpha or shadow has to apply to their combined result.
         boolean offscreen;
         // A layer is used when the drawable's p flag is set, at least two drawing children exist
         // and alpha is not 255. It is also used when a shadow is given, the drawable's q flag is
         // set and at least two drawing children exist.
         if ((!this.lottieDrawable.p || !this.hasMultipleShapes() || alpha == 255) && (shadow == null || !this.lottieDrawable.q || !this.hasMultipleShapes())) {
            offscreen = false;
         } else {
            offscreen = true;
         }

         if (offscreen) {
            this.layerBounds.set(0.0F, 0.0F, 0.0F, 0.0F);
            this.getBounds(this.layerBounds, parentMatrix, true);
            this.layerPaint.alpha = alpha;
            // The layer paint keeps the shadow only if its colour has some alpha. Either way,
            // children then draw without a shadow.
            if (shadow != null) {
               if (Color.alpha(shadow.color) > 0) {
                  this.layerPaint.shadow = shadow;
               } else {
                  this.layerPaint.shadow = null;
               }

               shadow = null;
            } else {
               this.layerPaint.shadow = null;
            }

            // Alpha now lives on the layer paint, so children draw at full alpha into the canvas
            // returned by start.
            alpha = 255;
            canvas = this.layerCompositor.start(canvas, this.layerBounds, this.layerPaint);
         } else if (shadow != null) {
            // Without a layer, applyAlpha is called on a new ShadowStyle2 built from the given one
            // rather than on the passed object.
            ShadowStyle2 scaledShadow = new ShadowStyle2(shadow);
            scaledShadow.applyAlpha(alpha);
            shadow = scaledShadow;
         }

         for(int index = this.contents.size() - 1; index >= 0; --index) {
            Object content = this.contents.get(index);
            if (content instanceof DrawingContent) {
               ((DrawingContent)content).draw(canvas, this.matrix, alpha, shadow);
            }
         }

         if (offscreen) {
            this.layerCompositor.finish();
         }

      }
   }

   /**
    * Built once, on the first call, from the PathProvider children in forward order. Later changes
    * to contents are not reflected.
    */
   public List getDrawableContents() {
      if (this.drawableContents == null) {
         this.drawableContents = new ArrayList();

         for(int index = 0; index < this.contents.size(); ++index) {
            TrimPathListener content = (TrimPathListener)this.contents.get(index);
            if (content instanceof PathProvider) {
               this.drawableContents.add((PathProvider)content);
            }
         }
      }

      return this.drawableContents;
   }

   @Override
   public void invalidate() {
      this.lottieDrawable.invalidateSelf();
   }

   @Override
   public void setContents(List contentsBefore, List contentsAfter) {
      // Children are visited last to first. Each gets the preceding contents plus the children
      // already visited, and the children before it. For [A, B, C]: C gets (before, [A, B]), B
      // gets (before + C, [A]), and A gets (before + C + B, []). The same growing list object is
      // passed to every child.
      ArrayList allContents = new ArrayList(contentsBefore.size() + this.contents.size());
      allContents.addAll(contentsBefore);

      for(int index = this.contents.size() - 1; index >= 0; --index) {
         TrimPathListener content = (TrimPathListener)this.contents.get(index);
         content.setContents(allContents, this.contents.subList(0, index));
         allContents.add(content);
      }

   }

   /**
    * Counts only DrawingContent children and stops at the second, so it answers whether at least
    * two exist.
    */
   public boolean hasMultipleShapes() {
      int drawingCount = 0;

      for(int index = 0; index < this.contents.size(); ++index) {
         if (this.contents.get(index) instanceof DrawingContent && ++drawingCount >= 2) {
            return true;
         }
      }

      return false;
   }
}
