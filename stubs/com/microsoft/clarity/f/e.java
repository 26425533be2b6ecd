// Stand-in for Microsoft Clarity (not used here): only the members the project calls, doing nothing.
package com.microsoft.clarity.f;

import android.app.Activity;
import com.microsoft.clarity.models.observers.UserInteraction;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class e {
    public int C;
    public boolean F;
    public Function1<Activity, Unit> G;
    public final List<UserInteraction> q = new ArrayList<>();
}
