package dop;

public interface StateListener {
    void onStateChanged(ViewState viewState);
    void onStateRestored(ViewState viewState);
}
