/*
 * Computes an integer offset inside the span from start to end from a bias: -1 gives 0, 0 gives
 * the midpoint and 1 gives the whole span.
 */
package unnamed;

public final class VerticalBias
  implements IntCombiner
{
  public final float bias;

  public VerticalBias(float bias)
  {
    this.bias = bias;
  }
  
  @Override
  public final int combine(int start, int end)
  {
    // For start 0 and end 101, bias 0 gives round(50.5) = 51 and bias 0.5 gives round(75.75) = 76.
    return Math.round((1.0F + this.bias) * ((end - start) / 2.0F));
  }
  
  @Override
  public final boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof VerticalBias)) {
      return false;
    }
    VerticalBias vertical = (VerticalBias)other;
    return Float.compare(this.bias, vertical.bias) == 0;
  }
  
  @Override
  public final int hashCode()
  {
    return Float.hashCode(this.bias);
  }
  
  @Override
  public final String toString()
  {
    return "Vertical(bias=" + this.bias + ")";
  }
}
