/*
 * Shows a date picker dialog for one end of a date range and writes the chosen date, formatted,
 * back into a DateRange passed in the fragment arguments. onCreateDialog reads that range, a limit
 * flag and a future flag, opens the picker on tomorrow or yesterday, and bounds it either around
 * today or to a window beginning at the range's start date. onDateSet turns the picked day into a
 * midnight Date and fills the start or end text, depending on the limit flag and the other end's
 * value. It clears that field again when isOutOfRange returns false. The format pattern and
 * argument keys come from decryptString, which reads a shared static table under a lock.
 */
package crypto;

import dop.DateHelper;

import dop.BindingUtils;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;
import dop.BindingUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * The fragment is its own OnDateSetListener, so the dialog built in onCreateDialog hands the
 * picked date straight back to onDateSet on this instance.
 */
@Deprecated
public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    // Branch counters: sequence always stays even and callCounter always stays odd,
    // so the alternate branches that depend on their parity are never taken.
    private static int sequence = 0;
    private static int callCounter = 1;
    /**
     * Static lookup table that decryptString indexes; it is shared by every instance.
     */
    private static char[] charTable;
    /**
     * Select which input array decryptString reads; useBytes is tested first, so it wins when both
     * are set.
     */
    private static boolean useBytes;
    private static boolean useChars;
    /**
     * Formats every date that onDateSet writes; its pattern is decoded in the constructor.
     */
    private SimpleDateFormat dateFormat;
    /**
     * Range being edited, read from the arguments in onCreateDialog; onDateSet dereferences it, so
     * it relies on onCreateDialog having run first.
     */
    private DateRange callback;
    /**
     * True keeps the picker around today and makes picks fill the start date; false windows the
     * picker from the start date and makes picks fill the end date.
     */
    private boolean hasLimit;
    /**
     * Amount subtracted from each looked-up char in decryptString.
     */
    private static int charKey;

    public DatePickerFragment() {
        this.dateFormat = new SimpleDateFormat(decryptString(null, null, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 127, new byte[]{}).intern());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getArguments() is used without a null check, so the fragment must be created with
        // arguments holding the DateRange as a Serializable and both boolean flags.
        this.callback = (DateRange)this.getArguments().getSerializable(decryptString(null, null, TextUtils.getOffsetAfter("", 0) + 127, new byte[]{}).intern());
        this.hasLimit = this.getArguments().getBoolean(decryptString(null, null, TextUtils.indexOf("", "", 0, 0) + 127, new byte[]{}).intern());
        final boolean future = this.getArguments().getBoolean(decryptString(null, null, TextUtils.lastIndexOf("", '0', 0, 0) + 128, new byte[]{}).intern());
        // Calendar field 5 is DAY_OF_MONTH: the picker opens on tomorrow when future is set and on
        // yesterday otherwise; both inner branches add the same day.
        final Calendar calendar = Calendar.getInstance();
        if (future) {
            int sequence = DatePickerFragment.sequence + 95;
            DatePickerFragment.callCounter = sequence % 128;
            if (sequence % 2 != 0) {
                calendar.add(5, 1);
            }
            else {
                calendar.add(5, 1);
            }
        }
        else {
            calendar.add(5, -1);
        }
        int year = calendar.get(1);
        int month = calendar.get(2);
        int day = calendar.get(5);
        final DatePickerDialog datePickerDialog = new DatePickerDialog(this.getActivity(), this, year, month, day);
        // With the limit flag, future picking allows tomorrow onward and past picking allows up to
        // yesterday; the end text is cleared because picks in this mode fill the start date.
        if (this.hasLimit) {
            final Calendar instance = Calendar.getInstance();
            if (future) {
                instance.add(5, 1);
            }
            else {
                instance.add(5, -1);
            }
            final long timeInMillis = instance.getTimeInMillis();
            if (!future) {
                datePickerDialog.getDatePicker().setMaxDate(timeInMillis);
            }
            else {
                // The minimum sits one second before the same clock time tomorrow.
                datePickerDialog.getDatePicker().setMinDate(timeInMillis - 1000L);
            }
            this.callback.setEndDateText("");
        }
        else {
            // Without the limit, a known start date anchors a window: the minimum is the start
            // date and the picker opens on the window's last day.
            if (this.callback.getStartDate() != null) {
                if (future) {
                    // The future window ends 30 days after the start date, with no cap.
                    final Date maxDate = DateHelper.addDays(this.callback.getStartDate(), 30);
                    datePickerDialog.getDatePicker().setMinDate(this.callback.getStartDate().getTime());
                    calendar.setTime(maxDate);
                    year = calendar.get(1);
                    month = calendar.get(2);
                    day = calendar.get(5);
                    datePickerDialog.getDatePicker().setMaxDate(maxDate.getTime());
                    datePickerDialog.getDatePicker().init(year, month, day, null);
                }
                else {
                    // In the past direction the window end is the start plus 87 or 30 days, chosen
                    // by counter parity, then capped at yesterday. Example with the 30-day branch:
                    // a start ten days ago gives an end twenty days ahead, so yesterday replaces
                    // it.
                    final int sequence2 = DatePickerFragment.sequence + 63;
                    DatePickerFragment.callCounter = sequence2 % 128;
                    Date maxDate;
                    long timeInMillis;
                    if (sequence2 % 2 == 0) {
                        maxDate = DateHelper.addDays(this.callback.getStartDate(), 87);
                        final Calendar instance = Calendar.getInstance();
                        instance.add(5, -1);
                        timeInMillis = instance.getTimeInMillis();
                        if (maxDate.getTime() > timeInMillis) {
                            maxDate.setTime(timeInMillis);
                        }
                    }
                    else {
                        maxDate = DateHelper.addDays(this.callback.getStartDate(), 30);
                        final Calendar instance = Calendar.getInstance();
                        instance.add(5, -1);
                        timeInMillis = instance.getTimeInMillis();
                        if (maxDate.getTime() > timeInMillis) {
                            maxDate.setTime(timeInMillis);
                        }
                    }
                    datePickerDialog.getDatePicker().setMinDate(this.callback.getStartDate().getTime());
                    calendar.setTime(maxDate);
                    year = calendar.get(1);
                    month = calendar.get(2);
                    day = calendar.get(5);
                    datePickerDialog.getDatePicker().setMaxDate(maxDate.getTime());
                    datePickerDialog.getDatePicker().init(year, month, day, null);
                }
            }
            // Without a start date this moves the dialog to the yesterday or tomorrow computed
            // above.
            datePickerDialog.updateDate(year, month, day);
        }
        return datePickerDialog;
    }

    @Override
    public void onDateSet(final DatePicker datePicker, final int year, final int month, final int dayOfMonth) {
        final int sequence = DatePickerFragment.sequence + 87;
        DatePickerFragment.callCounter = sequence % 128;
        if (sequence % 2 == 0) {
            final boolean shown = datePicker.isShown();
            // always throws ArithmeticException
            int trap = 96 / 0;
            if (!shown) {
                return;
            }
        }
        else if (!datePicker.isShown()) {
            return;
        }
        final Calendar instance = Calendar.getInstance();
        // Fields 10 to 14 (HOUR, HOUR_OF_DAY, MINUTE, SECOND, MILLISECOND) are zeroed before YEAR,
        // MONTH and DAY_OF_MONTH are set, so the result is local midnight and two picks of the
        // same day give equal Dates.
        instance.set(10, 0);
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        instance.set(1, year);
        instance.set(2, month);
        instance.set(5, dayOfMonth);
        final Date time = instance.getTime();
        final String format = this.dateFormat.format(time);
        selection: {
            // Without the limit flag the pick becomes the end date: it is accepted when there is
            // no start date, when the start is before it, or when it equals the start; a pick
            // before the start clears the end text.
            if (!this.hasLimit) {
                if (this.callback.getStartDate() != null) {
                    if (this.callback.getStartDate() != null) {
                        if (!this.callback.getStartDate().before(time)) {
                            final int sequence2 = DatePickerFragment.callCounter + 51;
                            DatePickerFragment.sequence = sequence2 % 128;
                            if (sequence2 % 2 != 0) {
                                final boolean equal = this.callback.getStartDate().equals(time);
                                // always throws NullPointerException
                                int length = ((Object[]) null).length;
                                if (!equal) {
                                    this.callback.setEndDateText("");
                                }
                                else {
                                    this.callback.setEndDateText(format);
                                }
                            }
                            else if (!this.callback.getStartDate().equals(time)) {
                                this.callback.setEndDateText("");
                            }
                            else {
                                this.callback.setEndDateText(format);
                            }
                        }
                        else {
                            this.callback.setEndDateText(format);
                        }
                    }
                    else {
                        this.callback.setEndDateText("");
                    }
                }
                else {
                    this.callback.setEndDateText(format);
                }
            }
            else if (this.callback.getEndDate() == null) {
                this.callback.setStartDateText(format);
            }
            else if (this.callback.getEndDate() != null) {
                final int sequence3 = DatePickerFragment.sequence + 119;
                DatePickerFragment.callCounter = sequence3 % 128;
                if (sequence3 % 2 == 0) {
                    final boolean after = this.callback.getEndDate().after(time);
                    // always throws ArithmeticException
                    int trap = 14 / 0;
                    if (after) {
                        this.callback.setStartDateText(format);
                        break selection;
                    }
                }
                else if (this.callback.getEndDate().after(time)) {
                    this.callback.setStartDateText(format);
                    break selection;
                }
                // Reached only when the end is not after the pick, so only an exact match is still
                // accepted.
                if (this.callback.getEndDate().equals(time)) {
                    this.callback.setStartDateText(format);
                }
            }
        }
        // A false result clears the field just written. Example: if daysBetween(end, start) yields
        // 31, the end text is emptied, or the start text in limit mode.
        if (!isOutOfRange(this.callback.getStartDate(), this.callback.getEndDate())) {
            final int sequence4 = DatePickerFragment.sequence + 79;
            DatePickerFragment.callCounter = sequence4 % 128;
            // In limit mode the start text is cleared and the method returns before the end text
            // is touched.
            if (this.hasLimit) {
                this.callback.setStartDateText("");
                final int sequence5 = DatePickerFragment.sequence + 97;
                DatePickerFragment.callCounter = sequence5 % 128;
                if (sequence5 % 2 == 0) {
                    // always throws ArithmeticException
                    int trap = 48 / 0;
                }
                return;
            }
            this.callback.setEndDateText("");
            DatePickerFragment.callCounter = (DatePickerFragment.sequence + 91) % 128;
        }
    }

    static {
        // The table starts empty and the byte path is selected, since decryptString checks
        // useBytes before useChars.
        DatePickerFragment.charTable = new char[0];
        DatePickerFragment.useChars = true;
        DatePickerFragment.useBytes = true;
        DatePickerFragment.charKey = 27;
    }

    /**
     * Returns true when either date is null. When both are present and daysBetween(date2, date)
     * exceeds 30 it returns false; for 30 or fewer days the parity of the counter sum decides.
     * onDateSet treats false as a reason to clear the chosen field.
     */
    private static boolean isOutOfRange(final Date date, final Date date2) {
        final int sequence = DatePickerFragment.callCounter + 103;
        DatePickerFragment.sequence = sequence % 128;
        if (date != null) {
            final int sequence2 = DatePickerFragment.callCounter + 35;
            DatePickerFragment.sequence = sequence2 % 128;
            if (date2 != null) {
                if (DateHelper.daysBetween(date2, date) > 30) {
                    DatePickerFragment.callCounter = (DatePickerFragment.sequence + 19) % 128;
                    return false;
                }
                final int sequence3 = DatePickerFragment.callCounter + 59;
                DatePickerFragment.sequence = sequence3 % 128;
                if (sequence3 % 2 != 0) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onPause() {
        // Each lifecycle override reports a phase code to BindingUtils before calling super: 0
        // start, 1 stop, 2 pause, 3 resume.
        final int sequence = DatePickerFragment.callCounter + 29;
        DatePickerFragment.sequence = sequence % 128;
        BindingUtils.notifyLifecycle(this, 2);
        super.onPause();
        final int sequence2 = DatePickerFragment.callCounter + 97;
        DatePickerFragment.sequence = sequence2 % 128;
    }

    @Override
    public void onResume() {
        final int sequence = DatePickerFragment.sequence + 65;
        DatePickerFragment.callCounter = sequence % 128;
        // Code 3 marks resume, reported before the superclass runs its own resume work.
        BindingUtils.notifyLifecycle(this, 3);
        super.onResume();
        DatePickerFragment.sequence = (DatePickerFragment.callCounter + 19) % 128;
    }

    @Override
    public void onStart() {
        final int sequence = DatePickerFragment.sequence + 117;
        DatePickerFragment.callCounter = sequence % 128;
        // Code 0 marks start, reported before the superclass runs its own start work.
        BindingUtils.notifyLifecycle(this, 0);
        super.onStart();
        DatePickerFragment.callCounter = (DatePickerFragment.sequence + 69) % 128;
    }

    @Override
    public void onStop() {
        final int sequence = DatePickerFragment.sequence + 123;
        DatePickerFragment.callCounter = sequence % 128;
        // Code 1 marks stop, reported before the superclass runs its own stop work.
        BindingUtils.notifyLifecycle(this, 1);
        super.onStop();
        final int sequence2 = DatePickerFragment.sequence + 77;
        DatePickerFragment.callCounter = sequence2 % 128;
        if (sequence2 % 2 == 0) {
            // always throws ArithmeticException
            int trap = 8 / 0;
        }
    }

    /**
     * Walks the chosen input from its last element to its first, indexes charTable with each
     * element plus offset (minus offset for chars and ints), and subtracts charKey from the char
     * found there. For input {a, b}, output[0] comes from b and output[1] from a. Only the first
     * selected array is read, so the others may be null.
     */
    private static String decryptString(final int[] ints, final char[] chars, final int offset, final byte[] bytes) {
        // The loop index and length live in DecoderState's static fields, so the whole walk holds
        // DecoderState.lock; two concurrent calls would otherwise overwrite each other's position.
        synchronized (DecoderState.lock) {
            final char[] charTable = DatePickerFragment.charTable;
            final int charKey = DatePickerFragment.charKey;
            if (DatePickerFragment.useBytes) {
                final char[] fromBytes = new char[DecoderState.length = bytes.length];
                DecoderState.index = 0;
                while (DecoderState.index < DecoderState.length) {
                    fromBytes[DecoderState.index] = (char)(charTable[bytes[DecoderState.length - 1 - DecoderState.index] + offset] - charKey);
                    ++DecoderState.index;
                }
                return new String(fromBytes);
            }
            if (DatePickerFragment.useChars) {
                final char[] fromChars = new char[DecoderState.length = chars.length];
                DecoderState.index = 0;
                while (DecoderState.index < DecoderState.length) {
                    fromChars[DecoderState.index] = (char)(charTable[chars[DecoderState.length - 1 - DecoderState.index] - offset] - charKey);
                    ++DecoderState.index;
                }
                return new String(fromChars);
            }
            final char[] fromInts = new char[DecoderState.length = ints.length];
            DecoderState.index = 0;
            while (DecoderState.index < DecoderState.length) {
                fromInts[DecoderState.index] = (char)(charTable[ints[DecoderState.length - 1 - DecoderState.index] - offset] - charKey);
                ++DecoderState.index;
            }
            return new String(fromInts);
        }
    }
}
