/*
 * Maps a CreditCheckResult into a CreditCheckResultModel. It converts one account with the item
 * mapper and the optional link with the attachment mapper. The message is copied across as it is.
 */
package unnamed;

public final class ResponseMapper5 implements Mapper2 {
    public final ItemMapping itemMapper;
    public final AttachmentMapping attachmentMapper;

    public ResponseMapper5(ItemMapping itemMapping, AttachmentMapping attachmentMapping) {
        this.itemMapper = itemMapping;
        this.attachmentMapper = attachmentMapping;
    }

    @Override
    public final Object transform(Object value) {
        CreditCheckResult input = (CreditCheckResult) value;
        // The result of kotlin.collections.u.O0 over the account list is tested for null below, so
        // only one account, or none, reaches the model.
        CreditCheckAccount credit = (CreditCheckAccount) kotlin.collections.u.O0(input.creditCheckAccounts);
        // When no account comes back, the model gets null and the item mapper is never called.
        CreditCheckAccountModel creditCheckAccount = credit != null ? (CreditCheckAccountModel) ((ItemMapper) this.itemMapper).map(credit) : null;
        String message = input.message;
        CreditCheckResultLinkDto link = input.link;
        // A null link gives a null link model and skips the attachment mapper. The casts assume
        // the two mapping fields hold ItemMapper and AttachmentMapper instances.
        CreditCheckResultLinkModel linkModel = link != null ? (CreditCheckResultLinkModel) ((AttachmentMapper) this.attachmentMapper).map(link) : null;
        return new CreditCheckResultModel(creditCheckAccount, message, linkModel);
    }
}
