/*
 * Converts AppLovin MAX waterfall info into a nested JSON report. Every source value is read once,
 * at construction, into private fields: the loaded ad wrapped in MaxAdInfo, the waterfall and test
 * names, the per-network responses already turned into JSONObjects, and the latency. toJson then
 * assembles these fields into one object. A key is added only when its value is non-null, so
 * missing data drops the key instead of writing null.
 */
package unnamed

import com.applovin.mediation.MaxAdWaterfallInfo
import org.json.JSONArray
import org.json.JSONObject

/**
 * waterfallInfo is the only constructor property, so data-class equality, hashCode and copy depend
 * on it alone; a copy recomputes every derived field.
 */
data class ApplovinWaterfallReport(
    val waterfallInfo: MaxAdWaterfallInfo
) {
    /**
     * Null when the waterfall has no loaded ad, which removes the whole max-ad entry from toJson.
     */
    private val loadedAd = waterfallInfo.getLoadedAd()?.let { MaxAdInfo(it) }

    private val waterfallName = waterfallInfo.getName()
    private val testName = waterfallInfo.getTestName()

    /**
     * Each NetworkResponseData is flattened into a map and wrapped in a JSONObject. A null
     * response list stays null, while an empty one becomes an empty list that toJson later skips.
     */
    private val networkResponses = waterfallInfo.getNetworkResponses()?.map { networkResponseInfo ->
        with(NetworkResponseData(networkResponseInfo)) {
            buildMap {
                // The error becomes a nested max-error object whose fields are each added only
                // when non-null, so an error with nothing set yields an empty object.
                error?.let {
                    put("max-error", JSONObject(buildMap {
                        it.code?.let {
                            put("code", it)
                        }
                        it.message?.let {
                            put("message", it)
                        }
                        it.networkErrorCode?.let {
                            put("network-error-code", it)
                        }
                        it.networkErrorMessage?.let {
                            put("network-error-message", it)
                        }
                        it.requestLatencyMillis?.let {
                            put("request-latency-millis", it)
                        }
                        it.adLoadFailureInfo?.let {
                            put("adload-failure", it)
                        }
                    }))
                }
                loadState?.let {
                    // Written as the enum constant's name string, not as the enum value itself.
                    put("load-state", it.name)
                }
                mediatedNetwork?.let {
                    put("mediated-network", JSONObject(buildMap {
                        it.name?.let {
                            put("name", it)
                        }
                        it.adapterClassName?.let {
                            put("adapter-name", it)
                        }
                        it.adapterVersion?.let {
                            put("adapter-version", it)
                        }
                        it.sdkVersion?.let {
                            put("sdk-version", it)
                        }
                    }))
                }
                credentials?.let {
                    // Credentials are stored as their toString output, so the text format depends
                    // entirely on that type.
                    put("credentials", it.toString())
                }
                isBidding?.let {
                    put("is-bidding", it)
                }
                latencyMillis?.let {
                    put("latency-millis", it)
                }
            }
        }.let { networkResponseData -> JSONObject(networkResponseData) }
    }
    private val latencyMillis = waterfallInfo.getLatencyMillis()

    /**
     * Builds a new outer JSONObject on every call, but the per-network JSONObjects were created
     * once at construction and the same instances are placed into each new array.
     */
    fun toJson(): JSONObject {
        return JSONObject(
            buildMap {
                loadedAd?.let { applovinLoadedAd ->
                    put("max-ad", JSONObject(buildMap {
                        applovinLoadedAd.format?.let { format ->
                            put("format", format)
                        }
                        applovinLoadedAd.size?.let { size ->
                            put("size", size)
                        }
                        applovinLoadedAd.adUnit?.let { adUnit ->
                            put("ad-unit", adUnit)
                        }
                        applovinLoadedAd.networkName?.let { networkName ->
                            put("network", networkName)
                        }
                        applovinLoadedAd.networkPlacement?.let { networkPlacement ->
                            put("network-placement", networkPlacement)
                        }
                        applovinLoadedAd.requestLatencyMillis?.let { requestLatencyMillis ->
                            put("req-latency-millis", requestLatencyMillis)
                        }
                        applovinLoadedAd.creativeId?.let { creativeId ->
                            put("creative-id", creativeId)
                        }
                        applovinLoadedAd.adReviewCreativeId?.let { adReviewCreativeId ->
                            put("ad-review-creative-id", adReviewCreativeId)
                        }
                        applovinLoadedAd.revenue?.let { revenue ->
                            put("revenue", revenue)
                        }
                        applovinLoadedAd.revenuePrecision?.let { revenuePrecision ->
                            put("revenue-precision", revenuePrecision)
                        }
                        applovinLoadedAd.dspName?.let { dspName ->
                            put("dsp-name", dspName)
                        }
                    }))
                }
                waterfallName?.let { name ->
                    put("waterfall-name", name)
                }
                testName?.let { name ->
                    put("test-name", name)
                }
                // An empty network list is treated like a missing one, so list-of-networks appears
                // only when there is at least one entry.
                networkResponses
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { networkResponses ->
                        JSONArray().apply {
                            networkResponses.forEach {
                                put(it)
                            }
                        }.let { networkResponsesArrayJson ->
                            put("list-of-networks", networkResponsesArrayJson)
                        }
                    }
                // A null latency leaves out the top-level latency-millis key; each network entry
                // carries its own separate latency-millis.
                latencyMillis?.let { latencyMillis ->
                    put("latency-millis", latencyMillis)
                }
            }
        )
    }

    /**
     * Replaces the data-class default and prints only the wrapped waterfall info, under the label
     * CdoApplovinWaterfall.
     */
    override fun toString(): String = "CdoApplovinWaterfall(applovinWaterfall=$waterfallInfo)"
}
