/*
 * Checks under Robolectric that WSIAppConstants.MISSING_RES_ID loads through the application as a
 * BitmapDrawable; the dialog test passes this id to setIcon.
 */
package com.belronor.android.framework.utils

import android.graphics.drawable.BitmapDrawable
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WSIAppConstantsTest {
    @Test
    fun missingResourceLoadsAsADrawable() {
        val drawable = RuntimeEnvironment.getApplication().getDrawable(WSIAppConstants.MISSING_RES_ID)
        assertTrue(drawable is BitmapDrawable)
    }
}
