/*
 * Converts a document upload configuration to and from a kotlinx.serialization format as a
 * four-field structure: a string URL, a long byte limit, an int page limit and a list of allowed
 * MIME types. The static descriptor fixes the field order, and serialize, deserialize and
 * childSerializers all address fields by those indexes. The list serializer comes lazily from slot
 * 3 of DocumentUploadConfiguration.childSerializers, so both directions share it.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DocumentUploadConfigurationDtoSerializer implements GeneratedSerializer {

	public static final DocumentUploadConfigurationDtoSerializer INSTANCE = new DocumentUploadConfigurationDtoSerializer();
	private static final SerialDescriptor descriptor;

	static {
		// All four elements are registered as non-optional, so the descriptor reports none of them
		// as having a default.
		PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.aza.DocumentUploadConfigurationDto", INSTANCE, 4);
		serialDescriptor.addElement("uploadUrl", false);
		serialDescriptor.addElement("maxFileSizeBytes", false);
		serialDescriptor.addElement("maxPageCount", false);
		serialDescriptor.addElement("allowedMimeTypes", false);
		descriptor = serialDescriptor;
	}

	@Override  // kotlinx.serialization.internal.GeneratedSerializer
	public KSerializer[] childSerializers() {
		Lazy[] serializers = DocumentUploadConfiguration.childSerializers;
		return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, (KSerializer) serializers[3].getValue()};
	}

	@Override  // kotlinx.serialization.DeserializationStrategy
	public Object deserialize(Decoder decoder) {
		SerialDescriptor descriptor = DocumentUploadConfigurationDtoSerializer.descriptor;
		CompositeDecoder composite = decoder.beginStructure(descriptor);
		Lazy[] serializers = DocumentUploadConfiguration.childSerializers;
		List allowedMimeTypes = null;
		String uploadUrl = null;
		long maxFileSizeBytes = 0L;
		int maxPageCount = 0;
		// Bit i is set when element i is read. With all four present the mask is 15, and without
		// allowedMimeTypes it is 7; the mask goes to the constructor together with the values.
		int mask = 0;
		boolean decoding = true;
		while(decoding) {
			// Elements are handled in whatever order the decoder yields them, and -1 means no
			// elements remain.
			int index = composite.decodeElementIndex(descriptor);
			switch(index) {
				case -1: {
					decoding = false;
					break;
				}
				case 0: {
					uploadUrl = composite.decodeStringElement(descriptor, 0);
					mask |= 1;
					break;
				}
				case 1: {
					maxFileSizeBytes = composite.decodeLongElement(descriptor, 1);
					mask |= 2;
					break;
				}
				default: {
					if(index == 2) {
						maxPageCount = composite.decodeIntElement(descriptor, 2);
						mask |= 4;
					}
					else {
						// Any index outside 0 to 3 is reported through ThrowHelper and no object
						// is built.
						if(index != 3) {
							ThrowHelper.throwUnknownField(index);
							return null;
						}
						// The previous list is passed as the old value, so a repeated element
						// decodes against the earlier result.
						allowedMimeTypes = (List)composite.decodeSerializableElement(descriptor, 3, ((DeserializationStrategy)serializers[3].getValue()), allowedMimeTypes);
						mask |= 8;
					}
				}
			}
		}

		composite.endStructure(descriptor);
		return new DocumentUploadConfiguration(mask, maxPageCount, maxFileSizeBytes, uploadUrl, allowedMimeTypes);
	}

	@Override  // kotlinx.serialization.KSerializer
	public SerialDescriptor getDescriptor() {
		return DocumentUploadConfigurationDtoSerializer.descriptor;
	}

	@Override
	public void serialize(Encoder encoder, Object value) {
		DocumentUploadConfiguration configuration = (DocumentUploadConfiguration)value;
		SerialDescriptor descriptor = DocumentUploadConfigurationDtoSerializer.descriptor;
		CompositeEncoder composite = encoder.beginStructure(descriptor);
		Lazy[] serializers = DocumentUploadConfiguration.childSerializers;
		// Every element is written unconditionally, in index order, since none is optional.
		composite.encodeStringElement(descriptor, 0, configuration.uploadUrl);
		composite.encodeLongElement(descriptor, 1, configuration.maxFileSizeBytes);
		// writes the int element at index 2
		composite.j(2, configuration.maxPageCount, descriptor);
		composite.encodeSerializableElement(descriptor, 3, ((SerializationStrategy)serializers[3].getValue()), configuration.allowedMimeTypes);
		composite.endStructure(descriptor);
	}
}
