package dop;

import java.util.Collections;
import java.util.List;

public interface ModelLoader<Model, Data> {
   ModelLoader.LoadResult<Data> buildLoadData(Model model, int width, int height, LoadOptions options);

   boolean handles(Model model);

   final class LoadResult<Data> {
      public final LoadKey sourceKey;
      public final List<LoadKey> alternateKeys;
      public final Fetcher<Data> fetcher;

      public LoadResult(LoadKey sourceKey, Fetcher<Data> fetcher) {
         this(sourceKey, Collections.emptyList(), fetcher);
      }

      public LoadResult(LoadKey sourceKey, List<LoadKey> alternateKeys, Fetcher<Data> fetcher) {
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
