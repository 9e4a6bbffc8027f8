/*
 * Builds PUT requests aimed at a tiles URL for each resource, derived from tilesBaseUrl and the
 * context's current resourceId. The resolved URL is cached until that id changes. The factory
 * supplies each fresh request, and the context then applies its own settings to it. A separate
 * reflective helper reads View fields, including ones kept on View's listener info object.
 */
package dop;

import android.util.Pair;
import android.view.View;

import java.lang.reflect.Field;
import java.net.URL;

public final class TilesRequestBuilder {
    // Caches the tiles URL for the last seen resource id
    private Pair<String, URL> cachedPair = null;
    private URL tilesBaseUrl;

    public final URL primaryUrl;
    public final URL secondaryUrl;
    public ApiRequest.Factory requestFactory;
    public RequestContext confirmation;


    /**
     * Reads a field declared on View, falling back to View's internal listener info holder.
     */
    static Object getViewField(Object instance, String fieldName)
            throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
        if (instance == null) {
            return null;
        }
        Object value = null;
        Field field;
        final Class<View> viewClass = View.class;
        Field field2 = null;
        try {
            field2 = viewClass.getDeclaredField(fieldName);
        } catch (NoSuchFieldException e) {
            // not declared on View itself; try the listener info holder below
        }
        field = field2;
        // When the name is not declared on View, the instance is replaced by its mListenerInfo
        // value. If that holder is null, the method returns null rather than throwing.
        if (field == null) {
            Field listenerInfoField = View.class.getDeclaredField("mListenerInfo");
            listenerInfoField.setAccessible(true);
            instance = listenerInfoField.get(instance);
            if (instance != null) {
                field = Class.forName("android.view.View$ListenerInfo").getDeclaredField(fieldName);
            }
        }
        if (instance != null && field != null) {
            field.setAccessible(true);
            value = field.get(instance);
        }
        return value;
    }


    public TilesRequestBuilder(URL primaryUrl, URL secondaryUrl, URL tilesBaseUrl, RequestContext moduleConfigManager, ApiRequest.Factory requestFactory) {
        this.primaryUrl = primaryUrl;
        this.tilesBaseUrl = tilesBaseUrl;
        this.secondaryUrl = secondaryUrl;
        this.requestFactory = requestFactory;
        this.confirmation = moduleConfigManager;
    }

    public final ApiRequest buildTilesRequest() {
        try {
            Pair pair = this.cachedPair;
            String str = this.confirmation.resourceId;
            // The URL is rebuilt only when the resource id differs. For example, id "abc" gives
            // "abc/tiles", resolved relative to tilesBaseUrl, so a base without a trailing slash
            // loses its last path segment.
            if (pair == null || !((String) pair.first).equals(str)) {
                pair = new Pair(str, new URL(this.tilesBaseUrl, String.format("%s/tiles", new Object[]{str})));
                this.cachedPair = pair;
            }
            ApiRequest baseRequest = this.requestFactory.newRequest();
            baseRequest.url = (URL) pair.second;
            baseRequest.method = "PUT";
            baseRequest.readTimeout = 30000;
            baseRequest.connectTimeout = 30000;
            // This runs after the defaults are set, so anything the context writes to the request
            // takes precedence over them.
            this.confirmation.applyTo(baseRequest);
            return baseRequest;
        } catch (Throwable thrown) {
            // Any failure, including a checked MalformedURLException, propagates without
            // buildTilesRequest declaring it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
