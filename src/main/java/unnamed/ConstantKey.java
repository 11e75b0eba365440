/*
 * Makes every ConstantKey instance equal to every other one and gives all of them one fixed hash
 * code taken from 0.1f.
 */
package unnamed;

public final class ConstantKey implements EqualityPolicy {
    @Override
    public final boolean equals(Object other) {
        return this == other
                ? true
                : other instanceof ConstantKey;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(0.1f);
    }
}
