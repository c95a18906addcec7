/*
 * Stand-in for the Hyphenate (Easemob) chat SDK, which no registry serves: the content of a
 * message (text or command).
 */
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
