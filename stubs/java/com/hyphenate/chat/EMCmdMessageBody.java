/*
 * Stand-in for the Hyphenate (Easemob) chat SDK, which no registry serves: a command message's
 * content, an action name that is not shown to the user.
 */
package com.hyphenate.chat;

public class EMCmdMessageBody extends EMMessageBody {
    private final String action;

    public EMCmdMessageBody(String action) {
        this.action = action;
    }

    public String action() {
        return action;
    }
}
