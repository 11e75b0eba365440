/*
 * Two-argument function that scores a DirectionalPainter at a float value by calling
 * ComposerSetters.evaluate with the stored terms. The mode chosen at construction only decides the
 * boolean passed: false for mode 0, true for any other. The float result is returned boxed.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ScoreFunction implements Function2 {
    public final int mode;
    public final FloatTransformer[] terms;

    public ScoreFunction(FloatTransformer[] floatTransformers, int i) {
        this.mode = i;
        this.terms = floatTransformers;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float score;
        switch (this.mode) {
            case 0:
                DirectionalPainter painter = (DirectionalPainter) obj;
                // Unboxing throws NullPointerException if the second argument is null.
                float floatValue = (Float) obj2;
                score = ComposerSetters.evaluate(painter, false, this.terms, floatValue);
                break;
            // Every mode other than 0 takes this branch and passes true.
            default:
                DirectionalPainter painter2 = (DirectionalPainter) obj;
                float floatValue2 = (Float) obj2;
                score = ComposerSetters.evaluate(painter2, true, this.terms, floatValue2);
                break;
        }
        return Float.valueOf(score);
    }
}
