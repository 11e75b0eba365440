package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PolymorphicDiscriminator {
    /**
     * Name of the discriminator property used for polymorphic types.
     */
    String discriminator();
}
