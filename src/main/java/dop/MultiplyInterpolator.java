package dop;

public final class MultiplyInterpolator implements ColorInterpolator {
  public static final MultiplyInterpolator INSTANCE = new MultiplyInterpolator();

  private MultiplyInterpolator() {}

  @Override
  public final Object parse(JsonReader value, float fraction) {
    return ApiModuleHelper.readNumber(value) * fraction;
  }
}
