/*
 * Holds an immutable snapshot of application state: the execution, custom attributes, internal
 * keys, the background flag, current and other process details, and the UI orientation. getSource
 * turns the snapshot back into a mutable ApplicationInfo3Builder carrying the same field
 * references, so a caller can change fields and build again. equals, hashCode and toString
 * compare, hash and print the same seven fields in the same order.
 */
package unnamed;

import java.util.List;

public final class ApplicationInfo3 extends ContentSource2 {
  public final ApplicationExecution execution;
  public final List customAttributes;
  public final List internalKeys;
  public final Boolean background;
  public final ProcessDetails currentProcessDetails;
  public final List appProcessDetails;
  /**
   * This is a primitive with no null state, so the builder cannot tell "unset" from zero by the
   * value alone.
   */
  public final int uiOrientation;

  public ApplicationInfo3(
      ApplicationExecution execution,
      List customAttributes,
      List internalKeys,
      Boolean background,
      ProcessDetails currentProcessDetails,
      List appProcessDetails,
      int uiOrientation) {
    this.execution = execution;
    this.customAttributes = customAttributes;
    this.internalKeys = internalKeys;
    this.background = background;
    this.currentProcessDetails = currentProcessDetails;
    this.appProcessDetails = appProcessDetails;
    this.uiOrientation = uiOrientation;
  }

  @Override
  public final ApplicationInfo3Builder getSource() {
    // The lists and details objects are handed over as the same references, so the builder and
    // this instance share them.
    ApplicationInfo3Builder builder = new ApplicationInfo3Builder();
    builder.execution = execution;
    builder.customAttributes = customAttributes;
    builder.internalKeys = internalKeys;
    builder.background = background;
    builder.currentProcessDetails = currentProcessDetails;
    builder.appProcessDetails = appProcessDetails;
    builder.uiOrientation = uiOrientation;
    // marks the primitive uiOrientation as set
    builder.setMask = 1;
    return builder;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Only another ApplicationInfo3 can be equal; other ContentSource2 subtypes are not.
    if (o instanceof ApplicationInfo3) {
      ApplicationInfo3 that = (ApplicationInfo3) o;
      // execution is compared without a null check, so it must be non-null here; each other
      // reference field may be null, and two nulls count as equal.
      return this.execution.equals(that.execution)
          && (this.customAttributes == null
              ? that.customAttributes == null
              : this.customAttributes.equals(that.customAttributes))
          && (this.internalKeys == null
              ? that.internalKeys == null
              : this.internalKeys.equals(that.internalKeys))
          && (this.background == null
              ? that.background == null
              : this.background.equals(that.background))
          && (this.currentProcessDetails == null
              ? that.currentProcessDetails == null
              : this.currentProcessDetails.equals(that.currentProcessDetails))
          && (this.appProcessDetails == null
              ? that.appProcessDetails == null
              : this.appProcessDetails.equals(that.appProcessDetails))
          && this.uiOrientation == that.uiOrientation;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each step multiplies the running hash by 1000003 and then XORs in one field's hash, with 0
    // for a null field. Equal objects feed equal values in the same order, so they always get the
    // same hash, as equals requires.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= execution.hashCode();
    h$ *= 1000003;
    h$ ^= (customAttributes == null) ? 0 : customAttributes.hashCode();
    h$ *= 1000003;
    h$ ^= (internalKeys == null) ? 0 : internalKeys.hashCode();
    h$ *= 1000003;
    h$ ^= (background == null) ? 0 : background.hashCode();
    h$ *= 1000003;
    h$ ^= (currentProcessDetails == null) ? 0 : currentProcessDetails.hashCode();
    h$ *= 1000003;
    h$ ^= (appProcessDetails == null) ? 0 : appProcessDetails.hashCode();
    h$ *= 1000003;
    // The int is mixed in directly. For example, orientations 1 and 2 give different last XOR
    // inputs.
    h$ ^= uiOrientation;
    return h$;
  }

  @Override
  public final String toString() {
    // The printed label reads "Application", not the class name.
    StringBuilder builder = new StringBuilder("Application{execution=").append(execution)
        .append(", customAttributes=").append(customAttributes)
        .append(", internalKeys=").append(internalKeys)
        .append(", background=").append(background)
        .append(", currentProcessDetails=").append(currentProcessDetails)
        .append(", appProcessDetails=").append(appProcessDetails)
        .append(", uiOrientation=");
    // StringHelper.appendIntAndSuffix adds the int and the closing brace to the builder and
    // returns the text.
    return StringHelper.appendIntAndSuffix(uiOrientation, "}", builder);
  }

}
