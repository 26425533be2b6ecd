// Stand-in for the Facebook SDK (not used here): only the members the project calls, doing nothing.
package com.facebook;

import java.util.ArrayList;

public class GraphRequest {
    public static class Companion {
        public static void b(ArrayList<GraphRequest> requests, GraphRequestBatch batch) {
        }
    }
}
