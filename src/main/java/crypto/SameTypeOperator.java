package crypto;

public interface SameTypeOperator<T> extends AdjustConfig<T, T, T> {
}
