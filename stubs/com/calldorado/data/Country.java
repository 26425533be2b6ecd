// Stand-in for the Calldorado SDK's Country (SDK not served).
package com.calldorado.data;

public class Country {
}
