/*
 * Base activity that owns one PresenterLifeCycleBinder and relays each lifecycle callback to it
 * after calling super: onPostCreate initializes with the saved state, onResume updates, onPause
 * pauses, onSaveInstanceState saves and onDestroy terminates. Subclasses register presenters with
 * addPresenter. Generic errors go to an optional ErrorWidget.
 */
package com.oblera.domain.messaging.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.oblera.domain.messaging.ui.base.error.ErrorUI;
import com.oblera.domain.messaging.ui.base.error.ErrorWidget;
import com.oblera.domain.messaging.ui.base.error.UiError;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

public abstract class BaseActivity extends AppCompatActivity implements ErrorUI {

    public PresenterLifeCycleBinder presenterLifeCycleBinder = new PresenterLifeCycleBinder();
    private ErrorWidget errorWidget;

    public void addPresenter(Presenter presenter) {
        presenterLifeCycleBinder.add(presenter);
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
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate runs after onCreate and onStart, so presenters added during onCreate are
        // already registered when initialize is called.
        presenterLifeCycleBinder.initialize(savedInstanceState);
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
        // With no widget set, the error is dropped silently.
        if (MessagingExtensionsKt.isNotNull(errorWidget)) {
            errorWidget.showError(error);
        }
    }
}
