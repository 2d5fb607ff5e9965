/*
 * Empty marker class; ChatComponentBuilder's one-argument constructor accepts it and ignores it.
 */
package app.di;

public final class ChatBuilderMarker {

  public ChatBuilderMarker() {
  }
}
