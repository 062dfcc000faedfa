/*
 * An enum with one constant, NEVER.
 */
package com.belronor.android.framework.app.ui.widget.cards;

public enum AutoplayState {
    NEVER
}
