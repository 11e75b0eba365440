package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Maps keys to values by insertion position, where keys[i] pairs with values[i]. Unused slots hold
 * NaN.
 */
public final class EnumFloatMap {
    public final ArrayList keys = new ArrayList();
    public float[] values;

    public EnumFloatMap() {
        float[] fArr = new float[5];
        for (int i = 0; i < 5; i++) {
            fArr[i] = Float.NaN;
        }
        this.values = fArr;
    }

    public final void put(Enum key, float value) {
        ArrayList arrayList = this.keys;
        // Duplicate keys are appended again rather than replaced.
        arrayList.add(key);
        float[] fArr = this.values;
        if (fArr.length < arrayList.size()) {
            // Grows the array to size + 2. For example, the sixth put makes it 8 long, and the new
            // slots are NaN.
            this.values = Arrays.copyOf(fArr, arrayList.size() + 2);
            Arrays.fill(this.values, fArr.length, this.values.length, Float.NaN);
        }
        this.values[arrayList.size() - 1] = value;
    }
}
