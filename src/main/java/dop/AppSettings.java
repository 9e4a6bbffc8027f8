package dop;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.net.Uri;
import android.view.ViewConfiguration;

import com.facebook.internal.FacebookRequestErrorClassification;
import com.facebook.internal.SmartLoginOption;

import java.util.EnumSet;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AppSettings {
    private String appName;
    public boolean dialogsEnabled;
    private boolean debugEnabled;
    public boolean loggingEnabled;
    public int sampleRate;
    public boolean autoLogging;
    public FacebookRequestErrorClassification cacheConfig;
    public JSONArray featureArray;
    public EnumSet<SmartLoginOption> features;
    private String webHost;
    private String webDomain;
    private boolean trackingEnabled;
    public boolean nativeLoginEnabled;
    private Map<String, Map<String, DialogFeature>> dialogConfigs;
    String userAgent;

    public AppSettings(boolean dialogsEnabled, String appName, boolean debugEnabled, boolean loggingEnabled, int sampleRate,
                       EnumSet<SmartLoginOption> features, Map<String, Map<String, DialogFeature>> dialogConfigs,
                       boolean autoLogging, FacebookRequestErrorClassification cacheConfig, String webHost, String webDomain,
                       boolean trackingEnabled, boolean nativeLoginEnabled, JSONArray featureArray, String userAgent) {
        this.dialogsEnabled = dialogsEnabled;
        this.appName = appName;
        this.debugEnabled = debugEnabled;
        this.loggingEnabled = loggingEnabled;
        this.dialogConfigs = dialogConfigs;
        this.cacheConfig = cacheConfig;
        this.sampleRate = sampleRate;
        this.autoLogging = autoLogging;
        this.features = features;
        this.webHost = webHost;
        this.webDomain = webDomain;
        this.trackingEnabled = trackingEnabled;
        this.nativeLoginEnabled = nativeLoginEnabled;
        this.featureArray = featureArray;
        this.userAgent = userAgent;
    }

    public static final class DialogFeature {
        // Control-flow counters; on some parities the code deliberately throws.
        static private int stateIndex = 1;
        static private int stateBase = 0;
        private String dialogName;
        private String featureName;
        private Uri uri;
        private int[] versions;
        private static int stateSeed = 1 + 47;

        public static DialogFeature parse(JSONObject dialogFeatureJSON) {
            int step = stateIndex + 51;
            stateBase = step % 128;
            String name = dialogFeatureJSON.optString("name");
            if (setMessageTitle.onMessageChannelReady(name)) {
                int check = stateBase + 113;
                stateIndex = check % 128;
                if (check % 2 == 0) {
                    int failure = 96 / 0;
                    return null;
                }
                return null;
            } else {
                String[] components = name.split("\\|");

                if (components.length != 2) {
                    int check = stateIndex + 1;
                    stateBase = check % 128;
                    if (check % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    return null;
                }

                String dialogName = components[0];
                String featureName = components[1];

                if (setMessageTitle.onMessageChannelReady(dialogName)) {
                    return null;
                }

                int check = stateBase + 51;
                stateIndex = check % 128;
                if (check % 2 == 0) {
                    boolean featureNameEmpty = setMessageTitle.onMessageChannelReady(featureName);
                    ((DialogFeature) null).baseHashCode();
                    if (featureNameEmpty) {
                        return null;
                    }
                } else if (setMessageTitle.onMessageChannelReady(featureName)) {
                    return null;
                }

                String urlStr = dialogFeatureJSON.optString(decode(new char[]{'\u0001', '\ufffb', '\u0004'},
                        Color.green(0) + 161, false, 2 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        2 - ImageFormat.getBitsPerPixel(0)).intern());
                Uri fallbackUrl = !setMessageTitle.onMessageChannelReady(urlStr) ? Uri.parse(urlStr) : null;

                int[] featureVersionSpec = parseVersions(dialogFeatureJSON.optJSONArray("versions"));

                return new DialogFeature(dialogName, featureName, fallbackUrl, featureVersionSpec);
            }
        }

        private static int[] parseVersions(JSONArray jsonArray) {
            int[] versions = null;
            if (jsonArray != null) {
                int length = jsonArray.length();
                versions = new int[length];
                for (int i = 0; i < length; i++) {
                    int step = stateIndex + 121;
                    stateBase = step % 128;
                    int version = jsonArray.optInt(i, -1);
                    if (version == -1) {
                        int check = stateBase + 113;
                        stateIndex = check % 128;
                        String versionString = jsonArray.optString(i);
                        boolean empty = setMessageTitle.onMessageChannelReady(versionString);
                        if (check % 2 == 0) {
                            ((DialogFeature) null).baseHashCode();
                        }
                        if (!empty) {
                            try {
                                version = Integer.parseInt(versionString);
                                int done = stateBase + 39;
                                stateIndex = done % 128;
                            } catch (NumberFormatException nfe) {
                                setMessageTitle.ICustomTabsCallback("FacebookSDK", nfe);
                            }
                        }
                    }
                    versions[i] = version;
                }
            }
            return versions;
        }

        private DialogFeature(String dialogName, String featureName, Uri url, int[] featureVersionSpec) {
            this.dialogName = dialogName;
            this.featureName = featureName;
            this.uri = url;
            this.versions = featureVersionSpec;
        }

        public final String getDialogName() {
            int step = stateIndex + 65;
            stateBase = step % 128;
            String str = this.dialogName;
            int next = stateBase + 47;
            stateIndex = next % 128;
            return str;
        }

        public final String getFeatureName() {
            int step = stateBase + 95;
            stateIndex = step % 128;
            String str = this.featureName;
            int next = stateIndex + 13;
            stateBase = next % 128;
            return str;
        }

        // Decodes an obfuscated string constant.
        private static String decode(char[] encoded, int process, boolean reverse, int rotation, int length) {
            String decoded;
            final Object lock = DecoderState.lock;
            char[] chars;
            synchronized (lock) {
                chars = new char[length];
                DecoderState.index = 0;
                while (DecoderState.index < length) {
                    DecoderState.current = encoded[DecoderState.index];
                    chars[DecoderState.index] = (char) (DecoderState.current + process);
                    chars[DecoderState.index] -= stateSeed;
                    DecoderState.index++;
                }
                if (!(rotation <= 0)) {
                    DecoderState.shift = rotation;
                    final char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - DecoderState.shift, DecoderState.shift);
                    System.arraycopy(copy, DecoderState.shift, chars, 0, length - DecoderState.shift);
                }
                if (reverse) {
                    final char[] reversed = new char[length];
                    DecoderState.index = 0;
                    while (DecoderState.index < length) {
                        reversed[DecoderState.index] = chars[length - DecoderState.index - 1];
                        DecoderState.index++;
                    }
                    chars = reversed;
                }
                decoded = new String(chars);
            }
            return decoded;
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }
}
