/*
 * A marker interface for navigation entries; extending Serializable lets implementations be
 * serialized.
 */
package at.syrodor.model;

import java.io.Serializable;

public interface NavigationItem extends Serializable {

}
