package com.belronor.android.framework.app.ui.dialogs;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * The interface adds additional functionality to the {@code DialogBuilder} to
 * set a list which must appear at the dialog.
 * 
 */
public interface ListDialogFragmentBuilder extends AlertDialogFragmentBuilder {

	/**
	 * The method sets adapter for the ListView located in center of the dialog.
	 * 
	 * @param listAdapter
	 *            the adapter to set the ListView at the dialog
	 * @param selectedItem
	 *            the position to set to the list
	 * @param listener
	 *            the listener to set to the ListView's items
	 * @return current {@code DialogBuilder} instance
	 */
	ListDialogFragmentBuilder setItems(final ListAdapter listAdapter,
			final int selectedItem,
			final AdapterView.OnItemClickListener listener);
	
	/**
	 * Method returns {@code AlertDialogFragmentBuilder} instance to easier
	 * access to not-overrided methods from
	 * {@code AlertDialogFragmentBuilder} and
	 * {@code DialogFragmentBuilder} interfaces.
	 * <p>
	 * Method helps to avoid different ambiguity situations.
	 * 
	 * @return {@code AlertDialogFragmentBuilder} instance to easier access to
	 *         not-overrided methods from {@code AlertDialogFragmentBuilder}
	 *         and {@code DialogFragmentBuilder} interfaces
	 */
	@Override
	AlertDialogFragmentBuilder asAlertDialogFragmentBuilder();
	
	/**
	 * @see AlertDialogFragmentBuilder#clearListeners()
	 */
	@Override
	void clearListeners();

	/**
	 * Returns the base fragment type, so a caller that needs list-specific behavior gets it only
	 * from setItems before build.
	 */
	@Override
	WSIDialogFragment build();

	@Override
	boolean isAlertDialogFragmentBuilder();
	
	/**
	 * Returns DialogFragmentBuilder, not this interface, so chaining setItems after this call will
	 * not compile; call setItems first.
	 */
	@Override
	DialogFragmentBuilder setCancelable(final boolean isCancelable);

	@Override
	DialogFragmentBuilder setOnDialogCanceledListener(DialogFragmentBuilder.OnDialogCanceledListener dialogCanceledListener);

	@Override
	DialogFragmentBuilder setBackButtonListener(DialogFragmentBuilder.BackButtonListener backButtonListener);

	@Override
	DialogFragmentBuilder setOnShowListener(final DialogInterface.OnShowListener showListener);
	
	/**
	 * This and the overrides below return AlertDialogFragmentBuilder, which drops setItems from
	 * the chain; set the list before calling them or keep the original reference.
	 */
	@Override
	AlertDialogFragmentBuilder setTitle(int resId);
	
	@Override
	AlertDialogFragmentBuilder setTitle(String title);
	
	@Override
	AlertDialogFragmentBuilder setMessage(int resId);
	
	@Override
	AlertDialogFragmentBuilder setMessage(String message);
	
	@Override
	AlertDialogFragmentBuilder setNegativeButton(int resId,
			View.OnClickListener onClickListener);
	
	@Override
	AlertDialogFragmentBuilder setNegativeButton(String text,
			View.OnClickListener onClickListener);
	
	@Override
	AlertDialogFragmentBuilder setPositiveButton(int resId,
			View.OnClickListener onClickListener);
	
	@Override
	AlertDialogFragmentBuilder setPositiveButton(String text,
			View.OnClickListener onClickListener);
	
	@Override
	AlertDialogFragmentBuilder setMinSize(int width, int height);
	
	@Override
	AlertDialogFragmentBuilder setIcon(int resId);
	
	@Override
	AlertDialogFragmentBuilder setCustomView(View view);
}
