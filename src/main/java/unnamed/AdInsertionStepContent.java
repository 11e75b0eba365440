/*
 * Immutable holder pairing a vertical spacing with a list of groups, with value-style equality,
 * hashing and text form.
 */
package unnamed;

import at.syrodor.models_new.common.widget.SpacingModelType;

import java.util.ArrayList;

public final class AdInsertionStepContent {
  public final SpacingModelType verticalSpacing;

  public final ArrayList groups;

  public AdInsertionStepContent(final SpacingModelType verticalSpacing, final ArrayList groups) {
    this.verticalSpacing = verticalSpacing;
    this.groups = groups;
  }

  @Override
  public boolean equals(final Object other) {
    if(this == other) {
      return true;
    }

    if(!(other instanceof AdInsertionStepContent)) {
      return false;
    }

    AdInsertionStepContent other2 = (AdInsertionStepContent)other;

    // verticalSpacing is compared by reference, not with equals.
    if(!(this.verticalSpacing == other2.verticalSpacing)) {
      return false;
    }

    return this.groups.equals(other2.groups);
  }

  @Override
  public int hashCode() {
    // Tolerates a null verticalSpacing, which counts as 0, but groups must be non-null here and in
    // equals.
    return (verticalSpacing == null ? 0 : verticalSpacing.hashCode()) * 31 + groups.hashCode();
  }

  @Override
  public String toString() {
    return "AdInsertionStepContentModel(verticalSpacing=" + this.verticalSpacing + ", groups=" + this.groups + ")";
  }
}
