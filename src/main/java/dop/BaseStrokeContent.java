/*
 * Strokes one or more shape paths with an animated opacity, width, optional dash pattern and
 * optional color filter, optionally trimmed. The constructor turns keyframe values into
 * animations, registers them on the owning layer and subscribes to them, so any change invalidates
 * the drawable. setContents must run before draw or getBounds, because it splits the sibling path
 * contents into groups, each tied to at most one individually applied trim path. draw then sets
 * the paint from the current animation values and strokes each group, either whole or through
 * applyTrimPath, reusing shared Path, PathMeasure and RectF scratch objects.
 */
package dop;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseStrokeContent implements AnimatedValue.Listener, DrawingContent, KeyPathContent  {
   private final AnimatedDrawable lottieDrawable;
   protected final DrawingLayer baseLayer;
   /**
    * Read as a percentage in draw, where 100 leaves the parent alpha unchanged.
    */
   private final AnimatedValue<?, Integer> opacityAnimation;
   private final AnimatedValue<?, Float> widthAnimation;
   /**
    * Null when no offset was given; draw then uses a dash phase of zero.
    */
   private final AnimatedValue<?, Float> offsetAnimation;
   private final List<AnimatedValue<?, Float>> dashPatternAnimations;
   final Paint paint;
   private final PathMeasure pathMeasure;
   /**
    * Scratch paths reused across frames: path holds a whole group's combined geometry, tempPath
    * one transformed child at a time.
    */
   private final Path path;
   private final Path tempPath;
   private final RectF rect;
   /**
    * Buffer sized once from the dash pattern count and refilled on every draw.
    */
   private final float[] dashPatternValues;
   /**
    * Filled by setContents in the order the backward scan of contentsAfter closes each group.
    */
   private final List<BaseStrokeContent.ContentGroup> groupedContents;
   /**
    * Null until a color filter callback is added.
    */
   private AnimatedValue<ColorFilter, ColorFilter> colorFilterAnimation;

   BaseStrokeContent(AnimatedDrawable lottieDrawable, DrawingLayer baseLayer, Paint.Cap cap, Paint.Join join, float miterLimit, AnimatableIntValue opacity, AnimatableFloatValue width, List<AnimatableFloatValue> dashPatterns, AnimatableFloatValue offset) {
      this.pathMeasure = new PathMeasure();
      this.path = new Path();
      this.tempPath = new Path();
      this.rect = new RectF();
      this.groupedContents = new ArrayList();
      this.paint = new ContentPaint(1);
      this.lottieDrawable = lottieDrawable;
      this.baseLayer = baseLayer;
      this.paint.setStyle(Paint.Style.STROKE);
      this.paint.setStrokeCap(cap);
      this.paint.setStrokeJoin(join);
      this.paint.setStrokeMiter(miterLimit);
      this.opacityAnimation = new IntAnimation(opacity.keyframes);
      this.widthAnimation = new FloatAnimation(width.keyframes);
      if (offset == null) {
         this.offsetAnimation = null;
      } else {
         this.offsetAnimation = new FloatAnimation(offset.keyframes);
      }

      // One animation per dash entry, in the same order as the dashPatterns list.
      this.dashPatternAnimations = new ArrayList<AnimatedValue<?, Float>>(dashPatterns.size());
      this.dashPatternValues = new float[dashPatterns.size()];

      for(int i = 0; i < dashPatterns.size(); ++i) {
         this.dashPatternAnimations.add(new FloatAnimation(((AnimatableFloatValue)dashPatterns.get(i)).keyframes));
      }

      if (this.opacityAnimation != null) {
         baseLayer.animations.add(this.opacityAnimation);
      }
      if (this.widthAnimation != null) {
         baseLayer.animations.add(this.widthAnimation);
      }

      for(int i = 0; i < dashPatternAnimations.size(); ++i) {
         AnimatedValue<?, Float> dashPatternAnimation = this.dashPatternAnimations.get(i);
         if (dashPatternAnimation != null) {
            baseLayer.animations.add(dashPatternAnimation);
         }
      }

      AnimatedValue<?, Float> offsetAnimation = this.offsetAnimation;
      if (offsetAnimation != null) {
         baseLayer.animations.add(offsetAnimation);
      }

      // Subscribing routes every value change of these animations to onValueChanged.
      this.opacityAnimation.listeners.add(this);
      this.widthAnimation.listeners.add(this);

      for(int i = 0; i < dashPatterns.size(); ++i) {
         this.dashPatternAnimations.get(i).listeners.add(this);
      }

      if (this.offsetAnimation != null) {
         this.offsetAnimation.listeners.add(this);
      }

   }

   @Override
   public final void onValueChanged() {
      // Only marks the drawable invalid; the new values are read on the next draw.
      this.lottieDrawable.invalidateSelf();
   }

   @Override
   public final void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
      TrimPathContent trimPathContentBefore = null;

      Content content2;
      // Scanning backward and overwriting leaves the INDIVIDUALLY trim path with the lowest index
      // in contentsBefore; trim paths in other modes are ignored.
      for(int i = contentsBefore.size() - 1; i >= 0; --i) {
         Content content1 = (Content)contentsBefore.get(i);
         if (content1 instanceof TrimPathContent) {
            TrimPathContent trimPathContent = (TrimPathContent)content1;
            if (trimPathContent.type == TrimPath.Mode.INDIVIDUALLY) {
               trimPathContentBefore = trimPathContent;
            }
         }
      }

      if (trimPathContentBefore != null) {
         // Lets changes of that trim path reach onValueChanged and redraw this stroke.
         trimPathContentBefore.listeners.add(this);
      }

      ContentGroup currentGroup = null;

      // Each INDIVIDUALLY trim path closes the current group and opens a new one, and each
      // PathContent joins the current group, which uses trimPathContentBefore if no trim has been
      // met yet. For contentsAfter [A, T, B] this yields {B, trim before} and then {A, T}. Other
      // content types are skipped, and paths are stored in reverse list order.
      for(int i = contentsAfter.size() - 1; i >= 0; --i) {
         content2 = (Content)contentsAfter.get(i);
         if (content2 instanceof TrimPathContent && ((TrimPathContent)content2).type == TrimPath.Mode.INDIVIDUALLY) {
            if (currentGroup != null) {
               this.groupedContents.add(currentGroup);
            }

            currentGroup = new ContentGroup((TrimPathContent)content2);
            ((TrimPathContent)content2).listeners.add(this);
         } else if (content2 instanceof PathContent) {
            if (currentGroup == null) {
               currentGroup = new ContentGroup(trimPathContentBefore);
            }

            currentGroup.contents.add((PathContent)content2);
         }
      }

      if (currentGroup != null) {
         // Flushes the last open group; groupedContents is only appended to, never cleared.
         this.groupedContents.add(currentGroup);
      }

   }

   @Override
   public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
      SectionTracer.beginSection("StrokeContent#draw");
      // A zero-scale matrix draws nothing; every branch ends the trace section it began.
      if (!PathRendererKt.hasZeroScale(parentMatrix)) {
         // Example: parentAlpha 255 and opacity 50 give 255/255*50/100*255 = 127.5, truncated to
         // 127 before clamping.
         int alpha = (int)((float)parentAlpha / 255.0F * ((IntAnimation)this.opacityAnimation).getIntValue() / 100.0F * 255.0F);
         this.paint.setAlpha(ShapeContentKt.clampAlpha(alpha));
         // The animated width is multiplied by the matrix scale, so the stroke grows and shrinks
         // with the drawing.
         this.paint.setStrokeWidth(((FloatAnimation)this.widthAnimation).getFloatValue() * PathRendererKt.getScale(parentMatrix));
         // A width of zero or less skips every group and only closes the trace section.
         if (this.paint.getStrokeWidth() <= 0.0F) {
            SectionTracer.endSection("StrokeContent#draw");
         } else {
            SectionTracer.beginSection("StrokeContent#applyDashPattern");
            if (!this.dashPatternAnimations.isEmpty()) {
               float scale = PathRendererKt.getScale(parentMatrix);

               // Dashes are floored at 1 and gaps at 0.1 before scaling, so [0.5, 0] at scale 2
               // becomes [2, 0.2].
               for(int i = 0; i < this.dashPatternAnimations.size(); ++i) {
                  this.dashPatternValues[i] = this.dashPatternAnimations.get(i).getValue();
                  // even entries are dash lengths, odd entries are gaps
                  if (i % 2 == 0) {
                     if (this.dashPatternValues[i] < 1.0F) {
                        this.dashPatternValues[i] = 1.0F;
                     }
                  } else if (this.dashPatternValues[i] < 0.1F) {
                     this.dashPatternValues[i] = 0.1F;
                  }

                  this.dashPatternValues[i] *= scale;
               }

               // The dash phase is scaled by the same factor as the pattern.
               float offset = this.offsetAnimation == null ? 0.0F : this.offsetAnimation.getValue() * scale;
               // A new effect is built each frame from the refreshed values; with no dash entries
               // the paint's path effect is left as it was.
               this.paint.setPathEffect(new DashPathEffect(this.dashPatternValues, offset));
               SectionTracer.endSection("StrokeContent#applyDashPattern");
            } else {
               SectionTracer.endSection("StrokeContent#applyDashPattern");
            }

            if (this.colorFilterAnimation != null) {
               // Set only while a filter animation exists; otherwise the paint keeps whatever
               // filter it already has.
               this.paint.setColorFilter(this.colorFilterAnimation.getValue());
            }

            for(int i = 0; i < this.groupedContents.size(); ++i) {
               ContentGroup contentGroup = (ContentGroup)this.groupedContents.get(i);
               if (contentGroup.trimPath != null) {
                  this.applyTrimPath(canvas, contentGroup, parentMatrix);
               } else {
                  SectionTracer.beginSection("StrokeContent#buildPath");
                  this.path.reset();

                  // Walking backward undoes the reversed storage from setContents, so paths are
                  // combined in contentsAfter order and stroked with one drawPath call.
                  for(int j = contentGroup.contents.size() - 1; j >= 0; --j) {
                     this.path.addPath(((PathContent)contentGroup.contents.get(j)).getPath(), parentMatrix);
                  }

                  SectionTracer.endSection("StrokeContent#buildPath");
                  SectionTracer.beginSection("StrokeContent#drawPath");
                  canvas.drawPath(this.path, this.paint);
                  SectionTracer.endSection("StrokeContent#drawPath");
               }
            }

            SectionTracer.endSection("StrokeContent#draw");
         }
      } else {
         SectionTracer.endSection("StrokeContent#draw");
      }
   }

   /**
    * Strokes only the part of a group between the trim start and end, measured along all its paths
    * laid end to end and shifted by the trim offset.
    */
   private void applyTrimPath(Canvas canvas, ContentGroup contentGroup, Matrix parentMatrix) {
      SectionTracer.beginSection("StrokeContent#applyTrimPath");
      if (contentGroup.trimPath == null) {
         SectionTracer.endSection("StrokeContent#applyTrimPath");
      } else {
         this.path.reset();

         int i;
         for(i = contentGroup.contents.size() - 1; i >= 0; --i) {
            this.path.addPath(((PathContent)contentGroup.contents.get(i)).getPath(), parentMatrix);
         }

         // Sums every contour of the combined path to get the total length that the trim
         // percentages refer to.
         this.pathMeasure.setPath(this.path, false);
         float totalLength = this.pathMeasure.getLength();

         while(this.pathMeasure.nextContour()) {
            totalLength += this.pathMeasure.getLength();
         }

         // Offset is in degrees of a full turn, start and end in percent; with total 200, start
         // 10, end 60 and offset 90 this gives start 70 and end 170.
         float offsetLength = contentGroup.trimPath.offset.getValue() * totalLength / 360.0F;
         float startLength = contentGroup.trimPath.start.getValue() * totalLength / 100.0F + offsetLength;
         float endLength = contentGroup.trimPath.end.getValue() * totalLength / 100.0F + offsetLength;
         float currentLength = 0.0F;

         for(i = contentGroup.contents.size() - 1; i >= 0; --i) {
            // Copying into tempPath before transforming leaves each child's own path unchanged.
            this.tempPath.set(((PathContent)contentGroup.contents.get(i)).getPath());
            this.tempPath.transform(parentMatrix);
            this.pathMeasure.setPath(this.tempPath, false);
            float length = this.pathMeasure.getLength();
            float startValue;
            // the trimmed range wraps past the end of the whole path
            if (endLength > totalLength && endLength - totalLength < currentLength + length && currentLength < endLength - totalLength) {
               // A start also past the total puts the whole range after the wrap point, so it is
               // measured from there; otherwise the wrapped part begins at this path's start.
               if (startLength > totalLength) {
                  startValue = (startLength - totalLength) / length;
               } else {
                  startValue = 0.0F;
               }

               // Example: total 200, start 180, end 230 wraps to 30, so a first path 100 long at
               // currentLength 0 is trimmed to fractions 0 to 0.3.
               float endValue = Math.min((endLength - totalLength) / length, 1.0F);
               PathRendererKt.applyTrim(this.tempPath, startValue, endValue, 0.0F);
               canvas.drawPath(this.tempPath, this.paint);
            } else if (!(currentLength + length < startLength) && !(currentLength > endLength)) {
               // A path lying wholly inside the range is drawn untrimmed.
               if (currentLength + length <= endLength && startLength < currentLength) {
                  canvas.drawPath(this.tempPath, this.paint);
               } else {
                  if (startLength < currentLength) {
                     startValue = 0.0F;
                  } else {
                     startValue = (startLength - currentLength) / length;
                  }

                  float endValue;
                  if (endLength > currentLength + length) {
                     endValue = 1.0F;
                  } else {
                     endValue = (endLength - currentLength) / length;
                  }

                  PathRendererKt.applyTrim(this.tempPath, startValue, endValue, 0.0F);
                  canvas.drawPath(this.tempPath, this.paint);
               }
            }

            // Running position of the next path's start along the group.
            currentLength += length;
         }

         SectionTracer.endSection("StrokeContent#applyTrimPath");
      }
   }

   @Override
   public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
      SectionTracer.beginSection("StrokeContent#getBounds");
      // Bounds cover every path of every group, trimmed or not.
      this.path.reset();

      for(int i = 0; i < this.groupedContents.size(); ++i) {
         ContentGroup contentGroup = (ContentGroup)this.groupedContents.get(i);

         for(int j = 0; j < contentGroup.contents.size(); ++j) {
            this.path.addPath(((PathContent)contentGroup.contents.get(j)).getPath(), parentMatrix);
         }
      }

      // With exact set to false the bounds come from control points and may exceed the drawn
      // curve.
      this.path.computeBounds(this.rect, false);
      float w = ((FloatAnimation)this.widthAnimation).getFloatValue();
      // Grows by half the animated width on each side; unlike draw, this width is not multiplied
      // by the matrix scale.
      this.rect.set(this.rect.left - w / 2.0F, this.rect.top - w / 2.0F, this.rect.right + w / 2.0F, this.rect.bottom + w / 2.0F);
      outBounds.set(this.rect);
      // Adds one more unit of margin on every side.
      outBounds.set(outBounds.left - 1.0F, outBounds.top - 1.0F, outBounds.right + 1.0F, outBounds.bottom + 1.0F);
      SectionTracer.endSection("StrokeContent#getBounds");
   }

   @Override
   public final void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> fullPathQueue, KeyPath currentPartialKeyPath) {
      // Key path matching is delegated, passing this content as the match target.
      ShapeContentKt.resolveKeyPath(keyPath, depth, fullPathQueue, currentPartialKeyPath, this);
   }

   @Override
   public <T> void addValueCallback(T property, ValueCallback<T> callback) {
      // Opacity and width callbacks go to the existing animations; properties other than the three
      // checked here are ignored.
      if (property == AnimationProperty.OPACITY) {
         this.opacityAnimation.setValueCallback((ValueCallback<Integer>) callback);
      } else if (property == AnimationProperty.STROKE_WIDTH) {
         this.widthAnimation.setValueCallback((ValueCallback<Float>) callback);
      } else if (property == AnimationProperty.COLOR_FILTER) {
         if (this.colorFilterAnimation != null) {
            // The old filter animation is taken off the layer before it is replaced or dropped.
            this.baseLayer.animations.remove(this.colorFilterAnimation);
         }

         if (callback == null) {
            // A null callback drops the filter animation, and draw then stops setting a filter on
            // the paint.
            this.colorFilterAnimation = null;
         } else {
            this.colorFilterAnimation = new CallbackAnimation(callback);
            this.colorFilterAnimation.listeners.add(this);
            if (this.colorFilterAnimation != null) {
               this.baseLayer.animations.add(this.colorFilterAnimation);
            }
         }
      }

   }

   /**
    * Paths sharing one trim path, or none when trimPath is null, stored in reverse of their
    * contentsAfter order.
    */
   static final class ContentGroup {
      final List<PathContent> contents;
      final TrimPathContent trimPath;

      private ContentGroup(TrimPathContent trimPath) {
         this.contents = new ArrayList();
         this.trimPath = trimPath;
      }
   }
}
