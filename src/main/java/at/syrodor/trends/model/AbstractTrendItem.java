/*
 * Serializable base for trend items with only a no-argument constructor.
 */
package at.syrodor.trends.model;

import java.io.Serializable;

public abstract class AbstractTrendItem implements Serializable {

    public AbstractTrendItem() {
    }
}
