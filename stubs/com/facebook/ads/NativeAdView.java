// A stand-in for the Audience Network SDK.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {
    /** Gives a plain view in place of the SDK's native ad layout. */
    public static View render(Context context, NativeAd nativeAd) {
        return new View(context);
    }
}
