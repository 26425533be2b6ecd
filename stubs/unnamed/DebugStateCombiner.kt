// Stand-in for the ads SDK debug page's state combiner (Calldorado/appvestor, unnamed in this project): keeps the local edits.
package unnamed

class DebugStateCombiner : suspend (AdsSdkDebugState, AdsSdkDebugState) -> AdsSdkDebugState {
    override suspend fun invoke(local: AdsSdkDebugState, stored: AdsSdkDebugState): AdsSdkDebugState = local
}
