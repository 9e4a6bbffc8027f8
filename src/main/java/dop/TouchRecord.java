/*
 * Pairs a captured MotionEvent with mutable text and label strings.
 */
package dop;

import android.view.MotionEvent;

public class TouchRecord {

    final MotionEvent event;

    String text;



    String label;
    public TouchRecord(MotionEvent event) {
        this.event = event;
    }
}
