/*
 * Lists three note latch modes. Each has a numeric id and a label, and all three share one type id
 * and setting key. Each constant can receive one EnumBinding, once, through setBinding; getNode
 * resolves the model node through that binding.
 */
package unnamed;

public enum NoteLatchMode implements com.drarovan.ramona.core.EnumDescriptor
{
    CHORD(0, "chord"),
    TOGGLE(1, "toggle"),
    VELOCITY(2, "velocity");

    private NoteLatchMode(final int id, final String label)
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
            return 3517;
        }

    @Override
    public String getSettingKey()
        {
            return "float_core.note_latch_mode";
        }

    @Override
    public EnumBinding getBinding()
        {
            return binding;
        }

    @Override
    public ModelNode getNode()
        {
            // Without a binding this assertion fails when assertions are enabled; otherwise
            // getNode returns null.
            assert (binding != null);
            
            return binding != null ? binding.resolveNode() : null;
        }

    public void setBinding(final EnumBinding binding)
        {
            assert (binding != null);
            // Enum constants are single instances, so one binding per constant serves every user
            // of that constant.
            assert (this.binding == null);
            
            this.binding = binding;
        }

    private final int id;
    private final String label;
    private EnumBinding binding;
}
