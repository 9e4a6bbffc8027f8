package dop;

import com.google.gson.reflect.TypeToken;
import itau.com.avimessenger.feature.orchestratedtransfer.model.OrchestratedTransferMessage;

import java.util.List;

/** The element type of OrchestratedTransferContactResponse.messages, kept past erasure for TransferContactCodec. */
public final class MessageListType extends TypeToken<List<OrchestratedTransferMessage>> {}
