package unnamed;

/**
 * This interface adds no members to LazyValue.
 */
public abstract interface ObservableSource
  extends LazyValue
{}
