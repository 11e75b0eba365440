/*
 * Trend sort orders, serialised by constant name like any Java enum.
 */
package at.syrodor.trends.model;

import java.io.Serializable;

public enum SortOrder implements Serializable {
    INDEX,
    DEFAULT
}
