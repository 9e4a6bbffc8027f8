/*
 * Collects optional device metrics (core count and speed, battery level, charging and low-memory
 * flags) and writes them as a device-metrics event. The static setters assign a field on the given
 * event and return the value assigned. write emits the app version first, then a nested object
 * holding only the metrics that were set. The context must be set through setContext before write,
 * since the version is read from its package manager.
 */
package dop;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import dop.agent.Event;

import java.util.HashMap;
import java.util.Map;

public class DeviceMetricsEvent extends Event {
    private Context context;
    public Integer coreCount;
    public Boolean isCharging;
    public Integer coreSpeed;
    public Boolean isLowRam;
    public Integer batteryLevel;

    public static Context setContext(DeviceMetricsEvent event, Context context) {
        event.context = context;
        return context;
    }

    public static Integer setCoreCount(DeviceMetricsEvent event, Integer coreCount) {
        event.coreCount = coreCount;
        return coreCount;
    }

    public static Boolean setCharging(DeviceMetricsEvent event, Boolean isCharging) {
        event.isCharging = isCharging;
        return isCharging;
    }

    public static Integer setCoreSpeed(DeviceMetricsEvent event, Integer coreSpeed) {
        event.coreSpeed = coreSpeed;
        return coreSpeed;
    }

    public static Boolean setLowRam(DeviceMetricsEvent event, Boolean isLowRam) {
        event.isLowRam = isLowRam;
        return isLowRam;
    }

    public static Integer setBatteryLevel(DeviceMetricsEvent event, Integer batteryLevel) {
        event.batteryLevel = batteryLevel;
        return batteryLevel;
    }

    public DeviceMetricsEvent() {
        super("device-metrics", new EventSerializer());
    }

    @Override
    public final void write(MetricsWriter writer) {
        writer.name("av").value(getAppVersion());
        HashMap<String, Object> deviceResourceConsumption = new HashMap();
        if (coreCount != null) {
            deviceResourceConsumption.put("dcm", coreCount);
        }
        if (coreSpeed != null) {
            deviceResourceConsumption.put("dcs", coreSpeed);
        }
        if (batteryLevel != null) {
            deviceResourceConsumption.put("dcb", batteryLevel);
        }
        if (isCharging != null) {
            deviceResourceConsumption.put("dic", isCharging);
        }
        if (isLowRam != null) {
            deviceResourceConsumption.put("dil", isLowRam);
        }
        // The nested object is left out entirely when every metric is null, leaving only the
        // version.
        if (!deviceResourceConsumption.isEmpty()) {
            writeMap(writer, deviceResourceConsumption);
        }
    }

    /**
     * Entry order follows HashMap key iteration, which is not fixed. Values other than Integer or
     * Boolean are skipped and logged only when the configured log level is 1 or lower.
     */
    private static void writeMap(MetricsWriter writer, Map<String, Object> deviceNetworkInfo) {
        writer.name("drcm").beginObject();
        Object value;
        for (String key: deviceNetworkInfo.keySet()) {
            value = deviceNetworkInfo.get(key);
            if (value instanceof Integer) {
                writer.name(key).value((Integer)value);
            } else if (value instanceof Boolean) {
                writer.name(key).value((Boolean)value);
            } else {
                String message = "Cannot write device metrics resource consumption value ".concat(String.valueOf(value));
                if (crypto.LogConfig.logLevel <= 1) {
                    Log.i("AppDynamics", message);
                }
            }
        }
        writer.endObject();
    }

    /**
     * Looks up this package's own version name; a NameNotFoundException yields "Unknown".
     */
    private String getAppVersion() {
        String versionName;
        try {
            versionName = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "Unknown";
        }
        return versionName;
    }

    /**
     * Plain mutable holder with the same metric fields plus a context.
     */
    public static final class Snapshot {
        public Context context;
        public Integer coreCount;
        public Integer coreSpeed;
        public Integer batteryLevel;
        public Boolean isCharging;
        public Boolean isLowRam;
    }
}
