/*
 * Contract for a conversation screen's toolbar menu: inflating its items, and handling a clicked
 * item with the presenter and request, returning a boolean.
 */
package com.oblera.domain.messaging.ui.actions;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.oblera.domain.messaging.repositories.source.ConversationRequest;
import com.oblera.domain.messaging.ui.presenters.ConversationPresenter;

public interface ConversationToolbarMenuProvider {
    void onCreateMenu(Menu menu, MenuInflater inflater);

    boolean onItemClicked(MenuItem item, ConversationPresenter presenter, ConversationRequest request);
}
