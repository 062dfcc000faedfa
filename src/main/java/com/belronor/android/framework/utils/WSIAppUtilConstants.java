/*
 * Gathers the action names, extra keys and parameter keys that app components exchange, together
 * with a few limits for GPS location, push registration and follow-me timing. Every field is a
 * public static final constant; the GMT zone is taken from Constants and the GPS cache time is
 * computed from WSIAppConstants, so both follow those classes. The follow-me timeout multiplies 30
 * * 24 * 60 * 60, giving 2,592,000, which fits easily in an int.
 */
package com.belronor.android.framework.utils;

import com.belronor.wxlib.utils.Constants;

import java.util.TimeZone;

public class WSIAppUtilConstants {

    /**
     * Action values are plain words with no package prefix, so each must stay distinct from every
     * other value it is compared against.
     */
    public static final String WSI_ACTION_CANCEL_UPDATES = "CANCEL_UPDATES";
    public static final String WSI_APP_ACTION_UPDATE_EXTERNAL_COMPONENT = "UPDATE_EXTERNAL_COMPONENT";
    public static final String WSI_APP_ACTION_FORECAST_DATA_UPDATED = "FORECAST_DATA_UPDATED";
    public static final String WSI_APP_ACTION_RSS_DATA_UPDATED = "RSS_DATA_UPDATED";
    public static final String WSI_APP_ACTION_MRSS_DATA_UPDATED = "MRSS_DATA_UPDATED";
    public static final String WSI_APP_ACTION_HS_DATA_UPDATED = "HS_DATA_UPDATED";
	/**
	 * Start and stop actions come in pairs for the RSS, MRSS and HS feeds, and each pair differs
	 * only in its first word.
	 */
	public static final String WSI_APP_ACTION_START_RSS_DATA_UPDATES = "START_RSS_DATA_UPDATES";
	public static final String WSI_APP_ACTION_STOP_RSS_DATA_UPDATES = "STOP_RSS_DATA_UPDATES";
    public static final String WSI_APP_ACTION_START_MRSS_DATA_UPDATES = "START_MRSS_DATA_UPDATES";
    public static final String WSI_APP_ACTION_STOP_MRSS_DATA_UPDATES = "STOP_MRSS_DATA_UPDATES";
	public static final String WSI_APP_ACTION_START_HS_DATA_UPDATES = "START_HS_DATA_UPDATES";
	public static final String WSI_APP_ACTION_STOP_HS_DATA_UPDATES = "STOP_HS_DATA_UPDATES";
    /**
     * The three status bar actions all begin with UPDATE_EXTERNAL_COMPONENT, the value of the
     * plain update action above, so only an exact string comparison separates them from it.
     */
    public static final String WSI_APP_ACTION_UPDATE_STATUS_BAR_WITH_ADHOC =
            "UPDATE_EXTERNAL_COMPONENT_WITH_ADHOC_PUSH_NOTIFICATION";
    public static final String WSI_APP_ACTION_UPDATE_STATUS_BAR_WITH_HEADLINES =
            "UPDATE_EXTERNAL_COMPONENT_WITH_HEADLINES";
    public static final String WSI_APP_ACTION_UPDATE_STATUS_BAR_WITH_WEATHER_DATA =
            "UPDATE_EXTERNAL_COMPONENT_WITH_WEATHER_DATA";
	public static final String WSI_APP_EXTRA_LOCATION = "LOCATION";
    public static final String WSI_APP_ACTION_ON_STATUS_BAR_NOTIFICATIONS_ENABLED =
            "STATUS_BAR_NOTIFICATIONS_ENABLED";
    public static final String WSI_APP_ACTION_ON_USER_STARTS_APPLICATION =
            "USER_STARTS_APPLICATION";
    public static final String WSI_APP_ACTION_ON_STATUS_BAR_NOTIFICATIONS_DISABLED =
            "STATUS_BAR_NOTIFICATIONS_DISABLED";
	public static final String WSI_APP_ACTION_CURRENT_LOCATION_CHANGED = "CURRENT_LOCATION_CHANGED";
	/**
	 * The value says MOBILE although the constant says GPS; matching is by value, so senders and
	 * receivers must both use this constant.
	 */
	public static final String WSI_APP_ACTION_GPS_LOCATION_CHANGED = "MOBILE_LOCATION_CHANGED";
	public static final String WSI_APP_ACTION_HOME_LOCATION_CHANGED = "HOME_LOCATION_CHANGED";
	public static final String WSI_APP_ACTION_ON_USER_STOPS_APPLICATION =
            "USER_STOPS_APPLICATION";
	/**
	 * The value is the short word CONFIG_CHANGED, with no mention of an external component.
	 */
	public static final String WSI_APP_ACTION_EXTERNAL_COMPONENT_CONFIG_CHANGED = "CONFIG_CHANGED";
	public static final String WSI_APP_ACTION_ON_EXTERNAL_COMPONENT_ENABLED =
			"EXTERNAL_COMPONENT_ENABLED";
	public static final String WSI_APP_ACTION_ON_ALL_EXTERNAL_COMPONENTS_DISABLED =
			"ALL_EXTERNAL_COMPONENTS_DISABLED";
	public static final String WSI_APP_ACTION_CONTINUE_SCHEDULE = "CONTINUE_SCHEDULE";
	public static final String WSI_APP_ACTION_ON_WIDGET_ENABLED = "WIDGET_ENABLED";
	public static final String WSI_APP_ACTION_ON_WIDGET_DISABLED = "WIDGET_DISABLED";

	public static final String WSI_APP_ACTION_ACKNOWLEDGE_ADHOC_EVENT_BY_DISMISS =
			"ACKNOWLEDGE_ADHOC_EVENT_BY_DISMISS";
	public static final String WSI_APP_ACTION_ACKNOWLEDGE_HEADLINE_NOTIFICATION_BY_DISMISS =
			"ACKNOWLEDGE_HEADLINE_NOTIFICATION_BY_DISMISS";


    /**
     * A single hyphen, used as text where data is missing.
     */
    public static final String NO_DATA = "-";
    public static final String EXTRA_WIDGET_EDIT = "EDIT";

    /**
     * Held as a count of days, so it must be converted before being compared with millisecond
     * times.
     */
    public static final long PUSH_REGISTER_TOLERANCE_DAYS = 2;

    public static final String PARAM_HEADLINE_ITEM_MAP_TYPE = "headline_item_map_type";
    public static final String PARAM_HEADLINE_ITEM_GEO_OVERLAYS = "headline_item_geo_overlays";
    public static final String PARAM_HEADLINE_ITEM_RASTER_OVERLAYS = "headline_item_raster_overlays";
    public static final String PARAM_HEADLINE_ITEM_LATITUDE = "headline_item_latidue";
    public static final String PARAM_HEADLINE_ITEM_LONGITUDE = "headline_item_longitude";
    public static final String PARAM_HEADLINE_ITEM_RADIUS_DEGREES = "headline_item_radius_degrees";
    public static final String PARAM_MAP_DEFAULT_LOCATION = "map_default_location";
    public static final String PARAM_MAP_DEFAULT_ZOOM_LEVEL = "map_default_zoom_level";
    public static final String PARAM_MAP_MODE = "map_mode";
    public static final int EXTRA_REASON_STATION_NOT_CONFIGURED = 11;
    public static final int EXTRA_REASON_UNKNOWN = 12;

    public static final String PARAM_FORECAST_NAVIGATION_POSITION = "forecast_navigation_position";

    /**
     * The value ends in an underscore, so whatever is appended stays separated from the prefix;
     * appending 7, for example, gives CONFIGURE_WIDGET_7.
     */
    public static final String ACTION_CONFIGURE_WIDGET_PREFIX = "CONFIGURE_WIDGET_";
    public static final String ACTION_STATION_CONFIGURED = "STATION_CONFIGURED";
    public static final String ACTION_STATION_NOT_CONFIGURED = "STATION_NOT_CONFIGURED";
    public static final String ACTION_OPEN_MAP_FROM_APP_WIDGET = "OPEN_MAP_FROM_APP_WIDGET";
    public static final String ACTION_OPEN_HOME_FROM_APP_WIDGET = "OPEN_HOME_FROM_APP_WIDGET";
    public static final String ACTION_OPEN_DAILY_FROM_APP_WIDGET = "OPEN_DAILY_FROM_APP_WIDGET";
    public static final String ACTION_OPEN_HOURLY_FROM_APP_WIDGET = "OPEN_HOURLY_FROM_APP_WIDGET";
    public static final String ACTION_NOTIFICATION_ACKNOWLEDGE_HEADLINE_ALERT_BY_TAP =
            "ACKNOWLEDGE_HEADLINE_ALERT_BY_TAP";
    public static final String ACTION_NOTIFICATION_ACKNOWLEDGE_ADHOC_EVENT_BY_TAP =
            "ACKNOWLEDGE_ADHOC_EVENT_BY_TAP";
    /**
     * This key is ALERT_LOCATION, distinct from WSI_APP_EXTRA_LOCATION whose value is LOCATION, so
     * a location stored under one key is not found under the other.
     */
    public static final String EXTRA_LOCATION = "ALERT_LOCATION";
    public static final String EXTRA_REASON = "REASON";
    public static final String EXTRA_WEATHER_INFO = "WEATHER_INFO";
    public static final String EXTRA_APP_WIDGET_OPEN_AT = "extra_app_widget_open_at";
    public static final String ACTION_LAUNCH_INIT_SCREEN_FOR_RESULT =
            "LAUNCH_INIT_SCREEN_FOR_RESULT";
    /**
     * The URI of the video to be shown in related application part
     */
    public static final String EXTRA_APP_WIDGET_VIDEO_URI = "extra_app_widget_video_url";
    public static final String ACTION_OPEN_VIDEO_DISCOVERY_FROM_APP_WIDGET =
            "OPEN_VIDEO_DISCOVERY_FROM_APP_WIDGET";
    public static final String EXTRA_APP_WIDGET_SIZE = "extra_app_widget_size";
    public static final String EXTRA_APP_WIDGET_STATE = "extra_app_widget_state";
    /**
     * The float literal 1.f widens exactly to the double 1.0.
     */
    public static final double GPS_LOCATION_TOLERANCE_KM = 1.f;
    public static final long GPS_LOCATION_DISPLACEMENT = 100; //100 meters

    /**
     * With the 30-minute service interval of 1,800,000 ms, subtracting 2 * 60 * 1000 = 120,000 ms
     * leaves 1,680,000 ms, or 28 minutes, so the cache time ends two minutes before the next
     * scheduled update.
     */
    public static final long TIME_TO_CACHE_GPS_LOCATION = WSIAppConstants
            .WEATHER_DATA_SERVICE_UPDATE_INTERVAL - 2 * 60 * 1000; // 2 mins before the next update

    /**
     * Refers to the same TimeZone object as Constants.GMT, so the two are interchangeable.
     */
    public static final TimeZone GMT = Constants.GMT;
    /**
     * The push headline keys share the PUSH_HEADLINE_ prefix and differ only in their endings: ID,
     * DATASOURCE, LOC_GP and LOC_NAME.
     */
    public static final String HEADLINE_ID_KEY = "PUSH_HEADLINE_ID";
    public static final String HEADLINE_DATASOURCE = "PUSH_HEADLINE_DATASOURCE";
    public static final String HEADLINE_LOCATION_GP = "PUSH_HEADLINE_LOC_GP";
    public static final String HEADLINE_LOCATION_NAME = "PUSH_HEADLINE_LOC_NAME";
    public static final String APPLICATION_LAUNCH_FROM_WIDGET_EXTRA =
            "application_launch_from_widget";
    /**
     * expiring duration of the follow me push
     */
    public static final int FOLLOW_ME_TIMEOUT = 30 * 24 * 60 * 60; // set to 30 days.
}
