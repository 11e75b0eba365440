/*
 * Converts text-styling values into savable forms, with one conversion per kind value fixed at
 * construction. invoke casts obj to Writer2 and obj2 to the type that kind selects. Simple kinds
 * return one stored field as it is. Compound kinds encode each part through TypeSerializers.encode
 * with the matching saver and pass the parts, in a fixed order, to r.b. Kinds outside 0–28 fall to
 * the default case, which reads a LineBreakUtils. A kind that does not match obj2's real type
 * fails with ClassCastException at the cast.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AttributeValueMapper implements kotlin.jvm.functions.n {
    /**
     * Chooses the case in invoke; it is set once in the constructor and never changed.
     */
    public final int kind;

    /**
     * Any int is accepted; values outside 0–28 select the default case.
     */
    public AttributeValueMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Writer2 writer2 = (Writer2) obj;
                TextIndent textIndent = (TextIndent) obj2;
                ValueSerializer valueSerializer = TypeSerializers.textUnitSaver;
                // First line and rest line are each wrapped as LineHeightUtils and encoded with
                // textUnitSaver, and firstLine comes first in the array.
                Object encodedFirstLine = TypeSerializers.encode(new LineHeightUtils(textIndent.firstLine), valueSerializer, writer2);
                return com.uber.rxdogtag.r.b(new Object[]{encodedFirstLine, TypeSerializers.encode(new LineHeightUtils(textIndent.restLine), valueSerializer, writer2)});
            }
            case 1: {
                Writer2 writer22 = (Writer2) obj;
                return ((UrlAnnotation) obj2).url;
            }
            case 2: {
                Writer2 writer23 = (Writer2) obj;
                return ((FontWeight) obj2).weight;
            }
            case 3: {
                Writer2 writer24 = (Writer2) obj;
                List list = (List) obj2;
                // The result keeps the input's size and order, and an empty list yields an empty
                // ArrayList; every element must be an ItemRange, which is encoded with rangeSaver.
                ArrayList arrayList = new ArrayList(list.size());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    arrayList.add(TypeSerializers.encode((ItemRange) list.get(i), TypeSerializers.rangeSaver, writer24));
                }
                return arrayList;
            }
            case 4: {
                Writer2 writer25 = (Writer2) obj;
                return ((BaselineShift) obj2).multiplier;
            }
            case 5: {
                Writer2 writer26 = (Writer2) obj;
                PackedRange packedRange = (PackedRange) obj2;
                // The high 32 bits give the first int and the low 32 bits the second; for
                // packedRange (3L << 32) | 7 the pair is 3 and 7.
                int i2 = (int) (packedRange.packedRange >> 32);
                int i3 = (int) (packedRange.packedRange & 4294967295L);
                return com.uber.rxdogtag.r.b(new Integer[]{i2, i3});
            }
            case 6: {
                Writer2 writer27 = (Writer2) obj;
                Shadow shadow = (Shadow) obj2;
                ValueSerializer valueSerializer2 = TypeSerializers.colorSaver;
                // Color is wrapped in Badge and offset in Offset2 before encoding, while
                // blurRadius goes in unencoded as the third element.
                return com.uber.rxdogtag.r.b(new Object[]{TypeSerializers.encode(new Badge(shadow.color), valueSerializer2, writer27), TypeSerializers.encode(new Offset2(shadow.offset), TypeSerializers.offsetSaver, writer27), shadow.blurRadius});
            }
            case 7: {
                Writer2 writer28 = (Writer2) obj;
                return ((TextAlignUtils) obj2).value;
            }
            case 8: {
                Writer2 writer29 = (Writer2) obj;
                return ((TextDirectionUtils) obj2).value;
            }
            case 9: {
                Writer2 writer210 = (Writer2) obj;
                return ((HyphensUtils) obj2).value;
            }
            case 10: {
                Writer2 writer211 = (Writer2) obj;
                return ((FontStyle) obj2).value;
            }
            case 11: {
                Writer2 writer212 = (Writer2) obj;
                return ((FontSynthesis) obj2).value;
            }
            case 12: {
                Writer2 writer213 = (Writer2) obj;
                LinkAnnotationSpec linkAnnotationSpec = (LinkAnnotationSpec) obj2;
                // The tag is stored as it is; only the interaction listener goes through
                // listenerSaver.
                return com.uber.rxdogtag.r.b(new Object[]{linkAnnotationSpec.tag, TypeSerializers.encode(linkAnnotationSpec.interactionListener, TypeSerializers.listenerSaver, writer213)});
            }
            case 13: {
                Writer2 writer214 = (Writer2) obj;
                LineHeightUtils lineHeightUtils = (LineHeightUtils) obj2;
                // packed value of an unspecified text unit
                long unspecified = UnitPacking.pack(Float.NaN, 0L);
                // Returns Boolean.FALSE when the raw bits equal the unspecified value above.
                // Otherwise it returns the float part and the unit, with the unit wrapped in
                // TextUnit and encoded with textUnitKindSaver.
                return (lineHeightUtils == null ? false : LineHeightUtils.rawEquals(lineHeightUtils.packedValue, unspecified)) ? Boolean.FALSE : com.uber.rxdogtag.r.b(new Object[]{LineHeightUtils.floatValue(lineHeightUtils.packedValue), TypeSerializers.encode(new TextUnit(LineHeightUtils.unitOf(lineHeightUtils.packedValue)), TypeSerializers.textUnitKindSaver, writer214)});
            }
            case 14: {
                Writer2 writer215 = (Writer2) obj;
                long j2 = ((TextUnit) obj2).packedValue;
                // Two fixed packed values, compared by raw bits, map to 0 and 1; any other value
                // yields Boolean.FALSE.
                return TextUnit.areRawEqual(j2, 8589934592L) ? Integer.valueOf(0) : TextUnit.areRawEqual(j2, 4294967296L) ? (Object) Integer.valueOf(1) : Boolean.FALSE;
            }
            case 15: {
                Writer2 writer216 = (Writer2) obj;
                ItemRange itemRange = (ItemRange) obj2;
                Object obj3 = itemRange.value;
                // getClass throws NullPointerException when the range's value is null, so a range
                // must carry a value before it is cast to Annotation3.
                obj3.getClass();
                // The array order is encoded value, start, end, then tag.
                return com.uber.rxdogtag.r.b(new Object[]{TypeSerializers.encode((Annotation3) obj3, TypeSerializers.annotationSaver, writer216), itemRange.start, itemRange.end, itemRange.tag});
            }
            case 16: {
                Writer2 writer217 = (Writer2) obj;
                Offset2 offset2 = (Offset2) obj2;
                // A fixed raw value gives Boolean.FALSE. Otherwise both 32-bit halves are read as
                // float bits, so 0x3F80000040000000L gives 1.0 and 2.0.
                return (offset2 == null ? false : Offset2.rawEquals(offset2.packedValue, 9205357640488583168L)) ? Boolean.FALSE : com.uber.rxdogtag.r.b(new Float[]{Float.valueOf(Float.intBitsToFloat((int) (offset2.packedValue >> 32))), Float.valueOf(Float.intBitsToFloat((int) (offset2.packedValue & 4294967295L)))});
            }
            case 17: {
                Writer2 writer218 = (Writer2) obj;
                List list2 = ((LocaleList) obj2).locales;
                // Each locale is encoded with localeSaver, and count and order follow the
                // LocaleList; an empty list gives an empty ArrayList.
                ArrayList arrayList2 = new ArrayList(list2.size());
                int size2 = list2.size();
                for (int i4 = 0; i4 < size2; i4++) {
                    arrayList2.add(TypeSerializers.encode((LocaleWrapper) list2.get(i4), TypeSerializers.localeSaver, writer218));
                }
                return arrayList2;
            }
            case 18: {
                Writer2 writer219 = (Writer2) obj;
                // Stored as a BCP 47 language tag from Locale.toLanguageTag.
                return ((LocaleWrapper) obj2).locale.toLanguageTag();
            }
            case 19: {
                Writer2 writer220 = (Writer2) obj;
                LineHeightStyle lineHeightStyle = (LineHeightStyle) obj2;
                // Fraction, trim and mode are each wrapped and encoded with their own saver, in
                // that order.
                return com.uber.rxdogtag.r.b(new Object[]{TypeSerializers.encode(new LineHeightFraction(lineHeightStyle.fraction), TypeSerializers.fractionSaver, writer220), TypeSerializers.encode(new LineHeightTrim(lineHeightStyle.trim), TypeSerializers.trimSaver, writer220), TypeSerializers.encode(new LineHeightMode(lineHeightStyle.mode), TypeSerializers.modeSaver, writer220)});
            }
            case 20: {
                Writer2 writer221 = (Writer2) obj;
                return ((LineHeightFraction) obj2).value;
            }
            case 21: {
                Writer2 writer222 = (Writer2) obj;
                return ((LineHeightTrim) obj2).value;
            }
            case 22: {
                Writer2 writer223 = (Writer2) obj;
                return ((LineHeightMode) obj2).value;
            }
            case 23: {
                Writer2 writer224 = (Writer2) obj;
                ClickableLinkAnnotation clickableLinkAnnotation = (ClickableLinkAnnotation) obj2;
                return com.uber.rxdogtag.r.b(new Object[]{clickableLinkAnnotation.tag, TypeSerializers.encode(clickableLinkAnnotation.interactionListener, TypeSerializers.listenerSaver, writer224)});
            }
            case 24: {
                Writer2 writer225 = (Writer2) obj;
                return ((VerbatimTtsAnnotation) obj2).verbatim;
            }
            case 25: {
                // Nine slots are filled by position, so the index of each part fixes the output
                // layout and moving a line reorders it.
                Object[] values = new Object[9];
                Writer2 writer226 = (Writer2) obj;
                ParagraphStyle paragraphStyle = (ParagraphStyle) obj2;
                values[0] = TypeSerializers.encode(new TextAlignUtils(paragraphStyle.textAlign), TypeSerializers.textAlignSaver, writer226);
                values[1] = TypeSerializers.encode(new TextDirectionUtils(paragraphStyle.textDirection), TypeSerializers.textDirectionSaver, writer226);
                values[2] = TypeSerializers.encode(new LineHeightUtils(paragraphStyle.lineHeight), TypeSerializers.textUnitSaver, writer226);
                TextIndent textIndent2 = paragraphStyle.textIndent;
                TextIndent noIndent = TextIndent.NONE;
                values[3] = TypeSerializers.encode(textIndent2, TypeSerializers.textIndentSaver, writer226);
                // platformStyle, lineBreak and textMotion use SortComparators presets as savers
                // instead of TypeSerializers entries.
                values[4] = TypeSerializers.encode(paragraphStyle.platformStyle, SortComparators.presetFirst, writer226);
                LineHeightStyle lineHeightStyle2 = paragraphStyle.lineHeightStyle;
                LineHeightStyle defaultLineHeightStyle = LineHeightStyle.DEFAULT;
                values[5] = TypeSerializers.encode(lineHeightStyle2, TypeSerializers.lineHeightStyleSaver, writer226);
                values[6] = TypeSerializers.encode(new LineBreakUtils(paragraphStyle.lineBreak), SortComparators.presetThird, writer226);
                values[7] = TypeSerializers.encode(new HyphensUtils(paragraphStyle.hyphens), TypeSerializers.hyphensSaver, writer226);
                values[8] = TypeSerializers.encode(paragraphStyle.textMotion, SortComparators.presetFourth, writer226);
                return com.uber.rxdogtag.r.b(values);
            }
            case 26: {
                Writer2 writer227 = (Writer2) obj;
                TextStyleData textStyleData = (TextStyleData) obj2;
                ValueSerializer valueSerializer3 = TypeSerializers.colorSaver;
                // colorSource.color() and color are both encoded with colorSaver, at slots 0 and
                // 11.
                Object encodedColorSource = TypeSerializers.encode(new Badge(textStyleData.colorSource.color()), valueSerializer3, writer227);
                ValueSerializer valueSerializer4 = TypeSerializers.textUnitSaver;
                Object encodedLineHeight = TypeSerializers.encode(new LineHeightUtils(textStyleData.lineHeight), valueSerializer4, writer227);
                FontWeight fontWeight = textStyleData.weight;
                FontWeight defaultWeight = FontWeight.DEFAULT;
                Object encodedWeight = TypeSerializers.encode(fontWeight, TypeSerializers.fontWeightSaver, writer227);
                Object encodedFontStyle = TypeSerializers.encode(textStyleData.fontStyle, TypeSerializers.fontStyleSaver, writer227);
                Object encodedFontSynthesis = TypeSerializers.encode(textStyleData.fontSynthesis, TypeSerializers.fontSynthesisSaver, writer227);
                // Slot 5 is always the constant -1, whatever the style holds.
                Integer fontFamilyPlaceholder = -1;
                // fontFeatureSettings goes in as the raw String at slot 6.
                String fontFeatureSettings = textStyleData.fontFeatureSettings;
                // letterSpacing reuses textUnitSaver, the same saver as lineHeight.
                Object encodedLetterSpacing = TypeSerializers.encode(new LineHeightUtils(textStyleData.letterSpacing), valueSerializer4, writer227);
                Object encodedTextDecoration = TypeSerializers.encode(textStyleData.textDecoration, TypeSerializers.textDecorationSaver, writer227);
                Object encodedFontFamily = TypeSerializers.encode(textStyleData.fontFamily, TypeSerializers.fontFamilySaver, writer227);
                LocaleList locales = textStyleData.locales;
                LocaleList emptyLocales = LocaleList.EMPTY;
                Object encodedLocales = TypeSerializers.encode(locales, TypeSerializers.localeListSaver, writer227);
                Object encodedColor = TypeSerializers.encode(new Badge(textStyleData.color), valueSerializer3, writer227);
                Object encodedShadow = TypeSerializers.encode(textStyleData.shadow, TypeSerializers.shadowSaver, writer227);
                Object encodedBaselineShift = TypeSerializers.encode(textStyleData.baselineShift, TypeSerializers.baselineShiftSaver, writer227);
                // There are fourteen slots, and this order fixes each field's position.
                return com.uber.rxdogtag.r.b(new Object[]{encodedColorSource, encodedLineHeight, encodedWeight, encodedFontStyle, encodedFontSynthesis, fontFamilyPlaceholder, fontFeatureSettings, encodedLetterSpacing, encodedTextDecoration, encodedFontFamily, encodedLocales, encodedColor, encodedShadow, encodedBaselineShift});
            }
            case 27: {
                Writer2 writer228 = (Writer2) obj;
                PlatformParagraphStyle platformParagraphStyle = (PlatformParagraphStyle) obj2;
                // includeFontPadding passes through unencoded; only emojiSupportMatch is wrapped
                // and encoded with presetSecond.
                Object includeFontPadding = platformParagraphStyle.includeFontPadding;
                SaverBundle bundle = TypeSerializers.bundle;
                return com.uber.rxdogtag.r.b(new Object[]{includeFontPadding, TypeSerializers.encode(new EmojiSupportMatch(platformParagraphStyle.emojiSupportMatch), SortComparators.presetSecond, writer228)});
            }
            case 28: {
                Writer2 writer229 = (Writer2) obj;
                return ((EmojiSupportMatch) obj2).value;
            }
            // Reached for kind 29 and for any other value outside 0–28, including negatives.
            default: {
                Writer2 writer230 = (Writer2) obj;
                return ((LineBreakUtils) obj2).value;
            }
        }
    }
}
