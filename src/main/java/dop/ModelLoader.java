/*
 * A loader reports whether it handles a model and, for a model and a target width and height,
 * returns a LoadResult. That result holds the source cache key, any alternate keys and the fetcher
 * that retrieves the data.
 */
package dop;

import java.util.Collections;
import java.util.List;

public interface ModelLoader<Model, Data> {
   ModelLoader.LoadResult<Data> buildLoadData(Model model, int width, int height, com.bumptech.glide.load.Options options);

   boolean handles(Model model);

   final class LoadResult<Data> {
      public final com.bumptech.glide.load.Key sourceKey;
      public final List<com.bumptech.glide.load.Key> alternateKeys;
      public final com.bumptech.glide.load.data.DataFetcher<Data> fetcher;

      public LoadResult(com.bumptech.glide.load.Key sourceKey, com.bumptech.glide.load.data.DataFetcher<Data> fetcher) {
         // Without alternates, an immutable empty list is used.
         this(sourceKey, Collections.emptyList(), fetcher);
      }

      public LoadResult(com.bumptech.glide.load.Key sourceKey, List<com.bumptech.glide.load.Key> alternateKeys, com.bumptech.glide.load.data.DataFetcher<Data> fetcher) {
         // The checks run in the order source key, alternate keys, fetcher, and all three share
         // one message, so it does not show which argument was null.
         if (sourceKey != null) {
            this.sourceKey = sourceKey;
            if (alternateKeys != null) {
               this.alternateKeys = alternateKeys;
               if (fetcher != null) {
                  this.fetcher = fetcher;
               } else {
                  throw new NullPointerException("Argument must not be null");
               }
            } else {
               throw new NullPointerException("Argument must not be null");
            }
         } else {
            throw new NullPointerException("Argument must not be null");
         }
      }
   }
}
