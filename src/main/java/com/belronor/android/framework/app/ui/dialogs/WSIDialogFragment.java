/*
 * Builds an AlertDialog from the fields of the DialogBuilder that build() attached, so builder
 * must be set before the fragment is shown. Its content is a vertical layout that stacks message,
 * list and custom view, each only when set. Button clicks and the back key go through private
 * handlers to the builder's listeners.
 */
package com.belronor.android.framework.app.ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Shows the dialog that a {@code DialogBuilder} describes: title, icon and
 * buttons, above a content of message, list and custom view.
 */
public class WSIDialogFragment extends DialogFragment {

	/**
	 * Button, back-key and cancel listeners are looked up here at event time, while the item and
	 * show listeners are fixed when the dialog is made.
	 */
	DialogBuilder builder;

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		final LinearLayout content = new LinearLayout(getActivity());
		content.setOrientation(LinearLayout.VERTICAL);
		content.setMinimumWidth(builder.minWidth);
		content.setMinimumHeight(builder.minHeight);
		final CharSequence message = text(builder.message, builder.messageResId);
		if (message != null) {
			final TextView messageView = new TextView(getActivity());
			messageView.setText(message);
			content.addView(messageView);
		}
		if (builder.listAdapter != null) {
			final ListView listView = new ListView(getActivity());
			listView.setId(android.R.id.list);
			listView.setAdapter(builder.listAdapter);
			listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			// Example: selectedItem 1 checks the second row and scrolls to it; single-choice mode
			// keeps one row checked.
			listView.setItemChecked(builder.selectedItem, true);
			listView.setSelection(builder.selectedItem);
			listView.setOnItemClickListener(builder.itemClickListener);
			content.addView(listView);
		}
		if (builder.customView != null) {
			content.addView(builder.customView);
		}
		final AlertDialog dialog = new AlertDialog.Builder(getActivity())
				.setTitle(text(builder.title, builder.titleResId))
				.setIcon(builder.iconResId)
				.setView(content)
				.setPositiveButton(text(builder.positiveText, builder.positiveResId), this::onButtonClick)
				.setNegativeButton(text(builder.negativeText, builder.negativeResId), this::onButtonClick)
				.create();
		dialog.setOnShowListener(builder.showListener);
		dialog.setOnKeyListener(this::onKey);
		setCancelable(builder.cancelable);
		return dialog;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		// Only cancels arrive here, such as the back key or cancel(); a button dismisses instead,
		// so a button click does not fire this listener.
		super.onCancel(dialog);
		if (builder.dialogCanceledListener != null) {
			builder.dialogCanceledListener.onDialogCanceled();
		}
	}

	// The dialog closes itself after this returns.
	private void onButtonClick(DialogInterface dialog, int which) {
		final View.OnClickListener listener = which == DialogInterface.BUTTON_POSITIVE
				? builder.positiveListener : builder.negativeListener;
		if (listener != null) {
			listener.onClick(((AlertDialog) dialog).getButton(which));
		}
	}

	// Both halves of a back key press are taken when a back-button listener is set.
	private boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		// Returning false leaves the key to the dialog, which then cancels on back when it is
		// cancelable.
		if (keyCode != KeyEvent.KEYCODE_BACK || builder.backButtonListener == null) {
			return false;
		}
		// Calling the listener only on ACTION_UP gives one call per press; consuming ACTION_DOWN
		// as well stops Dialog from tracking the press and canceling on the up.
		if (event.getAction() == KeyEvent.ACTION_UP) {
			builder.backButtonListener.onBackButtonPressed();
		}
		return true;
	}

	private CharSequence text(String text, int resId) {
		// Example: ("Hi", 5) gives "Hi", (null, 0) gives null, and (null, id) loads the resource
		// text through the activity.
		return text == null && resId != 0 ? getActivity().getText(resId) : text;
	}
}
