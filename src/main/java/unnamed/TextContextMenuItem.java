/*
 * Text context menu entry holding a label, a leading icon id and an action, with the key kept by
 * its superclass.
 */
package unnamed;

public final class TextContextMenuItem extends TextContextMenuComponent {
   public final String label;
   public final int leadingIcon;
   public final kotlin.jvm.functions.k action;

   public TextContextMenuItem(Object key, String label, int leadingIcon, kotlin.jvm.functions.k action) {
      super(key);
      this.label = label;
      this.leadingIcon = leadingIcon;
      this.action = action;
   }

   @Override
   public final String toString() {
      // Produces text such as TextContextMenuItem(key=copy, label="Copy", leadingIcon=3). The icon
      // and closing parenthesis are handed to appendAndBuild.
      StringBuilder builder = new StringBuilder("TextContextMenuItem(key=").append(this.key).append(", label=\"").append(this.label).append("\", leadingIcon=");
      return StringBuilderFactory.appendAndBuild(this.leadingIcon, ")", builder);
   }
}
