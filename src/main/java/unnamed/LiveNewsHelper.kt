/*
 * Syncs live-news topics from a JSON object into NewsRepositoryKotlin, then broadcasts
 * livenews-headline-list to the app's own package. syncTopicsList asks the repository through a
 * callback whether its table is empty. A result of 0 runs storeTopics and any other result runs
 * insertTopics, each on a new IO coroutine. Both read the livenews-topic array as id and name
 * pairs, and only storeTopics passes the collected ids to repo.d.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.calldorado.ui.news.data.TopicItemKotlin
import com.calldorado.ui.news.db.NewsRepositoryKotlin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

abstract class LiveNewsHelper {

    class LiveNewsTopicSync {
        // Stores every topic and afterwards hands the collected topic ids to the repository
        private suspend fun storeTopics(json: JSONObject, repo: NewsRepositoryKotlin) {
            // A missing array or key throws JSONException and stops the loop, yet repo.d still
            // receives the ids gathered so far, possibly none.
            val topicsList = ArrayList<String>()
            try {
                val topic = json.getJSONArray("livenews-topic")
                for (j in 0 until topic.length()) {
                    val newTopic = TopicItemKotlin(
                        topic.getJSONObject(j)
                            .get("topic-id").toString(),
                        topic.getJSONObject(j)
                            .get("topic-name").toString()
                    )
                    topicsList.add(newTopic.a)
                    // When repo.b is null the topic is skipped without error, but its id has
                    // already been collected.
                    repo.b?.f(newTopic)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            repo.d(topicsList)
        }

        fun launchSync(context: Context, json: JSONObject) {
            CoroutineScope(Dispatchers.IO).launch {
                syncTopicsList(json, context)
            }
        }

        suspend fun syncTopicsList(json: JSONObject, context: Context?) {
            val repo = NewsRepositoryKotlin(context)
            // An empty object is only logged, and the broadcast below is still sent.
            if (json.toString() == "{}") {
                DebugLog.i("tDR", "data: $json")
            } else {
                repo.e(object : NewsRepositoryKotlin.OnIsTableEmptyComplete {
                    override fun a(result: Long?) {
                        // syncTopicsList does not wait for these launches, so the broadcast can go
                        // out before any topic is written.
                        if (result == 0L) {
                            CoroutineScope(Dispatchers.IO).launch { storeTopics(json, repo) }
                        } else
                            CoroutineScope(Dispatchers.IO).launch { insertTopics(json, repo) }
                    }

                })
            }

            if (context != null) {
                val newsListIntent = Intent()
                newsListIntent.action = "livenews-headline-list"
                newsListIntent.setPackage(context.packageName)
                // Any exception from sendBroadcast is printed and does not leave this method.
                try {
                    context.sendBroadcast(newsListIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }


        private suspend fun insertTopics(data: JSONObject, repo: NewsRepositoryKotlin) {
            try {
                val topic = data.getJSONArray("livenews-topic")
                // Unlike storeTopics, this path never hands the ids to repo.d.
                for (j in 0 until topic.length()) {
                    val newTopic = TopicItemKotlin(
                        topic.getJSONObject(j)
                            .get("topic-id").toString(),
                        topic.getJSONObject(j)
                            .get("topic-name").toString()
                    )
                    repo.b?.f(newTopic)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        val instance = LiveNewsTopicSync()
    }
}
