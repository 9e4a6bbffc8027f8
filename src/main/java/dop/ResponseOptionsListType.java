package dop;

import com.google.gson.reflect.TypeToken;
import itau.com.avimessenger.feature.message.model.response.ResponseOptions;

import java.util.List;

/** The element type of NextOptionsAvi.item, kept past erasure for OptionsListAction. */
public final class ResponseOptionsListType extends TypeToken<List<ResponseOptions>> {}
