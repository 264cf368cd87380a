/*
 * Empty marker interface, implemented by the sound list's view holder.
 */
package velriza.babysoundsandringtones.presentation.soundlist;

public interface ISoundListAdapter {
}
