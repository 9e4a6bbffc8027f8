package crypto;

import com.google.common.util.concurrent.ListenableFuture;

/** The future that a {@link RequestHandler}'s refresh hands back. */
public interface DadosEnderecosActivity<V> extends ListenableFuture<V> {
}
