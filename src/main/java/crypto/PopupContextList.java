package crypto;

import java.util.List;

public final class PopupContextList extends TypeCapture<List<PopupContext>> {
}
