// Stand-in for Microsoft Clarity (not used here): the upload it hands out sends nothing and reports false.
package com.microsoft.clarity.e;

import com.microsoft.clarity.models.SessionMetadata;
import com.microsoft.clarity.models.repositories.RepositoryAsset;
import kotlin.jvm.functions.Function0;

public class u {
    public static Function0<Boolean> b(u manager, SessionMetadata sessionMetadata, RepositoryAsset asset) {
        return () -> false;
    }
}
