/*
 * Supplies an object built from three lazily held values, with the build chosen by mode. Mode 0
 * reads a Boolean from the third value to choose which of the other two SelectedService values to
 * return. Every other mode reads all three and builds an AdapterStore from an AdapterFactory, a
 * com.squareup.moshi.h and an ErrorReporter.
 */
package unnamed;

public final class ConditionalSupplier implements Provider2 {

  public final int mode;
  public final LazyValue first;
  public final LazyValue second;
  public final LazyValue third;

  public ConditionalSupplier(
      Object owner,
      LazyValue first,
      LazyValue second,
      LazyValue third,
      int mode) {
    this.mode = mode;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final Object get() {
    switch (mode) {
      case 0:
        {
          // the third value decides whether the first or the second one is supplied
          boolean useFirst = (Boolean) third.get();
          // The getClass calls throw NullPointerException on a null lazy holder or value. Only the
          // chosen branch's lazy value is then evaluated.
          first.getClass();
          second.getClass();
          SelectedService service;
          if (useFirst) {
            Object value = first.get();
            value.getClass();
            service = (SelectedService) value;
          } else {
            Object value = second.get();
            value.getClass();
            service = (SelectedService) value;
          }
          return service;
        }
      default:
        {
          // All three lazy values are evaluated before any null check runs, so each is computed
          // even if a later check throws.
          AdapterFactory adapterFactory = (AdapterFactory) first.get();
          com.squareup.moshi.h moshi = (com.squareup.moshi.h) second.get();
          ErrorReporter errorReporter = (ErrorReporter) third.get();
          adapterFactory.getClass();
          moshi.getClass();
          errorReporter.getClass();
          return new AdapterStore(adapterFactory, moshi, errorReporter);
        }
    }
  }
}
