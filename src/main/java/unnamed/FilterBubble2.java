/*
 * Common type whose annotations name filterBubbleType as its class discriminator.
 */
package unnamed;

@TypeResolver
@ClassDiscriminator(discriminator = "filterBubbleType")
public interface FilterBubble2 {
    FilterBubbleCompanion Companion = FilterBubbleCompanion.INSTANCE;
}
