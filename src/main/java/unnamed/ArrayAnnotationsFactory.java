/*
 * Implements the PolymorphicDiscriminator annotation interface as an ordinary object whose
 * behaviour is fixed by an integer variant chosen at construction. Every method switches on that
 * variant: discriminator() yields a property name, equals() compares discriminator names,
 * hashCode() returns a constant per variant, and toString() renders the annotation as
 * kotlinx.serialization's JsonClassDiscriminator. Variants 0 to 18 have their own names, and any
 * other value, negative ones included, takes the default branch with widgetType. Equality depends
 * on the name alone, so variants 13 and 17, which both use type, compare equal and share a hash
 * code.
 */
package unnamed;

public final class ArrayAnnotationsFactory implements PolymorphicDiscriminator {
    /**
     * Selects the case in every switch below. It is final, so an instance's discriminator, hash
     * code and text never change after construction. No range check is done, so values outside 0
     * to 18 silently map to the default case.
     */
    public final int variant;

    /**
     * Accepts any int. Validity is decided only later by the switches, which send unknown values
     * to the default branch.
     */
    public ArrayAnnotationsFactory(int variant) {
        this.variant = variant;
    }

    /**
     * Returns PolymorphicDiscriminator.class for every variant, the default included. Callers that
     * look only at the annotation type cannot tell variants apart; only discriminator() separates
     * them.
     */
    @Override
    public Class annotationType() {
        switch(this.variant) {
            case 0: {
                return PolymorphicDiscriminator.class;
            }
            case 1: {
                return PolymorphicDiscriminator.class;
            }
            case 2: {
                return PolymorphicDiscriminator.class;
            }
            case 3: {
                return PolymorphicDiscriminator.class;
            }
            case 4: {
                return PolymorphicDiscriminator.class;
            }
            case 5: {
                return PolymorphicDiscriminator.class;
            }
            case 6: {
                return PolymorphicDiscriminator.class;
            }
            case 7: {
                return PolymorphicDiscriminator.class;
            }
            case 8: {
                return PolymorphicDiscriminator.class;
            }
            case 9: {
                return PolymorphicDiscriminator.class;
            }
            case 10: {
                return PolymorphicDiscriminator.class;
            }
            case 11: {
                return PolymorphicDiscriminator.class;
            }
            case 12: {
                return PolymorphicDiscriminator.class;
            }
            case 13: {
                return PolymorphicDiscriminator.class;
            }
            case 14: {
                return PolymorphicDiscriminator.class;
            }
            case 15: {
                return PolymorphicDiscriminator.class;
            }
            case 16: {
                return PolymorphicDiscriminator.class;
            }
            case 17: {
                return PolymorphicDiscriminator.class;
            }
            case 18: {
                return PolymorphicDiscriminator.class;
            }
            default: {
                return PolymorphicDiscriminator.class;
            }
        }
    }

    /**
     * Maps the variant to the discriminator property name. For example, variant 5 yields
     * filterBubbleType, and variant 42 yields widgetType through the default branch. The names
     * here, in equals() and in toString() are written out separately, so renaming one variant
     * means editing all three switches and checking its hashCode() constant as well.
     */
    @Override
    public String discriminator() {
        switch(this.variant) {
            case 0: {
                return "galleryItemType";
            }
            case 1: {
                return "adinComponentType";
            }
            case 2: {
                return "headerItemType";
            }
            case 3: {
                return "actionType";
            }
            case 4: {
                return "favoriteIconToggleType";
            }
            case 5: {
                return "filterBubbleType";
            }
            case 6: {
                return "filterType";
            }
            case 7: {
                return "filterOverviewType";
            }
            case 8: {
                return "filterBannerType";
            }
            case 9: {
                return "formElementType";
            }
            case 10: {
                return "ruleType";
            }
            case 11: {
                return "gridItemType";
            }
            case 12: {
                return "headerType";
            }
            // Variants 13 and 17 both name type. They are distinct numbers but behave the same in
            // every method of this class.
            case 13: {
                return "type";
            }
            case 14: {
                return "navigationActionType";
            }
            case 15: {
                return "itemType";
            }
            case 16: {
                return "topHeaderType";
            }
            case 17: {
                return "type";
            }
            // The only name here with an underscore. It is returned exactly as written, with no
            // case or separator conversion.
            case 18: {
                return "req_type";
            }
            // Covers 19 and above as well as any negative variant.
            default: {
                return "widgetType";
            }
        }
    }

    /**
     * Compares by member value, not identity: the other object only has to implement
     * PolymorphicDiscriminator and report the same discriminator string. A null argument fails the
     * instanceof test and gives false. The other object's annotationType and variant are never
     * consulted, so any implementation with a matching name counts as equal.
     */
    @Override
    public boolean equals(Object other) {
        switch(this.variant) {
            case 0: {
                // Putting the constant first means a null discriminator() from the other object
                // yields false instead of throwing.
                return other instanceof PolymorphicDiscriminator && "galleryItemType".equals(((PolymorphicDiscriminator)other).discriminator());
            }
            case 1: {
                return other instanceof PolymorphicDiscriminator && "adinComponentType".equals(((PolymorphicDiscriminator)other).discriminator());
            }
            case 2: {
                return other instanceof PolymorphicDiscriminator && "headerItemType".equals(((PolymorphicDiscriminator)other).discriminator());
            }
            case 3: {
                return other instanceof PolymorphicDiscriminator && "actionType".equals(((PolymorphicDiscriminator)other).discriminator());
            }
            case 4: {
                return other instanceof PolymorphicDiscriminator && "favoriteIconToggleType".equals(((PolymorphicDiscriminator)other).discriminator());
            }
            case 5: {
                return other instanceof PolymorphicDiscriminator && "filterBubbleType".equals(((PolymorphicDiscriminator)other).discriminator());
            }
            case 6: {
                return other instanceof PolymorphicDiscriminator && "filterType".equals(((PolymorphicDiscriminator)other).discriminator());
            }
            case 7: {
                return other instanceof PolymorphicDiscriminator && "filterOverviewType".equals(((PolymorphicDiscriminator)other).discriminator());
            }
            case 8: {
                return other instanceof PolymorphicDiscriminator && "filterBannerType".equals(((PolymorphicDiscriminator)other).discriminator());
            }
            case 9: {
                return other instanceof PolymorphicDiscriminator && "formElementType".equals(((PolymorphicDiscriminator)other).discriminator());
            }
            case 10: {
                return other instanceof PolymorphicDiscriminator && "ruleType".equals(((PolymorphicDiscriminator)other).discriminator());
            }
            case 11: {
                return other instanceof PolymorphicDiscriminator && "gridItemType".equals(((PolymorphicDiscriminator)other).discriminator());
            }
            case 12: {
                return other instanceof PolymorphicDiscriminator && "headerType".equals(((PolymorphicDiscriminator)other).discriminator());
            }
            case 13: {
                return other instanceof PolymorphicDiscriminator && "type".equals(((PolymorphicDiscriminator)other).discriminator());
            }
            case 14: {
                return other instanceof PolymorphicDiscriminator && "navigationActionType".equals(((PolymorphicDiscriminator)other).discriminator());
            }
            case 15: {
                return other instanceof PolymorphicDiscriminator && "itemType".equals(((PolymorphicDiscriminator)other).discriminator());
            }
            case 16: {
                return other instanceof PolymorphicDiscriminator && "topHeaderType".equals(((PolymorphicDiscriminator)other).discriminator());
            }
            case 17: {
                return other instanceof PolymorphicDiscriminator && "type".equals(((PolymorphicDiscriminator)other).discriminator());
            }
            case 18: {
                return other instanceof PolymorphicDiscriminator && "req_type".equals(((PolymorphicDiscriminator)other).discriminator());
            }
            default: {
                return other instanceof PolymorphicDiscriminator && "widgetType".equals(((PolymorphicDiscriminator)other).discriminator());
            }
        }
    }

    /**
     * Returns a fixed constant per variant instead of computing one from fields. The constants
     * have to stay consistent with equals(): objects that compare equal must hash alike. If a name
     * is changed, its constant here must be revisited with it.
     */
    @Override
    public int hashCode() {
        switch(this.variant) {
            case 0: {
                return 1441472827;
            }
            case 1: {
                return 13143371;
            }
            case 2: {
                return -1965153794;
            }
            case 3: {
                return 1146188276;
            }
            case 4: {
                return -133490265;
            }
            case 5: {
                return -977714150;
            }
            case 6: {
                return -1990306378;
            }
            case 7: {
                return 1638019215;
            }
            case 8: {
                return -2105624198;
            }
            case 9: {
                return -283640938;
            }
            case 10: {
                return 129088306;
            }
            case 11: {
                return -419036873;
            }
            case 12: {
                return 1609486339;
            }
            case 13: {
                return 705071198;
            }
            case 14: {
                return 2141377696;
            }
            case 15: {
                return 1814018953;
            }
            case 16: {
                return 1343523320;
            }
            case 17: {
                // Same value as case 13, matching their shared discriminator name.
                return 705071198;
            }
            case 18: {
                return -850377377;
            }
            default: {
                return -947872518;
            }
        }
    }

    @Override
    public String toString() {
        switch(this.variant) {
            case 0: {
                return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=galleryItemType)";
            }
            case 1: {
                return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=adinComponentType)";
            }
            case 2: {
                return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=headerItemType)";
            }
            case 3: {
                return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=actionType)";
            }
            case 4: {
                return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=favoriteIconToggleType)";
            }
            case 5: {
                return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=filterBubbleType)";
            }
            case 6: {
                return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=filterType)";
            }
            case 7: {
                return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=filterOverviewType)";
            }
            case 8: {
                return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=filterBannerType)";
            }
            case 9: {
                return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=formElementType)";
            }
            case 10: {
                return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=ruleType)";
            }
            case 11: {
                return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=gridItemType)";
            }
            case 12: {
                return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=headerType)";
            }
            case 13: {
                return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=type)";
            }
            case 14: {
                return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=navigationActionType)";
            }
            case 15: {
                return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=itemType)";
            }
            case 16: {
                return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=topHeaderType)";
            }
            case 17: {
                return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=type)";
            }
            case 18: {
                return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=req_type)";
            }
            default: {
                // Reached for any variant outside 0 to 18. It keeps the text in step with the
                // widgetType default in discriminator().
                return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=widgetType)";
            }
        }
    }
}
