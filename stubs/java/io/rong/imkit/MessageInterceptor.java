// Stand-in for RongCloud IMKit (not served by the registry here): hooks that may stop a message from being sent or handled.
package io.rong.imkit;

import io.rong.imlib.model.Message;

public interface MessageInterceptor {

    /** Called when a message arrives; true means it was handled here and the kit drops it. */
    boolean interceptReceivedMessage(Message message, int left, boolean hasPackage, boolean offline);

    /** Called before a message is sent; true stops the send. */
    boolean interceptOnSendMessage(Message message);

    /** Called after a message was sent; true means the kit skips its own follow-up. */
    boolean interceptOnSentMessage(Message message);
}
