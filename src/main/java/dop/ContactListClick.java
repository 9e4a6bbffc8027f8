/*
 * Captures the generic type List<ResponseItemRejoinedContact> so Gson can convert JSON arrays into
 * that list type.
 */
package dop;

import com.google.gson.reflect.TypeToken;

import itau.com.avimessenger.feature.message.model.response.ResponseItemRejoinedContact;

import java.util.List;

public final class ContactListClick extends TypeToken<List<ResponseItemRejoinedContact>> {}
