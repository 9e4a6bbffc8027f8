package crypto;

import itau.com.avimessenger.feature.transaction.model.ValidationTransaction;

public final class DispValidadosAdapter extends ModelAdapter implements CardCodec {
    private ErrorsEmptyActivity activity;
    private ElementAdapterContract elementAdapter;
    private FieldAdapterContract fieldAdapter;

    public DispValidadosAdapter(ErrorsEmptyActivity interactionActivity, ElementAdapterContract elementInteraction, FieldAdapterContract fieldInteraction) {
        this.activity = interactionActivity;
        this.elementAdapter = elementInteraction;
        this.fieldAdapter = fieldInteraction;
    }

    @Override
    public final void write(OnClick onClick, Object obj) {
        if (obj != null) {
            ((ValidationTransaction.DispValidados) obj).serialize(onClick, this.fieldAdapter);
        } else {
            onClick.onPostMessage();
        }
    }

    @Override
    public final Object read(OnCheckedChanged cardRepresent) {
        if (cardRepresent.getDefaultImpl() == OnFocusChange.NULL) {
            cardRepresent.mayLaunchUrl();
            return null;
        }
        ValidationTransaction.DispValidados dispValidados = new ValidationTransaction.DispValidados();
        dispValidados.deserialize(cardRepresent, this.elementAdapter);
        return dispValidados;
    }
}
