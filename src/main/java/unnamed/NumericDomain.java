/*
 * Lists the numeric domains. Each has an explicit id and a label, and all share one type id and
 * setting key, with binding handled the same way as in NoteLatchMode.
 */
package unnamed;

public enum NumericDomain implements com.drarovan.ramona.core.EnumDescriptor
{
    LINEAR(0, "linear"),
    DECIBEL(1, "decibel"),
    PITCH(2, "pitch"),
    /**
     * The ids do not follow declaration order: LOG has ordinal 3 but id 7, and LOG10 has ordinal 4
     * but id 3. Code that maps ids must use getId, not ordinal.
     */
    LOG(7, "log"),
    LOG10(3, "log10"),
    RECIPROCAL(4, "reciprocal"),
    CUBE_ROOT(5, "cube_root"),
    PITCH_RELATIVE(6, "pitch_relative"),
    DAMP_COEFFICIENT_60(8, "damp_coefficient_60");

    private NumericDomain(final int id, final String label)
        {
            assert (label != null);
            assert (!label.isEmpty());
            
            this.id = id;
            this.label = label;
        }

    @Override
    public int getId()
        {
            return id;
        }

    @Override
    public String getLabel()
        {
            return label;
        }

    @Override
    public int getTypeId()
        {
            return 964;
        }

    @Override
    public String getSettingKey()
        {
            return "float_core.numeric_domain";
        }

    @Override
    public EnumBinding getBinding()
        {
            return binding;
        }

    @Override
    public ModelNode getNode()
        {
            assert (binding != null);
            
            return binding != null ? binding.resolveNode() : null;
        }

    public void setBinding(final EnumBinding binding)
        {
            assert (binding != null);
            assert (this.binding == null);
            
            // The binding can be assigned only once per constant and is then shared by every user
            // of that constant.
            this.binding = binding;
        }

    private final int id;
    private final String label;
    private EnumBinding binding;
}
