package unnamed;

import at.syrodor.models.common.ContextLink;

/**
 * Maps a context link DTO to the model, copying the id, description, uri, flags and icons.
 */
public final class ContextLinkMapper2 implements ConnectionListener {
    @Override
    public final Object transform(Object input) {
        ContextLinkDto contextLinkDto = (ContextLinkDto) input;
        contextLinkDto.getClass();

        // The trailing null, 128, null are passed unchanged to the ContextLink constructor.
        return new ContextLink(contextLinkDto.id, contextLinkDto.description, contextLinkDto.uri, contextLinkDto.isSelected, contextLinkDto.isDefault, contextLinkDto.iconSvg, contextLinkDto.iconPng, null, 128, null);
    }
}
