package dop;

public interface ResultListener {
    void onResult(String str, boolean flag);
}
