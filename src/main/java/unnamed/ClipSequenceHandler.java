/*
 * Declares how a clip sequence is fetched, flushed and edited at a drum pad index and position,
 * and exposes that sequence as the view.
 */
package unnamed;

import java.util.List;

public interface ClipSequenceHandler extends ParamSpecSourceProvider
{
   ClipSequence getSequence();


   void flush();


   void insertAt(List listeners, int drumPadIndex, InsertPosition position);


   void insertAtFlagged(List listeners, int drumPadIndex, boolean overwriteCurrent, InsertPosition position);


   void replaceAt(List listeners, int drumPadIndex, boolean selectPreview, InsertPosition position);


   @Override
   default ParamSpecSource getView()
   {
      // Implementers need only supply getSequence, because the sequence itself serves as the view.
      return this.getSequence();
   }

}
