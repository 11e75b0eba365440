/*
 * Immutable value for a conversation header: a title, content, show-more text, a conversation
 * item, and conversation and partner ids. The constructor is private and is called only from the
 * nested Builder's build. build copies whatever the setters stored, and any field never set stays
 * null. equals and hashCode cover all six fields, with null matching only null and hashing as 0.
 * As a result, equal models always have equal hashes.
 */
package com.oblera.domain.messaging.ui.model;

import com.oblera.domain.messaging.model.ConversationItem;

final class AutoValue_ConversationHeaderModel extends ConversationHeaderModel {
    private final String title;
    private final String content;
    private final String showMoreText;
    private final ConversationItem conversationItem;
    private final String conversationId;
    private final String partnerId;

    /**
     * No field is checked, so any of the six may be null. Every accessor and equals must allow for
     * that.
     */
    private AutoValue_ConversationHeaderModel(String title, String content, String showMoreText, ConversationItem conversationItem, String conversationId, String partnerId) {
        this.title = title;
        this.content = content;
        this.showMoreText = showMoreText;
        this.conversationItem = conversationItem;
        this.conversationId = conversationId;
        this.partnerId = partnerId;
    }

    public String getTitle() {
        return this.title;
    }

    public String getContent() {
        return this.content;
    }

    public String getShowMoreText() {
        return this.showMoreText;
    }

    public ConversationItem getConversationItem() {
        return this.conversationItem;
    }

    public String getConversationId() {
        return this.conversationId;
    }

    public String getPartnerId() {
        return this.partnerId;
    }

    public String toString() {
        return "ConversationHeaderModel{title=" + this.title + ", content=" + this.content + ", showMoreText=" + this.showMoreText + ", conversationItem=" + this.conversationItem + ", conversationId=" + this.conversationId + ", partnerId=" + this.partnerId + "}";
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ConversationHeaderModel)) {
            return false;
        } else {
            ConversationHeaderModel model = (ConversationHeaderModel) o;
            // Fields are compared through the other object's getters, so the comparison works
            // against any ConversationHeaderModel, not only this class. A null field equals only a
            // null field, and the first mismatch ends the chain.
            return (this.title == null ? model.getTitle() == null : this.title.equals(model.getTitle()))
                    && (this.content == null ? model.getContent() == null : this.content.equals(model.getContent()))
                    && (this.showMoreText == null ? model.getShowMoreText() == null : this.showMoreText.equals(model.getShowMoreText()))
                    && (this.conversationItem == null ? model.getConversationItem() == null : this.conversationItem.equals(model.getConversationItem()))
                    && (this.conversationId == null ? model.getConversationId() == null : this.conversationId.equals(model.getConversationId()))
                    && (this.partnerId == null ? model.getPartnerId() == null : this.partnerId.equals(model.getPartnerId()));
        }
    }

    public int hashCode() {
        // The title's hash, or 0 when it is null, seeds the value, which is XORed once with
        // 1000003. Before each further field, the running value is multiplied by 1000003 and XORed
        // with that field's hash. The order of fields therefore changes the result, and int
        // overflow simply wraps.
        int hash = this.title == null ? 0 : this.title.hashCode();
        hash = (hash ^ 1000003) * 1000003 ^ (this.content == null ? 0 : this.content.hashCode());
        hash = (hash * 1000003 ^ (this.showMoreText == null ? 0 : this.showMoreText.hashCode())) * 1000003 ^ (this.conversationItem == null ? 0 : this.conversationItem.hashCode());
        hash = (hash * 1000003 ^ (this.conversationId == null ? 0 : this.conversationId.hashCode())) * 1000003 ^ (this.partnerId == null ? 0 : this.partnerId.hashCode());
        return hash;
    }

    /**
     * Mutable and reusable. Each setter returns this for chaining, and each build call makes a new
     * model from the values held at that moment. Values set on one model carry over to the next
     * build unless they are overwritten.
     */
    static final class Builder extends ConversationHeaderModel.Builder {
        private String title;
        private String content;
        private String showMoreText;
        private ConversationItem conversationItem;
        private String conversationId;
        private String partnerId;

        Builder() {
        }

        public ConversationHeaderModel.Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ConversationHeaderModel.Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public ConversationHeaderModel.Builder setShowMoreText(String showMoreText) {
            this.showMoreText = showMoreText;
            return this;
        }

        public ConversationHeaderModel.Builder setConversationItem(ConversationItem conversationItem) {
            this.conversationItem = conversationItem;
            return this;
        }

        public ConversationHeaderModel.Builder setConversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }

        public ConversationHeaderModel.Builder setPartnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        /**
         * No field is required, so build never fails for missing values. A builder with nothing
         * set yields a model whose six fields are all null.
         */
        public ConversationHeaderModel build() {
            return new AutoValue_ConversationHeaderModel(this.title, this.content, this.showMoreText, this.conversationItem, this.conversationId, this.partnerId);
        }
    }
}
