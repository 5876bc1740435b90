/*
 * Abstract setter for several kinds of target: first, second and amount on a SetterTarget, plus
 * ranges, positions, enable state and levels. setLevels takes boxed Double values, so callers can
 * pass null for any of the three.
 */
package unnamed;

public abstract class ParameterSetter {
   public abstract void setFirst(SetterTarget target);

   public abstract void setSecond(SetterTarget target);

   public abstract void setAmount(SetterTarget target, double amount);

   public abstract void setRange(RangeTarget target, double min, double max, boolean immediate);

   public abstract void setPosition(PositionTarget target, double x, double y);

   public abstract void setEnabled(EnableTarget target, double value, boolean enabled);

   public abstract void setLevel(LevelTarget target, double level);

   public abstract void setLevels(LevelTarget target, Double first, Double second, Double third);
}
