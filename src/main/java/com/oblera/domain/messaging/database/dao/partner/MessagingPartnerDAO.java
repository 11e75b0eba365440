/*
 * Declares the SQL for the partners table and the abstract operations on it, and leaves the method
 * bodies to an implementing class. Lookups come in three shapes: a one-shot Single, a Flowable
 * stream, or a plain blocking PartnerModel. Two of the queries find the partner indirectly,
 * through the partnerId column of the conversations table.
 */
package com.oblera.domain.messaging.database.dao.partner;

import com.oblera.domain.messaging.database.model.PartnerModel;

import io.reactivex.Flowable;
import io.reactivex.Single;

public abstract class MessagingPartnerDAO {

    /**
     * Has no WHERE clause, so it removes every partner row.
     */
    public static final String DELETE_FROM_PARTNERS = "delete from partners";
    /**
     * The subquery collects the partnerId of each conversation whose server-side conversationId
     * matches, and limit 1 caps the result at one partner row. SQLite treats == the same as =.
     */
    public static final String GET_PARTNER_FROM_CONVERSATION_SERVER_ID = "select * from partners where id in (select partnerId from conversations where conversationId == :serverConversationId) limit 1";
    /**
     * Same lookup as above, but it matches the conversations table's local id column instead of
     * the server conversation id.
     */
    public static final String GET_PARTNER_FROM_LOCAL_CONVERSATION_ID = "select * from partners where id in (select partnerId from conversations where id = :conversationId) limit 1";
    public static final String GET_PARTNER_FROM_SERVER_ID = "select * from partners where userServerId == :partnerId limit 1";
    /**
     * Sets isBlock on every row whose userServerId matches the bound partnerId, so an unknown id
     * updates zero rows.
     */
    public static final String UPDATE_PARTNERS_SET_IS_BLOCK_BLOCKED_WHERE_USER_SERVER_ID_PARTNER_ID = "update partners set isBlock = :blocked where userServerId = :partnerId";
    private static final String GET_PARTNER_FROM_USER_ID = "select * from partners where userServerId == :id limit 1";

    public abstract long insertPartner(PartnerModel model);

    public abstract int updatePartner(PartnerModel model);

    public abstract Single<PartnerModel> getPartnerSingleFromPartnerId(String partnerId);

    public abstract Single<PartnerModel> getPartnerSingleFromLocalDatabaseId(long partnerId);

    public abstract Flowable<PartnerModel> getPartnerFromConversationId(long conversationId);

    public abstract Single<PartnerModel> getPartnerSingleFromConversationId(String conversationId);

    public abstract PartnerModel getPartnerFromConversationId(String conversationId);

    public abstract Flowable<PartnerModel> getPartnerFlowableFromConversationId(String conversationId);

    public abstract PartnerModel getPartnerAtomic(String serverConversationId);

    public abstract PartnerModel getPartnerAtomic(String partnerId, long initialUnreadCount);

    public abstract PartnerModel getPartnerFromPartnerId(String partnerId);

    public abstract PartnerModel getPartner(long localDbId);

    public abstract Single<PartnerModel> getPartnerSingle(String partnerId);

    public abstract Flowable<PartnerModel> getPartnerFlowable(String partnerId);

    public abstract int deleteAllPartners();

    public abstract int markAsBlocked(String partnerId, boolean blocked);

}
