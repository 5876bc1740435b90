/*
 * Defines the SVF filter device. create builds an instance, runs base initialization (defaults,
 * then parameters) and initSvf (base setup, then the name), and asserts the result is valid.
 * createParameters adds an input port, a filter-type choice, frequency, gain, Q and an enable
 * switch, then an output port.
 */
package unnamed;

public class SvfFilterDevice extends DeviceDefinition {

   public static SvfFilterDevice create() {
      SvfFilterDevice device = new SvfFilterDevice();
      device.initBase();
      device.initSvf();
      assert Invariants.check(device.isValid());
      return device;
   }

   protected SvfFilterDevice() {
   }

   protected final void initBase() {
      super.initDefaults();
      this.initParameters();
   }

   public void initSvf() {
      super.initSvf();
      this.setName("SVF");
   }

   protected void createParameters() {
      this.add(PortFactory.createInput(this.getPortContext()));
      this.add(ChoiceParameter.create(ChoiceList.of(FilterType.values(), 8)));
      NumberParameter frequency = NumberParameter.create("Freq", NumberRange.createScaled(20.0D, 20000.0D, 1000.0D, NumericDomain.PITCH, DisplayUnit.HERTZ));
      frequency.getModulationSettings().setDomain(NumericDomain.LINEAR);
      NumberParameter gain = NumberParameter.create("Gain", NumberRange.create(-24.0D, 24.0D, 0.0D, NumericDomain.DECIBEL, DisplayUnit.DECIBEL));
      gain.getModulationSettings().setDomain(NumericDomain.LINEAR);
      // The default Q is sqrt(2)/2, about 0.707. Each of the three numeric parameters has its
      // modulation domain set to linear, whatever its own domain.
      NumberParameter resonance = NumberParameter.create("Q", NumberRange.createScaled(0.2D, 100.0D, Math.sqrt(2.0D) / 2.0D, NumericDomain.LOG10, DisplayUnit.NONE));
      resonance.getModulationSettings().setDomain(NumericDomain.LINEAR);
      BooleanParameter enable = BooleanParameter.create();
      enable.setName("Enable");
      enable.setDefaultValue(true);
      this.add(frequency);
      this.add(gain);
      this.add(resonance);
      this.add(enable);
      this.addOutput(PortFactory.createOutput(this.getPortContext()));
   }
}
