/*
 * Holds an int code with an optional NavOptions and an optional Bundle; the shorter constructors
 * chain down and fill in null for whatever they omit.
 */
package dop;

import android.os.Bundle;

import androidx.navigation.NavOptions;

public final class Request {

    final int code;
    NavOptions task;
    Bundle extras;

    public Request(int code) {
        this(code, null);
    }

    public Request(int code, NavOptions task) {
        this(code, task, null);
    }

    public Request(int code, NavOptions task, Bundle extras) {
        this.code = code;
        this.task = task;
        this.extras = extras;
    }
}
