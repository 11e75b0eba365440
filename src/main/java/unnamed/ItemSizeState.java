/*
 * Layout node that animates a child's size. It measures the child and packs width and height into
 * one long. The main pass either uses that size directly or sets it as the SizeSpec animation's
 * target. Lookahead passes always use the measured size, and their results go to separate fields
 * and a separate placement.
 */
package unnamed;

public final class ItemSizeState extends ModifierNodeBase {
   public long animatedSize;
   public long lookaheadAnimatedSize;
   public OffsetAnimationState animationState;
   public SizeSpec animatable;
   public BlockState coroutineScope;

   /**
    * Last size used by the main pass, or the sentinel before the first measure and after reset.
    */
   public long animatedSizeValue;
   public SizeAwareLayoutNode measuredSize;
   public SizeAwareLayoutNode lookaheadSize;
   public final SelectionHandleDrawer lookaheadPlacement;
   public final SelectionHandleDrawer placement;

   public ItemSizeState(SizeSpec animatable, BlockState coroutineScope, OffsetAnimationState animationState) {
      super(1);
      this.animatable = animatable;
      this.coroutineScope = coroutineScope;
      this.animationState = animationState;
      this.lookaheadAnimatedSize = 0L;
      this.animatedSize = 0L;
      this.lookaheadPlacement = new SelectionHandleDrawer(this, 1);
      this.placement = new SelectionHandleDrawer(this, 2);
      // sentinel: no size taken yet
      this.animatedSizeValue = -9223372034707292160L;
   }

   @Override
   public final ListStateHolder2 measure(MeasureScope2 measureScope, LayoutChild measurable, long constraints) {
      SizeAwareLayoutNode measured = measurable.measure(constraints);
       long newSize;
       if (measureScope.isLookingAhead()) {
           // Width goes in the high 32 bits and height in the low 32 bits, so width 100 and height
           // 40 give 100 << 32 | 40. The mask stops a sign-extended height from spilling into the
           // width bits.
           newSize = (long) measured.width << 32 | measured.height & 0xFFFFFFFFL;
       } else {
           SizeSpec transitionAnimation = this.animatable;
           if (transitionAnimation == null) {
               newSize = (long) measured.width << 32 | measured.height & 0xFFFFFFFFL;
               this.animatedSizeValue = newSize;
           } else {
               final long targetSize = measured.height & 0xFFFFFFFFL | (long) measured.width << 32;
               // A new animation toward the target is created on every main measure. Its current
               // value, not the target, becomes the laid-out size, so the child can be placed at a
               // size other than its measured one.
               LazyValueDelegate sizeValue = transitionAnimation.createAnimation(new SelectionHandleDrawer(this, targetSize), null, null, new DispatchLambda(this, targetSize, 1));
               this.animationState.overrideOffsetState = sizeValue;
               newSize = ((PackedSize) sizeValue.getValue()).packedValue;
               this.animatedSizeValue = ((PackedSize) sizeValue.getValue()).packedValue;
           }
       }

       if (measureScope.isLookingAhead()) {
           this.lookaheadSize = measured;
           this.lookaheadAnimatedSize = newSize;
       } else {
           this.measuredSize = measured;
           this.animatedSize = newSize;
       }

       // Splits the size back into width (high bits) and height (low bits) and uses the placement
       // that matches the pass.
       return MeasureScope2.layout(measureScope, (int) (newSize >> 32), (int) (newSize & 0xFFFFFFFFL), measureScope.isLookingAhead() ? this.lookaheadPlacement : this.placement);
   }

   @Override
   public final void reset() {
      this.animatedSizeValue = -9223372034707292160L;
   }
}
