package crypto;

/** Something that can be drawn; a CanvasRenderer draws it onto a canvas. */
public interface Renderable {
}
