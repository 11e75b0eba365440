/*
 * Contract for a float function that offers a one-argument evaluate and a two-argument combine.
 */
package unnamed;

public abstract interface FloatCurve {
   public abstract float combine(float first, float second);

   public abstract float evaluate(float value);
}
