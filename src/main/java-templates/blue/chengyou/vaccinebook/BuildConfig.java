package blue.chengyou.vaccinebook;

/** Build settings, filled by Maven: a debug build is `mvn -Ddebug.mode=true ...`. */
public final class BuildConfig {
  public static final boolean DEBUG_MODE = ${debug.mode};
}
