/*
 * Immutable ColorValueModel that pairs its value with a label and an isOther flag.
 */
package unnamed

data class PlainModel(
  override val value: String,
  val label: String,
  val isOther: Boolean,
) : ColorValueModel
