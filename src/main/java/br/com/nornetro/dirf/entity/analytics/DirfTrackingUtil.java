/*
 * Turns a month number into text for analytics. Month 0 yields a fixed string that decode builds
 * from the methodName table under CipherState2's lock; other months come from the month names of
 * AppLocale.current.
 */
package br.com.nornetro.dirf.entity.analytics;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import crypto.AppLocale;
import dop.CipherState2;

import java.text.DateFormatSymbols;

public class DirfTrackingUtil {
    // Counters that only feed the inserted parity checks.
    private static int index;
    private static int counter = 1;
    private static char[] methodName = {};
    /**
     * Multiplied by the position in decode, so each char gets a different mask.
     */
    private static long loadAd = -4185287326637430735L;

    private DirfTrackingUtil() {
    }

    public static String getMonthAnalytics(int month) {
        int next = counter + 125;
        index = next % 128;
        int parity = next % 2;
        // The parity of the stepped counter picks which pair of platform values forms the decode
        // arguments.
        if (month == 0) {
            int step = counter + 83;
            index = step % 128;
            char key;
            int length;
            int start;
            if (step % 2 == 0) {
                key = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 49211);
                length = View.getDefaultSize(0, 0) + 5;
                start = KeyEvent.getMaxKeyCode() >> 16;
            } else {
                key = (char) (ViewConfiguration.getLongPressTimeout() / 122 + 49211);
                length = 2 - View.getDefaultSize(1, 0);
                start = KeyEvent.getMaxKeyCode() << 95;
            }
            return decode(key, length, start).intern();
        }
        // Month 1 reads getMonths()[0], the locale's first month; an index below 0 or past the
        // array's end throws ArrayIndexOutOfBoundsException.
        return new DateFormatSymbols(AppLocale.current).getMonths()[month - 1];
    }

    // Rebuilds a string from the packed character table.
    private static String decode(char length, int time, int key) {
        synchronized (CipherState2.lock) {
            char[] res = new char[time];
            CipherState2.index = 0;
            while (CipherState2.index < time) {
                // Each char is methodName[index + key] XOR index * loadAd XOR length, cut to 16
                // bits by the char cast.
                res[CipherState2.index] = (char) (int) (methodName[CipherState2.index + key]
                        ^ CipherState2.index * loadAd ^ length);
                CipherState2.index++;
            }
            return new String(res);
        }
    }
}
