/*
 * Reads one JSON object with Moshi into a ReadResult by matching each field name against five
 * options built once at class load. The first four options are fixed names, and the fifth comes
 * from decode over a one-character table. The read loop branches on the matched index and hands
 * nested values to EligibilityResponse and StaticContentApis. decode rebuilds strings from the
 * static table under a shared lock. Any throwable raised while reading leaves read unwrapped
 * through rethrow.
 */
package crypto;

import com.squareup.moshi.JsonReader;
import java.io.IOException;

import android.graphics.PointF;

final class JsonValueReader {
    private static int lastStep = 1;
    private static int counter;
    private static JsonReader.Options handle;
    private static char[] table;

    static {
        // The table must be filled before decode runs on the next line, since decode copies its
        // characters from it.
        initTable();
        handle = JsonReader.Options.of("nm", "p", "s", "hd", decode(new byte[]{0x00}, false, new int[]{0, 1, 0, 0}).intern());
        int next = counter + 5;
        lastStep = next % 128;
        int parity = next % 2;
    }

    /**
     * The id argument only sets the starting value of the visible flag, and a later field at
     * option index 4 overrides it. Fields that never appear leave their values null or false, and
     * a repeated field keeps the last value read.
     */
    static ReadResult read(JsonReader reader, ReadOptions options, int id) throws IOException {
        try {
            boolean visible = id == 3;

            String identifier = null;
            PaymentLinkOrderResponse<PointF, PointF> position = null;
            PaymentLinkDeleteResponse scale = null;
            boolean over18 = false;

            while (reader.hasNext()) {
                int next = counter + 75;
                lastStep = next % 128;
                // selectName returns the index of the matched option, or -1 when the name matches
                // none, and -1 falls through to the skip branch.
                int token = reader.selectName(handle);
                if (next % 2 == 0) {
                    // Always throws a NullPointerException
                    int length = ((Object[]) null).length;
                }

                if (token == 0) {
                    identifier = reader.nextString();
                    int step = counter + 49;
                    lastStep = step % 128;
                    int parity = step % 2;
                    continue;
                }

                // This test holds for every token except 1, so option index 1 is handled by the
                // outer else.
                if ((token != 1 ? 28 : 70) == 28) {
                    if (token != 2) {
                        int num = lastStep + 63;
                        counter = num % 128;
                        boolean flag = num % 2 != 0;

                        if (token == 3) {
                            over18 = reader.nextBoolean();
                        } else if (token == 4) {
                            // The integer is reduced to a flag: 3 gives true and any other number
                            // gives false.
                            visible = reader.nextInt() == 3;
                        } else {
                            int step = lastStep + 23;
                            counter = step % 128;
                            int parity = step % 2;
                            // Unknown tokens have their name and then their value skipped, so later
                            // fields still line up.
                            reader.skipName();
                            reader.skipValue();
                        }

                    } else {
                        scale = new PaymentLinkDeleteResponse(StaticContentApis.create(reader, options, PathBuilder.defaultBuilder(), PgApis.defaultFlag, true));
                    }
                } else {
                    position = EligibilityResponse.create(reader, options);
                }
            }

            return new ReadResult(identifier, position, scale, visible, over18);
        } catch (Throwable t) {
            // rethrow throws t unchanged, so an IOException from the reader reaches the caller as
            // itself rather than wrapped.
            throw rethrow(t);
        }
    }

    /**
     * Builds a string from table in up to four passes in this fixed order: a running difference
     * driven by bits, a left rotation by params[3], a reversal, and subtracting params[2] from
     * each char. The copy needs params[0] + params[1] to fit inside table, and bits, when given,
     * must hold at least params[1] entries.
     */
    private static String decode(byte[] bits, boolean reverse, int[] params) {
        // DecodeState.pos is a shared static cursor, so calls are serialized on one lock.
        synchronized (DecodeState.lock) {
            int offset = params[0];
            int length = params[1];
            int rot = params[2];
            int rotate = params[3];

            char[] src = table;
            char[] buf = new char[length];
            System.arraycopy(src, offset, buf, 0, length);

            if (bits != null) {
                char[] tmp = new char[length];
                char prev = 0;
                DecodeState.pos = 0;
                while (DecodeState.pos < length) {
                    if (bits[DecodeState.pos] == 1) {
                        // Each output char is the source char doubled, plus the bit, minus the
                        // previous output char. For source [3, 5] and bits [1, 0] this gives 6 + 1
                        // - 0 = 7, then 10 - 7 = 3.
                        tmp[DecodeState.pos] = (char) ((buf[DecodeState.pos] << 1) + 1 - prev);
                    } else {
                        tmp[DecodeState.pos] = (char) ((buf[DecodeState.pos] << 1) - prev);
                    }
                    prev = tmp[DecodeState.pos];
                    DecodeState.pos++;
                }
                buf = tmp;
            }

            if (rotate > 0) {
                char[] tmp = new char[length];
                System.arraycopy(buf, 0, tmp, 0, length);
                // Moves the first rotate chars to the end, so "abcde" with rotate 2 becomes
                // "cdeab".
                int split = length - rotate;
                System.arraycopy(tmp, 0, buf, split, rotate);
                System.arraycopy(tmp, rotate, buf, 0, split);
            }

            if (reverse) {
                char[] tmp = new char[length];
                DecodeState.pos = 0;
                while (DecodeState.pos < length) {
                    tmp[DecodeState.pos] = buf[(length - DecodeState.pos) - 1];
                    DecodeState.pos++;
                }
                buf = tmp;
            }

            if (rot > 0) {
                DecodeState.pos = 0;
                while (DecodeState.pos < length) {
                    buf[DecodeState.pos] = (char) (buf[DecodeState.pos] - params[2]);
                    DecodeState.pos++;
                }
            }

            return new String(buf);
        }
    }

    static void initTable() {
        table = "2".toCharArray();
    }

    /**
     * The cast to T is erased, so t is thrown as it is, checked or not. The RuntimeException
     * return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
