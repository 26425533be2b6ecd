// Stand-in for Microsoft Clarity (not used here): only the members the project calls, doing nothing.
package com.microsoft.clarity;

public class ClarityConfig {
    public String getProjectId() {
        return "";
    }
}
