package crypto;

import java.util.Map;

public final class NavigationMap extends TypeCapture<Map<String, NavigationEntry>> {
}
