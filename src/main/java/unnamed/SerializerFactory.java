/*
 * Supplies a value on demand, chosen by selector: most selectors give an ActionResult wrapping one
 * serializer singleton with 0, selector 25 a fresh enum serializer over all TextAlignmentDtoType
 * constants, 28 and the default the enum companions' serializers, 23 and 24 Unit, 26 and 27 null,
 * and 2 the set of backported fix bit indices read from a system property. The selector is fixed
 * at construction.
 */
package unnamed;

import at.syrodor.dto.common.enums.ColorDtoType;
import at.syrodor.dto.common.widget.marketing_banner.TextAlignmentDtoType;

import java.lang.reflect.Method;
import java.util.BitSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.collections.builders.ListBuilder;
import kotlin.collections.builders.SetBuilder;
import kotlin.jvm.functions.Function0;

public final class SerializerFactory implements Function0
{
	public final int selector;

	public SerializerFactory(int i) {
		this.selector = i;
	}

	/**
	 * The BufferPool is not stored or used; this constructor only fixes the selector at 2.
	 */
	public SerializerFactory(BufferPool bufferPool) {
		this.selector = 2;
	}

	@Override
	public final Object invoke() {
		Object obj;
		switch (this.selector) {
			case 0:
				return new ActionResult(ConversationDtoSerializer.INSTANCE, 0);
			case 1:
				return new ActionResult(StringValueSerializer.INSTANCE, 0);
			case 2:
				return readBackportedFixes();
			case 3:
				return new ActionResult(PianoTaggingDataDtoSerializer.INSTANCE, 0);
			case 4:
				return new ActionResult(PulseTaggingDataDtoSerializer.INSTANCE, 0);
			case 5:
				return new ActionResult(AdjustTaggingDataDtoSerializer.INSTANCE, 0);
			case 6:
				return new ActionResult(BrazeTaggingDataDtoSerializer.INSTANCE, 0);
			case 7:
				return new ActionResult(SegmentTaggingDataDtoSerializer.INSTANCE, 0);
			case 8:
				return new ActionResult(SegmentTaggingDataModelSerializer.INSTANCE, 0);
			case 9:
				return new ActionResult(PianoTaggingDataModelSerializer.INSTANCE, 0);
			case 10:
				// The companion read has no effect on the returned value.
				TaggingDataModelCompanion taggingDataModelCompanion = TaggingData2.Companion;
				return new ActionResult(TaggingDataModelSerializer.INSTANCE, 0);
			case 11:
				TaggingDataModelCompanion taggingDataModelCompanion2 = TaggingData2.Companion;
				return new ActionResult(PulseTaggingDataModelSerializer.INSTANCE, 0);
			case 12:
				TaggingDataModelCompanion taggingDataModelCompanion3 = TaggingData2.Companion;
				return new ActionResult(AdjustTaggingDataModelSerializer.INSTANCE, 0);
			case 13:
				TaggingDataModelCompanion taggingDataModelCompanion4 = TaggingData2.Companion;
				return new ActionResult(BrazeTaggingDataModelSerializer.INSTANCE, 0);
			case 14:
				TaggingDataModelCompanion taggingDataModelCompanion5 = TaggingData2.Companion;
				return new ActionResult(TenantTaggingDataModelSerializer.INSTANCE, 0);
			case 15:
				TaggingDataModelCompanion taggingDataModelCompanion6 = TaggingData2.Companion;
				return new ActionResult(BrazeCustomEventModelSerializer.INSTANCE, 0);
			case 16:
				TaggingDataModelCompanion taggingDataModelCompanion7 = TaggingData2.Companion;
				return new ActionResult(BrazeUserInterestModelSerializer.INSTANCE, 0);
			case 17:
				return new ActionResult(TempImageUploadResponseDtoSerializer.INSTANCE, 0);
			case 18:
				// Selectors 18 and 20 both wrap the same serializer instance.
				return new ActionResult(ContextLinkDtoSerializer.instance, 0);
			case 19:
				return new ActionResult(TenantProfileExchangeItemDtoSerializer.INSTANCE, 0);
			case 20:
				return new ActionResult(ContextLinkDtoSerializer.instance, 0);
			case 21:
				return new ActionResult(TenantAccountDtoSerializer.INSTANCE, 0);
			case 22:
				return new ActionResult(TenantCreditCheckDtoSerializer.INSTANCE, 0);
			case 23:
			case 24:
				obj = Unit.INSTANCE;
				break;
			case 25:
				TextAlignmentDtoType[] textAlignmentDtoTypeArr = TextAlignmentDtoType.values();
				obj = new EnumTypeSerializer("at.syrodor.dto.common.widget.marketing_banner.TextAlignmentDtoType", textAlignmentDtoTypeArr);
				break;
			case 26:
			case 27:
				obj = null;
				break;
			case 28:
				return TextAlignmentDtoType.Companion.serializer();
			// Any selector not listed, including 29 and above or a negative number, falls here.
			default:
				return ColorDtoType.Companion.serializer();
		}
		return obj;
	}

	// Reads the comma-separated backported fix words from the system property and returns the set bit indices.
	public final Set readBackportedFixes() {
		// The empty default stays when the reflective lookup or call throws, and then no fixes are
		// reported.
		String str = "";
		try {
			Class<?> cls = Class.forName("android.os.SystemProperties");
			Method method = cls.getMethod("get", String.class, String.class);
			// For a static method the receiver argument is ignored, so passing the Class works;
			// the second string is the property's default.
			Object invoke = method.invoke(cls, "ro.build.backported_fixes.alias_bitset.long_list", "");
			str = (String) invoke;
		} catch (Exception unused) {
		}
		ListBuilder builder = com.uber.rxdogtag.r.l();
		// Parsing stops at the first token that is not a valid long and keeps those before it, so
		// tokens 5, x, 7 give just 5.
		for (String str2 : (List<String>) kotlin.text.l.m0(str, new char[]{','})) {
			try {
				builder.add(Long.valueOf(Long.parseLong(str2)));
			} catch (NumberFormatException unused2) {
				break;
			}
		}
		// Each long supplies 64 bits in order, the first covering bits 0–63 and the second 64–127;
		// a single value 5 sets bits 0 and 2.
		BitSet valueOf = BitSet.valueOf(kotlin.collections.u.w1(builder.build()));
		// size() is the bit capacity, not the count of set bits; it is 0 only when no nonzero long
		// was read, since trailing zero words are dropped.
		int size = valueOf.size();
		if (size != 0) {
			SetBuilder setBuilder = new SetBuilder(size);
			int i = 0;
			while (true) {
				// Bit 0 is checked directly; after that nextSetBit returns -1 past the last set
				// bit, which ends the loop, and the MAX_VALUE test stops i + 1 from overflowing.
				if (i >= 0) {
					if (valueOf.get(i)) {
						setBuilder.add(Integer.valueOf(i));
					}
					if (i != Integer.MAX_VALUE) {
						i = valueOf.nextSetBit(i + 1);
					} else {
						break;
					}
				} else {
					break;
				}
			}
			return (Set) setBuilder.build();
		}
		return EmptySet.INSTANCE;
	}
}
