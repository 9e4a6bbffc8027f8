package dop;

public final class HeaderMapper implements ValueFunction {
    @Override
    public final Object apply(Object obj) {
        return ((HeaderSource.Item) null).getValue();
    }
}
