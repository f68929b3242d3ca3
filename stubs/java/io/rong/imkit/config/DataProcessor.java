// Stand-in for RongCloud IMKit (not served by the registry here): lets the app choose and filter what a list shows.
package io.rong.imkit.config;

import java.util.List;

import io.rong.imlib.model.Conversation;

public interface DataProcessor<T> {

    /** Conversation types the list shows at all. */
    Conversation.ConversationType[] supportedTypes();

    /** The items to show, given the items loaded. */
    List<T> filtered(List<T> data);

    /** True when all conversations of this type are folded into one entry. */
    boolean isGathered(Conversation.ConversationType type);
}
