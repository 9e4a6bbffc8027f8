package crypto;

/**
 * Converts addCustomViewsWithGravity to and from a stream. The element adapter reads each field
 * index, and the field writer writes one.
 */
public final class ReflectiveCodec extends setOnResizeListener implements CardCodec {
    private ErrorsEmptyActivity context;
    private ElementAdapterContract elementAdapter;
    private FieldAdapterContract fieldWriter;

    public ReflectiveCodec(ErrorsEmptyActivity context, ElementAdapterContract elementAdapter, FieldAdapterContract fieldWriter) {
        this.context = context;
        this.elementAdapter = elementAdapter;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void ICustomTabsCallback(OnClick writer, Object obj) {
        // A null object is written as a bare null marker, with no opening or closing call.
        if (obj == null) {
            writer.onPostMessage();
            return;
        }
        addCustomViewsWithGravity COF_EasyPayInfo = (addCustomViewsWithGravity) obj;
        ErrorsEmptyActivity context = this.context;
        FieldAdapterContract fieldWriter = this.fieldWriter;
        writer.extraCallback();
        // Each field is written under its numeric index, null values included.
        if (COF_EasyPayInfo != (Object) COF_EasyPayInfo.extraCallbackWithResult) {
            fieldWriter.ICustomTabsCallback(writer, 133);
            // The nested addSystemView field goes to the adapter looked up for that class, not to
            // the plain value writer.
            ReflectiveTypeAdapterFactory.extraCallbackWithResult(context, addSystemView.class, COF_EasyPayInfo.extraCallbackWithResult).ICustomTabsCallback(writer, COF_EasyPayInfo.extraCallbackWithResult);
        }
        if (COF_EasyPayInfo != (Object) COF_EasyPayInfo.onNavigationEvent) {
            fieldWriter.ICustomTabsCallback(writer, 190);
            writer.ICustomTabsCallback(COF_EasyPayInfo.onNavigationEvent);
        }
        if (COF_EasyPayInfo != (Object) COF_EasyPayInfo.ICustomTabsCallback) {
            fieldWriter.ICustomTabsCallback(writer, 8);
            writer.ICustomTabsCallback(COF_EasyPayInfo.ICustomTabsCallback);
        }
        if (COF_EasyPayInfo != (Object) COF_EasyPayInfo.onMessageChannelReady) {
            fieldWriter.ICustomTabsCallback(writer, 92);
            writer.ICustomTabsCallback(COF_EasyPayInfo.onMessageChannelReady);
        }
        if (COF_EasyPayInfo != (Object) COF_EasyPayInfo.extraCallback) {
            fieldWriter.ICustomTabsCallback(writer, 21);
            writer.ICustomTabsCallback(COF_EasyPayInfo.extraCallback);
        }
        writer.onNavigationEvent();
    }

    @Override
    public final Object ICustomTabsCallback(OnCheckedChanged reader) {
        boolean hasValue;
        // A null token is consumed and yields null, not an empty object.
        if (reader.getDefaultImpl() == OnFocusChange.NULL) {
            reader.mayLaunchUrl();
            return null;
        }
        // Fields missing from the input keep whatever the constructor leaves in them.
        addCustomViewsWithGravity result = new addCustomViewsWithGravity();
        ErrorsEmptyActivity context = this.context;
        ElementAdapterContract elementAdapter = this.elementAdapter;
        reader.onMessageChannelReady();
        while (reader.ICustomTabsCallback$Default()) {
            // The index is read before the value is peeked, so hasValue describes the value of
            // this entry.
            int fieldIndex = elementAdapter.extraCallbackWithResult(reader);
            if (reader.getDefaultImpl() != OnFocusChange.NULL) {
                hasValue = true;
            } else {
                hasValue = false;
            }
            switch (fieldIndex) {
                case 51:
                    if (hasValue) {
                        // A boolean token is stored as its text, "true" or "false". Any other
                        // token is read through onTransact.
                        result.onMessageChannelReady = reader.getDefaultImpl() != OnFocusChange.BOOLEAN ? reader.onTransact() : Boolean.toString(reader.ICustomTabsCallback$Stub());
                        break;
                    } else {
                        result.onMessageChannelReady = null;
                        // Even when the field is set to null, the value is still read off the
                        // stream, so the next entry starts in the right place.
                        reader.ICustomTabsCallback$Stub$Proxy();
                        break;
                    }
                case 74:
                    if (hasValue) {
                        result.extraCallbackWithResult = (addSystemView) context.extraCallback(OnItemClick.get(addSystemView.class)).ICustomTabsCallback(reader);
                        break;
                    } else {
                        result.extraCallbackWithResult = null;
                        reader.ICustomTabsCallback$Stub$Proxy();
                        break;
                    }
                case 119:
                    if (hasValue) {
                        result.ICustomTabsCallback = reader.getDefaultImpl() != OnFocusChange.BOOLEAN ? reader.onTransact() : Boolean.toString(reader.ICustomTabsCallback$Stub());
                        break;
                    } else {
                        result.ICustomTabsCallback = null;
                        reader.ICustomTabsCallback$Stub$Proxy();
                        break;
                    }
                case 155:
                    if (hasValue) {
                        result.extraCallback = reader.getDefaultImpl() != OnFocusChange.BOOLEAN ? reader.onTransact() : Boolean.toString(reader.ICustomTabsCallback$Stub());
                        break;
                    } else {
                        result.extraCallback = null;
                        reader.ICustomTabsCallback$Stub$Proxy();
                        break;
                    }
                case 174:
                    if (hasValue) {
                        result.onNavigationEvent = reader.getDefaultImpl() != OnFocusChange.BOOLEAN ? reader.onTransact() : Boolean.toString(reader.ICustomTabsCallback$Stub());
                        break;
                    } else {
                        result.onNavigationEvent = null;
                        reader.ICustomTabsCallback$Stub$Proxy();
                        break;
                    }
                default:
                    // Unknown fields are skipped.
                    reader.mayLaunchUrl();
                    break;
            }
        }
        reader.extraCallbackWithResult();
        return result;
    }
}
