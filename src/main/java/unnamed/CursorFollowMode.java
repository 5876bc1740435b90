/*
 * Lists the follow modes of a control-surface device cursor. Each mode has a stable numeric id and
 * string key, and all of them share one type id and type key. The display label comes from an
 * owner bound through bindOwner.
 */
package unnamed;

import com.drarovan.ramona.core.EnumValue;

public enum CursorFollowMode implements EnumValue {
    FOLLOW_SELECTION(0, "follow_selection"),
    FIRST_DEVICE(1, "first_device"),
    FIRST_INSTRUMENT(2, "first_instrument"),
    FIRST_AUDIO_EFFECT(3, "first_audio_effect"),
    FIRST_INSTRUMENT_OR_DEVICE(4, "first_instrument_or_device"),
    LAST_DEVICE(5, "last_device"),
    ;

    private final int code;
    private final String key;
    /**
     * Set only by bindOwner and null until then. While it is null, getDisplayLabel returns null.
     */
    private EnumValueOwner owner;

    private CursorFollowMode(int code, String key) {
        assert key != null;

        assert !key.isEmpty();

        this.code = code;
        this.key = key;
    }

    @Override
    public int getId() {
        return this.code;
    }

    @Override
    public String getKey() {
        return this.key;
    }

    @Override
    public int getTypeId() {
        return 2007;
    }

    @Override
    public String getTypeKey() {
        return "float_core.control_surface_device_cursor_follow_mode";
    }

    @Override
    public EnumValueOwner getOwner() {
        return this.owner;
    }

    public void bindOwner(EnumValueOwner owner) {
        assert owner != null;

        // Asserts that the owner is bound only once. With assertions off, a second call overwrites
        // the owner.
        assert this.owner == null;

        this.owner = owner;
    }

    @Override
    public DisplayLabel getDisplayLabel() {
        assert this.owner != null;

        return this.owner != null ? this.owner.getDisplayLabel() : null;
    }
}
