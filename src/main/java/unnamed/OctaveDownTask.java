/*
 * Lowers the panel keyboard's base note by 12, one octave, each time it runs.
 */
package unnamed;

class OctaveDownTask implements Runnable {
    final KeyboardPanel panel;

    OctaveDownTask(KeyboardPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        this.panel.keyboard.setBaseNote(this.panel.keyboard.getBaseNote() - 12);
    }
}
