package ie.alletro.pinning;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
