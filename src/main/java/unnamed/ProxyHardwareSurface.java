/*
 * Implements the controller-API hardware surface as a proxy that collects controls and other
 * elements during driver initialization, checking each id for uniqueness across both lists.
 * Creation methods build proxies that are handed this surface; addElement also files
 * output-capable elements in a list that updateHardware and invalidateHardwareOutputState walk.
 * setDocumentTarget binds the surface to a document by building one target per control in list
 * order, and connectToTarget pairs those targets back by index. createDriver turns controls,
 * lights and laid-out elements into a tracked HardwareSurfaceModel until disposeOnEventThread
 * deletes it or removeDriver drops it.
 */
package unnamed;

import com.drarovan.extension.api.graphics.Bitmap;
import com.drarovan.extension.controller.api.AbsoluteHardwareKnob;
import com.drarovan.extension.controller.api.HardwareButton;
import com.drarovan.extension.controller.api.HardwareElement;
import com.drarovan.extension.controller.api.HardwarePixelDisplay;
import com.drarovan.extension.controller.api.HardwareSlider;
import com.drarovan.extension.controller.api.HardwareSurface;
import com.drarovan.extension.controller.api.HardwareTextDisplay;
import com.drarovan.extension.controller.api.MultiStateHardwareLight;
import com.drarovan.extension.controller.api.PianoKeyboard;
import com.drarovan.extension.controller.api.RelativeHardwareKnob;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceProxy;
import com.drarovan.flt.control_surface.proxy.MidiInPort;
import com.drarovan.flt.control_surface.proxy.ObjectThatWantsToInitAndDisposeOnEventThread;
import com.drarovan.flt.document.core.iface.HardwareSurfaceDocument;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ProxyHardwareSurface extends ControlSurfaceProxy<HardwareSurfaceTarget> implements HardwareSurface, ObjectThatWantsToInitAndDisposeOnEventThread {
   /**
    * Document this surface is bound to; it stays null until setDocumentTarget receives a non-null
    * document.
    */
   private HardwareSurfaceDocument documentTarget;
   /**
    * Controls in the order they were added; that order is the index used to match control targets
    * in setDocumentTarget and connectToTarget.
    */
   private final List controls = new ArrayList();
   private final List elements = new ArrayList();
   /**
    * Subset of elements that are HardwareOutputProxy instances, filled by addElement.
    */
   private final List outputElements = new ArrayList();
   /**
    * Physical size in millimetres, zero until setPhysicalSize is called; createDriver needs both
    * values above zero.
    */
   private double widthInMM;
   private double heightInMM;
   /**
    * Models made by createDriver; null until the first one is made, and emptied as models are
    * deleted.
    */
   private List drivers;

   public ProxyHardwareSurface(ControlSurfaceObject object) {
      super(object);
   }

   public Class getTargetType() {
      return HardwareSurfaceTarget.class;
   }

   public HardwareSlider createHardwareSlider(String id) {
      this.newSince(10);
      return new HardwareSliderProxy(this, id);
   }

   public AbsoluteHardwareKnob createAbsoluteHardwareKnob(String id) {
      this.newSince(10);
      return new AbsoluteHardwareKnobProxy(this, id);
   }

   public RelativeHardwareKnob createRelativeHardwareKnob(String id) {
      this.newSince(10);
      return new RelativeHardwareKnobProxy(this, id);
   }

   public HardwareButton createHardwareButton(String id) {
      this.newSince(10);
      return new ButtonControl(this, id);
   }

   public PianoKeyboard createPianoKeyboard(String id, int numKeys, int octave, int startKey) {
      this.newSince(10);
      this.atLeast(numKeys, 1, "numKeys");
      return new PianoKeyboardProxy(this, id, numKeys, octave, startKey);
   }

   public OnOffHardwareLightProxy createOnOffHardwareLight(String id) {
      this.newSince(10);
      return new OnOffHardwareLightProxy(this, id);
   }

   /**
    * Unlike most creators, this one and the text display creator check the id up front, so a
    * duplicate id fails before any proxy is constructed.
    */
   public MultiStateHardwareLight createMultiStateHardwareLight(String id) {
      this.newSince(10);
      this.checkIsInitializingDriver();
      this.checkUniqueId(id);
      return new MultiStateHardwareLightProxy(this, id);
   }

   public HardwareTextDisplay createHardwareTextDisplay(String id, int numLines) {
      this.newSince(10);
      this.checkUniqueId(id);
      return new HardwareTextDisplayProxy(this, id, numLines);
   }

   /**
    * The bitmap must be a BitmapImpl; any other Bitmap implementation fails the cast with
    * ClassCastException.
    */
   public HardwarePixelDisplay createHardwarePixelDisplay(String id, Bitmap bitmap) {
      this.newSince(10);
      this.notNull(bitmap, "bitmap");
      return new HardwarePixelDisplayProxy(this, id, (BitmapImpl)bitmap);
   }

   /**
    * Pushes the state of each output element to the hardware, in the order the elements were
    * added; must run on the control-surface thread.
    */
   public void updateHardware() {
      this.newSince(10);
      assert AssertCheck.isTrue(this.isControlSurfaceThread());

      Iterator iterator = this.outputElements.iterator();

      while(iterator.hasNext()) {
         HardwareOutputProxy output = (HardwareOutputProxy)iterator.next();
         output.updateHardwareState();
      }

   }

   /**
    * Calls invalidateHardwareState on each output element, on the control-surface thread.
    */
   public void invalidateHardwareOutputState() {
      this.newSince(10);
      assert AssertCheck.isTrue(this.isControlSurfaceThread());

      Iterator iterator = this.outputElements.iterator();

      while(iterator.hasNext()) {
         HardwareOutputProxy output = (HardwareOutputProxy)iterator.next();
         output.invalidateHardwareState();
      }

   }

   /**
    * Passing the same document does nothing. Otherwise the old binding is cleared first; then, for
    * a non-null document, one target per control is built in controls order and combined into the
    * surface target. With no controls or a null document, no new target is set, so switching from
    * a document to null only clears the old binding.
    */
   public void setDocumentTarget(HardwareSurfaceDocument document) {
      if (document != this.documentTarget) {
         if (this.documentTarget != null) {
            this.clearTarget();
         }

         this.documentTarget = document;
         if (this.documentTarget != null && !this.controls.isEmpty()) {
            ArrayList targets = new ArrayList(this.controls.size());
            Iterator iterator = this.controls.iterator();

            while(iterator.hasNext()) {
               TouchControlProxy control = (TouchControlProxy)iterator.next();
               targets.add(control.createTarget(this.documentTarget));
            }

            this.setTarget(this.documentTarget.createTarget(targets));
         }
      }

   }

   /**
    * Control i gets target.getControlTarget(i), which relies on the targets having been built in
    * controls order.
    */
   protected void connectToTarget(HardwareSurfaceTarget target) {
      for(int i = 0; i < this.controls.size(); ++i) {
         HardwareControlTarget controlTarget = target.getControlTarget(i);
         ((TouchControlProxy)this.controls.get(i)).setTarget(controlTarget);
      }

   }

   /**
    * Controls drop their targets before the surface target clears its control targets.
    */
   protected void disconnectFromTarget(HardwareSurfaceTarget target) {
      Iterator iterator = this.controls.iterator();

      while(iterator.hasNext()) {
         TouchControlProxy control = (TouchControlProxy)iterator.next();
         control.clearTarget();
      }

      target.clearControlTargets();
   }

   /**
    * Both sizes must be above zero and may only be set while the driver is initializing.
    */
   public void setPhysicalSize(double width, double height) {
      this.newSince(10);
      this.greaterThan(width, 0.0D, "widthInMM");
      this.greaterThan(height, 0.0D, "heightInMM");
      this.checkIsInitializingDriver();
      this.widthInMM = width;
      this.heightInMM = height;
   }

   /**
    * Read-only live view, so controls added later appear in it.
    */
   public List hardwareControls() {
      return Collections.unmodifiableList(this.controls);
   }

   /**
    * Searches controls first, then elements, and returns the first one whose id equals the
    * argument, or null when neither list has it.
    */
   public HardwareElement hardwareElementWithId(String id) {
      Iterator iterator = this.controls.iterator();

      TouchControlProxy control;
      do {
         if (!iterator.hasNext()) {
            iterator = this.elements.iterator();

            HardwareElementProxy element;
            do {
               if (!iterator.hasNext()) {
                  return null;
               }

               element = (HardwareElementProxy)iterator.next();
            } while(!element.getId().equals(id));

            return element;
         }

         control = (TouchControlProxy)iterator.next();
      } while(!control.getId().equals(id));

      return control;
   }

   public List hardwareOutputElements() {
      return Collections.unmodifiableList(this.outputElements);
   }

   public List getElements() {
      return Collections.unmodifiableList(this.elements);
   }

   /**
    * An id must be non-empty, set during driver initialization, and unused by any control or
    * element; e.g. adding an element with the id of an existing control throws ApiUsageException.
    */
   private void checkUniqueId(String id) {
      this.notEmpty(id, "id");
      this.checkIsInitializingDriver();
      HardwareElement existing = this.hardwareElementWithId(id);
      if (existing != null) {
         throw new ApiUsageException("An element with id " + id + " has already been created: The id must be unique");
      }
   }

   // Returns null while no physical size has been set.
   public HardwareSurfaceModel createDriver() {
      assert AssertCheck.isTrue(this.isDocumentThread());

      if (this.widthInMM > 0.0D && this.heightInMM > 0.0D) {
         HardwareSurfaceModel model = HardwareSurfaceModel.create();
         model.setSurface(this);
         model.setWidthInMM(this.widthInMM);
         model.setHeightInMM(this.heightInMM);
         ArrayList lights = new ArrayList();
         Iterator iterator = this.controls.iterator();

         while(iterator.hasNext()) {
            TouchControlProxy control = (TouchControlProxy)iterator.next();
            // A control is modelled only when it yields a state and is bounded. Its background
            // light, if present, is remembered in lights, and the light's model, if any, is linked
            // to the control model and added before it.
            ControlModel controlModel = control.captureState();
            if (controlModel != null && control.isBounded()) {
               BackgroundLight light = control.backgroundLight();
               if (light != null) {
                  lights.add(light);
                  LightModel lightModel = (LightModel)light.getModel();
                  if (lightModel != null) {
                     controlModel.setLight(lightModel);
                     assert AssertCheck.isTrue(lightModel.isAttached());

                     model.addChild(lightModel);
                  }
               }

               model.addChild(controlModel);
            }
         }

         // Background lights were already added together with their controls.
         iterator = this.elements.iterator();

         while(iterator.hasNext()) {
            HardwareElementProxy element = (HardwareElementProxy)iterator.next();
            // Apart from skipping the lights already handled, only elements that have a layout and
            // produce a non-null layout model are added.
            if (!lights.contains(element) && element.hasLayout()) {
               ElementModel elementModel = element.createLayout();
               if (elementModel != null) {
                  model.addChild(elementModel);
               }
            }
         }

         // Each call makes a new model and appends it, so two calls leave two tracked drivers.
         if (this.drivers == null) {
            this.drivers = new ArrayList(1);
         }

         this.drivers.add(model);
         return model;
      } else {
         return null;
      }
   }

   public void initOnEventThread() {
   }

   public void disposeOnEventThread() {
      assert AssertCheck.isTrue(this.isDocumentThread());

      if (this.drivers != null) {
         // Iterates a copy because deleting a model's owner is expected to remove it from drivers,
         // which would break iteration over the live list.
         Iterator iterator = (new ArrayList(this.drivers)).iterator();

         while(iterator.hasNext()) {
            HardwareSurfaceModel model = (HardwareSurfaceModel)iterator.next();
            assert AssertCheck.isTrue(!model.isDeleted());

            ((DeletableObject)model.getOwner()).delete();
            assert AssertCheck.isTrue(model.isDeleted());
         }

         // Deleting each model is expected to have removed it from the list.
         assert AssertCheck.isTrue(this.drivers.isEmpty());
      }

   }

   /**
    * Document thread only; the model must be one that createDriver returned and that has not yet
    * been removed.
    */
   public void removeDriver(HardwareSurfaceModel model) {
      assert AssertCheck.isTrue(this.isDocumentThread());
      assert AssertCheck.isTrue(model != null);
      assert AssertCheck.isTrue(this.drivers != null && this.drivers.contains(model));

      this.drivers.remove(model);
   }

   /**
    * The id is checked before storing, so a duplicate never enters elements; output proxies are
    * listed in both elements and outputElements.
    */
   void addElement(HardwareElementProxy element) {
      this.checkUniqueId(element.getId());
      this.elements.add(element);
      if (element instanceof HardwareOutputProxy) {
         this.outputElements.add((HardwareOutputProxy)element);
      }

   }

   /**
    * Applies the same uniqueness check as addElement, against controls and elements alike.
    */
   void addControl(TouchControlProxy control) {
      this.checkUniqueId(control.getId());
      this.controls.add(control);
   }

   /**
    * Controls are asked in the order they were added, and the first non-null input handler wins;
    * returns null when no control claims the port and event.
    */
   public InputHandler findMidiControl(MidiInPort port, MidiEvent event) {
      assert AssertCheck.isTrue(this.isDocumentThread());

      Iterator iterator = this.controls.iterator();

      while(iterator.hasNext()) {
         TouchControlProxy control = (TouchControlProxy)iterator.next();
         InputHandler binding = control.findInputHandler(port, event);
         if (binding != null) {
            return binding;
         }
      }

      return null;
   }
}
