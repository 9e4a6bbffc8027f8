/*
 * Holds a timer call's name, its stop flag and its TimerCallTarget in final fields set once by the
 * constructor.
 */
package dop;

public class LogoutApiProvider
{
    public final String name;

    public final boolean stop;

    public final TimerCallTarget domicile;

    public LogoutApiProvider(String name, boolean stop, TimerCallTarget domicile)
    {
        this.name = name;
        this.stop = stop;
        this.domicile = domicile;
    }

    @Override
    public String toString()
    {
        // Renders only name and stop in a JSON-like shape; the target is left out of the text.
        return "TimerCall{" +
               "\"name\":\"" + name + "\"," +
               "\"stop\":" + stop +
               '}';
    }
}
