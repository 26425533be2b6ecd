/*
 * Sets the splash layout and a light gray navigation bar when any subclass activity is created.
 */
package com.rallerel.weeklyplanner.view.ui.newflow

import android.graphics.Color
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.rallerel.weeklyplanner.R

open class MyBaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // LanguagesAct replaces this layout with its own after calling super.
        setContentView(R.layout.act_splash)
        window.navigationBarColor = Color.parseColor("#F6F6F6")
    }
}
