// Stand-in for the SDK request type that StaticHelpers.abortOutcomeReceiver takes (unnamed in this project; not served): no members.
package unnamed;

public class OutcomeRequest {
}
