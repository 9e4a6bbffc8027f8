/*
 * Builds a mask outline from an animated shape and merges in sibling path contents, caching the
 * result until something changes. The constructor registers the shape animation with the layer and
 * listens to it. setContents adds each earlier PathContent in simultaneous mode to the merger and
 * listens to it too. Any change calls onValueChanged, which clears the cache and asks the drawable
 * to redraw, so the next getPath rebuilds.
 */
package dop;

import android.graphics.Path;

import java.util.List;

public final class MaskContent implements PathProvider, BaseKeyframeAnimation.AnimationListener {
  private final String name;
  private final boolean inverted;
  private final Path maskPath = new Path();
  private final BaseKeyframeAnimation<?, Path> shapeAnimation;

  private final LottieDrawable lottieDrawable;

  /**
   * Set to true after each rebuild in getPath and cleared by every change notification.
   */
  private boolean pathValid;
  private PathMerger pathMerger = new PathMerger();

  public MaskContent(LottieDrawable lottieDrawable, Layer layer, MaskProperties MaskProperties) {
    this.name = MaskProperties.name;
    this.inverted = MaskProperties.inverted;
    this.lottieDrawable = lottieDrawable;
    Mask Mask = MaskProperties.mask;

    shapeAnimation = new ShapeKeyframeAnimation(Mask.maskShape);
    layer.animations.add(shapeAnimation);
    shapeAnimation.listeners.add(this);
  }

  @Override
  public void onValueChanged() {
    pathValid = false;
    lottieDrawable.invalidateSelf();
  }

  @Override
  public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
      for (int i = 0; i < contentsBefore.size(); i++) {
          Content content = contentsBefore.get(i);
          if (!(content instanceof PathContent)) {
              continue;
          }
          PathContent pathContent = (PathContent) content;
          // Only contents combined simultaneously are merged into the mask path.
          if (pathContent.mode == ((PathOperation.MaskMode) null).SIMULTANEOUSLY) {
              pathMerger.contents.add(pathContent);
              pathContent.listeners.add(this);
          }
      }
  }

  @Override
  public Path getPath() {
      if (pathValid) {
          return maskPath;
      }
      maskPath.reset();
      // An inverted mask yields an empty path, cached just like a built one.
      if (inverted) {
          pathValid = true;
          return maskPath;
      }
      // Path.set copies the current shape, so merging alters maskPath and not the animated value.
      maskPath.set(shapeAnimation.getValue());
      maskPath.setFillType(Path.FillType.EVEN_ODD);
      pathMerger.apply(maskPath);
      pathValid = true;
      return maskPath;
  }

  @Override
  public String getName() {
      return name;
  }
}
