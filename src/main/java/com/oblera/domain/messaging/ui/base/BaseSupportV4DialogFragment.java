/*
 * AndroidX DialogFragment base that owns a PresenterLifeCycleBinder and forwards its lifecycle to
 * it after each super call: onActivityCreated initializes with the saved state, onResume updates,
 * onPause pauses, onSaveInstanceState saves and onDestroy terminates. Presenters are attached via
 * addPresenter.
 */
package com.oblera.domain.messaging.ui.base;

import android.os.Bundle;

import com.oblera.domain.messaging.ui.base.error.ErrorUI;
import com.oblera.domain.messaging.ui.base.error.ErrorWidget;
import com.oblera.domain.messaging.ui.base.error.UiError;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

import androidx.fragment.app.DialogFragment;

public abstract class BaseSupportV4DialogFragment extends DialogFragment implements ErrorUI {

    /**
     * Public, so code outside the class can reach and drive the same binder.
     */
    public PresenterLifeCycleBinder presenterLifeCycleBinder = new PresenterLifeCycleBinder();
    private ErrorWidget errorWidget;

    public void addPresenter(Presenter presenter) {
        presenterLifeCycleBinder.add(presenter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Initialize runs once the host activity has been created, which is after this dialog
        // fragment's onCreate, so presenters added there are included.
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
