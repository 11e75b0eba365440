/*
 * Base for popup menu presenters: subclasses supply the anchor, width, offsets, title and dismiss
 * handling. This class measures the width of the list content and turns item clicks into menu item
 * actions. Its BannerController methods do no work: canLoad and isBlocked always return false, and
 * initialize is empty.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class MenuPresenterBase implements ShowableMenu, BannerController, AdapterView.OnItemClickListener
{
  public Rect epicenterBounds;
  
  /**
   * Measures each adapter row with no size limit and returns the widest, capped at
   * maxAllowedWidth; it stops at the first row that is at least as wide as the cap.
   */
  public static int measureContentWidth(ListAdapter adapter, Context context, int maxAllowedWidth)
  {
    int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
    int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
    int count = adapter.getCount();
    int itemType = 0;
    View itemView = null;
    FrameLayout measureParent = null;
    int maxWidth = 0;
    int position = 0;
    while (position < count)
    {
      int viewType = adapter.getItemViewType(position);
      // A row view is reused as convertView only for rows of the same view type; a type change
      // drops it, so getView builds a new one.
      if (viewType != itemType)
      {
        itemType = viewType;
        itemView = null;
      }
      if (measureParent == null) {
        // One FrameLayout is created lazily as the parent for getView and is then reused; an empty
        // adapter creates none and returns 0.
        measureParent = new FrameLayout(context);
      }
      itemView = adapter.getView(position, itemView, measureParent);
      itemView.measure(widthMeasureSpec, heightMeasureSpec);
      int itemWidth = itemView.getMeasuredWidth();
      if (itemWidth >= maxAllowedWidth) {
        return maxAllowedWidth;
      }
      if (itemWidth > maxWidth) {
        maxWidth = itemWidth;
      }
      position++;
    }
    return maxWidth;
  }
  
  @Override
  public final boolean canLoad(VendorInfo vendorInfo)
  {
    return false;
  }
  
  @Override
  public final boolean isBlocked(VendorInfo vendorInfo)
  {
    return false;
  }
  
  @Override
  public final void initialize(Context context, ConsentConfig consentConfig) {}
  
  public abstract void setAnchorView(View view);
  
  public abstract void setContentWidth(int width);
  
  public abstract void setForceShowIcon(boolean forceShowIcon);
  
  public abstract void setHorizontalOffset(int offset);
  
  public abstract void setMenu(ConsentConfig consentConfig);
  
  public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);
  
  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id)
  {
    ListAdapter adapter = (ListAdapter)parent.getAdapter();
    MenuAdapter menuAdapter;
    // A list with header or footer views wraps its adapter, so the MenuAdapter is taken from
    // inside the wrapper, while the item is read from the outer adapter, whose positions count the
    // headers.
    if (adapter instanceof HeaderViewListAdapter) {
      menuAdapter = (MenuAdapter)((HeaderViewListAdapter)adapter).getWrappedAdapter();
    } else {
      menuAdapter = (MenuAdapter)adapter;
    }
    MenuItem menuItem = (MenuItem)adapter.getItem(position);
    int flags = 0;
    // Cascading menus pass flag 4 to performItemAction, and other presenters pass 0.
    if (this instanceof CascadingMenu) {
      flags = 4;
    }
    menuAdapter.menu.performItemAction(menuItem, this, flags);
  }
  
  public abstract void setShowTitle(boolean showTitle);
  
  public abstract void setVerticalOffset(int offset);
}
