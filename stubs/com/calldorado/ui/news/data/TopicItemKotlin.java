// Stand-in for the Calldorado SDK's live-news TopicItemKotlin (SDK not served): keeps the topic id the project reads.
package com.calldorado.ui.news.data;

public class TopicItemKotlin {
    public final String a;

    public TopicItemKotlin(String topicId, String topicName) {
        this.a = topicId;
    }
}
