package unnamed;

import kotlin.LazyThreadSafetyMode;

@SerializableType
@ClassDiscriminator(discriminator = "name")
public abstract class NullableSerializerCompanion {
    public static final SerializerCompanion Companion = new SerializerCompanion();
    /**
     * PUBLICATION mode: concurrent first reads may each build one, but only the first result is
     * kept.
     */
    public static final kotlin.Lazy lazySerializer = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            new SwitchFactory(13));
}
