package dop

public class DependencyModule
