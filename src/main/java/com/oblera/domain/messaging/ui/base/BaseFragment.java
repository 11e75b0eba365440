/*
 * Framework-fragment counterpart of the base activity. One PresenterLifeCycleBinder receives
 * initialize with the saved state from onActivityCreated, then update, pause, save and terminate
 * from onResume, onPause, onSaveInstanceState and onDestroy, each after super. Presenters join
 * through addPresenter, and showGenericError forwards only when an ErrorWidget has been set.
 */
package com.oblera.domain.messaging.ui.base;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.oblera.domain.messaging.ui.base.error.ErrorUI;
import com.oblera.domain.messaging.ui.base.error.ErrorWidget;
import com.oblera.domain.messaging.ui.base.error.UiError;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

/**
 * Extends the platform android.app.Fragment, not the AndroidX Fragment used by the other fragment
 * bases.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public abstract class BaseFragment extends Fragment implements ErrorUI {

    public PresenterLifeCycleBinder presenterLifeCycleBinder = new PresenterLifeCycleBinder();
    private ErrorWidget errorWidget;

    public void addPresenter(Presenter presenter) {
        presenterLifeCycleBinder.add(presenter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Initialization waits until the host activity's onCreate has finished, which is after
        // this fragment's view has been created.
        presenterLifeCycleBinder.initialize(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenterLifeCycleBinder.terminate();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenterLifeCycleBinder.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenterLifeCycleBinder.update();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenterLifeCycleBinder.save(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Only delegates to super; the binder is not involved here.
        super.onViewCreated(view, savedInstanceState);
    }

    public void setErrorWidget(ErrorWidget errorWidget) {
        this.errorWidget = errorWidget;
    }

    @Override
    public void showGenericError(UiError error) {
        if (MessagingExtensionsKt.isNotNull(errorWidget)) {
            errorWidget.showError(error);
        }
    }
}
