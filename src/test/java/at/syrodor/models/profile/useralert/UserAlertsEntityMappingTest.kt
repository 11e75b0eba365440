/*
 * Checks that toUserAlertsEntity maps a UserAlertsDto parsed by Gson into the alerts entity. The
 * top-level incompleteData flag and the bulk-delete context link are carried over. Each alert gets
 * its flags from its channel list and context links, and each named link goes to its own field.
 * The first alert has every link and two channels, and the second has only an id, so the test
 * covers both the full and the bare mapping. A DTO with only null fields is checked last.
 */
package at.syrodor.models.profile.useralert

import at.syrodor.models.profile.useralert.dtos.UserAlertsDto
import at.syrodor.models.profile.useralert.entities.toUserAlertsEntity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class UserAlertsEntityMappingTest {
    /**
     * Builds one context link object whose uri is a fixed prefix plus the id, so each expected
     * link below is that prefix followed by the id it is looked up by.
     */
    private fun link(id: String) = """{"id":"$id","uri":"https://h/$id"}"""

    @Test
    fun alertsTakeTheirFlagsAndLinksFromChannelsAndContextLinks() {
        // Alert 7 has email off, push on and eight context links. Alert 8 has no channels, no
        // links and no editableTitle, so it shows the defaults.
        val json = """{"incompleteData":true,
            "contextLinkList":{"contextLink":[${link("bulkDeleteUserAlert")}]},
            "userAlert":[
              {"id":7,"editableTitle":false,
               "userAlertChannelList":{"userAlertChannel":[
                 {"id":"email","userId":1,"alertId":7,"activated":false},
                 {"id":"push","userId":1,"alertId":7,"activated":true}]},
               "contextLinkList":{"contextLink":[${link("sellerProfile.profile")},${link("sellerProfile.search")},
                 ${link("sellerProfile.appa")},${link("sellerProfilePicture")},${link("execute")},${link("advertCount")},
                 ${link("update")},${link("delete")}]}},
              {"id":8}]}"""
        val entity = toUserAlertsEntity(Gson().fromJson(json, UserAlertsDto::class.java))

        assertEquals(true, entity.isDataIncomplete)
        assertEquals("https://h/bulkDeleteUserAlert", entity.bulkDeleteLink)
        // The JSON gives no prefix list, and the mapper keeps that as null rather than an empty
        // list.
        assertNull(entity.userAlertIdPrefixes)
        val seller = entity.userAlerts[0]
        // isSeller is expected true for the alert with the seller profile links and false for the
        // bare one.
        assertTrue(seller.isSeller)
        // isActive is expected true where one of two channels is activated, and false below where
        // there are no channels at all.
        assertTrue(seller.isActive)
        assertFalse(seller.isTitleEditable)
        assertEquals(true, seller.getPushChannel()?.isActivated)
        // The push channel is activated yet not enabled, so the mapper keeps isActivated and
        // isEnabled apart and does not copy one into the other.
        assertEquals(false, seller.getPushChannel()?.isEnabled)
        assertEquals(false, seller.getMailChannel()?.isActivated)
        // Each link field is read from the context link with the matching id. For example,
        // sellerProfile.search feeds furtherAdsLink and execute feeds searchLink, so the field
        // names do not follow the ids.
        assertEquals("https://h/sellerProfile.profile", seller.sellerProfileLink)
        assertEquals("https://h/sellerProfile.search", seller.furtherAdsLink)
        assertEquals("https://h/sellerProfile.appa", seller.newSellerProfileLink)
        assertEquals("https://h/sellerProfilePicture", seller.sellerProfilePictureLink)
        assertEquals("https://h/execute", seller.searchLink)
        assertEquals("https://h/advertCount", seller.advertCountLink)
        assertEquals("https://h/update", seller.updateLink)
        assertEquals("https://h/delete", seller.deleteLink)

        val plain = entity.userAlerts[1]
        assertFalse(plain.isSeller)
        assertFalse(plain.isActive)
        // With editableTitle missing from the JSON, the title counts as editable, so the default
        // is true.
        assertTrue(plain.isTitleEditable)
        // A missing channel list maps to an empty list, not null.
        assertEquals(emptyList<Any>(), plain.userAlertChannelList)
        assertNull(plain.searchLink)

        // A DTO with only null fields still gives an entity whose alert list is empty rather than
        // null.
        assertEquals(emptyList<Any>(), toUserAlertsEntity(UserAlertsDto(null, null, null, null)).userAlerts)
    }
}
