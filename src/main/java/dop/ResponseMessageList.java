/*
 * Captures List<ResponseMessage> as a Gson TypeToken, so the element type survives erasure.
 */
package dop;

import com.google.gson.reflect.TypeToken;

import itau.com.avimessenger.feature.message.model.response.ResponseMessage;

import java.util.List;

public final class ResponseMessageList extends TypeToken<List<ResponseMessage>> {
}
