/*
 * Encodes and decodes SellerProfile as a structure with one string element, searchUrl, described
 * by a shared descriptor named after the fully qualified class path. deserialize loops over the
 * decoder's element indices until -1, keeps searchUrl, marks it in the mask and then builds a
 * SellerProfile. serialize writes the one string and closes the structure.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SellerProfileArgumentsSerializer implements GeneratedKSerializer {
    /**
     * INSTANCE must be declared before the static block, which passes it to the descriptor.
     */
    public static final SellerProfileArgumentsSerializer INSTANCE = new SellerProfileArgumentsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.entries.sellerprofile.SellerProfileArguments",
                INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("searchUrl", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        StructureDecoder structureDecoder = decoder.c(serialDescriptor);
        boolean decoding = true;
        int mask = 0;
        String searchUrl = null;
        while (decoding) {
            int index = structureDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                searchUrl = structureDecoder.decodeStringElement(serialDescriptor, 0);
                // With a single element the mask is assigned rather than OR-ed: it is 1 if
                // searchUrl was read and 0 if the input held no elements.
                mask = 1;
            } else {
                // Any index other than 0 and -1 is rejected through throwUnknownField.
                ErrorUtils.throwUnknownField(index);
                return null;
            }
        }
        structureDecoder.endStructure(serialDescriptor);
        // Receives the mask together with a searchUrl that is still null when the mask is 0.
        return new SellerProfile(mask, searchUrl);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SellerProfile sellerProfile = (SellerProfile) obj;
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder structureEncoder = encoder.c(serialDescriptor);
        structureEncoder.encodeStringElement(serialDescriptor, 0, sellerProfile.searchUrl);
        structureEncoder.endStructure(serialDescriptor);
    }
}
