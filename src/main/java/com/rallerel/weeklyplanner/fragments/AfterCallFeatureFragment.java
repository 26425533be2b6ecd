/*
 * Supplies a custom view for the Calldorado caller screen, holding a single button that opens the
 * app. getRootView inflates a fresh aftercall binding on every call and wires the button's click.
 * The click starts SplashamActivity in a new, cleared task, then finishes the hosting screen if it
 * is a CallerIdActivity. The other overrides forward to the superclass, and several of them also
 * write a log line.
 */
package com.rallerel.weeklyplanner.fragments;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.calldorado.Calldorado;
import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.views.custom.CalldoradoCustomView;
import com.rallerel.weeklyplanner.databinding.AftercallScreenViewBinding;
import com.rallerel.weeklyplanner.view.ui.newflow.SplashamActivity;

public class AfterCallFeatureFragment extends CalldoradoCustomView {

    public AfterCallFeatureFragment(Context context) {
        super(context);

    }

    @Override

    public View getRootView() {
        // Each call builds a new view tree and listener; nothing is cached between calls.
        AftercallScreenViewBinding binding = AftercallScreenViewBinding.inflate(LayoutInflater.from(context));
        binding.btnPlanning.setOnClickListener(v -> {
            Intent intent = new Intent(AfterCallFeatureFragment.this.context, SplashamActivity.class);
            // Starting an activity from a context that may not be an Activity needs
            // FLAG_ACTIVITY_NEW_TASK, and CLEAR_TASK, which works only together with it, empties
            // the target task first so the splash screen becomes its root.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            // Closes the caller screen only when it is hosted by CallerIdActivity; in any other
            // context it is left open.
            if (getCalldoradoContext() instanceof CallerIdActivity) {
                ((CallerIdActivity) getCalldoradoContext()).finish();
            }
        });
        binding.getRoot().setVisibility(View.VISIBLE);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("check389", "onResume: ");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void executeOnDestroy() {
        super.executeOnDestroy();
        Log.e("executeOnDestroy", "executeOnDestroy: ");
    }

    @Override
    public void setOnActivityResultCallback(Calldorado.OnActivityResultCallback callback) {
        super.setOnActivityResultCallback(callback);
    }

    @Override
    public void executeOnResume() {
        super.executeOnResume();
        Log.e("check389", "executeOnResume: ");
    }

    @Override
    public void executeOnStart() {
        super.executeOnStart();
        Log.e("check389", "executeOnStart: ");
    }
}
