/*
 * Maps a small ad row widget to and from a kotlinx.serialization structure of sixteen elements,
 * numbered 0 to 15 by their order in the static descriptor. childSerializers, deserialize and
 * serialize all address elements by those indexes. Slots 0, 3, 7, 8, 9 and 15 take their
 * serializers from the lazy table SmallAdRowWidget.childSerializers at the same index, while
 * strings, the boolean and the tagging, image and badge serializers are fetched directly. Only
 * backgroundColor and subTitleColor are optional, and the writer can leave them out when they hold
 * their default values.
 */
package unnamed;

import at.syrodor.dto.common.enums.BackgroundColorDtoType;
import at.syrodor.dto.common.enums.ColorDtoType;
import at.syrodor.dto.common.widget.WidgetDtoType;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SmallAdRowWidgetSerializer implements GeneratedSerializer {

	public static final SmallAdRowWidgetSerializer INSTANCE = new SmallAdRowWidgetSerializer();
	private static final SerialDescriptor descriptor;

	static {
		// The order of the addElement calls fixes each element's index, so inserting or reordering
		// entries here shifts every index used below.
		PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("SmallAdRowWidget", INSTANCE, 16);

		serialDescriptor.addElement("widgetType", false);
		serialDescriptor.addElement("id", false);
		serialDescriptor.addElement("featureId", false);
		// true marks the element as optional. Only this element and subTitleColor are optional,
		// matching the default checks in serialize.
		serialDescriptor.addElement("backgroundColor", true);
		serialDescriptor.addElement("taggingData", false);
		serialDescriptor.addElement("title", false);
		serialDescriptor.addElement("subTitle", false);
		serialDescriptor.addElement("subTitleColor", true);
		serialDescriptor.addElement("favoriteIconToggle", false);
		serialDescriptor.addElement("attributes", false);
		serialDescriptor.addElement("contextNote", false);
		serialDescriptor.addElement("adId", false);
		serialDescriptor.addElement("image", false);
		serialDescriptor.addElement("badge", false);

		serialDescriptor.addElement("isActive", false);
		serialDescriptor.addElement("onTapAction", false);

		descriptor = serialDescriptor;
	}

	@Override
	public KSerializer[] childSerializers() {
		Lazy[] serializers = SmallAdRowWidget.childSerializers;
		// Array slot i must hold the serializer for element i, because the format matches them by
		// position.
		KSerializer[] result = new KSerializer[16];
		result[0] = (KSerializer) serializers[0].getValue();
		StringSerializer string = StringSerializer.INSTANCE;
		result[1] = string;
		// featureId, taggingData, subTitle, favoriteIconToggle, badge and onTapAction are wrapped
		// with getNullable so they accept null; id, title, contextNote and adId are not wrapped.
		result[2] = BuiltinSerializersKt.getNullable(string);
		result[3] = (KSerializer) serializers[3].getValue();
		result[4] = BuiltinSerializersKt.getNullable(TaggingDataDto.Companion.serializer());
		result[5] = string;
		result[6] = BuiltinSerializersKt.getNullable(string);
		result[7] = (KSerializer) serializers[7].getValue();
		result[8] = BuiltinSerializersKt.getNullable(((KSerializer)serializers[8].getValue()));
		result[9] = (KSerializer) serializers[9].getValue();
		result[10] = string;
		result[11] = string;
		result[12] = ImageDto.Companion.serializer();
		result[13] = BuiltinSerializersKt.getNullable(BadgeDto.Companion.serializer());
		result[14] = BooleanSerializer.INSTANCE;
		result[15] = BuiltinSerializersKt.getNullable(((KSerializer)serializers[15].getValue()));
		return result;
	}

	@Override  // kotlinx.serialization.DeserializationStrategy
	public Object deserialize(Decoder decoder) {
		SerialDescriptor descriptor = SmallAdRowWidgetSerializer.descriptor;
		CompositeDecoder composite = decoder.beginStructure(descriptor);
		// Every local starts as null or false and keeps that value for any element missing from
		// the input.
		Lazy[] serializers = SmallAdRowWidget.childSerializers;
		WidgetDtoType widgetType = null;
		String id = null;
		String featureId = null;
		BackgroundColorDtoType backgroundColor = null;
		TaggingDataDto taggingData = null;
		String title = null;
		String subTitle = null;
		ColorDtoType subTitleColor = null;
		FavoriteIconToggleDtoBase favoriteIconToggle = null;
		List attributes = null;
		String contextNote = null;
		String adId = null;
		ImageDto image = null;
		BadgeDto badge = null;
		NavigationAction onTapAction = null;
		boolean decoding = true;
		boolean isActive = false;
		// Bit i set means element i was read. For input lacking only backgroundColor and
		// subTitleColor, the mask ends as 0xFFFF without 0x8 and 0x80, which is 0xFF77.
		int mask = 0;
		while(decoding) {
			int index = composite.decodeElementIndex(descriptor);
			switch(index) {
			case 0: {
				// The current value is passed as the old value, so a repeated element decodes
				// against the earlier result.
				widgetType = composite.decodeSerializableElement(descriptor, 0, ((DeserializationStrategy)serializers[0].getValue()), widgetType);
				mask |= 1;
				break;
			}
			case 1: {
				id = composite.decodeStringElement(descriptor, 1);
				mask |= 2;
				break;
			}
			case 2: {
				// Nullable elements go through decodeNullableSerializableElement, which may yield
				// null while still setting the element's bit.
				featureId = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, featureId);
				mask |= 4;
				break;
			}
			case 3: {
				backgroundColor = composite.decodeSerializableElement(descriptor, 3, ((DeserializationStrategy)serializers[3].getValue()), backgroundColor);
				mask |= 8;
				break;
			}
			case 4: {
				taggingData = composite.decodeNullableSerializableElement(descriptor, 4, TaggingDataDto.Companion.serializer(), taggingData);
				mask |= 16;
				break;
			}
			case 5: {
				title = composite.decodeStringElement(descriptor, 5);
				mask |= 0x20;
				break;
			}
			case 6: {
				subTitle = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, subTitle);
				mask |= 0x40;
				break;
			}
			case 7: {
				subTitleColor = composite.decodeSerializableElement(descriptor, 7, ((DeserializationStrategy)serializers[7].getValue()), subTitleColor);
				mask |= 0x80;
				break;
			}
			case 8: {
				favoriteIconToggle = composite.decodeNullableSerializableElement(descriptor, 8, ((DeserializationStrategy)serializers[8].getValue()), favoriteIconToggle);
				mask |= 0x100;
				break;
			}
			case 9: {
				attributes = composite.decodeSerializableElement(descriptor, 9, ((DeserializationStrategy)serializers[9].getValue()), attributes);
				mask |= 0x200;
				break;
			}
			case 10: {
				// contextNote and adId are decoded as plain strings, matching their non-null
				// serializers in childSerializers.
				contextNote = composite.decodeStringElement(descriptor, 10);
				mask |= 0x400;
				break;
			}
			case 11: {
				adId = composite.decodeStringElement(descriptor, 11);
				mask |= 0x800;
				break;
			}
			case 12: {
				image = composite.decodeSerializableElement(descriptor, 12, ImageDto.Companion.serializer(), image);
				mask |= 0x1000;
				break;
			}
			case 13: {
				badge = composite.decodeNullableSerializableElement(descriptor, 13, BadgeDto.Companion.serializer(), badge);
				mask |= 0x2000;
				break;
			}
			case 14: {
				// If element 14 never arrives, isActive stays at its starting value of false and
				// bit 0x4000 stays clear.
				isActive = composite.decodeBooleanElement(descriptor, 14);
				mask |= 0x4000;
				break;
			}
			case 15: {
				onTapAction = composite.decodeNullableSerializableElement(descriptor, 15, ((DeserializationStrategy)serializers[15].getValue()), onTapAction);
				mask |= 0x8000;
				break;
			}
			// -1 is the decoder's signal that no elements remain.
			case -1: {
				decoding = false;
				break;
			}
			// Any index beyond 15 is reported through ThrowHelper and no widget is built.
			default: {
				ThrowHelper.throwUnknownField(index);
				return null;
			}
			}
		}

		composite.endStructure(descriptor);
		// The mask travels with the sixteen values, so the constructor receives a record of which
		// elements the input actually held.
		return new SmallAdRowWidget(mask, widgetType, id, featureId, backgroundColor, taggingData, title, subTitle, subTitleColor, favoriteIconToggle, attributes, contextNote, adId, image, badge, isActive, onTapAction);
	}

	@Override  // kotlinx.serialization.KSerializer
	public SerialDescriptor getDescriptor() {
		return SmallAdRowWidgetSerializer.descriptor;
	}

	@Override
	public void serialize(Encoder encoder, Object value) {
		SmallAdRowWidget widget = (SmallAdRowWidget)value;
		SerialDescriptor descriptor = SmallAdRowWidgetSerializer.descriptor;
		CompositeEncoder composite = encoder.beginStructure(descriptor);
		Lazy[] serializers = SmallAdRowWidget.childSerializers;
		// Reads the lazy widgetType serializer and the two optional fields once, before writing
		// begins.
		SerializationStrategy widgetTypeSerializer = (SerializationStrategy)serializers[0].getValue();
		WidgetDtoType widgetType = widget.widgetType;
		ColorDtoType subTitleColor = widget.subTitleColor;
		BackgroundColorDtoType backgroundColor = widget.backgroundColor;
		composite.encodeSerializableElement(descriptor, 0, widgetTypeSerializer, widgetType);
		composite.encodeStringElement(descriptor, 1, widget.id);
		StringSerializer string = StringSerializer.INSTANCE;
		// Nullable elements such as featureId are always written, even when they are null, through
		// the nullable encode call.
		composite.encodeNullableSerializableElement(descriptor, 2, string, widget.featureId);
		// optional fields are written when they differ from their default or the format asks for defaults
		if(composite.shouldEncodeElementDefault(descriptor, 3) || backgroundColor != BackgroundColorDtoType.BASIC_SURFACE) {
			composite.encodeSerializableElement(descriptor, 3, ((SerializationStrategy)serializers[3].getValue()), backgroundColor);
		}
		composite.encodeNullableSerializableElement(descriptor, 4, TaggingDataDto.Companion.serializer(), widget.taggingData);
		composite.encodeStringElement(descriptor, 5, widget.title);
		composite.encodeNullableSerializableElement(descriptor, 6, string, widget.subTitle);
		// subTitleColor follows the same rule, with FOREGROUND_MAIN as the value that can be
		// skipped.
		if(composite.shouldEncodeElementDefault(descriptor, 7) || subTitleColor != ColorDtoType.FOREGROUND_MAIN) {
			composite.encodeSerializableElement(descriptor, 7, ((SerializationStrategy)serializers[7].getValue()), subTitleColor);
		}
		composite.encodeNullableSerializableElement(descriptor, 8, ((SerializationStrategy)serializers[8].getValue()), widget.favoriteIconToggle);
		// attributes and image use the non-nullable encode call, matching their non-null child
		// serializers.
		composite.encodeSerializableElement(descriptor, 9, ((SerializationStrategy)serializers[9].getValue()), widget.attributes);
		composite.encodeStringElement(descriptor, 10, widget.contextNote);
		composite.encodeStringElement(descriptor, 11, widget.adId);
		composite.encodeSerializableElement(descriptor, 12, ImageDto.Companion.serializer(), widget.image);
		composite.encodeNullableSerializableElement(descriptor, 13, BadgeDto.Companion.serializer(), widget.badge);
		composite.encodeBooleanElement(descriptor, 14, widget.isActive);
		composite.encodeNullableSerializableElement(descriptor, 15, ((SerializationStrategy)serializers[15].getValue()), widget.onTapAction);
		// Closes the structure opened by beginStructure; by this point every element has been
		// written except skipped defaults.
		composite.endStructure(descriptor);
	}

	@Override
	public KSerializer[] typeParametersSerializers() {
		// The widget has no type parameters, so this array is empty.
		return new KSerializer[0];
	}
}
