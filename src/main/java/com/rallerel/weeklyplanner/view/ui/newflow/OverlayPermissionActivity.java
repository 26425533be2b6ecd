/*
 * Shows an overlay permission screen in the saved app language. Once the draw-over-other-apps
 * permission is held, it sends the user to the language screen on first run or to the home screen
 * afterwards. onCreate applies the locale, fills default settings if none exist and wires the
 * button. The button either goes straight to navigateNext, or watches the overlay app-op and opens
 * the system settings page. navigateNext can then be reached from the app-op watcher,
 * onActivityResult or the button, and onResume recreates the screen when the language setting
 * changed meanwhile.
 */
package com.rallerel.weeklyplanner.view.ui.newflow;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.calldorado.Calldorado;
import com.rallerel.weeklyplanner.R;
import com.rallerel.weeklyplanner.database.DBHandler;
import com.rallerel.weeklyplanner.databinding.ActivityOverlayPermissionBinding;
import com.rallerel.weeklyplanner.utils.HelperClass;

import java.util.HashMap;
import java.util.Locale;

import unnamed.StaticHelpers;

public class OverlayPermissionActivity extends MyBaseActivity {
    public ActivityOverlayPermissionBinding binding;
    /**
     * Request code that onActivityResult matches to pick out the overlay settings result.
     */
    public final int overlayRequestCode = 1025;
    public DBHandler dbHandler;
    /**
     * Language setting read at creation, which onResume compares with the current setting.
     */
    public int savedLanguage = 0;
    // The app-op watcher of the last tap, stopped at the next tap and at destroy.
    private AppOpsManager.OnOpChangedListener overlayWatcher;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        dbHandler = new DBHandler(this);
        String lang;
        // Maps the stored language number to a locale code, so 3 gives "es"; 1 and any unlisted
        // number fall back to English.
        switch (dbHandler.getSettingState("language")) {
            case 2:
                lang = "ru";
                break;
            case 3:
                lang = "es";
                break;
            case 4:
                lang = "fr";
                break;
            case 5:
                lang = "zh";
                break;
            case 6:
                lang = "pt";
                break;
            case 7:
                lang = "de";
                break;
            case 8:
                lang = "ja";
                break;
            case 9:
                lang = "ar";
                break;
            default:
                lang = "en";
                break;
        }
        Locale locale = new Locale(lang);

        Configuration configuration =
                StaticHelpers.createLocaleConfig(locale);

        Resources resources = getResources();
        // The configuration is updated before super.onCreate and setContentView, so the layout
        // inflated below takes its strings from the chosen locale.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        super.onCreate(savedInstanceState);
        HashMap<Calldorado.Condition, Boolean> calldoradoConditions = new HashMap<>();
        calldoradoConditions.put(Calldorado.Condition.EULA, true);
        calldoradoConditions.put(Calldorado.Condition.PRIVACY_POLICY, true);
        Calldorado.a(this, calldoradoConditions);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_overlay_permission);
        dbHandler = new DBHandler(this);
        // On first launch only, stores 0 for user_agreement and 1 (English) for language and
        // notification_id, so the getSettingState call below finds a value.
        if (dbHandler.isSettingsEmpty()) {
            dbHandler.insertSetting(0, "user_agreement");
            dbHandler.insertSetting(1, "language");
            dbHandler.insertSetting(1, "notification_id");
        }
        savedLanguage = dbHandler.getSettingState("language");
        binding.permission.setOnClickListener(v -> {
            if (!Settings.canDrawOverlays(OverlayPermissionActivity.this)) {
                AppOpsManager appOpsManager = (AppOpsManager) this.getSystemService(APP_OPS_SERVICE);
                // The app-op is checked directly as well as canDrawOverlays. If it is already
                // allowed, the flow moves on at once, unless navigateNext still waits for
                // canDrawOverlays.
                if (AppOpsManager.MODE_ALLOWED == appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Process.myUid(), this.getPackageName())) {
                    navigateNext();
                    // If navigateNext has already finished the activity, the watcher and settings
                    // page are not needed. If it did nothing because canDrawOverlays is still
                    // false, the flow falls through to wait for the grant.
                    if (isFinishing()) return;
                }
                // Continue as soon as the overlay permission is granted in the settings screen
                if (overlayWatcher != null) appOpsManager.stopWatchingMode(overlayWatcher);
                appOpsManager.startWatchingMode(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, this.getApplicationContext().getPackageName(), overlayWatcher = new AppOpsManager.OnOpChangedListener() {
                    @Override
                    public void onOpChanged(@NonNull String op, @NonNull String packageName) {
                        // Any change to the op calls back, including a denial; only the allowed
                        // mode moves the flow on.
                        if (AppOpsManager.MODE_ALLOWED != appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Process.myUid(), OverlayPermissionActivity.this.getPackageName())) {
                            return;
                        }
                        // Unregisters itself first, so a later change to the op cannot navigate a
                        // second time.
                        appOpsManager.stopWatchingMode(this);
                        navigateNext();
                    }
                });
                try {
                    Intent myIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + this.getApplicationContext().getPackageName()));
                    myIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivityForResult(myIntent, overlayRequestCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                navigateNext();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The setting may change while this screen is in the background. recreate reruns onCreate,
        // so a change from 1 to 4 shows the screen again in French.
        if (savedLanguage != dbHandler.getSettingState("language")) {
            recreate();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (overlayWatcher != null) ((AppOpsManager) getSystemService(APP_OPS_SERVICE)).stopWatchingMode(overlayWatcher);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == overlayRequestCode) {
            // Only RESULT_OK moves on here; other results leave the flow to the app-op watcher or
            // another tap.
            if (resultCode == Activity.RESULT_OK) {
                navigateNext();
            }
        }
    }

    /**
     * When "lang_Set" is 0, it moves on only if canDrawOverlays is true, and otherwise returns
     * doing nothing; any other value goes to HomeActivity without checking the permission. The
     * first path marks the agreement as accepted in both the saved flags and the settings table
     * before starting LanguagesAct.
     */
    public final void navigateNext() {
        if (HelperClass.getSavedInt(OverlayPermissionActivity.this, "lang_Set") == 0) {
            if (Settings.canDrawOverlays(this)) {
                HashMap<Calldorado.Condition, Boolean> calldoradoConditions = Calldorado.b(this);
                // If the returned conditions have no EULA entry, neither Calldorado call is made,
                // but the agreement is still saved below.
                if (calldoradoConditions.containsKey(Calldorado.Condition.EULA)) {
                    if (Boolean.TRUE.equals(calldoradoConditions.get(Calldorado.Condition.EULA))) {
                        Calldorado.e(this);
                    } else {
                        calldoradoConditions = new HashMap<>();
                        calldoradoConditions.put(Calldorado.Condition.EULA, true);
                        calldoradoConditions.put(Calldorado.Condition.PRIVACY_POLICY, true);
                        Calldorado.a(this, calldoradoConditions);
                        Calldorado.e(this);
                    }
                }
                HelperClass.saveFlag(this, "accept_policy");
                dbHandler.updateSetting(1, "user_agreement");
                Intent intent = new Intent(OverlayPermissionActivity.this, LanguagesAct.class);
                // CLEAR_TASK with NEW_TASK clears the existing task before starting the next
                // screen, so back from it cannot return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        } else {
            Intent intent = new Intent(OverlayPermissionActivity.this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finishAffinity also closes the other activities of this task below this screen.
        finishAffinity();
    }
}
