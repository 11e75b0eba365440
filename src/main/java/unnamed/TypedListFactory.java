/*
 * Creates one of several animation objects over the stored list, chosen by the kind given at
 * construction. The list is kept by AnnotatedHolder and read back through value.
 */
package unnamed;

import java.util.List;

public final class TypedListFactory extends AnnotatedHolder {
    public final int kind6;

    public TypedListFactory(int kind, List animatables) {
        this.kind6 = kind;
        super(animatables);
    }

    @Override
    public final SizeAnimation create() {
        // Kinds 0 and 2 give AnimatableValue with 0 and 2. Kinds 1, 3 and 4 give
        // KeyframeValueInterpolator with 0, 1 and 2, and kind 5 gives ShapeKeyframeAnimation. Any
        // other value, negative included, falls to AnimatableValue with 3.
        switch (this.kind6) {
            case 0 -> {
                return new AnimatableValue(0, (List) this.value);
            }
            case 1 -> {
                return new KeyframeValueInterpolator(0, (List) this.value);
            }
            case 2 -> {
                return new AnimatableValue(2, (List) this.value);
            }
            case 3 -> {
                return new KeyframeValueInterpolator(1, (List) this.value);
            }
            case 4 -> {
                return new KeyframeValueInterpolator(2, (List) this.value);
            }
            case 5 -> {
                return new ShapeKeyframeAnimation((List) this.value);
            }
            default -> {
                return new AnimatableValue(3, (List) this.value);
            }
        }
    }
}
