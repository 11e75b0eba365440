/*
 * Snackbar effect that wraps one SnackbarMessage.
 */
package unnamed;

public final class SnackbarData2
  implements SnackbarEffect
{
  public final SnackbarMessage visuals;

  public SnackbarData2(SnackbarMessage visuals)
  {
    this.visuals = visuals;
  }
  
  @Override
  public final boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SnackbarData2)) {
      return false;
    }
    SnackbarData2 snackbar = (SnackbarData2)other;
    // visuals are compared by reference while hashCode uses visuals.hashCode(), so two wrappers
    // are equal only when they hold the same message instance.
    return this.visuals == snackbar.visuals;
  }
  
  @Override
  public final int hashCode()
  {
    return this.visuals.hashCode();
  }
  
  @Override
  public final String toString()
  {
    return "Snackbar(visuals=" + this.visuals + ")";
  }
}
