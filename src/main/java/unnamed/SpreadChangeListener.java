/*
 * Repaints the owning VoiceSpreadView on any event, which is cast to ChangeEvent first.
 */
package unnamed;

class SpreadChangeListener implements EventListener
{
   final VoiceSpreadView owner;
   SpreadChangeListener( final VoiceSpreadView voiceSpreadView )
   {
      owner = voiceSpreadView;
   }
   
   public void onChanged( final ChangeEvent event )
   {
      owner.repaint();
   }
   
   @Override
   public void eventOccurred( final Object ev )
   {
      onChanged( (ChangeEvent)ev );
   }
}
