/*
 * Declares no members of its own; all of them come from the type it extends.
 */
package app.install;

public interface InstallErrorListener extends l5.a_2 {
}
