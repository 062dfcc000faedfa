// A stand-in for the Audience Network SDK.
package com.facebook.ads;

public enum CacheFlag {
    ALL
}
