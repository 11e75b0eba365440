/*
 * Callback contract for an XMPP connection: reports closing on an error and receives RtmMessage
 * packets.
 */
package com.oblera.domain.messaging.rtm.source;

import com.oblera.domain.messaging.model.rtm.RtmMessage;

import org.jivesoftware.smack.SmackException;

public interface XmppConnectionListener {

    void connectionClosedOnError(final Exception e);

    void processPacket(final RtmMessage msg) throws SmackException.NotConnectedException;

}
