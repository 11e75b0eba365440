/*
 * Maps a ContextLinkDto to a ContextLink field by field, always passing null as the last
 * constructor argument.
 */
package unnamed;

import at.syrodor.model.common.ContextLink;

public final class ContextLinkMapper2 implements ConnectionListener {
    @Override
    public final Object transform(Object input) {
        ContextLinkDto contextLinkDto = (ContextLinkDto) input;
        // A null input fails here with NullPointerException.
        contextLinkDto.getClass();

        return new ContextLink(contextLinkDto.getId(), contextLinkDto.getDescription(), contextLinkDto.getUri(), contextLinkDto.isSelected(), contextLinkDto.isDefault(), contextLinkDto.getIconSvg(), contextLinkDto.getIconPng(), null);
    }
}
