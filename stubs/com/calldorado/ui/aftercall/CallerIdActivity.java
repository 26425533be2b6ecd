// Stand-in for the Calldorado SDK's caller-ID screen (SDK not served): shows the custom view the app handed the SDK.
package com.calldorado.ui.aftercall;

import android.app.Activity;
import android.os.Bundle;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ui.views.custom.CalldoradoCustomView;

public class CallerIdActivity extends Activity {
    private CalldoradoCustomView customView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        customView = CalldoradoApplication.s(this).j;
        if (customView != null) {
            customView.setCalldoradoContext(this);
            setContentView(customView.getRootView());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (customView != null) {
            customView.executeOnStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (customView != null) {
            customView.executeOnResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (customView != null) {
            customView.executeOnDestroy();
        }
    }
}
