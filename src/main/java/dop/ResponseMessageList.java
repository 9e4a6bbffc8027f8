package dop;

import itau.com.avimessenger.feature.message.model.response.ResponseMessage;

import java.util.List;

public final class ResponseMessageList extends OnItemClick<List<ResponseMessage>> {
}
