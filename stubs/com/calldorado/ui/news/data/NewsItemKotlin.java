// Stand-in for the Calldorado SDK's live-news NewsItemKotlin (SDK not served): keeps the fields the project reads.
package com.calldorado.ui.news.data;

import unnamed.NewsSource;

public class NewsItemKotlin {
    public final String b;
    public final String c;
    public final String e;
    public final String f;
    public final String g;
    public final NewsSource k;
    public final String l;

    public NewsItemKotlin(String headlineId, String title, String description, String content, String webUrl,
                          String imageUrl, String publishedTimestamp, String countryId, String createTimestamp,
                          String locale, NewsSource source, String topicId) {
        this.b = title;
        this.c = description;
        this.e = webUrl;
        this.f = imageUrl;
        this.g = publishedTimestamp;
        this.k = source;
        this.l = topicId;
    }
}
