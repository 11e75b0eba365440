/*
 * Two lazy regexes: one captures a src attribute's quoted value, the other the text between vk=
 * and the next semicolon.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class EmbedPatterns {
    public static final Pattern SRC_PATTERN = Pattern.compile("src=\"(.*?)\"");
    public static final Pattern VK_PATTERN = Pattern.compile("vk=(.*?);");
}
