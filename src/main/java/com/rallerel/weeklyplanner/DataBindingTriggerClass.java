/*
 * An empty class that carries only the @BindingBuildInfo annotation.
 */
package com.rallerel.weeklyplanner;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
