/*
 * Drives a share screen by forwarding load results and UI events to a Launcher. attach stores the
 * launcher and creates a DefaultGate; start then either calls launcher.proceed and asks the gate
 * to load with this object as its ShareCallbacks, or shows the unavailable state. The gate's
 * callbacks hide loading and pass the loaded event or result to the launcher, and the click
 * handlers each map to one launcher action. attach has to run before start or any callback,
 * because launcher and gate start out null. trackScreenView sends a ShareContent and a one-entry
 * map to the Dispatcher obtained from ServiceLocator.
 */
package dop;

import android.text.TextUtils;

import java.util.HashMap;

public final class ShareManager implements ManagerApi, ShareCallbacks {
    /**
     * Static, so every ShareManager instance reads and advances the same pair of counters, each
     * kept within 0..127 by the modulo.
     */
    private static int sequence = 1;
    private Launcher launcher;
    /**
     * Holds the current gate.
     */
    private Gate gate;
    private static int lastSequence = 0;
    /**
     * Static key mixed into every char that decode produces.
     */
    private static long decodeKey = -4162232794599574807L;

    @Override
    public final void start() {
        lastSequence = (sequence + 73) % 128;
        // Availability is checked before any loading; when the gate is unavailable it is never
        // asked to load.
        if (gate.isAvailable()) {
            sequence = (lastSequence + 47) % 128;
            if ((sequence % 2 == 0 ? 'A' : 'N') != 'N') {
                launcher.proceed();
                gate.load(this);
                int i = 82 / 0;
                return;
            }
            launcher.proceed();
            gate.load(this);
            return;
        }
        launcher.showUnavailable();
    }

    private void initState() {
        // Each attach builds a fresh DefaultGate, replacing any earlier one.
        this.gate = new DefaultGate();
        int i = sequence + 105;
        lastSequence = i % 128;
        if (i % 2 != 0) {
            int j = 74 / 0;
        }
    }

    @Override
    public final void attach(Launcher launcher) {
        lastSequence = (sequence + 97) % 128;
        // Stored before the gate is created; start and every later callback dereference it.
        this.launcher = launcher;
        initState();
        lastSequence = (sequence + 13) % 128;
        if (lastSequence % 2 != 0) {
            ((ShareManager) null).superHashCode();
        }
    }

    @Override
    public final void onCloseClicked() {
        sequence = (lastSequence + 43) % 128;
        if ((sequence % 2 == 0 ? 30 : 10) != 10) {
            launcher.close();
            int i = 99 / 0;
            return;
        }
        launcher.close();
    }

    @Override
    public final void onHelpClicked() {
        sequence = (lastSequence + 105) % 128;
        if ((sequence % 2 == 0 ? (char) 3 : (char) 20) != 20) {
            launcher.openHelp();
            int i = 8 / 0;
            return;
        }
        launcher.openHelp();
    }

    @Override
    public final void onConfirmClicked() {
        sequence = (lastSequence + 103) % 128;
        if (sequence % 2 == 0) {
            launcher.confirm();
            int length = ((Object[]) null).length;
        } else {
            launcher.confirm();
        }
        sequence = (lastSequence + 29) % 128;
    }

    @Override
    public final void trackScreenView() {
        Dispatcher dispatcher = ServiceLocator.getDispatcher();
        ShareContent shareContent = new ShareContent();
        HashMap hashMap = new HashMap();
        // The map's value is the ShareContent's string form, and the same object is also passed to
        // track.
        hashMap.put(decode(new char[]{}, -TextUtils.indexOf("", '0', 0)).intern(), shareContent.toString());
        dispatcher.track(shareContent, hashMap, null);
        sequence = (lastSequence + 83) % 128;
        if (sequence % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void onEventLoaded(ShareEvent shareEvent) {
        sequence = (lastSequence + 85) % 128;
        // Loading is hidden before the event is shown, so the indicator is cleared on each
        // delivered event.
        launcher.hideLoading();
        launcher.showEvent(shareEvent);
        lastSequence = (sequence + 27) % 128;
    }

    @Override
    public final void onResultLoaded(ShareResult shareResult) {
        sequence = (lastSequence + 49) % 128;
        if ((sequence % 2 == 0 ? (char) 14 : 2) != 2) {
            launcher.hideLoading();
            launcher.showResult(shareResult);
            int length = ((Object[]) null).length;
        } else {
            launcher.hideLoading();
            launcher.showResult(shareResult);
        }
        sequence = (lastSequence + 83) % 128;
        if ((sequence % 2 == 0 ? 'N' : 17) == 'N') {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void onResultUpdated(ShareResult shareResult) {
        sequence = (lastSequence + 57) % 128;
        // An update goes through updateResult rather than showResult, so it is kept apart from the
        // first display of a result.
        launcher.hideLoading();
        launcher.updateResult(shareResult);
        lastSequence = (sequence + 97) % 128;
    }

    // Decodes an encoded string; the first four chars of the expanded buffer serve as the key block.
    private static String decode(char[] chars, int i) {
        // index and offset are static fields of CharDecodeLock, so the whole loop holds its lock
        // to stop concurrent calls from overwriting each other's position.
        synchronized (CharDecodeLock.lock) {
            char[] decoded = CharDecodeLock.expand(decodeKey, chars, i);
            CharDecodeLock.index = 4;
            while (CharDecodeLock.index < decoded.length) {
                CharDecodeLock.offset = CharDecodeLock.index - 4;
                // Each char from the fifth onward is XORed with the key-block char at index % 4
                // and with its zero-based position after the block times decodeKey; the cast keeps
                // only the low 16 bits. For example, index 6 uses key char 2 and offset 2.
                decoded[CharDecodeLock.index] = (char) (int) (decoded[CharDecodeLock.index] ^ decoded[CharDecodeLock.index % 4] ^ CharDecodeLock.offset * decodeKey);
                CharDecodeLock.index += 1;
            }
            // Drops the four-char key block and returns only the decoded remainder.
            String str = new String(decoded, 4, decoded.length - 4);
            return str;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
