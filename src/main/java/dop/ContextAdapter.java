package dop;

public final class ContextAdapter extends setOnResizeListener implements Codec {
    private FieldWriter fieldWriter;
    private NameReader nameReader;
    private ErrorsEmptyActivity moshi;

    public ContextAdapter(ErrorsEmptyActivity moshi, NameReader reflectiveTypeAdapterFactory,
                   FieldWriter excluder) {
        this.moshi = moshi;
        this.nameReader = reflectiveTypeAdapterFactory;
        this.fieldWriter = excluder;
    }

    @Override
    public final void ICustomTabsCallback(OnClick jsonWriter, Object value) {
        if (value == null) {
            jsonWriter.onPostMessage();
            return;
        }
        ContextData responseP = (ContextData) value;
        jsonWriter.extraCallback();
        populate(jsonWriter, responseP);
        jsonWriter.onNavigationEvent();
    }

    @Override
    public final Object ICustomTabsCallback(OnCheckedChanged jsonReader) {
        if (jsonReader.getDefaultImpl() == OnFocusChange.NULL) {
            jsonReader.mayLaunchUrl();
            return null;
        }
        ContextData resultado = new ContextData();
        jsonReader.onMessageChannelReady();
        while (jsonReader.ICustomTabsCallback$Default()) {
            int fieldId = nameReader.readFieldId(jsonReader);
            boolean hasValue = jsonReader.getDefaultImpl() != OnFocusChange.NULL;
            switch (fieldId) {
                case 16:
                    if (hasValue) {
                        String jsonToken = jsonReader.getDefaultImpl() == OnFocusChange.BOOLEAN ? Boolean.toString(jsonReader.ICustomTabsCallback$Stub()) : jsonReader.onTransact();
                        resultado.secondaryText = jsonToken;
                    } else {
                        resultado.secondaryText = null;
                        jsonReader.ICustomTabsCallback$Stub$Proxy();
                    }
                    break;

                case 164:
                    if (hasValue) {
                        String jsonToken = jsonReader.getDefaultImpl() == OnFocusChange.BOOLEAN ? Boolean.toString(jsonReader.ICustomTabsCallback$Stub()) : jsonReader.onTransact();
                        resultado.extraText = jsonToken;
                    } else {
                        resultado.extraText = null;
                        jsonReader.ICustomTabsCallback$Stub$Proxy();
                    }
                    break;

                case 173:
                    if (hasValue) {
                        String jsonToken = jsonReader.getDefaultImpl() == OnFocusChange.BOOLEAN ? Boolean.toString(jsonReader.ICustomTabsCallback$Stub()) : jsonReader.onTransact();
                        resultado.primaryText = jsonToken;
                    } else {
                        resultado.primaryText = null;
                        jsonReader.ICustomTabsCallback$Stub$Proxy();
                    }
                    break;

                case 207:
                    if (hasValue) {
                        resultado.flag =
                                (Boolean) this.moshi.extraCallback(
                                        OnItemClick.get(Boolean.class)
                                ).ICustomTabsCallback(jsonReader);
                    } else {
                        resultado.flag = null;
                        jsonReader.ICustomTabsCallback$Stub$Proxy();
                    }
                    break;

                default:
                    jsonReader.mayLaunchUrl();
                    break;
            }
        }
        jsonReader.extraCallbackWithResult();
        return resultado;
    }

    // A field never references its owner, so every field is written, nulls included.
    private void populate(OnClick jsonWriter, ContextData responseP) {
        if ((Object) responseP != responseP.primaryText) {
            fieldWriter.writeFieldName(jsonWriter, 120);
            jsonWriter.ICustomTabsCallback(responseP.primaryText);
        }
        if ((Object) responseP != responseP.secondaryText) {
            fieldWriter.writeFieldName(jsonWriter, 103);
            jsonWriter.ICustomTabsCallback(responseP.secondaryText);
        }
        if ((Object) responseP != responseP.flag) {
            fieldWriter.writeFieldName(jsonWriter, 108);
            jsonWriter.onNavigationEvent(responseP.flag);
        }
        if ((Object) responseP != responseP.extraText) {
            fieldWriter.writeFieldName(jsonWriter, 46);
            jsonWriter.ICustomTabsCallback(responseP.extraText);
        }
    }
}
