/*
 * Captures the generic type List of ResponseOptionsEndSession as a TypeToken subclass, so Gson can
 * see the full parameterized type when it resolves an adapter.
 */
package dop;

import com.google.gson.reflect.TypeToken;
import itau.com.avimessenger.feature.message.model.response.ResponseOptionsEndSession;

import java.util.List;

public final class OptionsListTypeToken extends TypeToken<List<ResponseOptionsEndSession>> {
}
