// Stand-in for the Calldorado SDK's live-news source (unnamed in this project): keeps the source name the project reads.
package unnamed;

public class NewsSource {
    public final String a;

    public NewsSource(String name, String url) {
        this.a = name;
    }
}
