package com.belronor.android.framework.app.ui.dialogs;

import android.content.DialogInterface;

/**
 * Collects the settings of a dialog and builds the {@code WSIDialogFragment}
 * that shows it.
 */
public interface DialogFragmentBuilder {

	WSIDialogFragment build();

	/**
	 * @param isCancelable
	 *            whether the back key and a touch outside cancel the dialog
	 */
	DialogFragmentBuilder setCancelable(final boolean isCancelable);

	DialogFragmentBuilder setOnDialogCanceledListener(OnDialogCanceledListener dialogCanceledListener);

	/**
	 * The back key goes to this listener instead of canceling the dialog.
	 */
	DialogFragmentBuilder setBackButtonListener(BackButtonListener backButtonListener);

	DialogFragmentBuilder setOnShowListener(final DialogInterface.OnShowListener showListener);

	/**
	 * Removes every listener set on the builder.
	 */
	void clearListeners();

	boolean isAlertDialogFragmentBuilder();

	AlertDialogFragmentBuilder asAlertDialogFragmentBuilder();

	interface OnDialogCanceledListener {
		void onDialogCanceled();
	}

	interface BackButtonListener {
		void onBackButtonPressed();
	}
}
