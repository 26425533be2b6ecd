// Stand-in for Microsoft Clarity (not used here): only the members the project calls, doing nothing.
package com.microsoft.clarity.models.repositories;

import com.microsoft.clarity.models.AssetType;

public class RepositoryAssetMetadata {
    public AssetType getType() {
        return null;
    }

    public String getId() {
        return "";
    }
}
