/*
 * Maps this module's layout resources to Android data binding classes. A static table turns each
 * layout resource id into a small internal code. getDataBinder uses that code, together with the
 * root view's tag naming the layout folder variant, to pick the binding implementation.
 * getLayoutId maps the other way, from a tag to a resource id, and convertBrIdToString turns a
 * binding variable id into its name. collectDependencies lists the base adapters mapper as this
 * mapper's dependency.
 */
package com.oblera.domain.messaging.ui;

public class DataBinderMapperImpl extends android.databinding.DataBinderMapper {
  
  /**
   * The codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of this module's.
   */
  private static final int LAYOUT_MCCONVERSATIONFRAGMENT = 1;
  
  private static final int LAYOUT_MCCONVERSATIONHEADER = 2;
  
  private static final int LAYOUT_MCCONVERSATIONINTEGRATIONACTIONITEM = 3;
  
  private static final int LAYOUT_MCCONVERSATIONINTEGRATIONPROVIDERITEM = 4;
  
  private static final int LAYOUT_MCINTEGRATIONMESSAGE = 5;
  
  /**
   * The initial capacity of 5 matches the five layouts registered in the static block below.
   */
  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(5);
  
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mc_conversation_fragment, LAYOUT_MCCONVERSATIONFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mc_conversation_header, LAYOUT_MCCONVERSATIONHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mc_conversation_integration_action_item, LAYOUT_MCCONVERSATIONINTEGRATIONACTIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mc_conversation_integration_provider_item, LAYOUT_MCCONVERSATIONINTEGRATIONPROVIDERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mc_integration_message, LAYOUT_MCINTEGRATIONMESSAGE);
  }
  
  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
    // For a layout id that is not in the table, get returns 0, the check below fails, and the
    // method returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is needed because one layout can have several folder variants, each with its own
      // binding class.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MCCONVERSATIONFRAGMENT: {
          // The tag is an Object compared with String.equals, so a tag that is not a String
          // matches no case and ends in IllegalArgumentException.
          if("layout/mc_conversation_fragment_0".equals(tag)) {
            return new com.oblera.domain.messaging.ui.databinding.McConversationFragmentBindingImpl(component, view);
          }
          // The sw720dp landscape variant of the same layout gets a separate binding class; in
          // InnerLayoutIdLookup, both tags map to the same resource id.
          if("layout-sw720dp-land/mc_conversation_fragment_0".equals(tag)) {
            return new com.oblera.domain.messaging.ui.databinding.McConversationFragmentBindingSw720dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mc_conversation_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MCCONVERSATIONHEADER: {
          if("layout/mc_conversation_header_0".equals(tag)) {
            return new com.oblera.domain.messaging.ui.databinding.McConversationHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mc_conversation_header is invalid. Received: " + tag);
        }
        case  LAYOUT_MCCONVERSATIONINTEGRATIONACTIONITEM: {
          if("layout/mc_conversation_integration_action_item_0".equals(tag)) {
            return new com.oblera.domain.messaging.ui.databinding.McConversationIntegrationActionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mc_conversation_integration_action_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MCCONVERSATIONINTEGRATIONPROVIDERITEM: {
          if("layout/mc_conversation_integration_provider_item_0".equals(tag)) {
            return new com.oblera.domain.messaging.ui.databinding.McConversationIntegrationProviderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mc_conversation_integration_provider_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MCINTEGRATIONMESSAGE: {
          if("layout/mc_integration_message_0".equals(tag)) {
            return new com.oblera.domain.messaging.ui.databinding.McIntegrationMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mc_integration_message is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    // This overload only checks that the first view has a tag, then returns null for every
    // layoutId, including this module's own layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag, so callers cannot tell the two
    // cases apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, which becomes 0 here rather than being unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Returns null for any id not registered in InnerBrLookup, for example 15 or a negative id.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  @Override
  public java.util.List<android.databinding.DataBinderMapper> collectDependencies() {
    java.util.ArrayList<android.databinding.DataBinderMapper> result = new java.util.ArrayList<android.databinding.DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Maps ids 0 through 14 to binding variable names; the capacity of 16 covers all fifteen
     * entries.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(16);
    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "messageText");
      sKeys.put(2, "messageHeader");
      sKeys.put(3, "presenter");
      sKeys.put(4, "displayName");
      sKeys.put(5, "messageLinkVisibility");
      sKeys.put(6, "headerModel");
      sKeys.put(7, "messageSubTextVisibility");
      sKeys.put(8, "integrationUi");
      sKeys.put(9, "existIntegrationAction");
      sKeys.put(10, "headerRenderer");
      sKeys.put(11, "messageLink");
      sKeys.put(12, "messageSubText");
      sKeys.put(13, "integrationAction");
      sKeys.put(14, "integrationMessagePresenter");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * There are six tags for five layouts because mc_conversation_fragment has two folder variants
     * that share one resource id.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(6);
    static {
      sKeys.put("layout/mc_conversation_fragment_0", com.oblera.domain.messaging.ui.R.layout.mc_conversation_fragment);
      sKeys.put("layout-sw720dp-land/mc_conversation_fragment_0", com.oblera.domain.messaging.ui.R.layout.mc_conversation_fragment);
      sKeys.put("layout/mc_conversation_header_0", com.oblera.domain.messaging.ui.R.layout.mc_conversation_header);
      sKeys.put("layout/mc_conversation_integration_action_item_0", com.oblera.domain.messaging.ui.R.layout.mc_conversation_integration_action_item);
      sKeys.put("layout/mc_conversation_integration_provider_item_0", com.oblera.domain.messaging.ui.R.layout.mc_conversation_integration_provider_item);
      sKeys.put("layout/mc_integration_message_0", com.oblera.domain.messaging.ui.R.layout.mc_integration_message);
    }
  }
}
