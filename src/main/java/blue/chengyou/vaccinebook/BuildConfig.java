package blue.chengyou.vaccinebook;

public final class BuildConfig {
  public static final boolean DEBUG_MODE = false;
}
