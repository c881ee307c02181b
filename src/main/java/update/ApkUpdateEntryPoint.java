package update;

/**
 * Entry point of the APK updater into the singleton component. Nothing in the tree reads a member
 * of it, so it declares nothing; SingletonComponentBase implements it.
 */
public interface ApkUpdateEntryPoint {
}
