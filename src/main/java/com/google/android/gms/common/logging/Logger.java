/*
 * Wraps android.util.Log for one fixed tag, putting a bracketed prefix built from the
 * constructor's extra strings in front of every message. The constructor computes the prefix and
 * the lowest level Log.isLoggable accepts for the tag. d and v test that level through isLoggable
 * before writing, while i, w, e and wtf call Log directly. Each message goes through format, which
 * applies Locale.US formatting and then adds the prefix. decode builds the separator placed
 * between the prefix entries.
 */
package com.google.android.gms.common.logging;

import android.os.SystemClock;
import android.util.Log;
import android.view.ViewConfiguration;

import com.google.android.gms.common.internal.GmsLogger;

import dop.Crypto;

import java.util.Locale;

public class Logger
{

    private final String tag;
    /**
     * Added to the front of every string that format returns; it is empty when no extra strings
     * were given.
     */
    private final String logPrefix;
    /**
     * Lowest Log level, from 2 (VERBOSE) to 7 (ASSERT), that is enabled for the tag, or 8 if none
     * is; isLoggable compares against it.
     */
    private final int minLevel;
    private final GmsLogger gmsLogger;
    // State for the opaque predicates that guard the trap branches below
    private static int counter = 1;
    private static int savedCounter = 0;
    /**
     * Subtracted from every character in decode.
     */
    private static int offset = 115;

    public Logger(String tag, String... props)
    {
        // With no extra strings the prefix stays empty, so messages are written unchanged apart
        // from formatting.
        String logPrefix1 = "";
        if (props.length == 0)
        {
            int step = counter + 123;
            savedCounter = step % 128;
            if (step % 2 != 0)
            {
                ((Object) null).hashCode();
            }
        } else
        {
            StringBuilder b = new StringBuilder();
            b.append('[');
            for (int i = 0; i < props.length; i++)
            {
                String prop = props[i];
                // A separator is added only once something follows the '['. Props {"A","B"} give
                // "[A", separator, "B] ", but an empty first prop gets no separator after it.
                if (b.length() > 1)
                {
                    char arry[] = new char[1];
                    arry[0] = '\0';
                    // decode turns the one-element array into the separator. Its key and length
                    // come from ViewConfiguration values, and its rotation from the sign of
                    // SystemClock.uptimeMillis().
                    int key = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 159;
                    long uptime = SystemClock.uptimeMillis();
                    b.append(decode(arry, key, true, uptime < 0L ? -1 : uptime == 0L ? 0 : 1, (ViewConfiguration.getScrollBarSize() >> 8) + 1).intern());
                }
                b.append(prop);
                int step = counter + 73;
                savedCounter = step % 128;
            }

            logPrefix1 = b.append("] ").toString();
        }
        logPrefix = logPrefix1;
        this.tag = tag;
        gmsLogger = new GmsLogger(tag);
        // Lowest level in VERBOSE..ASSERT that is loggable for this tag
        int level = 2;
        while (level <= 7 && !Log.isLoggable(tag, level))
        {
            // If the tag is set to INFO, levels 2 and 3 fail and 4 passes, so minLevel is 4 and d
            // and v drop their messages.
            level++;
        }
        minLevel = level;
    }

    public void d(String s, Object... args)
    {
        savedCounter = (counter + 37) % 128;
        // 3 is Log.DEBUG, so nothing is formatted or written unless minLevel is 3 or lower.
        if (isLoggable(3))
        {
            int step = savedCounter + 57;
            counter = step % 128;
            if (step % 2 == 0)
            {
                Log.d(tag, format(s, args));
                ((Object) null).hashCode();
            } else
            {
                Log.d(tag, format(s, args));
            }
        }
    }

    public void e(String s, Throwable throwable, Object... args)
    {
        int step = counter + 9;
        savedCounter = step % 128;
        if (step % 2 != 0)
        {
            Log.e(tag, format(s, args), throwable);
            int i = 97 / 0;
        } else
        {
            Log.e(tag, format(s, args), throwable);
        }
        step = counter + 71;
        savedCounter = step % 128;
        if (step % 2 != 0)
        {
            int j = ((Object[]) null).length;
        }
    }

    /**
     * Null args skip formatting and return the prefix plus s. Non-null args run through
     * String.format, so "%d items" with args {3} and prefix "[a] " gives "[a] 3 items".
     */
    protected String format(String s, Object... args)
    {
        if (args != null)
        {
            int step = counter + 11;
            savedCounter = step % 128;
            if (step % 2 == 0)
            {
                if (args.length <= 0)
                {
                    // With an empty args array the text is used as is, so a literal '%' in s is
                    // not read as a format specifier.
                    return logPrefix.concat(s);
                }
            } else
            {
                int length = ((Object[]) null).length;
            }
            savedCounter = (counter + 119) % 128;
            // Locale.US keeps digits and separators the same on every device. A mismatch between s
            // and args throws IllegalFormatException to the caller.
            s = String.format(Locale.US, s, args);
            savedCounter = (counter + 23) % 128;
        }
        return logPrefix.concat(s);
    }

    public void i(String s, Object... args)
    {
        savedCounter = (counter + 23) % 128;
        // No isLoggable check here, so INFO messages are formatted and sent to Log regardless of
        // minLevel.
        Log.i(tag, format(s, args));
        savedCounter = (counter + 83) % 128;
    }

    public void v(String s, Throwable throwable, Object... args)
    {
        int step = savedCounter + 25;
        counter = step % 128;
        if (step % 2 == 0 ? isLoggable(5) : isLoggable(2))
        {
            counter = (savedCounter + 45) % 128;
            Log.v(tag, format(s, args), throwable);
        }
        step = savedCounter + 29;
        counter = step % 128;
        if (step % 2 == 0)
        {
            int i = 89 / 0;
        }
    }

    public void w(String s, Object... args)
    {
        int step = savedCounter + 59;
        counter = step % 128;
        if (step % 2 != 0)
        {
            Log.w(tag, format(s, args));
        } else
        {
            Log.w(tag, format(s, args));
            int i = ((Object[]) null).length;
        }
        savedCounter = (counter + 121) % 128;
    }

    public void wtf(Throwable throwable)
    {
        int step = savedCounter + 109;
        counter = step % 128;
        if (step % 2 != 0)
        {
            // Only the throwable is logged, so the prefix is not used.
            Log.wtf(tag, throwable);
        } else
        {
            Log.wtf(tag, throwable);
            int i = 58 / 0;
        }
        step = savedCounter + 21;
        counter = step % 128;
        if (step % 2 == 0)
        {
            int j = 73 / 0;
        }
    }

    public void wtf(String s, Throwable throwable, Object... args)
    {
        int step = savedCounter + 89;
        counter = step % 128;
        if (step % 2 == 0)
        {
            Log.wtf(tag, format(s, args), throwable);
            ((Object) null).hashCode();
        } else
        {
            Log.wtf(tag, format(s, args), throwable);
        }
        step = savedCounter + 119;
        counter = step % 128;
        if (step % 2 == 0)
        {
            int j = ((Object[]) null).length;
        }
    }

    public void e(String s, Object... args)
    {
        int step = savedCounter + 111;
        counter = step % 128;
        if (step % 2 != 0)
        {
            Log.e(tag, format(s, args));
        } else
        {
            Log.e(tag, format(s, args));
            ((Object) null).hashCode();
        }
    }

    public void v(String s, Object... args)
    {
        counter = (savedCounter + 13) % 128;
        // 2 is Log.VERBOSE. This is the lowest level, so it passes only when minLevel is exactly
        // 2.
        if (isLoggable(2))
        {
            savedCounter = (counter + 89) % 128;
            Log.v(tag, format(s, args));
        }
        counter = (savedCounter + 123) % 128;
    }

    // Shifts each char by key - offset, rotates left by rotation and optionally reverses
    private static String decode(char chars[], int key, boolean reverse, int rotation, int length)
    {
        String s;
        // Crypto.index, current and shift are shared static fields, and the lock stops two
        // concurrent calls from moving each other's loop index. chars needs at least length
        // elements.
        synchronized (Crypto.LOCK)
        {
            char result[] = new char[length];
            Crypto.index = 0;
            while (Crypto.index < length)
            {
                Crypto.current = chars[Crypto.index];
                result[Crypto.index] = (char)(Crypto.current + key);
                // The char compound subtraction narrows the result, so values wrap around within 0
                // to 65535.
                result[Crypto.index] -= offset;
                Crypto.index++;
            }
            if (rotation > 0)
            {
                // rotation must not exceed length or arraycopy throws. For "abcd" with rotation 1,
                // copy[0] goes to result[3] and copy[1..3] to result[0..2], giving "bcda".
                Crypto.shift = rotation;
                char copy[] = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - Crypto.shift, Crypto.shift);
                System.arraycopy(copy, Crypto.shift, result, 0, length - Crypto.shift);
            }
            if (reverse)
            {
                // After the rotation, reversing "bcda" gives "adcb".
                char reversed[] = new char[length];
                Crypto.index = 0;
                while (Crypto.index < length)
                {
                    reversed[Crypto.index] = result[length - Crypto.index - 1];
                    Crypto.index++;
                }
                result = reversed;
            }
            s = new String(result);
        }
        return s;
    }

    public String getTag()
    {
        savedCounter = (counter + 109) % 128;
        String s = tag;
        int step = counter + 105;
        savedCounter = step % 128;
        if (step % 2 != 0)
        {
            ((Object) null).hashCode();
        }
        return s;
    }

    /**
     * Returns true when i is at least minLevel. With minLevel 4, isLoggable(3) is false and
     * isLoggable(6) is true.
     */
    public boolean isLoggable(int i)
    {
        savedCounter = (counter + 63) % 128;
        if (minLevel <= i)
        {
            return true;
        }
        int step = counter + 47;
        savedCounter = step % 128;
        if (step % 2 != 0)
        {
            ((Object) null).hashCode();
        }
        return false;
    }

}
