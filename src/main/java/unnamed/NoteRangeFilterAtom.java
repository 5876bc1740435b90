package unnamed;

import java.util.List;

public class NoteRangeFilterAtom extends VoiceAtomDefinition
{
   public static final NoteRangeFilterAtom INSTANCE = new NoteRangeFilterAtom();
   
   private NoteRangeFilterAtom()
   {
      super( "note_range_filter_atom", 407 );
   }
   
   @Override
   public void initialize()
   {
      setHostType( VoiceAtomDefinition.VOICE_HOST_TYPE );
   }

   @Override
   protected void collectParameters( final List< com.drarovan.ramona.core.Definition > params )
   {
      super.collectParameters( params );
   }

   @Override
   public void postInitialize()
   {
      super.postInitialize();
   }

   /**
    * Get the class of the hosting component.
    * 
    * @return the class of the hosting component.
    */
   @Override
   public Class< ? extends com.drarovan.ramona.core.AtomComponent > getAtomClass()
   {
      return NoteRangeFilter.class;
   }
   
   protected NoteRangeFilter createAtom()
   {
      return new NoteRangeFilter();
   }

   /**
    * @return <code>true</code> for atoms, that implement processing components, otherwise <code>false</code>.
    */
   @Override
   public boolean hasProcessingComponents()
   {
      return true;
   }

   /**
    * Get the atom.
    * 
    * @return the atom
    */
   public NoteRangeFilter getAtom()
   {
      return NoteRangeFilter.getDefault();
   }

   /**
    * @return true if your atom host is special.
    */
   @Override
   public boolean hasSpecialHost()
   {
      return false;
   }
   
   @Override
   public String getCategory()
   {
      return "voice_logic";
   }
   

   /**
    * Get the model of the atom that hosts this.
    * 
    * @return the model of the atom that hosts this.
    */
   @Override
   public com.drarovan.ramona.core.AtomModel getModel()
   {
      return getAtom();
   }

   @Override
   protected com.drarovan.ramona.core.AtomModel instantiate()
   {
      return createAtom();
   }
}
