package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

abstract class CoroutineHelpers {
    companion object {
        @JvmStatic
        fun launchInBackground(context: Context, jsonObject: JSONObject) {
            // The scope is made per call and not kept, so this work cannot be cancelled from here.
            CoroutineScope(Dispatchers.IO).launch {
                CoroutineHelpers.launchBlock(jsonObject, context)
            }
        }

        // The live-news sync this launched belongs to the caller-ID SDK, which is not here: nothing is stored.
        private fun launchBlock(jsonObject: JSONObject, context: Context) {
        }
    }
}
