/*
 * Declares no members of its own beyond those of LauncherSource.
 */
package unnamed;

public interface ClipLauncherSource extends LauncherSource {
}
