/*
 * Callback type taking an AppBarLayout and its integer vertical offset.
 */
package unnamed;

import com.google.android.material.appbar.AppBarLayout;

public interface OnAppBarOffsetChangedListener {
  void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
}
