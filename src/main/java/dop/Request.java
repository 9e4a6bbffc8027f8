package dop;

import android.os.Bundle;

public final class Request {

    final int code;
    RequestOptions task;
    Bundle extras;

    public Request(int code) {
        this(code, null);
    }

    public Request(int code, RequestOptions task) {
        this(code, task, null);
    }

    public Request(int code, RequestOptions task, Bundle extras) {
        this.code = code;
        this.task = task;
        this.extras = extras;
    }
}
