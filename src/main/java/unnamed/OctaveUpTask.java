/*
 * Raises the panel keyboard's base note by 12, one octave, each time it runs.
 */
package unnamed;

class OctaveUpTask implements Runnable {
    final KeyboardPanel panel;

    OctaveUpTask(KeyboardPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        this.panel.keyboard.setBaseNote(this.panel.keyboard.getBaseNote() + 12);
    }
}
