/*
 * Holds a fixed set of app identity and build values, one public final field per value, each set
 * once in the constructor and never changed afterwards.
 */
package app.model;

import com.google.firebase.crashlytics.internal.common.w_2;

public class AppMetadata {
    public final String appIdentifier;
    public final w_2 deliveryMechanism;
    public final String developmentPlatform;
    public final String developmentPlatformVersion;
    public final String id;
    public final String installUuid;
    public final int platform;
    public final String versionCode;
    public final String versionName;

    /**
     * Arguments are stored as given, with no checks, so nulls are kept and argument order must
     * match the parameter list exactly.
     */
    public AppMetadata(String id, String versionCode, String versionName, String installUuid, w_2 deliveryMechanism, String developmentPlatform, String developmentPlatformVersion, String appIdentifier, int platform) {
        this.id = id;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.installUuid = installUuid;
        this.deliveryMechanism = deliveryMechanism;
        this.developmentPlatform = developmentPlatform;
        this.developmentPlatformVersion = developmentPlatformVersion;
        this.appIdentifier = appIdentifier;
        this.platform = platform;
    }
}
