/*
 * Declares a contract with no behaviour of its own, whose methods take a session id,
 * SessionMetadata, PayloadMetadata, native and web view analytics or mutation events, and asset
 * type and path arguments. Its return types are SessionMetadata, RepositoryAsset,
 * SerializedSessionPayload, a raw ArrayList and an int. Every implementation must supply all
 * fifteen methods.
 */
package com.microsoft.clarity.j;

import com.microsoft.clarity.i.a_2;
import com.microsoft.clarity.models.AssetType;
import com.microsoft.clarity.models.PayloadMetadata;
import com.microsoft.clarity.models.SessionMetadata;
import com.microsoft.clarity.models.ingest.SerializedSessionPayload;
import com.microsoft.clarity.models.ingest.WebViewAnalyticsEvent;
import com.microsoft.clarity.models.ingest.WebViewMutationEvent;
import com.microsoft.clarity.models.ingest.analytics.AnalyticsEvent;
import com.microsoft.clarity.models.ingest.mutation.BaseMutationEvent;
import com.microsoft.clarity.models.repositories.RepositoryAsset;

import java.io.FileNotFoundException;
import java.util.ArrayList;

public interface b {
    int a();

    SessionMetadata a(String sessionId);

    void a(String sessionId, SessionMetadata metadata);

    /**
     * The ArrayList is raw, so its element type is not declared and callers must cast each element
     * themselves.
     */
    ArrayList b(String sessionId);

    void b(SessionMetadata metadata);

    void c(AssetType assetType, String sessionId, String assetPath);

    /**
     * FileNotFoundException is a checked exception here, so every caller must catch it or declare
     * it.
     */
    RepositoryAsset d(AssetType type, String sessionId, String assetPath) throws FileNotFoundException;

    void e(PayloadMetadata payloadMetadata, AnalyticsEvent event);

    void f(PayloadMetadata payloadMetadata, WebViewAnalyticsEvent event);

    void g(PayloadMetadata metadata);

    void h(PayloadMetadata payloadMetadata, BaseMutationEvent event);

    void i(PayloadMetadata payloadMetadata, WebViewMutationEvent event);

    void j(String sessionId, PayloadMetadata metadata);

    void k(String sessionId, String assetPath, AssetType type, a_2 callback);

    SerializedSessionPayload l(boolean includeAllEventData, PayloadMetadata payloadMetadata);
}
