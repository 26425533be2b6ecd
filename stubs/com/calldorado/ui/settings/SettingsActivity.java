// Stand-in for the Calldorado SDK's settings screen SettingsActivity (SDK not served): just the context field the project reads.
package com.calldorado.ui.settings;

import android.app.Activity;
import android.content.Context;

public class SettingsActivity extends Activity {
    public Context B;
}
