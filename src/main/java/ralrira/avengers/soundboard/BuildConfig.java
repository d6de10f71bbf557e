package ralrira.avengers.soundboard;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
