// Stand-in for RongCloud IMKit (not served by the registry here): settings of the conversation list screen.
package io.rong.imkit.config;

import io.rong.imlib.model.Conversation;

public class ConversationListConfig {

    private DataProcessor<Conversation> dataProcessor;

    /** Chooses which conversations the list shows and how; null removes it. */
    public synchronized void setDataProcessor(DataProcessor<Conversation> dataProcessor) {
        this.dataProcessor = dataProcessor;
    }

    public synchronized DataProcessor<Conversation> getDataProcessor() {
        return dataProcessor;
    }
}
