/*
 * Maps layout ids and binding-resource ids for data binding in this module, while binding creation
 * is left to the two library mappers returned by collectDependencies. Both the layout table and
 * the tag-requirement table are created empty, so the getDataBinder overloads return null for
 * every layout and getLayoutId returns 0 for every tag.
 */
package at.syrodor;

import android.databinding.DataBinderMapper;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;

public class DataBinderMapperImpl extends android.databinding.DataBinderMapper {
  /**
   * Per-layout flag read with SparseIntArray.get, which yields 0 for an absent key; only a
   * positive value would demand a tagged root view.
   */
  private static final android.util.SparseIntArray tagRequiredFlags;
  static {
    tagRequiredFlags = new android.util.SparseIntArray(0);
  }

  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {

    if ((tagRequiredFlags.get(layoutId) > 0) && (view.getTag() == null)) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] view, int layoutId) {
    // A null or empty array returns null before view[0] is touched.
    if(view == null || view.length == 0) {
      return null;
    }

    if ((tagRequiredFlags.get(layoutId) > 0) && (view[0].getTag() == null)) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    // Unknown tags map to 0 rather than null, so callers always get a plain int.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 14, so an unknown id comes back as null.
    String localVal = BrIdNames.brIdNames.get(localId);
    return localVal;
  }

  @Override
  public java.util.List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.oblera.domain.messaging.ui.DataBinderMapperImpl());
    return result;
  }
  private static class LayoutIds {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
  private static class BrIdNames {
    static final SparseArray<String> brIdNames = new SparseArray<String>(16);
    static {
      brIdNames.put(0, "_all");
    brIdNames.put(1, "messageText");
    brIdNames.put(2, "messageHeader");
    brIdNames.put(3, "presenter");
    brIdNames.put(4, "displayName");
    brIdNames.put(5, "messageLinkVisibility");
    brIdNames.put(6, "headerModel");
    brIdNames.put(7, "messageSubTextVisibility");
    brIdNames.put(8, "integrationUi");
    brIdNames.put(9, "existIntegrationAction");
    brIdNames.put(10, "headerRenderer");
    brIdNames.put(11, "messageLink");
    brIdNames.put(12, "messageSubText");
    brIdNames.put(13, "integrationAction");
    brIdNames.put(14, "integrationMessagePresenter");
    }
  }
}
