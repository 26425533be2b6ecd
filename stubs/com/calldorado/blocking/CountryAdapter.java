// Stand-in for the Calldorado SDK's CountryAdapter (SDK not served): just the country listener the project calls.
package com.calldorado.blocking;

import com.calldorado.data.Country;

public class CountryAdapter {
    public CountryListener j;

    // Name made up: the project only calls e(Country) on it.
    public interface CountryListener {
        void e(Country country);
    }
}
