package com.belronor.android.framework.utils;

import androidx.annotation.DrawableRes;

import com.wpsd.android.weather.R;
import com.belronor.wxlib.utils.Constants;

import java.util.concurrent.TimeUnit;

public class WSIAppConstants extends Constants {

	/**
	 * A compile-time constant: code branching on it is fixed when the app is built, not switchable
	 * at run time.
	 */
	public static final boolean hideAds = false;
	
	/** Maximum time (in milliseconds) to update current forecast data earlier from the moment when it really needs */
	public static final long WEATHER_DATA_UPDATE_TOLERANCE = TimeUnit.MINUTES.toMillis(15);
	/** The interval (in milliseconds) of time when the service will try to check available for user weather data for his current location */
	public static final long WEATHER_DATA_SERVICE_UPDATE_INTERVAL = TimeUnit.MINUTES.toMillis(30);
	public static final int JOB_FCM_ID = 2010;
	public static final int LIGHTNING_NOTIFICATION_RANGE = 19312;
	public static final int PRECIP_PERCENT_STEPS = 5;
	public static final int INVALID_DAY_NUMBER = -1;
	/**
	 * Marker meaning the color is not set; callers compare against this exact value.
	 */
	public static final int HEADLINE_BACKGROUND_COLOR_UNDEFINED =  Integer.MAX_VALUE;
	public static final int LONG_PRESS_VIBRATION_MS = 50;
	
	/**
	 * Server APi constants 
	 */
	
	public static final String JSON_DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";
	/**
	 * Same pattern as JSON_DATE_PATTERN. HH is the 24-hour field, and the pattern has no zone, so
	 * the formatter's zone decides the instant.
	 */
	public static final String JSON_DATE_FORMATTER = "yyyy-MM-dd HH:mm:ss";

	/**
	 *Application specific constants
	 */
	
	public static final String fcmSendHostV0 = "https://fcm.googleapis.com/fcm/send";
	public static final String fcmSendHostV1 = "https://fcm.googleapis.com/v1/projects/YOUR_PROJECT_ID/messages:send";


	/**
	 * Both timeouts are in milliseconds (20000 = 20 s), unlike the cache times below, which are in
	 * seconds.
	 */
	public static final int SERVER_CONNECTION_TIMEOUT_FOR_BITMAP = 20000; // 20s
	public static final int SERVER_READ_TIMEOUT_FOR_BITMAP = 20000; // 20s
	public static final String DEFAULT_XML_ENCODING = "UTF-8";
	/**
	 * In seconds: 1800 = 30 min, and 5 * 60 = 300 = 5 min for media RSS.
	 */
	public static final int DEFAULT_TIME_TO_KEEP_RSS_DATA_CACHED = 1800; // 30m
	public static final int DEFAULT_TIME_TO_KEEP_MEDIA_RSS_DATA_CACHED = 5 * 60; // 5m

	@DrawableRes
	public static final int MISSING_RES_ID = R.drawable.missing_thumb;
	public static final int MAX_LOCATION_SEARCH_FAILED_ATTEMPTS = 3;
	public static final int MAX_SPONSOR_BITMAP_DOWNLOADING_FAILED_ATTEMPTS = 7;
	public static final int MAX_SPONSOR_IMAGE_DOWNLOADING_TIME = 5000;

	public static final String LOCATION_CITIES_URL_SUFFIX      = "Locations/Cities/";
	public static final String LOCATION_CITY_STATE_URL_SUFFIX  = "Locations/Cities/US/";
	public static final String LOCATION_AIRPORT_SUFFIX         = "Locations/Cities/Airport/";
	/**
	 * Starts with a slash, while the location suffixes above end with one and do not start with
	 * one; joins with a base URL must account for both forms.
	 */
	public static final String WEATHER_DATA_REPORT_URL_SUFFIX  = "/Weather/Report/";
	public static final String WEATHER_DATA_FILTER_URL_PARAM   = "filter";
	public static final String WEATHER_DATA_REQUEST_LOCALE_KEY = "server_request_locale";
	public static final String WEATHER_DATA_REQUEST_LOCALE_PARAM = "locale";

	//the value is in milliseconds
	public static final long VIDEO_MARK_AS_VIEWED_DURATION_MS = 5000;
}
