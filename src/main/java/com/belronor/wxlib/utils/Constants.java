/*
 * Holds a shared TimeZone for the "GMT" zone identifier.
 */
package com.belronor.wxlib.utils;

import java.util.TimeZone;

public class Constants {

	public static final TimeZone GMT = TimeZone.getTimeZone("GMT");
}
