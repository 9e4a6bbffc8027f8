package dop;

import java.util.List;

public final class LogoStrings extends OnItemClick<List<String>> {}
