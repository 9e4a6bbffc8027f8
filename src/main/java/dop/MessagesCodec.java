package dop;

import itau.com.avimessenger.feature.message.model.request.RequestMessages;

/**
 * Converts RequestMessages, which holds five string fields and nothing nested. For that reason
 * write needs no adapter lookup.
 */
public final class MessagesCodec extends BaseCodec implements Codec {
  private ErrorsEmptyActivity onNavigationEvent;
  private NameReader extraCallback;
  private FieldWriter onMessageChannelReady;

  public MessagesCodec(ErrorsEmptyActivity onNavigationEvent, NameReader extraCallback, FieldWriter onMessageChannelReady) {
    this.onNavigationEvent = onNavigationEvent;
    this.extraCallback = extraCallback;
    this.onMessageChannelReady = onMessageChannelReady;
  }

  @Override
  public final void write(OnClick writer, Object value) {
    if (value == null) {
      writer.onPostMessage();
    } else {
      RequestMessages messages = (RequestMessages)value;
      FieldWriter onMessageChannelReady = this.onMessageChannelReady;
      // Opens the object. It is closed by onNavigationEvent after the last field.
      writer.extraCallback();
      if ((Object)messages != messages.direction) {
        onMessageChannelReady.writeName(writer, 33);
        writer.writeString(messages.direction);
      }

      if ((Object)messages != messages.hashId) {
        onMessageChannelReady.writeName(writer, 89);
        writer.writeString(messages.hashId);
      }

      if ((Object)messages != messages.msgId) {
        onMessageChannelReady.writeName(writer, 54);
        writer.writeString(messages.msgId);
      }

      if ((Object)messages != messages.sessionId) {
        // sessionId is written as index 7 but recognised on read as 95. Changing one side alone
        // would stop the field round-tripping.
        onMessageChannelReady.writeName(writer, 7);
        writer.writeString(messages.sessionId);
      }

      if ((Object)messages != messages.tenantId) {
        onMessageChannelReady.writeName(writer, 14);
        writer.writeString(messages.tenantId);
      }

      writer.onNavigationEvent();
    }
  }

  /**
   * A top-level null token is consumed and yields null rather than an empty RequestMessages.
   */
  @Override
  public final Object read(OnCheckedChanged reader) {
    if (reader.getDefaultImpl() == OnFocusChange.NULL) {
      reader.mayLaunchUrl();
      return null;
    } else {
      RequestMessages messages = new RequestMessages();
      NameReader extraCallback = this.extraCallback;
      reader.onMessageChannelReady();

      while(reader.hasNext()) {
        int fieldIndex = extraCallback.extraCallbackWithResult(reader);
        boolean present;
        if (reader.getDefaultImpl() != OnFocusChange.NULL) {
          present = true;
        } else {
          present = false;
        }

        // fields are matched by the numeric index of their name; a null value is consumed after the switch
        switch(fieldIndex) {
          case 40:
            if (present) {
              // A boolean token is accepted and kept as its text, so true becomes "true".
              messages.msgId = reader.getDefaultImpl() != OnFocusChange.BOOLEAN ? reader.onTransact() : Boolean.toString(reader.nextBoolean());
              continue;
            } else {
              messages.msgId = null;
            }
            break;
          case 95:
            if (present) {
              messages.sessionId = reader.getDefaultImpl() != OnFocusChange.BOOLEAN ? reader.onTransact() : Boolean.toString(reader.nextBoolean());
              continue;
            } else {
              messages.sessionId = null;
            }
            break;
          case 135:
            if (present) {
              messages.hashId = reader.getDefaultImpl() != OnFocusChange.BOOLEAN ? reader.onTransact() : Boolean.toString(reader.nextBoolean());
              continue;
            } else {
              messages.hashId = null;
            }
            break;
          case 143:
            if (present) {
              messages.direction = reader.getDefaultImpl() != OnFocusChange.BOOLEAN ? reader.onTransact() : Boolean.toString(reader.nextBoolean());
              continue;
            } else {
              messages.direction = null;
            }
            break;
          case 182:
            if (present) {
              messages.tenantId = reader.getDefaultImpl() != OnFocusChange.BOOLEAN ? reader.onTransact() : Boolean.toString(reader.nextBoolean());
              continue;
            } else {
              messages.tenantId = null;
            }
            break;
          default:
            // The value under an unknown name is skipped, so extra input fields are ignored.
            reader.mayLaunchUrl();
            continue;
        }

        // Runs only after a break, when the value was null. Fields that were read continue past
        // it.
        reader.nextNull();
      }

      reader.extraCallbackWithResult();
      return messages;
    }
  }
}
