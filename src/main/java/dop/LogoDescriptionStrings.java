package dop;

import java.util.List;

public final class LogoDescriptionStrings extends OnItemClick<List<String>> {}
