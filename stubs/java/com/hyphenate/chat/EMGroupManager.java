/*
 * Stand-in for the Hyphenate (Easemob) chat SDK, which no registry serves: group handling. The
 * stand-in keeps no group list of its own (group messages are kept by EMChatManager).
 */
package com.hyphenate.chat;

public class EMGroupManager {

    /** The SDK reads the joined groups from its database here; the stand-in has none to read. */
    public void loadAllGroups() {
    }
}
