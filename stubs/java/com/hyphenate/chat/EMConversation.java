/*
 * Stand-in for the Hyphenate (Easemob) chat SDK, which no registry serves: the messages kept in
 * memory for one chat partner or group, with the count of received messages not yet read.
 */
package com.hyphenate.chat;

import java.util.Collections;
import java.util.List;

public class EMConversation {

    public enum EMConversationType {
        Chat, GroupChat
    }

    private final String id;
    private final EMConversationType type;
    private final List<EMMessage> messages;
    private int unreadCount;

    /** messages is the list this conversation keeps (a group's list is shared by its members). */
    EMConversation(String id, EMConversationType type, List<EMMessage> messages) {
        this.id = id;
        this.type = type;
        this.messages = messages;
    }

    /** The partner's user id, or the group id. */
    public String getUserName() {
        return id;
    }

    public EMConversationType getType() {
        return type;
    }

    public List<EMMessage> getAllMessages() {
        return Collections.unmodifiableList(messages);
    }

    public EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public int getUnreadMsgCount() {
        return unreadCount;
    }

    public void markAllMessagesAsRead() {
        unreadCount = 0;
    }

    /** Keeps a message sent from this device. */
    void appendMessage(EMMessage message) {
        if (!messages.contains(message)) {
            messages.add(message);
        }
    }

    /** Keeps a message that arrived for this device's user; it counts as unread. */
    void receiveMessage(EMMessage message) {
        appendMessage(message);
        unreadCount++;
    }
}
