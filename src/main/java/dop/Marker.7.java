package dop;

public interface Marker {
}
