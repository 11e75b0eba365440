/*
 * Flow collector that hands each emitted value to a function held by stateHolder, with index
 * choosing how the value is read and wrapped. Numbers become Integers, and Strings are passed as
 * they are. Booleans either become scroll actions or gate a call that takes no arguments.
 */
package unnamed;

import at.syrodor.search_list_new.entries.searchlist.SearchListViewModel$Action$Scroll;
import at.syrodor.search_list_new.entries.sellerprofile.SellerProfileViewModel$Action$Scroll;
import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileTabViewModel$Action$FirstNameChange;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PagerPositionCollector implements FlowCollector {

    public final int index;
    /**
     * Read with getValue() on every emission, so the latest function it holds is used rather than
     * one captured at construction.
     */
    public final ValueProvider stateHolder;

    public PagerPositionCollector(ValueProvider valueProvider, int i) {
        this.index = i;
        this.stateHolder = valueProvider;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.index) {
            case 0:
                // Any Number is narrowed with intValue(), so 3.7 becomes 3; an emission that is
                // not a Number throws ClassCastException.
                int intValue = ((Number) obj).intValue();
                Unit unit = Unit.INSTANCE;
                ((Function1) this.stateHolder.getValue()).invoke(new Integer(intValue));
                return unit;
            case 1:
                int intValue2 = ((Number) obj).intValue();
                Unit unit2 = Unit.INSTANCE;
                ((Function1) this.stateHolder.getValue()).invoke(new Integer(intValue2));
                return unit2;
            case 2:
                String value = (String) obj;
                Unit unit3 = Unit.INSTANCE;
                ((Function1) this.stateHolder.getValue()).invoke(value);
                return unit3;
            case 3:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Unit unit4 = Unit.INSTANCE;
                ((Function1) this.stateHolder.getValue()).invoke(new SearchListViewModel$Action$Scroll(booleanValue));
                return unit4;
            case 4:
                // Cases 4 and 5 call the function only for true; false emissions are dropped and
                // still return Unit.
                if (((Boolean) obj).booleanValue()) {
                    ((Function0) this.stateHolder.getValue()).invoke();
                }
                return Unit.INSTANCE;
            case 5:
                if (((Boolean) obj).booleanValue()) {
                    ((Function0) this.stateHolder.getValue()).invoke();
                }
                return Unit.INSTANCE;
            case 6:
                boolean scrolled = ((Boolean) obj).booleanValue();
                Unit unit5 = Unit.INSTANCE;
                ((Function1) this.stateHolder.getValue()).invoke(new SellerProfileViewModel$Action$Scroll(scrolled));
                return unit5;
            // Index 7 and any other unmatched value land here, wrapping the String in a first-name
            // change action.
            default:
                String firstName = (String) obj;
                EnumEntries entries = GenderTabsKt.entries;
                Unit unit6 = Unit.INSTANCE;
                ((Function1) this.stateHolder.getValue()).invoke(new TenantProfileTabViewModel$Action$FirstNameChange(firstName));
                return unit6;
        }
    }
}
