/*
 * Implements ViewBinding without views; getRoot returns null, never a layout root.
 */
package com.rallerel.weeklyplanner.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogEditNoteBinding implements ViewBinding {

  @Override
  public View getRoot() {
    return null;
  }
}
