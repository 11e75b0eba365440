/*
 * View model for the transaction detail screen whose handleAction accepts no action: a null action
 * throws NoWhenBranchMatchedException, and any other action throws ClassCastException.
 */
package at.syrodor.mytransactions_new.detail;

import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel;

import kotlin.NoWhenBranchMatchedException;

import unnamed.Continuation;
import unnamed.ViewModelParams;

public final class MyTransactionsDetailViewModel extends BaseViewModel<Object> {
    public MyTransactionsDetailViewModel(ViewModelParams viewModelParams) {
        super(viewModelParams);
    }

    @Override // at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
    public final Object handleAction(Continuation continuation, Object action) {
        if (action == null) {
            throw new NoWhenBranchMatchedException();
        }
        throw new ClassCastException();
    }
}
