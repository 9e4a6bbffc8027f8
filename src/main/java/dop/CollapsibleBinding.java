package dop;

public interface CollapsibleBinding extends ItemBinding {
}
