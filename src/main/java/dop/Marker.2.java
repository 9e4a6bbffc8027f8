package dop;

public interface Marker{
    interface Callback{}
}
