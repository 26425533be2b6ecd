package com.rallerel.weeklyplanner.home

import androidx.core.content.FileProvider
import com.rallerel.weeklyplanner.TestSupport
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScratchTest {
    @Test
    fun provider() {
        val f = HomeSteps.file("PdfTemplate", "a.pdf").apply { writeText("x") }
        try { println("URI " + FileProvider.getUriForFile(TestSupport.app, "com.rallerel.weeklyplanner.provider", f)) }
        catch (e: Exception) { e.printStackTrace(System.out) }
    }
}
