/*
 * Defines the string keys under which card attributes are looked up, covering size, tags, padding,
 * labels, background, navigation destinations, video playback and location, plus default values
 * for autoplay and video ads. Each String field is a compile-time constant, so callers keep their
 * own copy of its value and must be recompiled when a value here changes.
 */
package com.belronor.android.framework.app.ui.widget.cards;

final public class CardAttributes {

    /* Default field names */
    public static final String SIZE                      = "Size";
    public static final String TAGS                      = "Tags";
    public static final String EXCLUDE_TAGS              = "ExcludeTags";
    public static final String MAXITEMS                  = "MaxItems";
    public static final String PRIORITY                  = "Priority";
    public static final String PADDING                   = "Padding";
    public static final String MARGIN                    = "Margin";
    /**
     * The label keys drop the LABEL_TYPE prefix in their values, so lookups match on Title,
     * SubTitle, SubDescription and SeeMore exactly as written, case included.
     */
    public static final String LABEL_TYPE_TITLE          = "Title";
    public static final String LABEL_TYPE_SUBTITLE       = "SubTitle";
    public static final String LABEL_TYPE_SUBDESCRIPTION = "SubDescription";
    public static final String LABEL_TYPE_SEEMORE        = "SeeMore";
    public static final String BACKGROUND                = "Background";
    public static final String FEEDTAG                   = "FeedTag";
    public static final String FORMAT                    = "Format";
    /**
     * Destination keys use short values such as Map and Par, not the constant names, so only the
     * values shown here match.
     */
    public static final String DESTINATIONMAP            = "Map";
    public static final String DESTINATIONPAR            = "Par"; // Parameters
    public static final String DESTINATIONPAGE           = "Page";
    public static final String DESTINATIONURL            = "URL";
    public static final String AUTOPLAY                  = "Autoplay";
    public static final String STARTAT                   = "StartAt";
    public static final String CONTEXT                   = "Context";
    public static final String INTERDAYLOWS              = "InterdayLows";
    public static final String OVERLAYS                  = "Overlays";
    public static final String VIDEOADS                  = "VideoAds";
    public static final String VIDEO_ADS_OFFSET          = "VideoAdsOffset";
    /**
     * Unlike the other keys, the device values are lowercase, so any exact comparison against them
     * has to use lowercase text.
     */
    public static final String DEVICE_PHONE              = "phone";
    public static final String DEVICE_TABLET             = "tablet";
    public static final String LAYER                     = "Layer";
    public static final String LOCATION                  = "Location";


    public static final String WIDTH                     = "Width";
    public static final String HEIGHT                    = "Height";
    
    // if "ExternalBrowser" set according operation will be performed in browser
    public static final String EXTERNAL_BROWSER          = "ExternalBrowser";

    /**
     * These defaults sit beside the AUTOPLAY and VIDEOADS keys: autoplay defaults to
     * AutoplayState.NEVER and video ads to off.
     */
    public static final AutoplayState AUTOPLAY_DEFAULT_VALUE = AutoplayState.NEVER;
    public static final boolean VIDEOADS_DEFAULT_VALUE = false;
    
    public static final String NO_TAG = "NoTag";
}
