package dop;

import itau.com.avimessenger.feature.message.model.response.ResponseItemRejoinedContact;

import java.util.List;

public final class ContactListClick extends OnItemClick<List<ResponseItemRejoinedContact>> {}
