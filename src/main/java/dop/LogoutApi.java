/*
 * Plain class whose only behavior is returning a fixed label from toString.
 */
package dop;

public class LogoutApi
{
    @Override
    public String toString()
    {
        return "StartNextSessionEvent";
    }
}
