/*
 * Kotlinx serialization serializer that maps a FollowToggle to a three-element structure. Index 0
 * holds the boolean isFollowing, index 1 a nullable FollowAction and index 2 a nullable
 * DeleteSearchAgentActionDto. serialize writes all three in index order, nulls included.
 * deserialize loops over the indices the decoder reports, stores each value and sets one bit per
 * index seen, then passes the mask with the values to the FollowToggle constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FollowSellerToggleDtoSerializer implements GeneratedKSerializer
{
    public static final FollowSellerToggleDtoSerializer INSTANCE = new FollowSellerToggleDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 3 must equal the number of addElement calls, whose order assigns indices 0 to
        // 2.
        final PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.common.widget.FollowSellerToggleDto", INSTANCE, 3);
        pluginDescriptor.addElement("isFollowing", false);
        pluginDescriptor.addElement("onFollowAction", false);
        pluginDescriptor.addElement("onUnfollowAction", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final KSerializer serializer = BuiltinSerializersKt.getNullable(FollowActionSerializer.INSTANCE);
        final KSerializer serializer1 = BuiltinSerializersKt.getNullable(DeleteSearchAgentActionDtoSerializer.INSTANCE);
        // Serializers are listed in element index order: the boolean serializer, then the two
        // nullable action serializers.
        return new KSerializer[] { BooleanSerializer.instance, serializer, serializer1 };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = FollowSellerToggleDtoSerializer.descriptor;
        final ElementDecoder c = decoder.beginStructure(descriptor);
        Object o = null;
        Object o2 = null;
        // Stays false if the input lacks index 0; the mask then has no 0x1 bit, which records that
        // the element was absent.
        boolean decodeBooleanElement = false;
        int n = 1;
        // Mask of seen elements, with 0x1, 0x2 and 0x4 for indices 0, 1 and 2. Input holding all
        // three gives 7, and input holding only isFollowing gives 1.
        int n2 = 0;
        while (n != 0) {
            final int decodeElementIndex = c.decodeElementIndex(descriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    decodeBooleanElement = c.decodeBooleanElement(descriptor, 0);
                    n2 |= 0x1;
                }
                else if (decodeElementIndex != 1) {
                    if (decodeElementIndex != 2) {
                        // An index outside 0 to 2 goes to ThrowHelper.throwUnknownField, and
                        // nothing is returned.
                        ThrowHelper.throwUnknownField(decodeElementIndex);
                        return null;
                    }
                    o = c.decodeNullableSerializableElement(descriptor, 2, DeleteSearchAgentActionDtoSerializer.INSTANCE, o);
                    n2 |= 0x4;
                }
                else {
                    o2 = c.decodeNullableSerializableElement(descriptor, 1, FollowActionSerializer.INSTANCE, o2);
                    n2 |= 0x2;
                }
            }
            else {
                // A result of -1 from decodeElementIndex means no elements remain.
                n = 0;
            }
        }
        c.endStructure(descriptor);
        // Arguments follow element order, so o2 carries index 1 and o carries index 2.
        return new FollowToggle(n2, decodeBooleanElement, (FollowAction)o2, (DeleteSearchAgentActionDto)o);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return FollowSellerToggleDtoSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final FollowToggle obj = (FollowToggle)o;
        // getClass null-checks the value; the cast above throws ClassCastException for any type
        // other than FollowToggle.
        obj.getClass();
        final SerialDescriptor descriptor = FollowSellerToggleDtoSerializer.descriptor;
        final ElementEncoder c = encoder.beginStructure(descriptor);
        c.encodeBooleanElement(descriptor, 0, obj.isFollowing);
        c.encodeNullableSerializableElement(descriptor, 1, FollowActionSerializer.INSTANCE, obj.onFollowAction);
        c.encodeNullableSerializableElement(descriptor, 2, DeleteSearchAgentActionDtoSerializer.INSTANCE, obj.onUnfollowAction);
        c.endStructure(descriptor);
    }
}
