/*
 * Scroll listener that calls Listener.onLoadMore once the list is scrolled to its last item. After
 * that it makes no further calls until stopLoading clears the loading flag, and setEnabled(false)
 * switches detection off entirely. Subclasses supply the layout manager and listener.
 */
package com.oblera.domain.messaging.ui.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblera.domain.messaging.utils.MessagingExtensionsKt;
import com.oblera.domain.messaging.utils.ObjectsUtilsKt;

public abstract class LoadMoreDetector extends RecyclerView.OnScrollListener {

  public interface Listener {
    void onLoadMore();
  }

  public boolean loading;
  public boolean enabled = true;

  public static LoadMoreDetector create(LinearLayoutManager linearLayoutManager, Listener listener) {
    return new AutoValue_LoadMoreDetector(linearLayoutManager, listener);
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    int visibleItemCount = layoutManager().getChildCount();
    int totalItemCount = layoutManager().getItemCount();
    int firstVisibleItem = layoutManager().findFirstVisibleItemPosition();

    // Example: 10 children on screen, first visible at 40 and 50 items in total gives 50 >= 50, so
    // it fires. With no children the first position is -1, so an empty list never triggers.
    if (enabled && !loading && visibleItemCount + firstVisibleItem >= totalItemCount) {
      // With a null listener, loading stays false and the check repeats on the next scroll.
      if (MessagingExtensionsKt.isNotNull(listener())) {
        ObjectsUtilsKt.requireNonNull(listener()).onLoadMore();
        loading = true;
      }
    }
  }

  public abstract LinearLayoutManager layoutManager();

  public abstract Listener listener();

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void stopLoading() {
    this.loading = false;
  }

}
