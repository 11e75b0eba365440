/*
 * Declares an empty final class with no fields or methods.
 */
package at.syrodor.models.advertising.matcher.model;

public final class AdvertisingConfigKt {
}
