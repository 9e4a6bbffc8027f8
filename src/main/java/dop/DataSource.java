package dop;

public interface DataSource extends SupportData {}
