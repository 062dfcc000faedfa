// A stand-in for the Audience Network SDK.
package com.facebook.ads;

/**
 * The SDK's AdError also carries an error code; this one holds only a message.
 */
public class AdError {
    public static final AdError INTERNAL_ERROR = new AdError("Internal Error");
    static final AdError NO_BID = new AdError("No bid to load the ad from");

    private final String errorMessage;

    AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
