/*
 * Maps sorted float keys to int values and resamples them at new keys, holding the end values
 * outside the key range and calling BlockingRunner.lerp between neighbours inside it.
 */
package unnamed;

import java.util.Arrays;

public final class PiecewiseLookup {
  public final float[] keys;

  public final int[] values;

  public PiecewiseLookup(final float[] keys, final int[] values) {
    this.keys = keys;
    this.values = values;
  }

  /**
   * Copies other.values.length entries of both arrays into this one, so this lookup's arrays must
   * be at least that long.
   */
  public void copyFrom(PiecewiseLookup other) {
    int size = other.values.length;
    for (int i = 0; i < size; i++) {
      this.keys[i]=other.keys[i];
      this.values[i]= other.values[i];
    }

  }
  /**
   * keys must be sorted ascending for Arrays.binarySearch. With keys {0, 10}: target 5 is not
   * found, binarySearch gives -2, so index 1 and t = (5 - 0) / (10 - 0) = 0.5; target -3 gives
   * index 0 and values[0]; target 20 gives index 2 and the last value.
   */
  public final PiecewiseLookup interpolate(final float[] targetKeys) {
    int[] result = new int[targetKeys.length];


    for(int i = 0; i < targetKeys.length; i++) {

      float targetKey = targetKeys[i];
      int index = Arrays.binarySearch(this.keys, targetKey); //returns non-negative index if exact match

      if(index >= 0) {
        result[i] = this.values[index];
      }
      else {
        index = -index - 1; //binarySearch returns -(insertion point) - 1 for non-exact search

        if(index == 0) {
          result[i] = this.values[0]; //extrapolating to the left - just return leftmost value
        } else if(index >= this.values.length) {
          result[i] = this.values[this.values.length - 1]; //extrapolating to the right - return rightmost value
        } else {
          //interpolating in the actual interval
          float key1 = this.keys[index - 1];
          float key2 = this.keys[index];
          float t = (targetKey - key1) / (key2 - key1);
          result[i] = BlockingRunner.lerp(this.values[index - 1], t, this.values[index]);
        }
      }
    }

    // The returned lookup keeps the targetKeys array itself, not a copy.
    return new PiecewiseLookup(targetKeys, result);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    PiecewiseLookup that = (PiecewiseLookup) o;

    if (!Arrays.equals(keys, that.keys)) return false;
    return Arrays.equals(values, that.values);
  }

  @Override
  public int hashCode() {
    int result = Arrays.hashCode(keys);
    result = 31 * result + Arrays.hashCode(values);
    return result;
  }
}
