/*
 * AndroidX Fragment base whose lifecycle callbacks feed one PresenterLifeCycleBinder: initialize
 * from onActivityCreated with any saved state, then update on resume, pause on pause, save into
 * the outgoing Bundle and terminate on destroy, each after super. Errors reach the screen through
 * the widget given to setErrorWidget.
 */
package com.oblera.domain.messaging.ui.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.oblera.domain.messaging.ui.base.error.ErrorUI;
import com.oblera.domain.messaging.ui.base.error.ErrorWidget;
import com.oblera.domain.messaging.ui.base.error.UiError;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

public abstract class BaseSupportV4Fragment extends Fragment implements ErrorUI {

    public PresenterLifeCycleBinder presenterLifeCycleBinder = new PresenterLifeCycleBinder();
    private ErrorWidget errorWidget;

    public void addPresenter(Presenter presenter) {
        presenterLifeCycleBinder.add(presenter);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // savedInstanceState is null on a first creation, and the binder receives it as is.
        presenterLifeCycleBinder.initialize(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Terminate follows the fragment's own destruction, not the destruction of its view.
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
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        presenterLifeCycleBinder.save(outState);
    }

    public void setErrorWidget(ErrorWidget errorWidget) {
        this.errorWidget = errorWidget;
    }

    @Override
    public void showGenericError(UiError error) {
        // Errors raised before setErrorWidget is called, or with no widget, are ignored.
        if (MessagingExtensionsKt.isNotNull(errorWidget)) {
            errorWidget.showError(error);
        }
    }
}
