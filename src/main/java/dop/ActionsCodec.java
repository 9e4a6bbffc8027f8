package dop;

import java.util.List;
import java.util.Map;

public final class ActionsCodec extends ValueAdapter implements CardCodec {
    private ErrorsEmptyActivity context;
    private ElementAdapterContract elementAdapter;
    private FieldAdapterContract fieldAdapter;

    public ActionsCodec(ErrorsEmptyActivity errorsEmptyActivity, ElementAdapterContract elementAdapterContract,
            FieldAdapterContract fieldAdapterContract) {
        this.context = errorsEmptyActivity;
        this.elementAdapter = elementAdapterContract;
        this.fieldAdapter = fieldAdapterContract;
    }

    @Override
    public final void write(OnClick onClick, Object obj) {
        if (obj == null) {
            onClick.writeNull();
            return;
        }
        ActionsPayload actions = (ActionsPayload) obj;
        ErrorsEmptyActivity errorsEmptyActivity = this.context;
        FieldAdapterContract fieldAdapterContract = this.fieldAdapter;
        onClick.beginObject();
        if (actions != actions.primaryEntries) {
            fieldAdapterContract.writeName(onClick, 121);
            PrimaryListType primaryListType = new PrimaryListType();
            obj = actions.primaryEntries;
            AdapterLookup.resolve(errorsEmptyActivity, primaryListType, obj).write(onClick, obj);
        }
        if (actions != actions.leftEntries) {
            fieldAdapterContract.writeName(onClick, 48);
            CurrentLeftList currentLeftList = new CurrentLeftList();
            obj = actions.leftEntries;
            AdapterLookup.resolve(errorsEmptyActivity, currentLeftList, obj).write(onClick, obj);
        }
        if (actions != actions.entryMap) {
            fieldAdapterContract.writeName(onClick, 151);
            EntryMapType entryMapType = new EntryMapType();
            obj = actions.entryMap;
            AdapterLookup.resolve(errorsEmptyActivity, entryMapType, obj).write(onClick, obj);
        }
        if (actions != actions.endEntries) {
            fieldAdapterContract.writeName(onClick, 101);
            CurrentEndList currentEndList = new CurrentEndList();
            obj = actions.endEntries;
            AdapterLookup.resolve(errorsEmptyActivity, currentEndList, obj).write(onClick, obj);
        }
        if (actions != actions.rightEntries) {
            fieldAdapterContract.writeName(onClick, 136);
            CurrentRightList currentRightList = new CurrentRightList();
            obj = actions.rightEntries;
            AdapterLookup.resolve(errorsEmptyActivity, currentRightList, obj).write(onClick, obj);
        }
        onClick.endObject();
    }

    @Override
    public final Object read(OnCheckedChanged onCheckedChanged) {
        if (onCheckedChanged.peek() == OnFocusChange.NULL) {
            onCheckedChanged.skipValue();
            return null;
        }
        ActionsPayload actions = new ActionsPayload();
        ErrorsEmptyActivity errorsEmptyActivity = this.context;
        ElementAdapterContract elementAdapterContract = this.elementAdapter;
        onCheckedChanged.beginObject();
        while (onCheckedChanged.hasNext()) {
            int fieldIndex = elementAdapterContract.nextFieldIndex(onCheckedChanged);
            boolean hasValue = onCheckedChanged.peek() != OnFocusChange.NULL;
            if (fieldIndex != 2) {
                if (fieldIndex != 28) {
                    if (fieldIndex != 71) {
                        if (fieldIndex != 128) {
                            if (fieldIndex != 162) {
                                onCheckedChanged.skipValue();
                            } else {
                                if (hasValue) {
                                    actions.leftEntries = (List) errorsEmptyActivity.getAdapter(new CurrentLeftList()).read(onCheckedChanged);
                                } else {
                                    actions.leftEntries = null;
                                    onCheckedChanged.nextNull();
                                }
                            }
                        } else {
                            if (hasValue) {
                                actions.rightEntries = (List) errorsEmptyActivity.getAdapter(new CurrentRightList()).read(onCheckedChanged);
                            } else {
                                actions.rightEntries = null;
                                onCheckedChanged.nextNull();
                            }
                        }
                    } else {
                        if (hasValue) {
                            actions.endEntries = (List) errorsEmptyActivity.getAdapter(new CurrentEndList()).read(onCheckedChanged);
                        } else {
                            actions.endEntries = null;
                            onCheckedChanged.nextNull();
                        }
                    }
                } else {
                    if (hasValue) {
                        actions.primaryEntries = (List) errorsEmptyActivity.getAdapter(new PrimaryListType()).read(onCheckedChanged);
                    } else {
                        actions.primaryEntries = null;
                        onCheckedChanged.nextNull();
                    }
                }
            } else {
                if (hasValue) {
                    actions.entryMap = (Map) errorsEmptyActivity.getAdapter(new EntryMapType()).read(onCheckedChanged);
                } else {
                    actions.entryMap = null;
                    onCheckedChanged.nextNull();
                }
            }
        }
        onCheckedChanged.endObject();
        return actions;
    }
}
