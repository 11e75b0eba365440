/*
 * An interface with no members, so implementing it adds only the type.
 */
package at.syrodor.furbybottomnav;

public interface NavBarMarker {
}
