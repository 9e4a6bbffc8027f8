/*
 * Turns one network request into a "network-request" telemetry event and writes it as JSON. The
 * three public constructors each fill a different set of fields and hand off to the private
 * constructor. That constructor passes the type name and two attributes to the superclass and
 * stores the per-class attribute map. writeFields streams url, initiator and only those optional
 * entries whose values are set to a JsonStreamWriter. The first key comes from decodeString, and
 * the static counters are shared by every instance and are changed on each write.
 */
package dop;

import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.net.URL;
import java.util.Iterator;
import java.util.Map;

public class EstablishmentApiProvider extends TelemetryEvent {
    // Counters that only drive the opaque branches below
    private static int branchState = 1;
    private static int branchSeed = 0;
    private static char gridSize = 2;
    /**
     * Read by decodeString as a gridSize-by-gridSize grid, with entries indexed as row * gridSize
     * + column.
     */
    private static char[] decodeTable = {13814, 13800, 13807, 13815};
    public final URL url;
    /**
     * The error constructors pass -1, and writeFields writes hrc only when this is above zero, so
     * -1 and 0 are both left out.
     */
    private int count;
    private RequestDetails details;
    private String errorMessage;
    private String initiator;
    /**
     * pcl and qcl are -1 from the error constructors; writeFields writes each only when it is zero
     * or more.
     */
    private long pcl;
    private long qcl;
    private String reason;
    private Throwable throwable;

    /**
     * Used for a request with a result; throwable and errorMessage stay null, so the ne and
     * stackTrace entries are only written through the other constructors.
     */
    public EstablishmentApiProvider(URL url, EventAttribute id, EventAttribute connectionClass, int count, String reason, RequestDetails details, long qcl, long pcl, String initiator, Map<Class, Map<String, Object>> map) {
        this(url, id, connectionClass, count, reason, details, qcl, pcl, initiator, null, null, map);
    }

    /**
     * Used for a failure with an exception: count, qcl and pcl are -1 and reason and details are
     * null, so writeFields leaves those entries out, and str becomes the initiator.
     */
    public EstablishmentApiProvider(URL url, EventAttribute id, EventAttribute connectionClass, String str, Throwable th, Map<Class, Map<String, Object>> map) {
        this(url, id, connectionClass, -1, null, null, -1, -1, str, th, null, map);
    }

    /**
     * Same as the exception form, but the error text is given directly and no stackTrace entry can
     * be written.
     */
    public EstablishmentApiProvider(URL url, EventAttribute id, EventAttribute connectionClass, String str, String errorMessage, Map<Class, Map<String, Object>> map) {
        this(url, id, connectionClass, -1, null, null, -1, -1, str, null, errorMessage, map);
    }

    private EstablishmentApiProvider(URL url, EventAttribute id, EventAttribute connectionClass, int count, String reason, RequestDetails details, long qcl, long pcl, String initiator, Throwable th, String errorMessage, Map<Class, Map<String, Object>> map) {
        // The event type is fixed here, so every instance reports as "network-request" whichever
        // constructor built it.
        super("network-request", id, connectionClass);
        this.url = url;
        this.reason = reason;
        this.count = count;
        this.details = details;
        this.pcl = pcl;
        this.qcl = qcl;
        this.initiator = initiator;
        this.throwable = th;
        this.errorMessage = errorMessage;
        // Writes the per-class attribute map into a field inherited from TelemetryEvent.
        this.classAttributes = map;
    }

    @Override
    public final void writeFields(JsonStreamWriter builder) {
        int detailsFlag;
        char countFlag;
        // The first key is built at runtime by decodeString; the value is url.toString(), so a
        // null url throws NullPointerException here before anything else is written.
        builder.name(decodeString(((ViewConfiguration.getScrollBarSize() >> 8) + 3), (byte) (22 - ExpandableListView.getPackedPositionType(0)), new char[]{3, 0, 13836}).intern()).value(this.url.toString());
        if (this.pcl >= 0) {
            builder.name("pcl").number(this.pcl);
            // The counters stay in 0..127; starting from branchSeed 0, branchState becomes (0 +
            // 15) % 128 = 15.
            branchState = (branchSeed + 15) % 128;
            int parity = branchState % 2;
        }
        if (this.qcl >= 0) {
            builder.name("qcl").number(this.qcl);
            branchSeed = (branchState + 19) % 128;
            int parity = branchSeed % 2;
        }
        if (this.count > 0) {
            // Any value other than 17 makes the check below write hrc; count 3 gives ',' and
            // writes 3, while count -1 gives 17 and writes nothing.
            countFlag = ',';
        } else {
            countFlag = 17;
        }
        if (countFlag != 17) {
            builder.name("hrc").number(this.count);
        }
        if (this.reason != null) {
            // Both branches below write the reason under hsl; the parity of step only picks which
            // branch runs.
            int step = branchState + 113;
            branchSeed = step % 128;
            if (step % 2 != 0) {
                builder.name("hsl").value(this.reason);
                int trap = 6 / 0;
            } else {
                builder.name("hsl").value(this.reason);
            }
        }
        if (this.details != null) {
            // 0 means details exist; the check below tests against 1, so all detail entries are
            // skipped when details is null.
            detailsFlag = 0;
        } else {
            detailsFlag = 1;
        }
        if (detailsFlag != 1) {
            branchSeed = (branchState + 29) % 128;
            int parity = branchSeed % 2;
            // crg is always written when details exist, while sst and bgan are added only when
            // non-null.
            builder.name("crg").value(this.details.crg);
            if (this.details.sst != null) {
                builder.name("sst").value(this.details.sst);
            }
            if (this.details.bgan != null) {
                int step = branchSeed + 13;
                branchState = step % 128;
                if (step % 2 == 0) {
                    builder.name("bgan").value(this.details.bgan);
                    int trap = 27 / 0;
                } else {
                    builder.name("bgan").value(this.details.bgan);
                }
            }
            // Each timing becomes one object in iterator order; an empty bts list still writes an
            // empty array, and see always follows the array.
            builder.name("bts").beginArray();
            Iterator<RequestDetails.Timing> iterator = this.details.bts.iterator();
            while (iterator.hasNext()) {
                branchSeed = (branchState + 39) % 128;
                int loopParity = branchSeed % 2;
                RequestDetails.Timing timing = iterator.next();
                builder.beginObject();
                builder.name("btId").value(timing.btId);
                builder.name("time").number(timing.time);
                builder.name("estimatedTime").number(timing.estimatedTime);
                builder.endObject();
            }
            builder.endArray();
            builder.name("see").number(this.details.see);
        }
        // A throwable's toString takes precedence over errorMessage; the constructors never set
        // both.
        String message = this.errorMessage;
        if (this.throwable != null) {
            message = this.throwable.toString();
        }
        String stackTrace = null;
        if (this.throwable != null) {
            // A stack trace exists only in the exception case, so the message-only constructor
            // never writes stackTrace.
            stackTrace = StackTraceFormatter.format(this.throwable);
        }
        if (stackTrace != null) {
            builder.name("stackTrace").value(stackTrace);
        }
        if (message != null) {
            // Long messages are cut to their first 1000 characters, so a 1500-character message is
            // written as 1000 characters.
            builder.name("ne").value(message.length() > 1000 ? message.substring(0, 1000) : message);
            branchState = (branchSeed + 15) % 128;
            int parity = branchState % 2;
        }
        // A null initiator is written as "Unknown", so the is entry is present on every event.
        builder.name("is").value(this.initiator != null ? this.initiator : "Unknown");
    }

    // Decodes a string stored as character pairs looked up in a small grid, then XOR-masked
    private static String decodeString(int length, byte offset, char[] encoded) {
        String result;
        // The scratch values in DecoderState are static and shared by all calls, so without this
        // lock two concurrent decodes would overwrite each other's position and characters.
        synchronized (DecoderState.LOCK) {
            char[] table = decodeTable;
            char size = gridSize;
            char[] decoded = new char[length];
            int index = 0;
            int pairLength = length;
            // With an odd length, the last character is only shifted by offset and the pair loop
            // stops before it; length 3 gives one pair plus one single character.
            if ((length & 1) != 0) {
                pairLength--;
                decoded[pairLength] = (char) (encoded[pairLength] - offset);
            }
            if (pairLength > 1) {
                DecoderState.position = 0;
                while (DecoderState.position < pairLength) {
                    DecoderState.firstChar = encoded[DecoderState.position];
                    DecoderState.secondChar = encoded[DecoderState.position + 1];
                    // An identical pair skips the grid and is just shifted by offset.
                    if (DecoderState.firstChar == DecoderState.secondChar) {
                        decoded[DecoderState.position] = (char) (DecoderState.firstChar - offset);
                        decoded[DecoderState.position + 1] = (char) (DecoderState.secondChar - offset);
                    } else {
                        // Otherwise each character is split into a row and a column of a grid that
                        // is size cells wide.
                        DecoderState.firstRow = DecoderState.firstChar / size;
                        DecoderState.firstColumn = DecoderState.firstChar % size;
                        DecoderState.secondRow = DecoderState.secondChar / size;
                        DecoderState.secondColumn = DecoderState.secondChar % size;
                        // When both characters share a column, each row moves back one and wraps,
                        // so with size 2 row 0 becomes (0 + 2 - 1) % 2 = 1.
                        if (DecoderState.firstColumn == DecoderState.secondColumn) {
                            DecoderState.firstRow = (DecoderState.firstRow + size) - 1;
                            DecoderState.firstRow %= size;
                            DecoderState.secondRow = (DecoderState.secondRow + size) - 1;
                            DecoderState.secondRow %= size;
                            int firstIndex = (DecoderState.firstRow * size) + DecoderState.firstColumn;
                            int secondIndex = (DecoderState.secondRow * size) + DecoderState.secondColumn;
                            decoded[DecoderState.position] = table[firstIndex];
                            decoded[DecoderState.position + 1] = table[secondIndex];
                        } else if (DecoderState.firstRow == DecoderState.secondRow) {
                            DecoderState.firstColumn = (DecoderState.firstColumn + size) - 1;
                            DecoderState.firstColumn %= size;
                            DecoderState.secondColumn = (DecoderState.secondColumn + size) - 1;
                            DecoderState.secondColumn %= size;
                            int firstIndex = (DecoderState.firstRow * size) + DecoderState.firstColumn;
                            int secondIndex = (DecoderState.secondRow * size) + DecoderState.secondColumn;
                            decoded[DecoderState.position] = table[firstIndex];
                            decoded[DecoderState.position + 1] = table[secondIndex];
                        } else {
                            // When they share neither, the two characters swap columns and keep
                            // their own rows.
                            int firstIndex = (DecoderState.firstRow * size) + DecoderState.secondColumn;
                            int secondIndex = (DecoderState.secondRow * size) + DecoderState.firstColumn;
                            decoded[DecoderState.position] = table[firstIndex];
                            decoded[DecoderState.position + 1] = table[secondIndex];
                        }
                    }
                    DecoderState.position += 2;
                }
            }
            // The mask is applied to every position, including the odd trailing character and the
            // characters taken from the table.
            while (index < length) {
                decoded[index] = (char) (decoded[index] ^ 13722);
                index++;
            }
            result = new String(decoded);
        }
        return result;
    }
}
