package dop;

public class OwnersResult {
}
