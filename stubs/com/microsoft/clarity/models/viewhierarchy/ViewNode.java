// Stand-in for Microsoft Clarity (not used here): only the members the project calls, doing nothing.
package com.microsoft.clarity.models.viewhierarchy;

public class ViewNode {
    public long getRenderNodeId() {
        return 0L;
    }
}
