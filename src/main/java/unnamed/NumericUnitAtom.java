/*
 * Singleton enum definition whose values are the NumericUnit constants; each entry is filled in by
 * the unit it wraps.
 */
package unnamed;

public class NumericUnitAtom extends EnumDefinition
{
   public static final NumericUnitAtom INSTANCE = new NumericUnitAtom();
   
   private NumericUnitAtom()
   {
      super( "numeric_unit", 951 );
   }

   public NumericUnit[] getUnits()
   {
      return NumericUnit.values();
   }

   /**
    * Assumes each entry's value is a NumericUnit, as getValues supplies.
    */
   @Override
   protected void initEntry( final EnumEntry entry )
   {
      ( ( NumericUnit )entry.getValue() ).describe( entry );
   }

   @Override
   public com.drarovan.ramona.core.Definition[] getValues()
   {
      return getUnits();
   }
}
