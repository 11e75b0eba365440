/*
 * Supplies the SQL text and the parameter binding for ten single-row database statements, chosen
 * by a type number fixed at construction. createQuery returns an UPDATE for ads, attachments, chat
 * metadata, conversations, events or messages, or a DELETE by id for metrics, metric contexts or
 * tpd_usage rows. bind then fills every ? of that same statement from an entity of the matching
 * class. The two methods must agree: positions bound in bind follow the column order of the query,
 * with the key bound once more at the end for the WHERE clause. Types above 8 or below 0 fall
 * through to the tpd_usage delete.
 */
package unnamed;

import android.net.Uri;

import com.squareup.moshi.JsonAdapter;

import java.time.ZonedDateTime;
import java.util.List;

public final class EntityStatementAdapter extends AnkoViewUtil {
    /**
     * Final, so each instance serves one statement kind for its whole lifetime.
     */
    public final int type;

    /**
     * The first argument is ignored; the statement kind comes only from the index.
     */
    public EntityStatementAdapter(Object obj, int i) {
        this(i);
    }

    /**
     * Returns a fixed string per type, and its count of ? marks is what bind must fill: for
     * example 9 for type 0 (eight SET columns plus the WHERE id) and 25 for type 3.
     */
    @Override
    public final String createQuery() {
        switch (this.type) {
            // Plain UPDATE rather than UPDATE OR ABORT; in SQLite the default conflict resolution
            // is ABORT, so both forms abort the statement on a constraint conflict.
            case 0:
                return "UPDATE `Ads` SET `id` = ?,`uuid` = ?,`name` = ?,`image_url` = ?,`price_eur` = ?,`status` = ?,`show_price` = ?,`vertical` = ? WHERE `id` = ?";
            case 1:
                return "UPDATE OR ABORT `Attachments` SET `local_id` = ?,`message_id` = ?,`local_uri` = ?,`id` = ?,`name` = ?,`size` = ?,`status` = ?,`mime_type` = ?,`type` = ?,`download_link` = ?,`position` = ? WHERE `local_id` = ?";
            case 2:
                return "UPDATE OR ABORT `ChatMetadata` SET `id` = ?,`sync_time` = ?,`has_more_conversations_to_load` = ? WHERE `id` = ?";
            case 3:
                return "UPDATE OR ABORT `Conversations` SET `local_id` = ?,`id` = ?,`ad_id` = ?,`unread_message_count` = ?,`conversation_status` = ?,`type` = ?,`local_update_timestamp` = ?,`last_sync_timestamp` = ?,`oldest_message_id` = ?,`oldest_messages_ts` = ?,`marked_as_unread` = ?,`old_messages_loaded` = ?,`last_message_id` = ?,`last_message_preview` = ?,`last_message_timestamp` = ?,`last_message_status` = ?,`last_message_attachments_count` = ?,`last_message_is_mine` = ?,`participant_uuid` = ?,`participant_id` = ?,`participant_name` = ?,`participant_avatar_url` = ?,`participant_is_blocked` = ?,`participant_is_me_blocked` = ? WHERE `local_id` = ?";
            case 4:
                return "UPDATE OR ABORT `events` SET `id` = ?,`userId` = ?,`name` = ?,`time` = ?,`sessionId` = ?,`visitId` = ?,`segments` = ?,`properties` = ?,`welredorId` = ? WHERE `id` = ?";
            case 5:
                return "UPDATE OR ABORT `Messages` SET `local_id` = ?,`id` = ?,`conversation_id` = ?,`timestamp` = ?,`message` = ?,`type` = ?,`status` = ?,`is_mine` = ?,`read` = ?,`system_message_label` = ?,`system_message_header` = ?,`system_message_text` = ?,`system_message_sub_text` = ?,`system_message_link` = ?,`system_message_image_url` = ?,`system_message_link_presentation_style` = ? WHERE `local_id` = ?";
            // Same columns as type 5; only the conflict clause differs, and bind treats the two
            // types identically.
            case 6:
                return "UPDATE `Messages` SET `local_id` = ?,`id` = ?,`conversation_id` = ?,`timestamp` = ?,`message` = ?,`type` = ?,`status` = ?,`is_mine` = ?,`read` = ?,`system_message_label` = ?,`system_message_header` = ?,`system_message_text` = ?,`system_message_sub_text` = ?,`system_message_link` = ?,`system_message_image_url` = ?,`system_message_link_presentation_style` = ? WHERE `local_id` = ?";
            // The delete forms have a single ? for the row id.
            case 7:
                return "DELETE FROM `metrics` WHERE `id` = ?";
            case 8:
                return "DELETE FROM `metric_contexts` WHERE `id` = ?";
            // Taken for 9 and for any type outside 0 to 8.
            default:
                return "DELETE FROM `tpd_usage` WHERE `id` = ?";
        }
    }

    public EntityStatementAdapter(int i) {
        this.type = i;
    }

    /**
     * Casts obj to the entity class for this type, so an object of another class throws
     * ClassCastException. In this Statement, bindLong takes the value first and the position
     * second, the reverse of bindString and bindNull; positions start at 1.
     */
    @Override
    public final void bind(Statement statement, Object obj) {
        switch (this.type) {
            case 0:
                AdEntity adEntity = (AdEntity) obj;
                // Each getClass call throws NullPointerException if the statement or the entity is
                // null, before anything is bound.
                statement.getClass();
                adEntity.getClass();
                // Kept in a local because the id is bound twice: to the id column at 1 and to the
                // WHERE clause at 9.
                long j = adEntity.id;
                statement.bindLong(j, 1);
                statement.bindString(2, adEntity.uuid);
                statement.bindString(3, adEntity.name);
                // Nullable columns get bindNull when the field is null, so bindString only ever
                // receives a present value here.
                if (adEntity.imageUrl == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, adEntity.imageUrl);
                }
                if (adEntity.priceEur == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, adEntity.priceEur);
                }
                // The converter's result decides the column; a null result stores NULL at 6.
                String serializeAdStatus = StatusConverter.serializeAdStatus(adEntity.status);
                if (serializeAdStatus == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, serializeAdStatus);
                }
                // Booleans are stored as 1 or 0, so showPrice true binds 1 at position 7.
                statement.bindLong(adEntity.showPrice ? 1 : 0, 7);
                statement.bindLong(adEntity.vertical, 8);
                statement.bindLong(j, 9);
                return;
            case 1:
                AttachmentEntity attachmentEntity = (AttachmentEntity) obj;
                statement.getClass();
                attachmentEntity.getClass();
                // localId is both the first column and the WHERE key at 12.
                String str = attachmentEntity.localId;
                statement.bindString(1, str);
                statement.bindString(2, attachmentEntity.messageId);
                Uri uri = attachmentEntity.localUri;
                // A null Uri becomes a null string and then a NULL column; otherwise its string
                // form is stored.
                String uriString = uri != null ? uri.toString() : null;
                if (uriString == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, uriString);
                }
                if (attachmentEntity.id == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, attachmentEntity.id);
                }
                statement.bindString(5, attachmentEntity.name);
                // size is bound as a long at 6.
                statement.bindLong(attachmentEntity.size, 6);
                // Status and attachment type are turned into strings by their converters and bound
                // without a null check.
                statement.bindString(7, StatusConverter.serializeAttachmentStatus(attachmentEntity.status));
                statement.bindString(8, attachmentEntity.mimeType);
                statement.bindString(9, AdvertDetailLog.serializeAttachmentType(attachmentEntity.type));
                if (attachmentEntity.downloadLink == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, attachmentEntity.downloadLink);
                }
                // position fills the eleventh placeholder, the last SET column.
                statement.bindLong(attachmentEntity.position, 11);
                statement.bindString(12, str);
                return;
            case 2:
                ChatMetadataEntity chatMetadataEntity = (ChatMetadataEntity) obj;
                statement.getClass();
                chatMetadataEntity.getClass();
                // The metadata id fills both position 1 and the WHERE key at 4.
                long j2 = chatMetadataEntity.id;
                statement.bindLong(j2, 1);
                if (chatMetadataEntity.syncTime == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, chatMetadataEntity.syncTime);
                }
                // hasMoreConversationsToLoad is stored as 1 or 0.
                statement.bindLong(chatMetadataEntity.hasMoreConversationsToLoad ? 1 : 0, 3);
                statement.bindLong(j2, 4);
                return;
            case 3:
                ConversationRecord conversationRecord = (ConversationRecord) obj;
                statement.getClass();
                conversationRecord.getClass();
                // localId opens the row and is bound again as the WHERE key at 25.
                String str2 = conversationRecord.localId;
                statement.bindString(1, str2);
                if (conversationRecord.serverId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, conversationRecord.serverId);
                }
                // adId may be null; only a present value is unboxed into bindLong.
                if (conversationRecord.adId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(conversationRecord.adId, 3);
                }
                // Non-nullable fields from here to position 8 are bound directly.
                statement.bindLong(conversationRecord.unreadMessageCount, 4);
                statement.bindString(5, AdvertDetailLog.serializeConversationStatus(conversationRecord.conversationStatus));
                statement.bindString(6, EmptyMarker2.serializeConversationType(conversationRecord.type));
                // The local update time is required and goes through formatIsoUtc; the last sync
                // value is already a string.
                statement.bindString(7, MultiSourceProvider.formatIsoUtc(conversationRecord.localUpdateTimestamp));
                statement.bindString(8, conversationRecord.lastSyncTs);
                if (conversationRecord.oldestMessageId == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, conversationRecord.oldestMessageId);
                }
                // oldestMessageTs is optional, so formatting runs only when it is present.
                ZonedDateTime zonedDateTime = conversationRecord.oldestMessageTs;
                String formatIsoUtc = zonedDateTime == null ? null : MultiSourceProvider.formatIsoUtc(zonedDateTime);
                if (formatIsoUtc == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, formatIsoUtc);
                }
                statement.bindLong(conversationRecord.markedAsUnread ? 1 : 0, 11);
                statement.bindLong(conversationRecord.oldMessagesLoaded ? 1 : 0, 12);
                // The embedded last message is read without a null check and spreads over columns
                // 13 to 18; its id, preview and timestamp may each be NULL.
                LastMessageEmbedded lastMessageEmbedded = conversationRecord.lastMessage;
                if (lastMessageEmbedded.id == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, lastMessageEmbedded.id);
                }
                if (lastMessageEmbedded.preview == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, lastMessageEmbedded.preview);
                }
                ZonedDateTime zonedDateTime2 = lastMessageEmbedded.timestamp;
                String formatIsoUtc2 = zonedDateTime2 == null ? null : MultiSourceProvider.formatIsoUtc(zonedDateTime2);
                if (formatIsoUtc2 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, formatIsoUtc2);
                }
                // The last message's status, attachment count and mine flag are always bound; mine
                // becomes 1 or 0.
                statement.bindString(16, ErrorHandlerFactory.serializeMessageStatus(lastMessageEmbedded.status));
                statement.bindLong(lastMessageEmbedded.attachmentsCount, 17);
                statement.bindLong(lastMessageEmbedded.mine ? 1 : 0, 18);
                // The embedded user fills 19 to 24; only avatarUrl may be NULL, and the two block
                // flags are stored as 1 or 0.
                UserEmbedded userEmbedded = conversationRecord.user;
                statement.bindString(19, userEmbedded.uuid);
                statement.bindLong(userEmbedded.id, 20);
                statement.bindString(21, userEmbedded.name);
                if (userEmbedded.avatarUrl == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, userEmbedded.avatarUrl);
                }
                statement.bindLong(userEmbedded.isBlocked ? 1 : 0, 23);
                statement.bindLong(userEmbedded.isMeBlocked ? 1 : 0, 24);
                // The WHERE local_id repeats the value bound at 1.
                statement.bindString(25, str2);
                return;
            case 4:
                EventEntity eventEntity = (EventEntity) obj;
                // The numeric id is bound at 1 and again at 10 for the WHERE clause.
                statement.bindLong(eventEntity.id, 1);
                if (eventEntity.userId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, eventEntity.userId);
                }
                if (eventEntity.name == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, eventEntity.name);
                }
                // time is converted to a Long by AppUtils.dateToLong; a null result binds NULL at
                // 4.
                Long dateToLong = AppUtils.dateToLong(eventEntity.time);
                if (dateToLong == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(dateToLong.longValue(), 4);
                }
                if (eventEntity.sessionId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, eventEntity.sessionId);
                }
                if (eventEntity.visitId == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, eventEntity.visitId);
                }
                // segments must be non-null; the list is passed with "," to
                // kotlin.collections.u.T0, and the returned string is stored at 7.
                List segments = eventEntity.segments;
                segments.getClass();
                statement.bindString(7, kotlin.collections.u.T0(segments, ",", null, null, null, 62));
                JsonAdapter jsonAdapter = PropertiesJsonHelper.adapter;
                // properties are stored as the string PropertiesJsonHelper.toJson returns.
                statement.bindString(8, PropertiesJsonHelper.toJson(eventEntity.properties));
                if (eventEntity.welredorId == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, eventEntity.welredorId);
                }
                // The WHERE id fills the tenth placeholder.
                statement.bindLong(eventEntity.id, 10);
                return;
            case 5:
                // Types 5 and 6 bind the same 17 positions in the same way.
                LocalMessageEntity localMessageEntity = (LocalMessageEntity) obj;
                statement.getClass();
                localMessageEntity.getClass();
                // localId is bound at 1 and again as the WHERE key at 17.
                statement.bindString(1, localMessageEntity.localId);
                if (localMessageEntity.id == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, localMessageEntity.id);
                }
                // The local conversation id fills the conversation_id column.
                statement.bindString(3, localMessageEntity.localConversationId);
                // Timestamp, message, type, status and both flags are required and bound without
                // null checks; mine and read become 1 or 0.
                statement.bindString(4, MultiSourceProvider.formatIsoUtc(localMessageEntity.timestamp));
                statement.bindString(5, localMessageEntity.message);
                statement.bindString(6, JobsAdvertDetailLogTag.serializeMessageType(localMessageEntity.type));
                statement.bindString(7, ErrorHandlerFactory.serializeMessageStatus(localMessageEntity.status));
                statement.bindLong(localMessageEntity.mine ? 1 : 0, 8);
                statement.bindLong(localMessageEntity.read ? 1 : 0, 9);
                SystemMessageParams systemMessageParams = localMessageEntity.systemMessageParams;
                // With system message parameters present, each of the seven optional fields is
                // bound on its own, as NULL where missing.
                if (systemMessageParams != null) {
                    if (systemMessageParams.label == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, systemMessageParams.label);
                    }
                    if (systemMessageParams.header == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindString(11, systemMessageParams.header);
                    }
                    if (systemMessageParams.text == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, systemMessageParams.text);
                    }
                    if (systemMessageParams.subText == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindString(13, systemMessageParams.subText);
                    }
                    if (systemMessageParams.link == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindString(14, systemMessageParams.link);
                    }
                    if (systemMessageParams.imageUrl == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindString(15, systemMessageParams.imageUrl);
                    }
                    if (systemMessageParams.linkPresentationStyle == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindString(16, systemMessageParams.linkPresentationStyle);
                    }
                } else {
                    // Without parameters, all seven system message columns are set to NULL, so
                    // every placeholder still receives a value.
                    statement.bindNull(10);
                    statement.bindNull(11);
                    statement.bindNull(12);
                    statement.bindNull(13);
                    statement.bindNull(14);
                    statement.bindNull(15);
                    statement.bindNull(16);
                }
                statement.bindString(17, localMessageEntity.localId);
                return;
            // Binding identical to type 5; only the SQL from createQuery differs.
            case 6:
                LocalMessageEntity localMessageEntity2 = (LocalMessageEntity) obj;
                statement.getClass();
                localMessageEntity2.getClass();
                statement.bindString(1, localMessageEntity2.localId);
                if (localMessageEntity2.id == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, localMessageEntity2.id);
                }
                statement.bindString(3, localMessageEntity2.localConversationId);
                statement.bindString(4, MultiSourceProvider.formatIsoUtc(localMessageEntity2.timestamp));
                statement.bindString(5, localMessageEntity2.message);
                statement.bindString(6, JobsAdvertDetailLogTag.serializeMessageType(localMessageEntity2.type));
                statement.bindString(7, ErrorHandlerFactory.serializeMessageStatus(localMessageEntity2.status));
                statement.bindLong(localMessageEntity2.mine ? 1 : 0, 8);
                statement.bindLong(localMessageEntity2.read ? 1 : 0, 9);
                SystemMessageParams systemMessageParams2 = localMessageEntity2.systemMessageParams;
                if (systemMessageParams2 != null) {
                    if (systemMessageParams2.label == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, systemMessageParams2.label);
                    }
                    if (systemMessageParams2.header == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindString(11, systemMessageParams2.header);
                    }
                    if (systemMessageParams2.text == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, systemMessageParams2.text);
                    }
                    if (systemMessageParams2.subText == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindString(13, systemMessageParams2.subText);
                    }
                    if (systemMessageParams2.link == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindString(14, systemMessageParams2.link);
                    }
                    if (systemMessageParams2.imageUrl == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindString(15, systemMessageParams2.imageUrl);
                    }
                    if (systemMessageParams2.linkPresentationStyle == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindString(16, systemMessageParams2.linkPresentationStyle);
                    }
                } else {
                    statement.bindNull(10);
                    statement.bindNull(11);
                    statement.bindNull(12);
                    statement.bindNull(13);
                    statement.bindNull(14);
                    statement.bindNull(15);
                    statement.bindNull(16);
                }
                statement.bindString(17, localMessageEntity2.localId);
                return;
            // The delete branches bind only the entity id at position 1.
            case 7:
                statement.bindLong(((MetricEntity) obj).id, 1);
                return;
            case 8:
                statement.bindLong(((MetricContextEntity) obj).id, 1);
                return;
            // Also runs for any type other than 0 to 8, so obj must then be a
            // ThirdPartyDataUsageEntity.
            default:
                statement.bindLong(((ThirdPartyDataUsageEntity) obj).id, 1);
                return;
        }
    }
}
