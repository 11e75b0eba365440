/*
 * Immutable holder that bundles seven animation-related settings into a single value passed around
 * as one object.
 */
package unnamed;

public final class AnimatedContentSpec {
    public final SizeSpec enterSpec;
    public final androidx.compose.animation.c animation;
    public final SizeSpec exitSpec;
    public final TransitionSpec transitionSpec;
    public final ColorSpec colorSpec;
    public final LayoutHolder layoutSpec;
    public final SizeSpec sizeSpec;

    /**
     * Three parameters share the SizeSpec type, so enterSpec, exitSpec and sizeSpec are told apart
     * only by their position in the argument list.
     */
    public AnimatedContentSpec(SizeSpec enterSpec, androidx.compose.animation.c animation, SizeSpec exitSpec, TransitionSpec transitionSpec, ColorSpec colorSpec, LayoutHolder layoutSpec, SizeSpec sizeSpec) {
        this.enterSpec = enterSpec;
        this.animation = animation;
        this.exitSpec = exitSpec;
        this.transitionSpec = transitionSpec;
        this.colorSpec = colorSpec;
        this.layoutSpec = layoutSpec;
        this.sizeSpec = sizeSpec;
    }
}
