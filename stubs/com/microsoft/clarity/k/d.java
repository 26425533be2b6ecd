// Stand-in for Microsoft Clarity (not used here): only the members the project calls, doing nothing.
package com.microsoft.clarity.k;

public enum d {
    Playback,
    Analytics
}
