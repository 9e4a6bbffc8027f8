/*
 * Reports the app's version name and a guess at whether the device is an emulator, both from
 * static methods. Both methods step the shared counters sequence and sequenceBase, each kept in
 * 0..127 by taking the remainder by 128. getVersionName uses their parity to choose its
 * package-info flags. isEmulator compares Build fields with fixed markers, two of which come from
 * decode, which rebuilds a string from a shared character table while it holds StringDecodeState's
 * lock. The counters themselves are plain statics, read and written without any lock.
 */
package dop;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

public class DeviceBuildInfo {
	private static final String TAG = "dop.setPassword";
	private static int sequence = 0;
	private static int sequenceBase = 1;
	public static String getVersionName() {
		// Example: with sequence 0, current is 33 and sequenceBase becomes 33; as 33 is odd, the
		// package info is read with no flags. An even current also asks for the activities. Either
		// way only versionName is read from it.
		int current = sequence + 33;
		sequenceBase = current % 128;
		PackageInfo info;
		Context context = Modality.getContext();
		try {
			PackageManager packageManager = context.getPackageManager();
			if (!(current % 2 == 0)) {
				info = packageManager.getPackageInfo(context.getPackageName(), 0);
			} else {
				info = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
			}
		} catch (PackageManager.NameNotFoundException e) {
			// A missing package gives an empty string rather than an exception, so callers must
			// accept an empty version.
			Log.e(TAG, "Failed to get app version.", e);
			return "";
		}
		String versionName = info.versionName;
		// The counter is stepped again after the lookup. Continuing the example, 33 + 13 = 46, so
		// sequence becomes 46, and since 46 is even the version is returned.
		int next = sequenceBase + 13;
		sequence = next % 128;
		if (!(next % 2 == 0)) {
			// Dereferences null on purpose, throwing a NullPointerException
			((DeviceBuildInfo) null).superHashCode();
		}
		return versionName;
	}
	
	/**
	 * Starts from true and clears the flag only when every check passes: no generic or unknown
	 * fingerprint, none of the model markers, no Genymotion manufacturer, and a product that
	 * differs from a decoded marker. A generic brand together with a generic device returns true
	 * early.
	 */
	public static boolean isEmulator() {
		// No branch of this method reads these writes to sequence, but they change what the next
		// getVersionName call computes.
		sequence = (sequenceBase + 103) % 128;
		boolean emulator = true;
		if (!Build.FINGERPRINT.startsWith("generic")) {
			sequence = (sequenceBase + 59) % 128;
			if (!Build.FINGERPRINT.startsWith("unknown")
					&& !Build.MODEL.contains(decode(null, null, Color.green(0) + 127, new byte[]{}).intern())
					&& !Build.MODEL.contains("Emulator")
					&& !Build.MODEL.contains("Android SDK built for x86")) {
				sequence = (sequenceBase + 3) % 128;
				if (!Build.MANUFACTURER.contains("Genymotion")) {
					if (Build.BRAND.startsWith("generic")) {
						sequence = (sequenceBase + 107) % 128;
						if (Build.DEVICE.startsWith("generic")) {
							return emulator;
						}
					}
					// The product is compared for exact equality, unlike the prefix and substring
					// checks above, so only a product equal to the decoded marker keeps the result
					// true.
					String product = Build.PRODUCT;
					if (!decode(null, null, android.os.Process.getGidForName("") + 128, new byte[]{}).intern().equals(product)) {
						sequence = (sequenceBase + 55) % 128;
						emulator = false;
					}
				}
			}
		}
		return emulator;
	}
	/**
	 * The character table that decode indexes; decode lowers every character it reads by key.
	 */
	private static char[] table = new char[]{};
	private static int key = 36;
	/**
	 * These flags pick which array decode reads: bytes first, then chars, then the int array. No
	 * code here ever writes them, so they stay true and the byte branch is the one taken.
	 */
	private static boolean useBytes = true;
	private static boolean useChars = true;
	// Builds a string from the indices read back to front, shifted into the shared table
	private static String decode(int[] data, char[] chars, int kc, byte[] bytes) {
		// The lock serializes every decoder that steps StringDecodeState's shared index and
		// length; without it, two threads would advance each other's loop counter.
		synchronized (StringDecodeState.lock) {
			char[] table = DeviceBuildInfo.table;
			int key = DeviceBuildInfo.key;
			if(useBytes){
				// There is one output character per input element. Element i takes the input read
				// from the end, offsets it by kc into the table, and lowers that character by key.
				char[] out2 = new char[StringDecodeState.length=bytes.length];
				for(StringDecodeState.index=0;StringDecodeState.index<StringDecodeState.length;++StringDecodeState.index)
					out2[StringDecodeState.index]=(char)(table[bytes[StringDecodeState.length-1-StringDecodeState.index]+kc]-key);
				return new String(out2);
			}else if(useChars){
				char[] out2 = new char[StringDecodeState.length=chars.length];
				for(StringDecodeState.index=0;StringDecodeState.index<StringDecodeState.length;++StringDecodeState.index)
					out2[StringDecodeState.index]=(char)(table[chars[StringDecodeState.length-1-StringDecodeState.index]-kc]-key);
				return new String(out2);
			}else{
				char[] out2 = new char[StringDecodeState.length=data.length];
				for(StringDecodeState.index=0;StringDecodeState.index<StringDecodeState.length;++StringDecodeState.index)
					out2[StringDecodeState.index]=(char)(table[data[StringDecodeState.length-1-StringDecodeState.index]-kc]-key);
				return new String(out2);
			}
		}
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
