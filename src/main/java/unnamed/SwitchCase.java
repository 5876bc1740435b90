package unnamed;

import java.util.List;

/** A case of a switch: its constant values and the label it branches to. */
final class SwitchCase {
    private final List caseValues;
    private final String label;

    SwitchCase(final List caseValues, final String label) {
        this.caseValues = caseValues;
        this.label = label;
    }

    List getCaseValues() {
        return caseValues;
    }

    String getLabel() {
        return label;
    }
}
