/*
 * Parses a JSON feed of news headlines grouped by topic and stores each headline as a
 * NewsItemKotlin through NewsRepositoryKotlin. start launches the work on a new CoroutineScope on
 * the IO dispatcher and returns at once. The scope is not kept, so a caller can neither wait for
 * nor cancel the load.
 */
package unnamed

import android.content.Context
import com.calldorado.ui.news.data.NewsItemKotlin
import com.calldorado.ui.news.db.NewsRepositoryKotlin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

abstract class NewsSync {

    companion object Loader {
        fun start(context: Context, jsonObject: JSONObject) {
            CoroutineScope(Dispatchers.IO).launch {
                loadHeadlines(jsonObject, context)
            }
        }

        /**
         * Expects a "livenews-headline" array. Each entry has a "topic-id" and a "headline" array,
         * and every headline carries all of the string keys read below. A missing key throws
         * JSONException, which ends the whole parse; items stored before that point remain.
         */
        private suspend fun loadHeadlines(`object`: JSONObject, context: Context) {
            val newsRepositoryKotlin = NewsRepositoryKotlin(context)
            try {
                val topicHeadersArray = `object`.getJSONArray("livenews-headline")
                for (j in 0 until topicHeadersArray.length()) {
                    // get plus toString accepts a numeric id as well as a string.
                    val topicID: String = topicHeadersArray.getJSONObject(j).get("topic-id").toString()
                    val headlinesArray: JSONArray = topicHeadersArray.getJSONObject(j).getJSONArray("headline")
                    for (i in 0 until headlinesArray.length()) {
                        val headlineID: String = headlinesArray.getJSONObject(i).getString("headline-id")
                        val title: String = headlinesArray.getJSONObject(i).getString("title")
                        val description: String = headlinesArray.getJSONObject(i).getString("description")
                        val webURL: String = headlinesArray.getJSONObject(i).getString("provider-headline-url")
                        val imageURL: String = headlinesArray.getJSONObject(i).getString("image-url")
                        val publishedTimestamp: String = headlinesArray.getJSONObject(i).getString("published-timestamp")
                        val countryID: String = headlinesArray.getJSONObject(i).getString("country-id")
                        val createTimestamp: String = headlinesArray.getJSONObject(i).getString("create-timestamp")
                        val locale: String = headlinesArray.getJSONObject(i).getString("locale")
                        val sourceName: String = headlinesArray.getJSONObject(i).getString("source-name")
                        val sourceURL: String = headlinesArray.getJSONObject(i).getString("source-headline-url")
                        // The source is built from the headline's "source-name" and
                        // "source-headline-url".
                        val source = NewsSource(sourceName, sourceURL)
                        // The fourth argument is always an empty string. The topic id is attached
                        // last, so every headline in one topic shares it.
                        val newsItemKotlin = NewsItemKotlin(
                            headlineID, title, description, "", webURL, imageURL,
                            publishedTimestamp, countryID, createTimestamp, locale, source, topicID
                        )
                        // Stored only when the repository has a DAO
                        newsRepositoryKotlin.a?.d(arrayOf(newsItemKotlin))
                    }
                }
            } catch (e: JSONException) {
                // The exception is only printed, so the caller gets no signal that parsing stopped
                // early.
                e.printStackTrace()
            }
        }
    }
}
