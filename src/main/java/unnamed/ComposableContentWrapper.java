/*
 * Captures every argument of one ComposableContentHost.render2 call so that the call can be
 * replayed later with a composer and an Integer. invoke copies the stored fields into locals and
 * calls render2 in the constructor's parameter order. Only the two changed masks are adjusted on
 * the way; the defaults mask passes through as stored.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposableContentWrapper implements Function2 {
  /**
   * All fields are set once in the constructor. Their declaration order differs from render2's
   * parameter order, so a new argument must go into the constructor, the local copies and the
   * render2 call at the same position.
   */
  public final ListItemListener colors;
  public final int defaultFlags;
  public final boolean enabled;
  public final ResultListener2 border;
  public final int changedFlags;
  public final ComposeModifier modifier;
  public final TextFieldState widget;
  public final ItemHandler interactionSource;
  public final ColorSet iconSet;
  public final ScrollStateImpl onClick;
  public final ShapeSpec shape;
  public final boolean visible;
  public final int changedFlags2;
  public final ResultCallback8 contentPadding;
  public final ListMarker textStyle;
  public final Describable2 tooltip;
  public final ItemModel state;

  public ComposableContentWrapper(
      TextFieldState widget, 
      ComposeModifier modifier, 
      boolean enabled, 
      boolean visible,
      ListItemListener colors, 
      ItemModel state, 
      ShapeSpec shape, 
      ResultListener2 border,
      ColorSet iconSet, 
      ListMarker textStyle, 
      ItemHandler interactionSource,
      ResultCallback8 contentPadding, 
      Describable2 tooltip, 
      ScrollStateImpl onClick,
      int changedFlags, 
      int changedFlags2, 
      int defaultFlags
  ) {
    this.widget = widget;
    this.modifier = modifier;
    this.enabled = enabled;
    this.visible = visible;
    this.colors = colors;
    this.state = state;
    this.shape = shape;
    this.border = border;
    this.iconSet = iconSet;
    this.textStyle = textStyle;
    this.interactionSource = interactionSource;
    this.contentPadding = contentPadding;
    this.tooltip = tooltip;
    this.onClick = onClick;
    this.changedFlags = changedFlags;
    this.changedFlags2 = changedFlags2;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(Object composer, Object changedParams) {
    ComposableContentWrapper composableContentWrapper = this;
    ComposerHandle composer2 = (ComposerHandle) composer;
    ((Integer) changedParams).intValue();
    TextFieldState widget = composableContentWrapper.widget;
    ComposeModifier modifier = composableContentWrapper.modifier;
    boolean enabled = composableContentWrapper.enabled;
    boolean visible = composableContentWrapper.visible;
    ListItemListener colors = composableContentWrapper.colors;
    ItemModel state = composableContentWrapper.state;
    ShapeSpec shape = composableContentWrapper.shape;
    ResultListener2 border = composableContentWrapper.border;
    ColorSet iconSet = composableContentWrapper.iconSet;
    ListMarker textStyle = composableContentWrapper.textStyle;
    ItemHandler interactionSource = composableContentWrapper.interactionSource;
    ResultCallback8 contentPadding = composableContentWrapper.contentPadding;
    Describable2 tooltip = composableContentWrapper.tooltip;
    ScrollStateImpl onClick = composableContentWrapper.onClick;
    // Bit 1 is ORed into the first changed mask only. Both masks then pass through
    // ComposeUtils.updateChangedFlags.
    int updateChangedFlags = ComposeUtils.updateChangedFlags(composableContentWrapper.changedFlags | 1);
    int updateChangedFlags2 = ComposeUtils.updateChangedFlags(composableContentWrapper.changedFlags2);
    int defaultFlags = composableContentWrapper.defaultFlags;
    // The order must match render2 exactly, since several neighbouring parameters share a type
    // (two booleans, three ints) and a swap would still compile.
    ComposableContentHost.render2(
        widget,
        modifier,
        enabled,
        visible,
        colors,
        state,
        shape,
        border,
        iconSet,
        textStyle,
        interactionSource,
        contentPadding,
        tooltip,
        onClick,
        composer2 /* composer */,
        updateChangedFlags /* changedFlags */,
        updateChangedFlags2 /* changedFlags2 */,
        defaultFlags /* defaultFlags */
    );
    return kotlin.v.a;
  }
}
