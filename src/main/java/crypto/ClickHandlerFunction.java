/*
 * Adapts a View.OnClickListener into a Kotlin one-argument function, so the listener can be passed
 * wherever a Function1 is expected.
 */
package crypto;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClickHandlerFunction implements Function1 {

    public final View.OnClickListener handler;


    /**
     * The argument is cast to View, so a non-View argument throws ClassCastException before the
     * listener runs.
     */
    @Override
    final  public Object invoke(Object view)
        { handler.onClick((View) view); return Unit.INSTANCE; } // a function call with a single view parameter


    public ClickHandlerFunction(View.OnClickListener handler){ this.handler = handler; }
}
