package crypto;

public interface Sink {
    void accept(Object... args);
}
