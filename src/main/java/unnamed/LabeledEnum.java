/*
 * Serializable abstract base whose subclasses supply a label; a static lazy value is built on
 * first access in publication mode.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@SerializableClass
public abstract class LabeledEnum {
    public static final ModelCompanion Companion = new ModelCompanion();
    public static final Lazy lazyLabel = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DescriptorFactory(16));

    public abstract String getLabel();
}
