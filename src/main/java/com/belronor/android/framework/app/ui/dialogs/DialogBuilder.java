/*
 * Holds every dialog setting in package-private fields that WSIDialogFragment reads directly; each
 * setter stores its arguments and returns this for chaining. build() gives each new fragment a
 * reference to this builder, not a copy, so one builder can back several fragments and later
 * changes reach them. Each text has a string form and a resource-id form, and setting one clears
 * the other.
 */
package com.belronor.android.framework.app.ui.dialogs;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Builds a {@code WSIDialogFragment}: an alert dialog that may hold a list.
 * The fragment reads the settings when its dialog is made, at show time.
 */
public class DialogBuilder implements ListDialogFragmentBuilder {

	/**
	 * True unless setCancelable(false) is called; the fragment hands it to
	 * DialogFragment.setCancelable.
	 */
	boolean cancelable = true;
	OnDialogCanceledListener dialogCanceledListener;
	BackButtonListener backButtonListener;
	DialogInterface.OnShowListener showListener;
	/**
	 * A null string means the matching resource id is used, if that id is non-zero.
	 */
	String title, message, negativeText, positiveText;
	int titleResId, messageResId, negativeResId, positiveResId, iconResId;
	View.OnClickListener negativeListener, positiveListener;
	int minWidth, minHeight;
	View customView;
	ListAdapter listAdapter;
	/**
	 * Row that is checked and scrolled to when the list is built; it is read only when listAdapter
	 * is non-null.
	 */
	int selectedItem;
	AdapterView.OnItemClickListener itemClickListener;

	@Override
	public DialogBuilder setItems(final ListAdapter listAdapter,
			final int selectedItem,
			final AdapterView.OnItemClickListener listener) {
		this.listAdapter = listAdapter;
		this.selectedItem = selectedItem;
		this.itemClickListener = listener;
		return this;
	}

	@Override
	public DialogBuilder asAlertDialogFragmentBuilder() {
		return this;
	}

	/**
	 * Texts, adapter, views and cancelable stay as they are. Afterwards the buttons only close the
	 * dialog, rows ignore clicks, and the back key is left to the dialog.
	 */
	@Override
	public void clearListeners() {
		dialogCanceledListener = null;
		backButtonListener = null;
		showListener = null;
		negativeListener = null;
		positiveListener = null;
		itemClickListener = null;
	}

	@Override
	public WSIDialogFragment build() {
		final WSIDialogFragment fragment = new WSIDialogFragment();
		fragment.builder = this;
		return fragment;
	}

	@Override
	public boolean isAlertDialogFragmentBuilder() {
		return true;
	}

	@Override
	public DialogBuilder setCancelable(final boolean isCancelable) {
		cancelable = isCancelable;
		return this;
	}

	@Override
	public DialogBuilder setOnDialogCanceledListener(OnDialogCanceledListener dialogCanceledListener) {
		this.dialogCanceledListener = dialogCanceledListener;
		return this;
	}

	@Override
	public DialogBuilder setBackButtonListener(BackButtonListener backButtonListener) {
		this.backButtonListener = backButtonListener;
		return this;
	}

	@Override
	public DialogBuilder setOnShowListener(final DialogInterface.OnShowListener showListener) {
		this.showListener = showListener;
		return this;
	}

	@Override
	public DialogBuilder setTitle(int resId) {
		titleResId = resId;
		title = null;
		return this;
	}

	/**
	 * Example: setTitle(id) then setTitle("Hi") leaves titleResId 0, so "Hi" shows; in the other
	 * order title becomes null and the resource text shows.
	 */
	@Override
	public DialogBuilder setTitle(String title) {
		this.title = title;
		titleResId = 0;
		return this;
	}

	@Override
	public DialogBuilder setMessage(int resId) {
		messageResId = resId;
		message = null;
		return this;
	}

	@Override
	public DialogBuilder setMessage(String message) {
		this.message = message;
		messageResId = 0;
		return this;
	}

	/**
	 * The listener may be null; the button then still closes the dialog, since onButtonClick skips
	 * a null listener.
	 */
	@Override
	public DialogBuilder setNegativeButton(int resId,
			View.OnClickListener onClickListener) {
		negativeResId = resId;
		negativeText = null;
		negativeListener = onClickListener;
		return this;
	}

	@Override
	public DialogBuilder setNegativeButton(String text,
			View.OnClickListener onClickListener) {
		negativeText = text;
		negativeResId = 0;
		negativeListener = onClickListener;
		return this;
	}

	@Override
	public DialogBuilder setPositiveButton(int resId,
			View.OnClickListener onClickListener) {
		positiveResId = resId;
		positiveText = null;
		positiveListener = onClickListener;
		return this;
	}

	@Override
	public DialogBuilder setPositiveButton(String text,
			View.OnClickListener onClickListener) {
		positiveText = text;
		positiveResId = 0;
		positiveListener = onClickListener;
		return this;
	}

	/**
	 * Zero, the default, sets no minimum on the content layout.
	 */
	@Override
	public DialogBuilder setMinSize(int width, int height) {
		minWidth = width;
		minHeight = height;
		return this;
	}

	@Override
	public DialogBuilder setIcon(int resId) {
		iconResId = resId;
		return this;
	}

	/**
	 * The view itself is added below the message and list.
	 */
	@Override
	public DialogBuilder setCustomView(View view) {
		customView = view;
		return this;
	}
}
