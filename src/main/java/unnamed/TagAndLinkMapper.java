/*
 * Maps a ResultInfoDto to a ResultInfoModel. Title and subtitle are copied as they are, the
 * optional info icon goes through tagMapper, and the optional navigation action goes through
 * linkMapper. A missing icon or action stays null in the model and is never passed to a mapper.
 */
package unnamed;

public final class TagAndLinkMapper implements ActionHandler3 {
    public final CategoryResolver tagMapper;
    public final AssetLoader linkMapper;

    public TagAndLinkMapper(CategoryResolver tagMapper, AssetLoader linkMapper) {
        this.tagMapper = tagMapper;
        this.linkMapper = linkMapper;
    }

    @Override
    public final Object transform(Object input) {
        ResultInfoDto resultInfo = (ResultInfoDto) input;
        // getClass rejects null input with a NullPointerException.
        resultInfo.getClass();

        String title = resultInfo.title;
        String subTitle = resultInfo.subTitle;
        ImageDto infoIcon = resultInfo.infoIcon;
        ImageModel infoIconModel = infoIcon != null
                ? (ImageModel) tagMapper.transform(infoIcon)
                : null;

        NavigationAction navigationAction = resultInfo.navigationAction;
        Titled onTapAction = navigationAction != null
                ? (Titled) linkMapper.transform(navigationAction)
                : null;

        return new ResultInfoModel(
                title,
                subTitle,
                infoIconModel,
                onTapAction
        );
    }
}
