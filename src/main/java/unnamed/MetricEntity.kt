/*
 * Records one named numeric measurement with its time, context id and string dimensions.
 */
package unnamed

import java.util.Date

data class MetricEntity(
  val id: Long,
  val name: String,
  val value: Double,
  val time: Date,
  val contextId: Long,
  val dimensions: Map<String, String>
)
