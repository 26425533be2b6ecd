// Stand-in for the Calldorado SDK's CalldoradoCustomView (SDK not served): the base of the app's after-call view, shown by CallerIdActivity.
package com.calldorado.ui.views.custom;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.calldorado.Calldorado;

public class CalldoradoCustomView {
    protected Context context;
    private Context calldoradoContext;

    public CalldoradoCustomView(Context context) {
        this.context = context;
        this.calldoradoContext = context;
    }

    public View getRootView() {
        return null;
    }

    public Context getCalldoradoContext() {
        return calldoradoContext;
    }

    public void setCalldoradoContext(Context calldoradoContext) {
        this.calldoradoContext = calldoradoContext;
    }

    public void startActivity(Intent intent) {
        context.startActivity(intent);
    }

    public void onResume() {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void setOnActivityResultCallback(Calldorado.OnActivityResultCallback callback) {
    }

    public void executeOnStart() {
    }

    public void executeOnResume() {
    }

    public void executeOnDestroy() {
    }
}
