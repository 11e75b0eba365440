/*
 * Holds a float value, separate x and y FloatValue holders and a reset action, with one static
 * saver shared by all instances.
 */
package unnamed;

public final class OffsetAnimatable {
   public static final TaggedDelegate OFFSET_SAVER;
   public float value;
   public final FloatValue xAnimatable;
   public final kotlin.jvm.functions.a resetAction;
   public final FloatValue yAnimatable;

   static {
      DependencyFactory factory = new DependencyFactory(22);
      OFFSET_SAVER = ComposeUtils.createSaver(new LambdaDispatcher5(0), factory);
   }

   /**
    * Constructor order is value, y, x, while x is assigned first; mixing them up swaps the axes.
    */
   public OffsetAnimatable(float value, float yValue, float xValue) {
      this.value = value;
      this.xAnimatable = new FloatValue(xValue);
      this.resetAction = new SerializerProvider5(13);
      this.yAnimatable = new FloatValue(yValue);
   }
}
