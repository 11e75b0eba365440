/*
 * An interface for models that expose a single string value.
 */
package unnamed

interface ColorValueModel {
    val value: String
}
