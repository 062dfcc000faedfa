package com.belronor.android.framework.app.ui.dialogs;

import android.view.View;

/**
 * Adds a title, message, icon, custom view and two buttons to the dialog.
 * A button calls its listener with the button, then closes the dialog.
 */
public interface AlertDialogFragmentBuilder extends DialogFragmentBuilder {

	AlertDialogFragmentBuilder setTitle(int resId);

	AlertDialogFragmentBuilder setTitle(String title);

	AlertDialogFragmentBuilder setMessage(int resId);

	AlertDialogFragmentBuilder setMessage(String message);

	AlertDialogFragmentBuilder setNegativeButton(int resId,
			View.OnClickListener onClickListener);

	AlertDialogFragmentBuilder setNegativeButton(String text,
			View.OnClickListener onClickListener);

	AlertDialogFragmentBuilder setPositiveButton(int resId,
			View.OnClickListener onClickListener);

	AlertDialogFragmentBuilder setPositiveButton(String text,
			View.OnClickListener onClickListener);

	/**
	 * Sets the minimum width and height, in pixels, of the dialog's content.
	 */
	AlertDialogFragmentBuilder setMinSize(int width, int height);

	AlertDialogFragmentBuilder setIcon(int resId);

	AlertDialogFragmentBuilder setCustomView(View view);
}
