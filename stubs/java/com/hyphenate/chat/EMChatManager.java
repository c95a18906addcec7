/*
 * Stand-in for the Hyphenate (Easemob) chat SDK, which no registry serves. There is no chat
 * server: each user's conversations are kept in memory in this process. A message sent to a user
 * is also kept, unread, in that user's conversation with the sender; a group's messages are kept
 * once and shown to everyone who opens the group. deliverMessage() is how a message reaches the
 * logged-in user from outside (a test, or anything playing the other side) and fires the message
 * listeners.
 */
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMChatManager {

    private final EMClient client;
    /** user id -> (conversation id -> conversation) */
    private final Map<String, Map<String, EMConversation>> conversationsByUser = new HashMap<>();
    /** group id -> the group's messages */
    private final Map<String, List<EMMessage>> groupMessages = new HashMap<>();
    private final List<EMMessageListener> messageListeners = new ArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    /** The logged-in user's conversations by id (empty when nobody is logged in). */
    public Map<String, EMConversation> getAllConversations() {
        String user = client.getCurrentUser();
        if (user == null) {
            return new HashMap<>();
        }
        return Collections.unmodifiableMap(conversationsOf(user));
    }

    /** The SDK reads the conversations from its database here; the stand-in keeps them in memory. */
    public void loadAllConversations() {
    }

    /**
     * The logged-in user's conversation with a user or group; made when missing and
     * createIfNotExists. Null when nobody is logged in or the id is empty.
     */
    public EMConversation getConversation(String id, EMConversation.EMConversationType type,
                                          boolean createIfNotExists) {
        String user = client.getCurrentUser();
        if (user == null || id == null || id.isEmpty()) {
            return null;
        }
        return conversation(user, id, type, createIfNotExists);
    }

    /**
     * Sends a message from the logged-in user: it is kept in the sender's conversation and, for a
     * single chat, in the receiver's. Nothing is sent when nobody is logged in.
     */
    public void sendMessage(EMMessage message) {
        String user = client.getCurrentUser();
        if (user == null || message.getTo() == null || message.getTo().isEmpty()) {
            return;
        }
        message.setFrom(user);
        EMConversation.EMConversationType type = typeOf(message);
        conversation(user, message.getTo(), type, true).appendMessage(message);
        if (type == EMConversation.EMConversationType.Chat && !message.getTo().equals(user)) {
            conversation(message.getTo(), user, type, true).receiveMessage(message);
        }
    }

    /**
     * Hands a message that arrived from outside to the logged-in user: it is kept, unread, in the
     * conversation with its sender (or its group), and the message listeners are told (command
     * messages through onCmdMessageReceived). Does nothing when nobody is logged in.
     */
    public void deliverMessage(EMMessage message) {
        String user = client.getCurrentUser();
        if (user == null) {
            return;
        }
        EMConversation.EMConversationType type = typeOf(message);
        String id = type == EMConversation.EMConversationType.GroupChat ? message.getTo() : message.getFrom();
        conversation(user, id, type, true).receiveMessage(message);
        List<EMMessage> messages = Collections.singletonList(message);
        for (EMMessageListener listener : new ArrayList<>(messageListeners)) {
            if (message.getBody() instanceof EMCmdMessageBody) {
                listener.onCmdMessageReceived(messages);
            } else {
                listener.onMessageReceived(messages);
            }
        }
    }

    public void addMessageListener(EMMessageListener listener) {
        if (!messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    private Map<String, EMConversation> conversationsOf(String user) {
        Map<String, EMConversation> conversations = conversationsByUser.get(user);
        if (conversations == null) {
            conversations = new LinkedHashMap<>();
            conversationsByUser.put(user, conversations);
        }
        return conversations;
    }

    private EMConversation conversation(String user, String id, EMConversation.EMConversationType type,
                                        boolean create) {
        Map<String, EMConversation> conversations = conversationsOf(user);
        EMConversation conversation = conversations.get(id);
        if (conversation == null && create) {
            List<EMMessage> messages;
            if (type == EMConversation.EMConversationType.GroupChat) {
                messages = groupMessages.get(id);
                if (messages == null) {
                    messages = new ArrayList<>();
                    groupMessages.put(id, messages);
                }
            } else {
                messages = new ArrayList<>();
            }
            conversation = new EMConversation(id, type, messages);
            conversations.put(id, conversation);
        }
        return conversation;
    }

    private static EMConversation.EMConversationType typeOf(EMMessage message) {
        return message.getChatType() == EMMessage.ChatType.GroupChat
                ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat;
    }
}
