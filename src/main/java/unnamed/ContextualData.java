/*
 * Extends ContextualBase with two calls taking an index, an animation spec and a callback, plus a
 * default result of LayoutHolder.DEFAULT.
 */
package unnamed;

public interface ContextualData extends ContextualBase {
   default LayoutHolder defaultResult() {
      return LayoutHolder.DEFAULT;
   }

   MeasureResult createRequest(int index, AnimationSpecWithValue spec, kotlin.jvm.functions.Function1 callback);

   LayoutHolder execute(int index, AnimationSpecWithValue spec, kotlin.jvm.functions.Function1 callback);
}
