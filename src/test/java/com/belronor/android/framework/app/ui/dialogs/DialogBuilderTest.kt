/*
 * Robolectric tests that show dialogs built by DialogBuilder and check their layout, the order in
 * which listeners fire, and the three outcomes of the back key. Every listener appends a string to
 * calls, so one list assertion checks both which listeners ran and in what order. The show, click
 * and pressBack helpers each idle the main looper, so posted show callbacks and dismissals have
 * run before a test asserts.
 */
package com.belronor.android.framework.app.ui.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.belronor.android.framework.utils.WSIAppConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialogBuilderTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own activity and an empty
     * calls list.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val calls = mutableListOf<String>()
    private val adapter = ArrayAdapter(activity, android.R.layout.simple_list_item_single_choice, listOf("a", "b", "c"))

    /**
     * Checks row 1 and sets listeners for rows, show, cancel and both buttons; the button
     * listeners record the clicked button's text.
     */
    private fun listeners(builder: DialogBuilder) = builder
        .setItems(adapter, 1) { _, _, position, _ -> calls += "item $position" }
        .setOnShowListener { calls += "show" }
        .setOnDialogCanceledListener { calls += "canceled" }
        .setPositiveButton("OK") { calls += "positive ${(it as TextView).text}" }
        .setNegativeButton(android.R.string.cancel) { calls += "negative ${(it as TextView).text}" }

    /**
     * build() is called through DialogFragmentBuilder, and running the pending transaction makes
     * onCreateDialog run right away.
     */
    private fun show(builder: DialogFragmentBuilder): AlertDialog {
        val fragment = builder.build()
        fragment.show(activity.fragmentManager, null)
        activity.fragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment.dialog as AlertDialog
    }

    private fun click(dialog: AlertDialog, which: Int) {
        dialog.getButton(which).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun pressBack(dialog: AlertDialog) {
        // Both halves are needed: the fragment's listener acts on ACTION_UP, and Dialog cancels on
        // an up that follows a tracked down.
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun showsTheListDialogThatWasBuilt() {
        val custom = View(activity)
        val dialog = show(listeners(DialogBuilder())
            .setTitle("Title")
            .setMessage("Message")
            .setIcon(WSIAppConstants.MISSING_RES_ID)
            .setCustomView(custom)
            .setMinSize(300, 200))
        assertTrue(dialog.isShowing)
        assertEquals("Title", shadowOf(dialog).title)
        assertEquals(WSIAppConstants.MISSING_RES_ID, shadowOf(dialog).iconId)
        val content = shadowOf(dialog).view as LinearLayout
        assertEquals(300, content.minimumWidth)
        assertEquals(200, content.minimumHeight)
        // The children are the message at 0, the list at 1 and the custom view at 2.
        assertEquals("Message", (content.getChildAt(0) as TextView).text)
        val list = dialog.findViewById<ListView>(android.R.id.list)!!
        assertSame(adapter, list.adapter)
        assertEquals(1, list.checkedItemPosition)
        assertSame(custom, content.getChildAt(2))
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text)

        list.performItemClick(null, 2, 2)
        click(dialog, DialogInterface.BUTTON_POSITIVE)
        // The row click leaves the dialog open and only the button closes it; "show" comes first
        // because it fired when the dialog was shown.
        assertEquals(listOf("show", "item 2", "positive OK"), calls)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun negativeButtonTakesItsTextFromAResourceAndCloses() {
        val dialog = show(listeners(DialogBuilder()).setTitle(android.R.string.dialog_alert_title))
        assertEquals(activity.getText(android.R.string.dialog_alert_title), shadowOf(dialog).title)
        click(dialog, DialogInterface.BUTTON_NEGATIVE)
        // The expected text comes from android.R.string.cancel. There is no "canceled" entry,
        // because a button dismisses the dialog rather than canceling it.
        assertEquals(listOf("show", "negative Cancel"), calls)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun backKeyCancelsUnlessABackListenerOrSetCancelableFalseSaysOtherwise() {
        val canceled = show(listeners(DialogBuilder()))
        pressBack(canceled)
        assertFalse(canceled.isShowing)
        assertEquals(listOf("show", "canceled"), calls)

        calls.clear()
        val backListened = show(listeners(DialogBuilder()).setBackButtonListener { calls += "back" })
        // There is only one "back" even though two key events were sent, and the dialog stays
        // open.
        pressBack(backListened)
        assertTrue(backListened.isShowing)
        assertEquals(listOf("show", "back"), calls)

        calls.clear()
        val notCancelable = show(listeners(DialogBuilder()).setCancelable(false))
        // With no back listener the key reaches the dialog, which is not cancelable, so nothing is
        // recorded.
        pressBack(notCancelable)
        assertTrue(notCancelable.isShowing)
        assertEquals(listOf("show"), calls)
    }

    @Test
    fun clearListenersDropsEveryListener() {
        val builder = listeners(DialogBuilder())
        // Added after listeners() so that clearListeners has the back listener to drop too.
        builder.setBackButtonListener { calls += "back" }
        builder.clearListeners()
        val dialog = show(builder)
        dialog.findViewById<ListView>(android.R.id.list)!!.performItemClick(null, 0, 0)
        click(dialog, DialogInterface.BUTTON_POSITIVE)
        // A second fragment is shown from the same builder; back cancels it, and no cleared
        // listener records anything.
        pressBack(show(builder))
        assertEquals(emptyList<String>(), calls)
    }
}
