/*
 * Trie node holding one character and its children, building a 256-slot table from character code
 * to the single child with that code.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CharTrieNode {

  public final char character;

  public final ArrayList childNodes;

  public CharTrieNode(char character, List children, ArrayList childNodes) {
    this.character = character;
    this.childNodes = childNodes;
    // lookup by character code; a slot stays null when no child or more than one child matches
    CharTrieNode[] lookup = new CharTrieNode[256];
    // Only codes 0 to 255 get slots, so a child whose character is above 255 is never placed; with
    // children 'b', 'a', 'a' the 'b' node lands in slot 98 while slot 97 stays null.
    for (int i = 0; i < 256; i++) {
      Iterator it = this.childNodes.iterator();
      Object match = null;
      int found = 0;
      while (true) {
        if (!it.hasNext()) {
          if (found != 0) {
            break;
          } else {
            match = null;
            break;
          }
        } else {
          Object candidate = it.next();
          if (((CharTrieNode) candidate).character != i) {
            continue;
          } else if (found != 0) {
            match = null;
            break;
          } else {
            found = 1;
            match = candidate;
          }
        }
      }
      lookup[i] = (CharTrieNode) match;
    }
  }
}
