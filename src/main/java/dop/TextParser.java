/*
 * Reads one JSON object into a CreatePaymentLinkRequest through the shared INSTANCE. parse walks
 * the object's names, matches each one against OPTIONS, and stores its value in a local variable.
 * Any name that never appears keeps that local's default. All the locals then go to the
 * constructor in one call.
 */
package dop;

import com.squareup.moshi.JsonReader;
import java.io.IOException;

public final class TextParser implements ColorInterpolator {
  public static final TextParser INSTANCE = new TextParser();

  /**
   * The position of each name in this list is the index selectName returns, so case 0 reads the
   * first name and case 10 the last; changing the order here requires changing the switch cases to
   * match.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
      "t",
      "f",
      "s",
      "j",
      "tr",
      "lh",
      "ls",
      "fc",
      "sc",
      "sw",
      "of"
  );

  private TextParser() {
  }

  @Override
  public final Object parse(JsonReader reader, float scale) throws IOException {
    // Defaults for absent names: centered text, null strings, zero numbers and colors, and
    // strokeOverFill set to true.
    CreatePaymentLinkRequest.Alignment justification = CreatePaymentLinkRequest.Alignment.CENTER;
    String text = null;
    String family = null;
    float caps = 0;
    int others = 0;
    float lineHeight = 0;
    float baseLine = 0;
    int fillColor = 0;
    int strokeColor = 0;
    float strokeWidth = 0;
    boolean strokeOverFill = true;

    reader.beginObject();
    while(reader.hasNext()) {
      // selectName returns -1 for a name not in OPTIONS, and that value reaches the default
      // branch.
      switch(reader.selectName(OPTIONS)) {
        case 0:
          text = reader.nextString();
          break;
        case 1:
          family = reader.nextString();
          break;
        case 2:
          caps = (float)reader.nextDouble();
          break;
        case 3:
          // For example, -1, or any value above CENTER's ordinal, becomes CENTER instead of
          // indexing past values().
          int justificationInt = reader.nextInt();
          // Out-of-range values fall back to centered text
          if (justificationInt > CreatePaymentLinkRequest.Alignment.CENTER.ordinal() || justificationInt < 0) {
            justification = CreatePaymentLinkRequest.Alignment.CENTER;
          } else {
            justification = CreatePaymentLinkRequest.Alignment.values()[justificationInt];
          }
          break;
        case 4:
          others = reader.nextInt();
          break;
        case 5:
          lineHeight = (float)reader.nextDouble();
          break;
        case 6:
          baseLine = (float)reader.nextDouble();
          break;
        case 7:
          // Colors are read through JsonUtils.readColor rather than as a plain number.
          fillColor = JsonUtils.readColor(reader);
          break;
        case 8:
          strokeColor = JsonUtils.readColor(reader);
          break;
        case 9:
          strokeWidth = (float)reader.nextDouble();
          break;
        case 10:
          strokeOverFill = reader.nextBoolean();
          break;
        default:
          // selectName leaves an unmatched name unconsumed, so skipName and then skipValue drop
          // the whole pair and the loop resumes at the next name.
          reader.skipName();
          reader.skipValue();
      }
    }
    // This closes the object so the reader sits just past it for the caller.
    reader.endObject();

    return new CreatePaymentLinkRequest(text, family, caps, justification, others, lineHeight, baseLine, fillColor, strokeColor,
        strokeWidth, strokeOverFill);
  }
}
