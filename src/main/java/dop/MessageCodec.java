package dop;

import itau.com.avimessenger.feature.message.model.request.RequestMessage;

/**
 * Converts RequestMessage to and from the streaming form, laid out like TransferCodec. Its indices
 * match those in the other codecs: tenantId is written as 14 and read as 182, nickname as 125 and
 * 211, and msgId as 54 and 40.
 */
public final class MessageCodec extends BaseCodec implements Codec {
  private ErrorsEmptyActivity extraCallback;
  private NameReader nameReader;
  private FieldWriter onMessageChannelReady;

  public MessageCodec(ErrorsEmptyActivity extraCallback, NameReader nameReader, FieldWriter onMessageChannelReady) {
    this.extraCallback = extraCallback;
    this.nameReader = nameReader;
    this.onMessageChannelReady = onMessageChannelReady;
  }

  @Override
  public final void write(OnClick writer, Object value) {
    if (value == null) {
      // A null value becomes a single null token, with no object opened or closed.
      writer.onPostMessage();
    } else {
      RequestMessage message = (RequestMessage)value;
      ErrorsEmptyActivity extraCallback = this.extraCallback;
      FieldWriter onMessageChannelReady = this.onMessageChannelReady;
      // Opens the object. It is closed by onNavigationEvent once all fields are written.
      writer.extraCallback();
      if ((Object)message != message.clientCtrl) {
        onMessageChannelReady.writeName(writer, 87);
        writer.writeString(message.clientCtrl);
      }

      if ((Object)message != message.contactId) {
        onMessageChannelReady.writeName(writer, 167);
        writer.writeString(message.contactId);
      }

      if (message != message.data) {
        // data is declared as Object, so the adapter is looked up for Object.class together with
        // the value itself. The value decides how data appears in the output.
        onMessageChannelReady.writeName(writer, 4);
        Class<Object> type = Object.class;
        Object data = message.data;
        AdapterFactory.extraCallbackWithResult(extraCallback, type, data).write(writer, data);
      }

      if ((Object)message != message.from) {
        onMessageChannelReady.writeName(writer, 140);
        writer.writeString(message.from);
      }

      if ((Object)message != message.msgId) {
        onMessageChannelReady.writeName(writer, 54);
        writer.writeString(message.msgId);
      }

      if ((Object)message != message.nickname) {
        onMessageChannelReady.writeName(writer, 125);
        writer.writeString(message.nickname);
      }

      if ((Object)message != message.tenantId) {
        onMessageChannelReady.writeName(writer, 14);
        writer.writeString(message.tenantId);
      }

      if ((Object)message != message.textSend) {
        onMessageChannelReady.writeName(writer, 1);
        writer.writeString(message.textSend);
      }

      if ((Object)message != message.to) {
        onMessageChannelReady.writeName(writer, 154);
        writer.writeString(message.to);
      }

      if ((Object)message != message.type) {
        onMessageChannelReady.writeName(writer, 46);
        writer.writeString(message.type);
      }

      writer.onNavigationEvent();
    }
  }

  /**
   * A top-level null token is consumed and yields null rather than an empty RequestMessage.
   */
  @Override
  public final Object read(OnCheckedChanged reader) {
    if (reader.getDefaultImpl() == OnFocusChange.NULL) {
      reader.mayLaunchUrl();
      return null;
    } else {
      RequestMessage message = new RequestMessage();
      ErrorsEmptyActivity extraCallback = this.extraCallback;
      NameReader nameReader = this.nameReader;
      // Enters the object. The extraCallbackWithResult call after the loop leaves it.
      reader.onMessageChannelReady();

      while(reader.hasNext()) {
        int fieldIndex = nameReader.extraCallbackWithResult(reader);
        boolean present;
        if (reader.getDefaultImpl() != OnFocusChange.NULL) {
          present = true;
        } else {
          present = false;
        }

        // fields are matched by the numeric index of their name; a null value is consumed after the switch
        switch(fieldIndex) {
          case 31:
            if (present) {
              // A boolean token is accepted here and stored as its text, for example false becomes
              // "false". The same holds for every string field below.
              message.contactId = reader.getDefaultImpl() != OnFocusChange.BOOLEAN ? reader.onTransact() : Boolean.toString(reader.nextBoolean());
              continue;
            } else {
              message.contactId = null;
            }
            break;
          case 40:
            if (present) {
              message.msgId = reader.getDefaultImpl() != OnFocusChange.BOOLEAN ? reader.onTransact() : Boolean.toString(reader.nextBoolean());
              continue;
            } else {
              message.msgId = null;
            }
            break;
          case 48:
            if (present) {
              message.from = reader.getDefaultImpl() != OnFocusChange.BOOLEAN ? reader.onTransact() : Boolean.toString(reader.nextBoolean());
              continue;
            } else {
              message.from = null;
            }
            break;
          case 58:
            if (present) {
              message.textSend = reader.getDefaultImpl() != OnFocusChange.BOOLEAN ? reader.onTransact() : Boolean.toString(reader.nextBoolean());
              continue;
            } else {
              message.textSend = null;
            }
            break;
          case 90:
            if (present) {
              message.to = reader.getDefaultImpl() != OnFocusChange.BOOLEAN ? reader.onTransact() : Boolean.toString(reader.nextBoolean());
              continue;
            } else {
              message.to = null;
            }
            break;
          case 97:
            if (present) {
              message.clientCtrl = reader.getDefaultImpl() != OnFocusChange.BOOLEAN ? reader.onTransact() : Boolean.toString(reader.nextBoolean());
              continue;
            } else {
              message.clientCtrl = null;
            }
            break;
          case 157:
            if (present) {
              // Reading has no value to pass, so only the adapter for Object.class decides what
              // data becomes. This may not match the type that was written.
              message.data = extraCallback.extraCallback(OnItemClick.get(Object.class)).read(reader);
              continue;
            } else {
              message.data = null;
            }
            break;
          case 164:
            if (present) {
              message.type = reader.getDefaultImpl() != OnFocusChange.BOOLEAN ? reader.onTransact() : Boolean.toString(reader.nextBoolean());
              continue;
            } else {
              message.type = null;
            }
            break;
          case 182:
            if (present) {
              message.tenantId = reader.getDefaultImpl() != OnFocusChange.BOOLEAN ? reader.onTransact() : Boolean.toString(reader.nextBoolean());
              continue;
            } else {
              message.tenantId = null;
            }
            break;
          case 211:
            if (present) {
              message.nickname = reader.getDefaultImpl() != OnFocusChange.BOOLEAN ? reader.onTransact() : Boolean.toString(reader.nextBoolean());
              continue;
            } else {
              message.nickname = null;
            }
            break;
          default:
            // The value under an unrecognised name is skipped, so unknown fields never fail the
            // read.
            reader.mayLaunchUrl();
            continue;
        }

        // Runs only after a break, when the field's value was null and still has to be consumed.
        reader.nextNull();
      }

      reader.extraCallbackWithResult();
      return message;
    }
  }
}
