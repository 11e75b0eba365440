/*
 * Lazily supplies values bound to a MyTransactionsDetailFragment. caseId 0 reads the parcelable
 * detail arguments from the fragment's bundle and wraps them with BitmapTransformUtils.wrap. Any
 * other caseId runs the fragment's contentHolder lambda.
 */
package unnamed;

import at.syrodor.mytransactions.features.detail.MyTransactionsDetailFragment;
import at.syrodor.screenmodels_new.MyTransactionsDetailArguments;

public final class DetailFragmentSupplier implements kotlin.jvm.functions.Function0 {
    public final int caseId;
    public final MyTransactionsDetailFragment fragment;

    public DetailFragmentSupplier(MyTransactionsDetailFragment fragment2, int i) {
        caseId = i;
        fragment = fragment2;
    }

    @Override
    public final Object invoke() {
        int caseId = this.caseId;
        MyTransactionsDetailFragment fragment2 = fragment;
        switch (caseId) {
            case 0:
                // requireArguments throws IllegalStateException when the fragment has no arguments
                // bundle.
                return BitmapTransformUtils.wrap((MyTransactionsDetailArguments) BundleCompat.getParcelable(fragment2.requireArguments(), "MYTRANSACTIONS_DETAIL_ARGUMENTS_KEY", MyTransactionsDetailArguments.class));
            default:
                LambdaDispatcher3 lambda = fragment2.contentHolder;
                // A null contentHolder makes this a no-op, and Unit is still returned.
                if (lambda != null) {
                    lambda.invoke();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
