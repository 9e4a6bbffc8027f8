package dop;

import com.google.gson.JsonElement;

/** Gson's JsonElement under the name the decompiled code gives it; its JSON values extend it. */
public abstract class ErrorsEmptyActivity_ViewBinding extends JsonElement {
}
