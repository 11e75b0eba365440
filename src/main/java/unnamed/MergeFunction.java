/*
 * Bundle of two-argument functions selected by kind. Most are semantics-property merge rules that
 * take a parent and a child value and either return one of them, combine lists, or throw for
 * properties that cannot merge. Other kinds save selection state, compare nodes by traversal
 * index, look up serializers for a class and its type arguments, build tracking-property lists,
 * and construct a new cache instance. Kind 1 renders a placeholder, and kinds 27 and 28 only
 * null-check their arguments and return kotlin.v.a.
 */
package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

import at.syrodor.models.tracking.piano.WhPianoPropertyKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.serialization.KSerializer;

public final class MergeFunction implements kotlin.jvm.functions.n {
    public final /* synthetic */ int kind;

    /**
     * The byte parameter only separates this constructor from the one-int constructor; kind is
     * taken from i10.
     */
    public /* synthetic */ MergeFunction(int i10, byte b) {
        this.kind = i10;
    }

    public MergeFunction(int i10) {
        this.kind = 1;
    }

    @Override // kotlin.jvm.functions.n
    public final Object invoke(Object obj, Object obj2) {
        String name;
        List list;
        switch (this.kind) {
            case 0:
                // Saves each suggestion through AnnotatedText.rangeSaver and flattens the layout
                // state into plain values: start offset, selectable id and direction name, then
                // the same three for the end, then handlesCrossed. Each value is null when the
                // layout state or its anchor is null.
                LayoutParams layoutParams = (LayoutParams) obj;
                SelectionHolder selectionHolder = (SelectionHolder) obj2;
                List list2 = (List) selectionHolder.suggestions.getValue();
                ArrayList arrayList = new ArrayList(list2.size());
                int size = list2.size();
                for (int i10 = 0; i10 < size; i10++) {
                    AnnotatedText annotatedText = (AnnotatedText) list2.get(i10);
                    arrayList.add(((kotlin.jvm.functions.n) AnnotatedText.rangeSaver.save).invoke(layoutParams, annotatedText));
                }
                // getLayoutState() is called again for each field, and each null check guards only
                // its own value.
                Selection2 layoutState = selectionHolder.getLayoutState();
                Anchor anchor = layoutState != null ? layoutState.start : null;
                Selection2 layoutState2 = selectionHolder.getLayoutState();
                Anchor anchor2 = layoutState2 != null ? layoutState2.start : null;
                Selection2 layoutState3 = selectionHolder.getLayoutState();
                Anchor anchor3 = layoutState3 != null ? layoutState3.start : null;
                ResolvedTextDirection resolvedTextDirection = anchor3 != null ? anchor3.direction : null;
                Selection2 layoutState4 = selectionHolder.getLayoutState();
                Anchor anchor4 = layoutState4 != null ? layoutState4.end : null;
                Selection2 layoutState5 = selectionHolder.getLayoutState();
                Anchor anchor5 = layoutState5 != null ? layoutState5.end : null;
                Selection2 layoutState6 = selectionHolder.getLayoutState();
                Anchor anchor6 = layoutState6 != null ? layoutState6.end : null;
                ResolvedTextDirection resolvedTextDirection2 = anchor6 != null ? anchor6.direction : null;
                Selection2 layoutState7 = selectionHolder.getLayoutState();
                return com.uber.rxdogtag.r.N(arrayList, anchor != null ? anchor.offset : null, anchor2 != null ? anchor2.selectableId : null, (resolvedTextDirection == null || (name = resolvedTextDirection.name()) == null) ? null : name, anchor4 != null ? anchor4.offset : null, anchor5 != null ? anchor5.selectableId : null, (resolvedTextDirection2 == null || (name = resolvedTextDirection2.name()) == null) ? null : name, layoutState7 != null ? Boolean.valueOf(layoutState7.handlesCrossed) : null);
            case 1:
                ((Integer) obj2).getClass();
                SellerProfileComposables.showThumbnailPlaceholder((Composer) obj, ChangedFlagsUtils.updateChangedFlags(7));
                return kotlin.v.a;
            case 2:
                List list3 = (List) obj;
                List list4 = (List) obj2;
                // A null first list is replaced with the empty list before both lists go to u.c1.
                if (list3 == null) {
                    list3 = EmptyList.INSTANCE;
                }
                return kotlin.collections.u.c1(list3, list4);
            case 3:
                List list5 = (List) obj;
                List list6 = (List) obj2;
                // A null parent list returns the child list unchanged. Otherwise a new ArrayList
                // holds the parent items followed by the child items, so [a] and [b, c] give [a,
                // b, c], and neither input is modified.
                if (list5 != null) {
                    ArrayList merged = new ArrayList(list5);
                    merged.addAll(list6);
                    list6 = merged;
                }
                return list6;
            case 4:
                // Keeps the parent value and ignores the child. Kinds 8, 9, 10, 12, 13, 15 and 16
                // follow the same rule.
                RangeInfo rangeInfo = (RangeInfo) obj;
                RangeInfo rangeInfo2 = (RangeInfo) obj2;
                return rangeInfo;
            case 5:
                Float f10 = (Float) obj;
                ((Float) obj2).getClass();
                return f10;
            case 6:
                // Both arguments are ignored and this kind always throws, as do kinds 7 and 14.
                kotlin.v popupParent = (kotlin.v) obj;
                kotlin.v popupChild = (kotlin.v) obj2;
                throw new IllegalStateException("merge function called on unmergeable property IsPopup. A popup should not be a child of a clickable/focusable node.");
            case 7:
                kotlin.v dialogParent = (kotlin.v) obj;
                kotlin.v dialogChild = (kotlin.v) obj2;
                throw new IllegalStateException("merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node.");
            case 8:
                ClickableRole clickableRole = (ClickableRole) obj;
                ClickableRole clickableRole2 = (ClickableRole) obj2;
                return clickableRole;
            case 9:
                String str = (String) obj;
                String str2 = (String) obj2;
                return str;
            case 10:
                kotlin.v vVar2 = (kotlin.v) obj;
                kotlin.v vVar3 = (kotlin.v) obj2;
                return vVar2;
            case 11:
                List list7 = (List) obj;
                List list8 = (List) obj2;
                // Same parent-first list concatenation as kind 3.
                if (list7 != null) {
                    ArrayList merged2 = new ArrayList(list7);
                    merged2.addAll(list8);
                    list8 = merged2;
                }
                return list8;
            case 12:
                CollectionInfo collectionInfo = (CollectionInfo) obj;
                CollectionInfo collectionInfo2 = (CollectionInfo) obj2;
                return collectionInfo;
            case 13:
                ContentStyle contentStyle = (ContentStyle) obj;
                ContentStyle contentStyle2 = (ContentStyle) obj2;
                return contentStyle;
            case 14:
                String str3 = (String) obj;
                String str4 = (String) obj2;
                throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
            case 15:
                CollectionItemInfo collectionItemInfo = (CollectionItemInfo) obj;
                CollectionItemInfo collectionItemInfo2 = (CollectionItemInfo) obj2;
                return collectionItemInfo;
            case 16:
                LiveRegion liveRegion = (LiveRegion) obj;
                LiveRegion liveRegion2 = (LiveRegion) obj2;
                return liveRegion;
            case 17:
                Boolean bool = (Boolean) obj;
                ((Boolean) obj2).getClass();
                return bool;
            case 18:
                // Only a pair of two nulls returns normally; any other pair goes to
                // SerializationErrors.failUnexpected.
                if (obj == null && obj2 == null) {
                    return null;
                }
                SerializationErrors.failUnexpected();
                return null;
            case 19:
                // The first non-null value wins: the parent when present, otherwise the child.
                return obj == null ? obj2 : obj;
            case 20:
                SemanticsNode semanticsNode = (SemanticsNode) obj;
                SemanticsNode semanticsNode2 = (SemanticsNode) obj2;
                // Orders two nodes by their traversal-index semantics value, treating a missing
                // entry as 0.0. For example, 2.0 against a missing entry gives Float.compare(2.0,
                // 0.0) = 1, so the first node sorts after the second.
                Object valueOf = Float.valueOf(0.0f);
                SemanticsConfiguration semanticsConfiguration = semanticsNode.semanticsConfiguration;
                AccessibilityKey accessibilityKey = ComponentNames.traversalIndex;
                Object g6 = semanticsConfiguration.values.get(accessibilityKey);
                float floatValue = ((Number) (g6 == null ? valueOf : g6)).floatValue();
                Object g10 = semanticsNode2.semanticsConfiguration.values.get(accessibilityKey);
                return Float.compare(floatValue, ((Number) (g10 != null ? g10 : valueOf)).floatValue());
            case 21:
                kotlin.reflect.d dVar = (kotlin.reflect.d) obj;
                // Resolves a serializer for each type argument from the default module, then asks
                // for the class serializer with a ListSupplier2 over the same list. Kind 22 does
                // the same with a different supplier kind, wraps a found serializer as nullable,
                // and returns null when none is found.
                list = (List) obj2;
                dVar.getClass();
                list.getClass();
                ArrayList n10 = ContentUtils.serializersForArguments(SerializersModuleDefaults.DEFAULT, list, true);
                n10.getClass();
                return ContentUtils.serializerFor(dVar, n10, new ListSupplier2(8, list));
            case 22:
                kotlin.reflect.d dVar2 = (kotlin.reflect.d) obj;
                list = (List) obj2;
                dVar2.getClass();
                list.getClass();
                ArrayList n11 = ContentUtils.serializersForArguments(SerializersModuleDefaults.DEFAULT, list, true);
                n11.getClass();
                KSerializer d6 = ContentUtils.serializerFor(dVar2, n11, new ListSupplier2(9, list));
                if (d6 != null) {
                    return NullableSerializers.nullable(d6);
                }
                return null;
            case 23:
                LayoutParams layoutParams2 = (LayoutParams) obj;
                // The LayoutParams argument is unused; the result comes from d() on the second
                // argument.
                return ((androidx.compose.material3.u) obj2).d();
            case 24:
                String str5 = (String) obj;
                String str6 = (String) obj2;
                // getClass() here only forces a NullPointerException when an argument is null.
                str5.getClass();
                str6.getClass();
                String[] strArr = PianoPropertyFactory.names;
                // Builds five tracking properties: the second argument as click, fixed first and
                // second chapter values, the first argument as the third chapter, and a fixed site
                // level. Kinds 25 and 26 differ only in the second-chapter text.
                return com.uber.rxdogtag.r.N(WhPianoPropertyKt.createPianoProperty(str6, "click"), WhPianoPropertyKt.createPianoProperty("SimilarAds", "click_chapter1"), WhPianoPropertyKt.createPianoProperty("Last", "click_chapter2"), WhPianoPropertyKt.createPianoProperty(str5, "click_chapter3"), WhPianoPropertyKt.createPianoProperty("Marktplatz", "site_level2"));
            case 25:
                String str7 = (String) obj;
                String str8 = (String) obj2;
                str7.getClass();
                str8.getClass();
                String[] strArr2 = PianoPropertyFactory.names;
                return com.uber.rxdogtag.r.N(WhPianoPropertyKt.createPianoProperty(str8, "click"), WhPianoPropertyKt.createPianoProperty("SimilarAds", "click_chapter1"), WhPianoPropertyKt.createPianoProperty("AdDetail", "click_chapter2"), WhPianoPropertyKt.createPianoProperty(str7, "click_chapter3"), WhPianoPropertyKt.createPianoProperty("Marktplatz", "site_level2"));
            case 26:
                String str9 = (String) obj;
                String str10 = (String) obj2;
                str9.getClass();
                str10.getClass();
                String[] strArr3 = PianoPropertyFactory.names;
                return com.uber.rxdogtag.r.N(WhPianoPropertyKt.createPianoProperty(str10, "click"), WhPianoPropertyKt.createPianoProperty("SimilarAds", "click_chapter1"), WhPianoPropertyKt.createPianoProperty("Top", "click_chapter2"), WhPianoPropertyKt.createPianoProperty(str9, "click_chapter3"), WhPianoPropertyKt.createPianoProperty("Marktplatz", "site_level2"));
            case 27:
                ComposeDrawScope composeDrawScope = (ComposeDrawScope) obj;
                PackedOffsetF packedOffsetF = (PackedOffsetF) obj2;
                composeDrawScope.getClass();
                return kotlin.v.a;
            case 28:
                String str11 = (String) obj;
                ((Boolean) obj2).booleanValue();
                str11.getClass();
                return kotlin.v.a;
            // Any kind above 28 ends up here. Both arguments are null-checked but unused, and each
            // call returns a new cache instance.
            default:
                Scope2 scope2 = (Scope2) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                scope2.getClass();
                parametersHolder.getClass();
                return new StoryblokConfigCache();
        }
    }
}
