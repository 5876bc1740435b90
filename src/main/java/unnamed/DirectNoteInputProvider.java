/*
 * An input source that also exposes a DirectNoteInput.
 */
package unnamed;

import com.drarovan.flt.control_surface.proxy.DirectNoteInput;

public interface DirectNoteInputProvider extends InputSource {
   DirectNoteInput getNoteInput();
}
