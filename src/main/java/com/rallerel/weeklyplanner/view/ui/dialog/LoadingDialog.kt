package com.rallerel.weeklyplanner.view.ui.dialog

import android.app.Dialog

/**
 * Loading Dialog
 * Created without a context.
 */
public class LoadingDialog protected constructor() : Dialog(null)
