/*
 * Deferred action bound to a PersonalizationListFragment. Kind 0 returns the fragment's
 * searchListData converted by BitmapTransformUtils.convert; other kinds call the fragment's
 * contentView callback and return Unit.
 */
package unnamed;

import at.syrodor.personalization_new.features.list.PersonalizationListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PersonalizationFragmentAction implements Function0 {
    public final int kind;
    public final PersonalizationListFragment fragment;

    public PersonalizationFragmentAction(PersonalizationListFragment personalizationListFragment, int i) {
        this.kind = i;
        this.fragment = personalizationListFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Fields are read at call time, so later changes to searchListData or contentView on the
        // fragment are seen.
        PersonalizationListFragment personalizationListFragment = this.fragment;
        switch (this.kind) {
            case 0:
                return BitmapTransformUtils.convert(personalizationListFragment.searchListData);
            default:
                ContentViewCallback callback = personalizationListFragment.contentView;
                // A missing contentView makes the call a no-op that still returns Unit.
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
