/*
 * Declares five fixed, serializable constants naming where a user alert originated.
 */
package at.syrodor.useralert;

import java.io.Serializable;

public enum UserAlertOrigin implements Serializable {
	FILTER,
	FLOATING,
	SELLER_PROFILE,
	SEARCH_HISTORY,
	OTHER
}
