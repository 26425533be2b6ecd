// Stand-in for the string joiner that the SDK code in unnamed/ calls (unnamed in this project): joins its three parts in order.
package unnamed;

public class StringConcat {
    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
