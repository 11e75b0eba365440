/*
 * Holds a matrix, a tag and four sets through final accessors; all fields start null, and setters
 * store the given objects themselves, so later changes to a passed set show through the getters.
 */
package unnamed;

import android.graphics.Matrix;

import java.util.HashSet;
import java.util.Set;

public abstract class FilterStateBase extends BaseElement implements MatrixAware, ParserFilterSets {
    public Matrix matrix;
    /**
     * Field names do not match the accessors: excluded is primarySet, required is secondarySet,
     * nested is tertiarySet and included is quaternarySet.
     */
    public HashSet secondarySet = null;
    public HashSet primarySet = null;
    public String label = null;
    public HashSet tertiarySet = null;
    public HashSet quaternarySet = null;

    @Override
    public final String getTag() {
        return this.label;
    }

    @Override
    public final void setExcluded(HashSet hashSet) {
        this.primarySet = hashSet;
    }

    @Override
    public final void setIncluded(HashSet hashSet) {
        this.quaternarySet = hashSet;
    }

    @Override
    public final void setTag(String str) {
        this.label = str;
    }

    @Override
    public final void setMatrix(Matrix matrix) {
        this.matrix = matrix;
    }

    @Override
    public final void setRequired(HashSet hashSet) {
        this.secondarySet = hashSet;
    }

    @Override
    public final void setNested(HashSet hashSet) {
        this.tertiarySet = hashSet;
    }

    /**
     * Returns null until setExcluded is called; the same holds for each of the other set getters.
     */
    @Override
    public final Set getExcluded() {
        return this.primarySet;
    }

    @Override
    public final Set getIncluded() {
        return this.quaternarySet;
    }

    @Override
    public final Set getRequired() {
        return this.secondarySet;
    }

    @Override
    public final Set getNested() {
        return this.tertiarySet;
    }
}
