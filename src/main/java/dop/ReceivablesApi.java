/*
 * Records the name and version of a cross-platform framework, keeping them only when the name is
 * one of four known values.
 */
package dop;

import java.util.Arrays;

public class ReceivablesApi {
    public String platform;
    public String version;

    public ReceivablesApi(String platform, String version) {
        if (platform != null && version != null) {
            // Both fields stay null when either argument is null or when the name is not in the
            // list.
            if (Arrays.asList("React Native", "Cordova", "Xamarin", "Flutter").contains(platform)) {
                this.platform = platform;
                this.version = version;
                return;
            } else {
                this.platform = null;
                this.version = null;
                return;
            }
        }
        this.platform = null;
        this.version = null;
    }
}
