/*
 * Builds and sends analytics events. trackEvent hands an action and its properties to the
 * EventDispatcher singleton. buildEventParams fills a HashMap with the two required values always,
 * and the three optional ones only when TextUtils.isEmpty is false. It then adds the merchant
 * code, encrypted document numbers, and segment and branch codes from the SessionData, the
 * dispatcher's session value and a flag chosen by DeviceCheck, with a placeholder wherever the
 * session lacks a part. Every key and several values come from the two private decoders, which
 * read static tables under their own cursor locks.
 */
package dop;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.HashMap;
import java.util.Map;

public final class SessionEventTracker {
    /**
     * Counters stepped modulo 128 as the methods run; their parity picks between branches.
     */
    private static int flowCounter = 1;
    private static int flowState;
    /**
     * xorTable and xorKey feed decodeXor; indexTable and indexOffset feed decodeIndexed.
     */
    private static char[] xorTable = {};
    private static long xorKey = -6718375705269160366L;
    private static char[] indexTable = {};
    private static int indexOffset = 147;
    /**
     * Nothing in this class changes these flags, so decodeIndexed always takes its byte-index
     * branch.
     */
    private static boolean useByteIndices = true;
    private static boolean useCharIndices = true;

    public static void trackEvent(String eventAction, Map<String, Object> eventProperties) {
        // Both branches dispatch the same event; the parity of the stepped counter chooses which
        // one runs.
        int i = flowCounter + 113;
        flowState = i % 128;
        char c = i % 2 != 0 ? 'Q' : '6';
        EventDispatcher dispatcher = EventDispatcher.getInstance();
        if (c == '6') {
            dispatcher.dispatch(eventAction, eventProperties);
        } else {
            dispatcher.dispatch(eventAction, eventProperties);
            Object obj = 44 / 0;
        }
    }

    public static Map<String, Object> buildEventParams(String primaryValue, String secondaryValue, String firstOptional, String secondOptional, String thirdOptional, Context context, SessionData session) {
        long uptimeMillis = SystemClock.uptimeMillis();
        // The placeholder used for every field the session can't supply, interned so one instance
        // is shared.
        String defaultValue = decodeIndexed(null, null, ((uptimeMillis > 0 ? 1 : (uptimeMillis == 0 ? 0 : -1)) + 126), new byte[0]).intern();
        Map<String, Object> hashMap = new HashMap<>();
        // The primary and secondary values go in unconditionally, even when null, since HashMap
        // accepts null values.
        hashMap.put(decodeXor((char) ExpandableListView.getPackedPositionGroup(0L), 3 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), ViewConfiguration.getWindowTouchSlop() >> 8).intern(), primaryValue);
        hashMap.put(decodeIndexed(null, null, KeyEvent.getDeadChar(0, 0) + 127, new byte[0]).intern(), secondaryValue);
        // TextUtils.isEmpty is true for null and for a zero-length string, so such optional values
        // add no entry at all.
        if (!TextUtils.isEmpty(firstOptional)) {
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            hashMap.put(decodeXor((char) ((packedPositionForChild > 0 ? 1 : (packedPositionForChild == 0 ? 0 : -1)) + 1), 16 - View.resolveSizeAndState(0, 0, 0), KeyEvent.normalizeMetaState(0) + 3).intern(), firstOptional);
        }
        if (!TextUtils.isEmpty(secondOptional)) {
            hashMap.put(decodeIndexed(null, null, 127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), new byte[0]).intern(), secondOptional);
        }
        if (!TextUtils.isEmpty(thirdOptional)) {
            hashMap.put(decodeIndexed(null, null, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127, new byte[0]).intern(), thirdOptional);
            int i = flowCounter + 75;
            flowState = i % 128;
        }
        hashMap.put(decodeIndexed(null, null, 127 - Color.green(0), new byte[0]).intern(), defaultValue);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Without a session or merchant this stores the placeholder string; otherwise it stores
        // the merchant's int code, boxed, so the map's value type differs per case.
        hashMap.put(decodeXor((char) (ViewConfiguration.getPressedStateDuration() >> 16), 16 - TextUtils.indexOf("", "", 0), (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) + 18).intern(), (session == null || session.merchant == null) ? defaultValue : Integer.valueOf(session.merchant.getCode()));
        String encryptedCnpj;
        // A blank encrypted number, only spaces for example, counts as missing: trim() leaves
        // nothing and the placeholder is used.
        if (session != null && session.merchant != null && !session.merchant.getEncryptedCnpj().trim().isEmpty()) {
            encryptedCnpj = session.merchant.getEncryptedCnpj();
        } else {
            encryptedCnpj = defaultValue;
        }
        hashMap.put(decodeIndexed(null, null, 126 - (byte) KeyEvent.getModifierMetaStateMask(), new byte[0]).intern(), encryptedCnpj);
        String encryptedCpf = defaultValue;
        // The user is read only when a session exists; a null user or a blank encrypted number
        // keeps the placeholder.
        if (session != null) {
            int state = flowState + 93;
            flowCounter = state % 128;
            if (state % 2 == 0) {
                // always throws a NullPointerException
                int length = ((Object[]) null).length;
            }
            if (session.user != null && !session.user.getCpfEncrypted().trim().isEmpty()) {
                encryptedCpf = session.user.getCpfEncrypted();
            }
        }
        hashMap.put(decodeIndexed(null, null, android.os.Process.getGidForName("") + 128, new byte[0]).intern(), encryptedCpf);
        String segmentCode;
        // The segment and branch codes need both a session and a merchant; either missing gives
        // the placeholder.
        if (session != null && session.merchant != null) {
            int state = flowCounter + 55;
            flowState = state % 128;
            segmentCode = session.merchant.getSegmentCode();
        } else {
            segmentCode = defaultValue;
        }
        float minVolume = AudioTrack.getMinVolume();
        hashMap.put(decodeXor((char) (8157 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1))), 20 - (ViewConfiguration.getKeyRepeatDelay() >> 16), Color.blue(0) + 35).intern(), segmentCode);
        Object branchCode;
        if (session != null && session.merchant != null) {
            int state = flowState + 97;
            flowCounter = state % 128;
            branchCode = session.merchant.getBranchCode();
            if (state % 2 == 0) {
                // always throws a NullPointerException
                int length = ((Object[]) null).length;
            }
        } else {
            branchCode = defaultValue;
        }
        hashMap.put(decodeIndexed(null, null, TextUtils.indexOf("", "") + 127, new byte[0]).intern(), branchCode);
        // The dispatcher's session value is added as it is, with no placeholder when it returns
        // null.
        hashMap.put(decodeIndexed(null, null, Gravity.getAbsoluteGravity(0, 0) + 127, new byte[0]).intern(), EventDispatcher.getInstance().getSessionValue());
        String deviceFlag;
        // DeviceCheck decides which of two decoded strings goes in, so the event carries that
        // check's result as text.
        if (DeviceCheck.isDetected(context)) {
            int state = flowState + 87;
            flowCounter = state % 128;
            deviceFlag = decodeIndexed(null, null, 127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), new byte[0]).intern();
        } else {
            deviceFlag = decodeIndexed(null, null, 127 - (ViewConfiguration.getTouchSlop() >> 8), new byte[0]).intern();
        }
        hashMap.put(decodeXor((char) TextUtils.indexOf("", "", 0), 20 - KeyEvent.normalizeMetaState(0), 55 - (KeyEvent.getMaxKeyCode() >> 16)).intern(), deviceFlag);
        // The same decoded value is added on every call.
        String fixedValue = decodeXor((char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 28676), (ViewConfiguration.getPressedStateDuration() >> 16) + 6, 75 - (ViewConfiguration.getTapTimeout() >> 16)).intern();
        hashMap.put(decodeIndexed(null, null, Color.green(0) + 127, new byte[0]).intern(), fixedValue);
        hashMap.put(decodeIndexed(null, null, 126 - (byte) KeyEvent.getModifierMetaStateMask(), new byte[0]).intern(), defaultValue);
        hashMap.put(decodeIndexed(null, null, 127 - Color.green(0), new byte[0]).intern(), defaultValue);
        hashMap.put(decodeIndexed(null, null, TextUtils.indexOf("", '0', 0, 0) + 128, new byte[0]).intern(), defaultValue);
        int state = flowCounter + 43;
        flowState = state % 128;
        if (state % 2 != 0) {
            // always throws a NullPointerException
            ((SessionEventTracker) null).superHashCode();
        }
        // A new HashMap each call, owned by the caller.
        return hashMap;
    }

    /**
     * For each position i, takes xorTable[start + i] and XORs it with seed and with i * xorKey,
     * keeping the low 16 bits as a char; at i = 0 the product is 0, so the first char is
     * xorTable[start] ^ seed. XorCursor.index is a shared static cursor, hence the lock.
     */
    private static String decodeXor(char seed, int length, int start) {
        synchronized (XorCursor.lock) {
            char[] chars = new char[length];
            XorCursor.index = 0;
            while (XorCursor.index < length) {
                chars[XorCursor.index] = (char) ((int) (xorTable[XorCursor.index + start] ^ (seed ^ (XorCursor.index * xorKey))));
                XorCursor.index++;
            }
            String result = new String(chars);
            return result;
        }
    }

    /**
     * Picks one index array by the two flags and walks it from its last element to its first. Each
     * index is adjusted by shift (added for bytes, subtracted for chars and ints); the method
     * reads indexTable there and subtracts indexOffset. For indices {3, 7}, decoded[0] uses 7 and
     * decoded[1] uses 3. The result is as long as the chosen array, and IndexCursor's shared
     * fields are why the work runs under its lock.
     */
    private static String decodeIndexed(int[] intIndices, char[] charIndices, int shift, byte[] byteIndices) {
        synchronized (IndexCursor.lock) {
            char[] table = indexTable;
            int offset = indexOffset;
            if (useByteIndices) {
                IndexCursor.length = byteIndices.length;
                char[] decoded = new char[IndexCursor.length];
                IndexCursor.index = 0;
                while (IndexCursor.index < IndexCursor.length) {
                    decoded[IndexCursor.index] = (char) (table[byteIndices[(IndexCursor.length - 1) - IndexCursor.index] + shift] - offset);
                    IndexCursor.index++;
                }
                String result = new String(decoded);
                return result;
            } else if (useCharIndices) {
                IndexCursor.length = charIndices.length;
                char[] decoded = new char[IndexCursor.length];
                IndexCursor.index = 0;
                while (IndexCursor.index < IndexCursor.length) {
                    decoded[IndexCursor.index] = (char) (table[charIndices[(IndexCursor.length - 1) - IndexCursor.index] - shift] - offset);
                    IndexCursor.index++;
                }
                String result = new String(decoded);
                return result;
            } else {
                IndexCursor.length = intIndices.length;
                char[] decoded = new char[IndexCursor.length];
                IndexCursor.index = 0;
                while (IndexCursor.index < IndexCursor.length) {
                    decoded[IndexCursor.index] = (char) (table[intIndices[(IndexCursor.length - 1) - IndexCursor.index] - shift] - offset);
                    IndexCursor.index++;
                }
                String result = new String(decoded);
                return result;
            }
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
