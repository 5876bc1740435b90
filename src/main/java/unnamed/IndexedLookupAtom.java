/*
 * Singleton definition for a data-hosted atom whose component class is IndexedLookupTable, with
 * one boolean parameter, output smoothing, under id 5316. Each accessor pair works the same way:
 * the public override taking an AtomComponent casts it to IndexedLookupTable and forwards to a
 * typed overload. That overload handles id 5316 itself and passes any other id to the superclass.
 * Apply, write and store reach the table through three different members, so a change to this
 * parameter must touch all three switches. The parameter definition is built lazily and shared as
 * a static.
 */
package unnamed;

import java.util.List;

public class IndexedLookupAtom extends DataAtomDefinition
{
	public static final IndexedLookupAtom INSTANCE = new IndexedLookupAtom();
	
	/**
	 * Built on the first call to getSmoothingParam and then reused by every caller, including
	 * collectParameters.
	 */
	private static BooleanParameterDefinition smoothingParam = null;
		private IndexedLookupAtom()
		{
			super( "indexed_lookup_table_atom", 344 );
		}
		
		@Override
		public void initialize()
		{
			// Marks the atom as living on a data host, matching the "data" category reported
			// below.
			setHostType( DataAtomDefinition.DATA_HOST_TYPE );
		}
	
		@Override
		protected void collectParameters( final List< com.drarovan.ramona.core.Definition > params )
		{
			super.collectParameters( params );
			
			// Adds the smoothing parameter after the superclass has contributed its own.
			addParameter( getSmoothingParam(), params );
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
			return IndexedLookupTable.class;
		}
		
		protected IndexedLookupTable createAtom()
		{
			return new IndexedLookupTable();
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
		public IndexedLookupTable getAtom()
		{
			// Returns the shared default table, not a fresh one; a new table per call comes from
			// createAtom via instantiate.
			return IndexedLookupTable.getDefault();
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
			return "data";
		}
		

		/**
	Gets the smoothingParam.
**/
			public BooleanParameterDefinition getSmoothingParam()
		{
			if( smoothingParam == null )
			{
				// The id 5316 passed here is the one every switch below matches on, so change them
				// together.
				smoothingParam = new BooleanParameterDefinition( "output_smoothing", 5316, INSTANCE, true, 394 );
			}
			assert CommonAtoms.checkCodeGen( smoothingParam != null );
			return smoothingParam;
		}
		protected void applyBool( final IndexedLookupTable target, final int paramId, final boolean value )
		{
			assert CommonAtoms.checkCodeGen( target != null );
			assert CommonAtoms.checkCodeGen( paramId != 0 );
			// Id 5316 assigns the public field directly; every other id is left to the superclass.
			switch( paramId )
			{
				case 5316:
					target.outputSmoothing = value;
					break;
				default:
					super.applyBool( target, paramId, value );
					break;
			}
		}

		@Override
		protected void applyBool( final com.drarovan.ramona.core.AtomComponent target,
				final int paramId,
				final boolean value )
		{
			// The cast throws ClassCastException if the component is not an IndexedLookupTable.
			applyBool( ( IndexedLookupTable )target, paramId, value );
		}
		
		public boolean readBool( final IndexedLookupTable target, final int paramId )
		{
			assert CommonAtoms.checkCodeGen( target != null );
			assert CommonAtoms.checkCodeGen( paramId != 0 );
			switch( paramId )
			{
				case 5316:
					return target.isOutputSmoothing();
				default:
					return super.readBool( target, paramId );
			}
		}

		@Override
		public boolean readBool( final com.drarovan.ramona.core.AtomComponent target,
				final int paramId )
		{
			return readBool( ( IndexedLookupTable )target, paramId );
		}
		public void writeBool( final IndexedLookupTable target, final int paramId, final boolean value )
		{
			assert CommonAtoms.checkCodeGen( target != null );
			assert CommonAtoms.checkCodeGen( paramId != 0 );
			switch( paramId )
			{
				// Unlike applyBool, which writes the field, this goes through the setter.
				case 5316:
					target.setOutputSmoothing( value );
					break;
				default:
					super.writeBool( target, paramId, value );
					break;
			}
		}

		@Override
		public void writeBool( final com.drarovan.ramona.core.AtomComponent target,
				final int paramId,
				final boolean value )
		{
			writeBool( ( IndexedLookupTable )target, paramId, value );
		}
		public void storeBool( final IndexedLookupTable target, final int paramId, final boolean value )
		{
			assert CommonAtoms.checkCodeGen( target != null );
			assert CommonAtoms.checkCodeGen( paramId != 0 );
			switch( paramId )
			{
				// Goes through storeOutputSmoothing, a third path distinct from applyBool and
				// writeBool.
				case 5316:
					target.storeOutputSmoothing( value );
					break;
				default:
					super.storeBool( target, paramId, value );
					break;
			}
		}

		@Override
		public void storeBool( final com.drarovan.ramona.core.AtomComponent target,
				final int paramId,
				final boolean value )
		{
			storeBool( ( IndexedLookupTable )target, paramId, value );
		}
		public void applyListener( final IndexedLookupTable target, final int paramId, final EventListener listener )
		{
			assert CommonAtoms.checkCodeGen( target != null );
			assert CommonAtoms.checkCodeGen( paramId != 0 );
			switch( paramId )
			{
				// Registers the listener for output smoothing only; removeListener with the same
				// id undoes it.
				case 5316:
					target.addOutputSmoothingListener( listener );
					break;
				default:
					super.applyListener( target, paramId, listener );
					break;
			}
		}

		@Override
		public void applyListener( final com.drarovan.ramona.core.AtomComponent target,
				final int paramId,
				final EventListener listener )
		{
			applyListener( ( IndexedLookupTable )target, paramId, listener );
		}
		public void removeListener( final IndexedLookupTable target, final int paramId, final EventListener listener )
		{
			assert CommonAtoms.checkCodeGen( target != null );
			assert CommonAtoms.checkCodeGen( paramId != 0 );
			switch( paramId )
			{
				case 5316:
					target.removeOutputSmoothingListener( listener );
					break;
				default:
					super.removeListener( target, paramId, listener );
					break;
			}
		}

		@Override
		public void removeListener( final com.drarovan.ramona.core.AtomComponent target,
				final int paramId,
				final EventListener listener )
		{
			removeListener( ( IndexedLookupTable )target, paramId, listener );
		}

		@Override
		public com.drarovan.ramona.core.AtomModel getModel()
		{
			// The model is the shared default table, not one made by instantiate.
			return getAtom();
		}

	@Override
	protected com.drarovan.ramona.core.AtomModel instantiate()
	{
		// Returns a fresh table on each call, unlike getModel.
		return createAtom();
	}
}
