// Stand-in for the Calldorado SDK's after-call WeatherFragment (SDK not served): the fields the project reads, no weather, no ad.
package com.calldorado.ui.aftercall.weather;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.appvestor.adssdk.ads.model.ads.AdModel;
import com.calldorado.CalldoradoApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class WeatherFragment extends Fragment {
    public CalldoradoApplication b;
    public Callbacks c;
    public Context k;
    public View l;
    public AdModel s;

    // Name made up: the project only calls the optional callback e.
    public static class Callbacks {
        public Function0<Unit> e;
    }

    public static void r(WeatherFragment fragment, View view) {
    }
}
