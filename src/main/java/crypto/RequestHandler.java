/*
 * Declares one callback that refreshes for a request id and its Data2 payload.
 */
package crypto;

import dop.Data2;

import java.util.UUID;

public interface RequestHandler {
    DadosEnderecosActivity<Void> refresh(UUID requestId, Data2 request);
}
