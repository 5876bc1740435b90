/*
 * Holds one node of a model tree: three text attributes, twenty-four single owned parts and four
 * ordered lists of owned elements, each tied to this node through a feature taken from context().
 * wireChildren and read build the single parts through abstract factory methods that subclasses
 * supply. Each part setter and list insert sets the owner, calls adoptChild and then notifies
 * listeners. Per-property listeners live in static maps shared by all nodes, keyed by the node and
 * created on first add, and dispose drops this node's entries. Copies go through Copier, and
 * fireChange sends a whole-node event to instance listeners and then to propagateChange.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.AttributeEventSource;
import com.drarovan.ramona.core.Copier;
import com.drarovan.ramona.core.Duplicable;
import com.drarovan.ramona.core.ListEventSource;
import com.drarovan.ramona.core.ModelElement;
import com.drarovan.ramona.core.ReferenceEventSource;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Subclasses supply the twenty-four create methods; storing parts, lists and listeners is all done
 * here. Each part field holds a part whose owner is set to this node under the feature that
 * context() gives for that field.
 */
public abstract class AbstractNode extends ModelElement implements NodeModel {

    /**
     * Creates no parts: the part fields stay null until wireChildren or read fills them, so part
     * getters called earlier return null.
     */
    protected AbstractNode() {}

    /**
     * Assigns the three text fields directly. Unlike setName, setTitle and setComment, it runs no
     * null assertion, no change hook and no listener event, so a null argument is stored as is.
     * Being final, subclasses cannot replace it.
     */
    protected final void initText(String name, String title, String comment) {
        this.name = name;
        this.title = title;
        this.comment = comment;
    }

    @Override
    protected void wireChildren() {
        // Base wiring runs first, before any part of this node exists.
        super.wireChildren();
        // All twenty-four parts are created before any owner is set, so each create method runs
        // while no part of this node has an owner yet. Ownership here is set directly, without
        // adoptChild, change hooks or listener events, unlike the setters below.
        container = createContainer();
        input = createInput();
        output = createOutput();
        rack = createRack();
        track = createTrack();
        cursor = createCursor();
        deviceSlot = createDeviceSlot();
        slot = createSlot();
        bank = createBank();
        mixer = createMixer();
        modulator = createModulator();
        lfoA = createLfoA();
        lfoB = createLfoB();
        envA = createEnvA();
        envB = createEnvB();
        filterA = createFilterA();
        filterB = createFilterB();
        gainA = createGainA();
        gainB = createGainB();
        panA = createPanA();
        panB = createPanB();
        sendA = createSendA();
        sendB = createSendB();
        global = createGlobal();
        // Each part is tied to this node under its own feature from context(). A create method
        // that returns null fails at this step with a NullPointerException.
        container.setOwner(context().containerFeature(), this);
        input.setOwner(context().inputFeature(), this);
        output.setOwner(context().outputFeature(), this);
        rack.setOwner(context().rackFeature(), this);
        track.setOwner(context().trackFeature(), this);
        cursor.setOwner(context().cursorFeature(), this);
        deviceSlot.setOwner(context().deviceSlotFeature(), this);
        slot.setOwner(context().slotFeature(), this);
        bank.setOwner(context().bankFeature(), this);
        mixer.setOwner(context().mixerFeature(), this);
        modulator.setOwner(context().modulatorFeature(), this);
        lfoA.setOwner(context().lfoAFeature(), this);
        lfoB.setOwner(context().lfoBFeature(), this);
        envA.setOwner(context().envAFeature(), this);
        envB.setOwner(context().envBFeature(), this);
        filterA.setOwner(context().filterAFeature(), this);
        filterB.setOwner(context().filterBFeature(), this);
        gainA.setOwner(context().gainAFeature(), this);
        gainB.setOwner(context().gainBFeature(), this);
        panA.setOwner(context().panAFeature(), this);
        panB.setOwner(context().panBFeature(), this);
        sendA.setOwner(context().sendAFeature(), this);
        sendB.setOwner(context().sendBFeature(), this);
        global.setOwner(context().globalFeature(), this);
    }

    /**
     * Each create method must return a non-null part, because wireChildren and read call setOwner
     * on the result straight away.
     */
    abstract protected ContainerPart createContainer();

    abstract protected InputPart createInput();

    abstract protected OutputPart createOutput();

    abstract protected RackPart createRack();

    abstract protected TrackPart createTrack();

    abstract protected CursorPart createCursor();

    abstract protected DeviceSlotPart createDeviceSlot();

    abstract protected SlotPart createSlot();

    abstract protected BankPart createBank();

    abstract protected MixerPart createMixer();

    @Override
    public Duplicable copyAsDuplicable() {
        // Delegates to copy(), so the result is whatever Copier produces, cast to CopyableNode.
        return this.copy();
    }

    @Override
    public void read(DocumentReader source) throws InvalidDocumentException {
        // The document is read first. Afterwards only part fields that are still null get a part
        // from their create method, so any part set while reading is kept.
        super.read(source);
        // Example: if reading leaves container set but mixer null, container is left alone and
        // mixer is created and owned under mixerFeature. After read returns normally, all
        // twenty-four part getters return non-null.
        if (container == null) {
            container = createContainer();
            container.setOwner(context().containerFeature(), this);
        }
        if (input == null) {
            input = createInput();
            input.setOwner(context().inputFeature(), this);
        }
        if (output == null) {
            output = createOutput();
            output.setOwner(context().outputFeature(), this);
        }
        if (rack == null) {
            rack = createRack();
            rack.setOwner(context().rackFeature(), this);
        }
        if (track == null) {
            track = createTrack();
            track.setOwner(context().trackFeature(), this);
        }
        if (cursor == null) {
            cursor = createCursor();
            cursor.setOwner(context().cursorFeature(), this);
        }
        if (deviceSlot == null) {
            deviceSlot = createDeviceSlot();
            deviceSlot.setOwner(context().deviceSlotFeature(), this);
        }
        if (slot == null) {
            slot = createSlot();
            slot.setOwner(context().slotFeature(), this);
        }
        if (bank == null) {
            bank = createBank();
            bank.setOwner(context().bankFeature(), this);
        }
        if (mixer == null) {
            mixer = createMixer();
            mixer.setOwner(context().mixerFeature(), this);
        }
        // The modulator and parameter parts get the same fallback, although this class gives them
        // no setter and no listeners.
        if (modulator == null) {
            modulator = createModulator();
            modulator.setOwner(context().modulatorFeature(), this);
        }
        if (lfoA == null) {
            lfoA = createLfoA();
            lfoA.setOwner(context().lfoAFeature(), this);
        }
        if (lfoB == null) {
            lfoB = createLfoB();
            lfoB.setOwner(context().lfoBFeature(), this);
        }
        if (envA == null) {
            envA = createEnvA();
            envA.setOwner(context().envAFeature(), this);
        }
        if (envB == null) {
            envB = createEnvB();
            envB.setOwner(context().envBFeature(), this);
        }
        if (filterA == null) {
            filterA = createFilterA();
            filterA.setOwner(context().filterAFeature(), this);
        }
        if (filterB == null) {
            filterB = createFilterB();
            filterB.setOwner(context().filterBFeature(), this);
        }
        if (gainA == null) {
            gainA = createGainA();
            gainA.setOwner(context().gainAFeature(), this);
        }
        if (gainB == null) {
            gainB = createGainB();
            gainB.setOwner(context().gainBFeature(), this);
        }
        if (panA == null) {
            panA = createPanA();
            panA.setOwner(context().panAFeature(), this);
        }
        if (panB == null) {
            panB = createPanB();
            panB.setOwner(context().panBFeature(), this);
        }
        if (sendA == null) {
            sendA = createSendA();
            sendA.setOwner(context().sendAFeature(), this);
        }
        if (sendB == null) {
            sendB = createSendB();
            sendB.setOwner(context().sendBFeature(), this);
        }
        if (global == null) {
            global = createGlobal();
            global.setOwner(context().globalFeature(), this);
        }
    }

    /**
     * Supplies the global part; wireChildren calls it, and so does read when no global part was
     * read.
     */
    abstract protected GlobalPart createGlobal();

    public CopyableNode copy() {
        // A new Copier copies this node and the result is cast to CopyableNode, so a copy of any
        // other type fails with ClassCastException. copyAsDuplicable, copyAsNode and clone all end
        // up here.
        return (CopyableNode)new Copier().copy(this);
    }

    @Override
    public void dispose() {
        // Checked only with assertions enabled. Without them, a second dispose repeats the
        // removals, which find nothing, and calls super.dispose again.
        assert Invariants.check(!isDisposed());
        // The listener maps are static and shared by all nodes. Removing this node's key from each
        // one drops all of its per-property listeners, so none stay reachable from the maps after
        // disposal.
        if (nameListeners != null) {
            nameListeners.remove(this);
        }
        if (titleListeners != null) {
            titleListeners.remove(this);
        }
        if (commentListeners != null) {
            commentListeners.remove(this);
        }
        if (containerListeners != null) {
            containerListeners.remove(this);
        }
        if (inputListeners != null) {
            inputListeners.remove(this);
        }
        if (outputListeners != null) {
            outputListeners.remove(this);
        }
        if (rackListeners != null) {
            rackListeners.remove(this);
        }
        if (trackListeners != null) {
            trackListeners.remove(this);
        }
        if (cursorListeners != null) {
            cursorListeners.remove(this);
        }
        if (deviceSlotListeners != null) {
            deviceSlotListeners.remove(this);
        }
        if (slotListeners != null) {
            slotListeners.remove(this);
        }
        if (bankListeners != null) {
            bankListeners.remove(this);
        }
        if (mixerListeners != null) {
            mixerListeners.remove(this);
        }
        if (childListeners != null) {
            childListeners.remove(this);
        }
        if (itemListeners != null) {
            itemListeners.remove(this);
        }
        if (tracksListeners != null) {
            tracksListeners.remove(this);
        }
        if (entriesListeners != null) {
            entriesListeners.remove(this);
        }
        if (globalListeners != null) {
            globalListeners.remove(this);
        }
        // Base disposal runs last, after this node's entries are gone from every static map.
        super.dispose();
    }

    @Override
    public void setTitle(String string) {
        assert Invariants.check(isAccessible());
        // changeTitle does the null check, the equality test and the notifications.
        changeTitle(string);
    }

    @Override
    public ModelElement copyAsNode() {
        // The same copy as copy(), typed as ModelElement.
        return this.copy();
    }

    @Override
    public Object clone() {
        // Returns a Copier-based copy instead of calling Object.clone, so no field-by-field
        // shallow copy is made here.
        return copy();
    }

    //
    // NAME Property
    //
    private static HashMap nameListeners;
    /**
     * Starts empty, not null. The static nameListeners map above holds one ChangeTracker for each
     * node that has name listeners.
     */
    protected String name = "";

    public String getName() {
    	assert Invariants.check(isAccessible());
    	return name;
    }
    
    /**
     * Builds a fresh event source on each call, pairing this node with nameFeature; changeName
     * uses it when firing.
     */
    public AttributeEventSource nameEvent() {
    	assert Invariants.check(isAccessible());
    	return new AttributeEventSource(this, context().nameFeature());
    }
    
    public void 
    addNameListener(NodeListener listener) { 
		assert Invariants.check(null != listener);
		assert Invariants.check(isAccessible());
    	assert Invariants.check(!isDisposed());
    	// The shared map is created when the first name listener is added to any node.
    	if (nameListeners == null) {
    		nameListeners = new HashMap();
    	}
    	// One tracker per node collects all of that node's name listeners; the first listener for
    	// a node creates it.
    	ChangeTracker tracker = (ChangeTracker)nameListeners.get(this);
    	if (tracker == null) {
    		tracker = new ChangeTracker();
    		nameListeners.put(this, tracker);
    	}
    	tracker.addListener(listener); 
    }

    public void 
    removeNameListener(NodeListener listener) { 
    	assert Invariants.check(isAccessible());
    	// The assertion and the runtime check differ on purpose of effect: with assertions off, a
    	// remove before any listener was ever added does nothing.
    	assert Invariants.check(nameListeners != null); 
    	if (nameListeners != null) {
    		ChangeTracker tracker = (ChangeTracker)nameListeners.get(this);
    		if (tracker != null) {
    			tracker.removeListener(listener); 
    			// When the last listener goes, the node's tracker leaves the map, so a later add
    			// starts with a fresh tracker.
    			if (tracker.getListenerCount() == 0) {
    				nameListeners.remove(this);
    			}
    		}
    	}
    }
    
	@Override
	public void setName(String string) {
		assert Invariants.check(isAccessible());
		// All validation and notification happen in changeName.
		changeName(string);
	}
    
    protected void changeName(String value) {
    	assert Invariants.check(isAccessible());
    	// With assertions off, a null value still fails, as a NullPointerException at the equals
    	// call below.
    	assert Invariants.check(value != null);
    	// Setting an equal string does nothing: no hook, no event. Example: with name "Bass",
    	// changeName("Bass") returns at once, while changeName("Lead") stores "Lead" and passes
    	// "Bass" to the hook and as the old value to listeners.
    	if (!value.equals(name)) {
    		String invalue = name;
    		name = value; 
    		// The hook runs after the field is updated and receives the previous name, so it can
    		// read both the old and the new value.
    		onNameChanged(invalue);
    		if (nameListeners != null) {
    			ChangeTracker tracker = (ChangeTracker)nameListeners.get(this);
    			if (tracker != null) {
    				// Listeners are told after the hook, with the new value first and the old
    				// value second.
    				tracker.fireValueChanged(nameEvent(), value, invalue);
    			}
    		}
    	}
    }

	/**
	 * Empty hook for subclasses; its parameter is the previous name, not the new one.
	 */
	protected void onNameChanged(String value) {
		assert Invariants.check(isAccessible());
	}
    
    //
    // TITLE Property
    //
    private static HashMap titleListeners;
    /**
     * Defaults to the empty string. titleListeners keeps one ChangeTracker per node, in the same
     * way as the name map.
     */
    protected String title = "";

    public String getTitle() {
    	assert Invariants.check(isAccessible());
    	return title;
    }

    /**
     * A new source on each call; titleFeature tells listeners which attribute changed.
     */
    public AttributeEventSource titleEvent() {
    	assert Invariants.check(isAccessible());
    	return new AttributeEventSource(this, context().titleFeature());
    }
    
    public void 
    addTitleListener(NodeListener listener) { 
		assert Invariants.check(null != listener);
		assert Invariants.check(isAccessible());
    	assert Invariants.check(!isDisposed());
    	// Lazily creates the map that all nodes share for title listeners.
    	if (titleListeners == null) {
    		titleListeners = new HashMap();
    	}
    	// Looks up this node's tracker, creating it on first use, and then adds the listener to
    	// it.
    	ChangeTracker tracker = (ChangeTracker)titleListeners.get(this);
    	if (tracker == null) {
    		tracker = new ChangeTracker();
    		titleListeners.put(this, tracker);
    	}
    	tracker.addListener(listener); 
    }

    public void 
    removeTitleListener(NodeListener listener) { 
    	assert Invariants.check(isAccessible());
    	// Asserts that some title listener was added before; the null test below keeps the method
    	// harmless when assertions are off.
    	assert Invariants.check(titleListeners != null); 
    	if (titleListeners != null) {
    		ChangeTracker tracker = (ChangeTracker)titleListeners.get(this);
    		if (tracker != null) {
    			tracker.removeListener(listener); 
    			// An emptied tracker is dropped, so the map holds only nodes that still have title
    			// listeners.
    			if (tracker.getListenerCount() == 0) {
    				titleListeners.remove(this);
    			}
    		}
    	}
    }
    
    protected void changeTitle(String value) {
    	assert Invariants.check(isAccessible());
    	assert Invariants.check(value != null);
    	// Only a different string counts as a change; an equal string causes no hook call and no
    	// event.
    	if (!value.equals(title)) {
    		String invalue = title;
    		title = value; 
    		// The hook runs first with the previous title, then listeners; a subclass hook already
    		// sees the new title in the field.
    		onTitleChanged(invalue);
    		if (titleListeners != null) {
    			ChangeTracker tracker = (ChangeTracker)titleListeners.get(this);
    			if (tracker != null) {
    				// fireValueChanged gets the new title and then the old one, for example
    				// "Verse" and then "" when a node gets its first title.
    				tracker.fireValueChanged(titleEvent(), value, invalue);
    			}
    		}
    	}
    }

	/**
	 * Empty extension point; it receives the previous title.
	 */
	protected void onTitleChanged(String value) {
		assert Invariants.check(isAccessible());
	}
    
    //
    // COMMENT Property
    //
    private static HashMap commentListeners;
    /**
     * Empty by default. changeComment never stores null: with assertions off, a null value fails
     * at its equals call.
     */
    protected String comment = "";

    public String getComment() {
    	assert Invariants.check(isAccessible());
    	return comment;
    }
    
    /**
     * A new source on each call, built from commentFeature.
     */
    public AttributeEventSource commentEvent() {
    	assert Invariants.check(isAccessible());
    	return new AttributeEventSource(this, context().commentFeature());
    }
    
    public void 
    addCommentListener(NodeListener listener) { 
		assert Invariants.check(null != listener);
		assert Invariants.check(isAccessible());
    	assert Invariants.check(!isDisposed());
    	// The first comment listener added to any node creates the shared map.
    	if (commentListeners == null) {
    		commentListeners = new HashMap();
    	}
    	// This node's tracker, created on demand.
    	ChangeTracker tracker = (ChangeTracker)commentListeners.get(this);
    	if (tracker == null) {
    		tracker = new ChangeTracker();
    		commentListeners.put(this, tracker);
    	}
    	tracker.addListener(listener); 
    }

    public void 
    removeCommentListener(NodeListener listener) { 
    	assert Invariants.check(isAccessible());
    	// Both the assertion and the runtime check guard against a remove before any add.
    	assert Invariants.check(commentListeners != null); 
    	if (commentListeners != null) {
    		ChangeTracker tracker = (ChangeTracker)commentListeners.get(this);
    		if (tracker != null) {
    			tracker.removeListener(listener); 
    			// The tracker is removed once it is empty, so the static map keeps no idle
    			// entries.
    			if (tracker.getListenerCount() == 0) {
    				commentListeners.remove(this);
    			}
    		}
    	}
    }
    
    protected void changeComment(String value) {
    	assert Invariants.check(isAccessible());
    	assert Invariants.check(value != null);
    	// An equal comment is ignored. A different one updates the field, runs the hook with the
    	// old text and then fires.
    	if (!value.equals(comment)) {
    		String invalue = comment;
    		comment = value; 
    		onCommentChanged(invalue);
    		if (commentListeners != null) {
    			ChangeTracker tracker = (ChangeTracker)commentListeners.get(this);
    			if (tracker != null) {
    				// Event order: the new comment, then the previous comment.
    				tracker.fireValueChanged(commentEvent(), value, invalue);
    			}
    		}
    	}
    }

    public void setComment(String string) {
        assert Invariants.check(isAccessible());
        // setComment is the public entry point; changeComment does the work.
        changeComment(string);
    }

	/**
	 * Empty hook; it receives the previous comment.
	 */
	protected void onCommentChanged(String value) {
		assert Invariants.check(isAccessible());
	}
    
    //
    // CONTAINER Property
    //
    private static HashMap containerListeners;
    /**
     * Owned single part; null until wireChildren or read creates it.
     */
    protected ContainerPart container;

    public ContainerPart getContainer() {
    	assert Invariants.check(isAccessible());
    	return container;
    }
    
    // Attaches the new value, notifies listeners and detaches the previous value.
    protected void setContainer(ContainerPart value) {
    	// A null part is rejected by assertion. With assertions off, the equals call below throws
    	// NullPointerException instead.
    	assert Invariants.check(null != value);
		assert Invariants.check(value instanceof ContainerPart);
    	assert Invariants.check(isAccessible());
    	// Passing the part already held is a no-op, so repeating a set fires no event and does not
    	// re-own the part.
    	if (!value.equals(container)) {
    		ContainerPart invalue = container;
    		container = value; 
    		if (null != value) {
    			// The new part is owned and adopted before the hook and listeners run, so they see
    			// it already attached.
    			value.setOwner(context().containerFeature(), this);
    			adoptChild(value);
    		}
    		// The hook gets the part being replaced, which this node still owns at this point.
    		onContainerChanged(invalue);
    		if (containerListeners != null) {
    			ChangeTracker tracker = (ChangeTracker)containerListeners.get(this);
    			if (tracker != null) {
    				// Listeners receive a ReferenceEventSource for containerFeature, with the new
    				// part first and the old part second.
    				tracker.fireValueChanged(new ReferenceEventSource(this, context().containerFeature()), value, invalue);
    			}
    		}
    		// The old part loses its owner only after the hook and listeners have run, so they can
    		// still reach it through its owner. When the previous value was null, nothing is
    		// detached.
    		if (invalue != null) {
    			invalue.setOwner((Feature) null, (ModelElement) null);
    		}
    	}
    }

	/**
	 * Empty hook for subclasses; its argument is the previous container, or null if none was set.
	 */
	protected void onContainerChanged(ContainerPart value) {
		assert Invariants.check(isAccessible());
	}
    
    public void 
    addContainerListener(NodeListener listener) { 
    	assert Invariants.check(null != listener);
    	assert Invariants.check(isAccessible());
    	assert Invariants.check(!isDisposed());
    	// Container listeners go into a static map keyed by node, created on first use.
    	if (containerListeners == null) {
    		containerListeners = new HashMap();
    	}
    	// One tracker per node holds all of its container listeners.
    	ChangeTracker tracker = (ChangeTracker)containerListeners.get(this);
    	if (tracker == null) {
    		tracker = new ChangeTracker();
    		containerListeners.put(this, tracker);
    	}
    	tracker.addListener(listener); 
    }

    public void 
    removeContainerListener(NodeListener listener) { 
    	assert Invariants.check(null != listener);
    	assert Invariants.check(isAccessible());
    	// Asserted, but the null test below still guards the call when assertions are off.
    	assert Invariants.check(containerListeners != null); 
    	if (containerListeners != null) {
    		ChangeTracker tracker = (ChangeTracker)containerListeners.get(this);
    		if (tracker != null) {
    			tracker.removeListener(listener); 
    			// The node's entry is removed once no container listeners remain.
    			if (tracker.getListenerCount() == 0) {
    				containerListeners.remove(this);
    			}
    		}
    	}
    }

    //
    // INPUT Property
    //
    private static HashMap inputListeners;
    /**
     * Owned input part, created by wireChildren or read.
     */
    protected InputPart input;

    public InputPart getInput() {
    	assert Invariants.check(isAccessible());
    	return input;
    }
    
    // Attaches the new value, notifies listeners and detaches the previous value.
    protected void setInput(InputPart value) {
    	// A non-null part is required; a null passes only with assertions off and then fails at
    	// equals.
    	assert Invariants.check(null != value);
		assert Invariants.check(value instanceof InputPart);
    	assert Invariants.check(isAccessible());
    	// The same part again means no change and no notification.
    	if (!value.equals(input)) {
    		InputPart invalue = input;
    		input = value; 
    		if (null != value) {
    			// Ownership under inputFeature and adoption come before any notification.
    			value.setOwner(context().inputFeature(), this);
    			adoptChild(value);
    		}
    		// The hook receives the replaced input part while it is still attached.
    		onInputChanged(invalue);
    		if (inputListeners != null) {
    			ChangeTracker tracker = (ChangeTracker)inputListeners.get(this);
    			if (tracker != null) {
    				// The event carries the new part, then the replaced one.
    				tracker.fireValueChanged(new ReferenceEventSource(this, context().inputFeature()), value, invalue);
    			}
    		}
    		// Detaching comes last. Example: replacing part A with B owns and adopts B, runs the
    		// hook with A, fires (B, A) and only then clears A's owner.
    		if (invalue != null) {
    			invalue.setOwner((Feature) null, (ModelElement) null);
    		}
    	}
    }

	/**
	 * Empty hook; its argument is the previous input.
	 */
	protected void onInputChanged(InputPart value) {
		assert Invariants.check(isAccessible());
	}
    
    public void 
    addInputListener(NodeListener listener) { 
    	assert Invariants.check(null != listener);
    	assert Invariants.check(isAccessible());
    	assert Invariants.check(!isDisposed());
    	// Static map for input listeners, shared by all nodes and built lazily.
    	if (inputListeners == null) {
    		inputListeners = new HashMap();
    	}
    	ChangeTracker tracker = (ChangeTracker)inputListeners.get(this);
    	if (tracker == null) {
    		tracker = new ChangeTracker();
    		inputListeners.put(this, tracker);
    	}
    	tracker.addListener(listener); 
    }

    public void 
    removeInputListener(NodeListener listener) { 
    	assert Invariants.check(null != listener);
    	assert Invariants.check(isAccessible());
    	assert Invariants.check(inputListeners != null); 
    	if (inputListeners != null) {
    		ChangeTracker tracker = (ChangeTracker)inputListeners.get(this);
    		if (tracker != null) {
    			tracker.removeListener(listener); 
    			// An empty tracker is dropped from the map.
    			if (tracker.getListenerCount() == 0) {
    				inputListeners.remove(this);
    			}
    		}
    	}
    }

    //
    // OUTPUT Property
    //
    private static HashMap outputListeners;
    /**
     * Owned output part, filled by wireChildren or read.
     */
    protected OutputPart output;

    public OutputPart getOutput() {
    	assert Invariants.check(isAccessible());
    	return output;
    }
    
    // Attaches the new value, notifies listeners and detaches the previous value.
    protected void setOutput(OutputPart value) {
    	assert Invariants.check(null != value);
		assert Invariants.check(value instanceof OutputPart);
    	assert Invariants.check(isAccessible());
    	// Setting the output already held is ignored.
    	if (!value.equals(output)) {
    		OutputPart invalue = output;
    		output = value; 
    		if (null != value) {
    			// The new output is owned under outputFeature before anything is notified.
    			value.setOwner(context().outputFeature(), this);
    			adoptChild(value);
    		}
    		// The hook gets the old output while it is still owned by this node.
    		onOutputChanged(invalue);
    		if (outputListeners != null) {
    			ChangeTracker tracker = (ChangeTracker)outputListeners.get(this);
    			if (tracker != null) {
    				tracker.fireValueChanged(new ReferenceEventSource(this, context().outputFeature()), value, invalue);
    			}
    		}
    		// The old output is detached only after listeners have run.
    		if (invalue != null) {
    			invalue.setOwner((Feature) null, (ModelElement) null);
    		}
    	}
    }

	/**
	 * Empty hook; it receives the previous output.
	 */
	protected void onOutputChanged(OutputPart value) {
		assert Invariants.check(isAccessible());
	}
    
    public void 
    addOutputListener(NodeListener listener) { 
    	assert Invariants.check(null != listener);
    	assert Invariants.check(isAccessible());
    	assert Invariants.check(!isDisposed());
    	// The static map is created with the first output listener on any node.
    	if (outputListeners == null) {
    		outputListeners = new HashMap();
    	}
    	ChangeTracker tracker = (ChangeTracker)outputListeners.get(this);
    	if (tracker == null) {
    		tracker = new ChangeTracker();
    		outputListeners.put(this, tracker);
    	}
    	tracker.addListener(listener); 
    }

    public void 
    removeOutputListener(NodeListener listener) { 
    	assert Invariants.check(null != listener);
    	assert Invariants.check(isAccessible());
    	assert Invariants.check(outputListeners != null); 
    	if (outputListeners != null) {
    		ChangeTracker tracker = (ChangeTracker)outputListeners.get(this);
    		if (tracker != null) {
    			tracker.removeListener(listener); 
    			// Removing the last listener drops the node's tracker.
    			if (tracker.getListenerCount() == 0) {
    				outputListeners.remove(this);
    			}
    		}
    	}
    }

    //
    // RACK Property
    //
    private static HashMap rackListeners;
    /**
     * Owned rack part.
     */
    protected RackPart rack;

    public RackPart getRack() {
    	assert Invariants.check(isAccessible());
    	return rack;
    }
    
    protected void setRackBridge(RackElement value) {
    	assert Invariants.check(isAccessible());
    	// The value must actually be a RackPart; otherwise the cast below throws
    	// ClassCastException, even with assertions off.
    	assert Invariants.check(value instanceof RackPart);
    	assert Invariants.check(isAccessible());
    	// All setting logic lives in setRack.
    	setRack((RackPart)value);
    }

    // Attaches the new value, notifies listeners and detaches the previous value.
    protected void setRack(RackPart value) {
    	assert Invariants.check(null != value);
		assert Invariants.check(value instanceof RackPart);
    	assert Invariants.check(isAccessible());
    	// Setting the same rack again is a no-op.
    	if (!value.equals(rack)) {
    		RackPart invalue = rack;
    		rack = value; 
    		if (null != value) {
    			// The rack is owned and adopted before any notification.
    			value.setOwner(context().rackFeature(), this);
    			adoptChild(value);
    		}
    		// The hook sees the old rack.
    		onRackChanged(invalue);
    		if (rackListeners != null) {
    			ChangeTracker tracker = (ChangeTracker)rackListeners.get(this);
    			if (tracker != null) {
    				// The event carries the new rack, then the old one.
    				tracker.fireValueChanged(new ReferenceEventSource(this, context().rackFeature()), value, invalue);
    			}
    		}
    		// The old rack is detached last.
    		if (invalue != null) {
    			invalue.setOwner((Feature) null, (ModelElement) null);
    		}
    	}
    }

	/**
	 * Empty hook; it receives the previous rack.
	 */
	protected void onRackChanged(RackPart value) {
		assert Invariants.check(isAccessible());
	}
    
    public void 
    addRackListener(NodeListener listener) { 
    	assert Invariants.check(null != listener);
    	assert Invariants.check(isAccessible());
    	assert Invariants.check(!isDisposed());
    	// Lazily creates the static map for rack listeners.
    	if (rackListeners == null) {
    		rackListeners = new HashMap();
    	}
    	ChangeTracker tracker = (ChangeTracker)rackListeners.get(this);
    	if (tracker == null) {
    		tracker = new ChangeTracker();
    		rackListeners.put(this, tracker);
    	}
    	tracker.addListener(listener); 
    }

    public void 
    removeRackListener(NodeListener listener) { 
    	assert Invariants.check(null != listener);
    	assert Invariants.check(isAccessible());
    	assert Invariants.check(rackListeners != null); 
    	if (rackListeners != null) {
    		ChangeTracker tracker = (ChangeTracker)rackListeners.get(this);
    		if (tracker != null) {
    			tracker.removeListener(listener); 
    			// The tracker is dropped once empty.
    			if (tracker.getListenerCount() == 0) {
    				rackListeners.remove(this);
    			}
    		}
    	}
    }

    //
    // TRACK Property
    //
    private static HashMap trackListeners;
    /**
     * Single owned track part, separate from the tracks list further down. The list methods there
     * take a parameter also named track that hides this field inside them.
     */
    protected TrackPart track;

    public TrackPart getTrack() {
    	assert Invariants.check(isAccessible());
    	return track;
    }
    
    protected void setTrackBridge(TrackElement value) {
    	assert Invariants.check(isAccessible());
    	// The value must be a TrackPart; the cast below enforces this whether or not assertions
    	// run.
    	assert Invariants.check(value instanceof TrackPart);
    	assert Invariants.check(isAccessible());
    	setTrack((TrackPart)value);
    }

    // Attaches the new value, notifies listeners and detaches the previous value.
    protected void setTrack(TrackPart value) {
    	assert Invariants.check(null != value);
		assert Invariants.check(value instanceof TrackPart);
    	assert Invariants.check(isAccessible());
    	// Setting the same track part again changes nothing.
    	if (!value.equals(track)) {
    		TrackPart invalue = track;
    		track = value; 
    		if (null != value) {
    			// The new part is owned under trackFeature before the hook and listeners.
    			value.setOwner(context().trackFeature(), this);
    			adoptChild(value);
    		}
    		// The hook receives the previous track part.
    		onTrackChanged(invalue);
    		if (trackListeners != null) {
    			ChangeTracker tracker = (ChangeTracker)trackListeners.get(this);
    			if (tracker != null) {
    				tracker.fireValueChanged(new ReferenceEventSource(this, context().trackFeature()), value, invalue);
    			}
    		}
    		// The old track part is detached after notification.
    		if (invalue != null) {
    			invalue.setOwner((Feature) null, (ModelElement) null);
    		}
    	}
    }

	/**
	 * Empty hook; it receives the previous track part.
	 */
	protected void onTrackChanged(TrackPart value) {
		assert Invariants.check(isAccessible());
	}
    
    public void 
    addTrackListener(NodeListener listener) { 
    	assert Invariants.check(null != listener);
    	assert Invariants.check(isAccessible());
    	assert Invariants.check(!isDisposed());
    	// The shared map is created on first use.
    	if (trackListeners == null) {
    		trackListeners = new HashMap();
    	}
    	ChangeTracker tracker = (ChangeTracker)trackListeners.get(this);
    	if (tracker == null) {
    		tracker = new ChangeTracker();
    		trackListeners.put(this, tracker);
    	}
    	tracker.addListener(listener); 
    }

    public void 
    removeTrackListener(NodeListener listener) { 
    	assert Invariants.check(null != listener);
    	assert Invariants.check(isAccessible());
    	assert Invariants.check(trackListeners != null); 
    	if (trackListeners != null) {
    		ChangeTracker tracker = (ChangeTracker)trackListeners.get(this);
    		if (tracker != null) {
    			tracker.removeListener(listener); 
    			// The tracker goes once it has no listeners left.
    			if (tracker.getListenerCount() == 0) {
    				trackListeners.remove(this);
    			}
    		}
    	}
    }

    //
    // CURSOR Property
    //
    private static HashMap cursorListeners;
    /**
     * Owned cursor part.
     */
    protected CursorPart cursor;

    public CursorPart getCursor() {
    	assert Invariants.check(isAccessible());
    	return cursor;
    }
    
    protected void setCursorBridge(CursorElement value) {
    	assert Invariants.check(isAccessible());
    	// Only a CursorPart is accepted; anything else fails at the cast.
    	assert Invariants.check(value instanceof CursorPart);
    	assert Invariants.check(isAccessible());
    	setCursor((CursorPart)value);
    }

    // Attaches the new value, notifies listeners and detaches the previous value.
    protected void setCursor(CursorPart value) {
    	assert Invariants.check(null != value);
		assert Invariants.check(value instanceof CursorPart);
    	assert Invariants.check(isAccessible());
    	// An equal cursor is ignored.
    	if (!value.equals(cursor)) {
    		CursorPart invalue = cursor;
    		cursor = value; 
    		if (null != value) {
    			// The cursor is attached before anyone is told.
    			value.setOwner(context().cursorFeature(), this);
    			adoptChild(value);
    		}
    		onCursorChanged(invalue);
    		if (cursorListeners != null) {
    			ChangeTracker tracker = (ChangeTracker)cursorListeners.get(this);
    			if (tracker != null) {
    				tracker.fireValueChanged(new ReferenceEventSource(this, context().cursorFeature()), value, invalue);
    			}
    		}
    		// The previous cursor is detached last, so the hook and listeners still see it owned.
    		if (invalue != null) {
    			invalue.setOwner((Feature) null, (ModelElement) null);
    		}
    	}
    }

	/**
	 * Empty hook; it receives the previous cursor.
	 */
	protected void onCursorChanged(CursorPart value) {
		assert Invariants.check(isAccessible());
	}
    
    public void 
    addCursorListener(NodeListener listener) { 
    	assert Invariants.check(null != listener);
    	assert Invariants.check(isAccessible());
    	assert Invariants.check(!isDisposed());
    	// The static cursor-listener map is created on first add.
    	if (cursorListeners == null) {
    		cursorListeners = new HashMap();
    	}
    	ChangeTracker tracker = (ChangeTracker)cursorListeners.get(this);
    	if (tracker == null) {
    		tracker = new ChangeTracker();
    		cursorListeners.put(this, tracker);
    	}
    	tracker.addListener(listener); 
    }

    public void 
    removeCursorListener(NodeListener listener) { 
    	assert Invariants.check(null != listener);
    	assert Invariants.check(isAccessible());
    	assert Invariants.check(cursorListeners != null); 
    	if (cursorListeners != null) {
    		ChangeTracker tracker = (ChangeTracker)cursorListeners.get(this);
    		if (tracker != null) {
    			tracker.removeListener(listener); 
    			// An empty tracker is removed.
    			if (tracker.getListenerCount() == 0) {
    				cursorListeners.remove(this);
    			}
    		}
    	}
    }

    //
    // DEVICE_SLOT Property
    //
    private static HashMap deviceSlotListeners;
    /**
     * Owned device slot part.
     */
    protected DeviceSlotPart deviceSlot;

    public DeviceSlotPart getDeviceSlot() {
    	assert Invariants.check(isAccessible());
    	return deviceSlot;
    }
    
    protected void setDeviceSlotBridge(DeviceSlotElement value) {
    	assert Invariants.check(isAccessible());
    	// A non-DeviceSlotPart value fails at the cast below.
    	assert Invariants.check(value instanceof DeviceSlotPart);
    	assert Invariants.check(isAccessible());
    	setDeviceSlot((DeviceSlotPart)value);
    }

    // Attaches the new value, notifies listeners and detaches the previous value.
    protected void setDeviceSlot(DeviceSlotPart value) {
    	assert Invariants.check(null != value);
		assert Invariants.check(value instanceof DeviceSlotPart);
    	assert Invariants.check(isAccessible());
    	// Setting an equal device slot is a no-op.
    	if (!value.equals(deviceSlot)) {
    		DeviceSlotPart invalue = deviceSlot;
    		deviceSlot = value; 
    		if (null != value) {
    			// The device slot is owned and adopted before the hook and events.
    			value.setOwner(context().deviceSlotFeature(), this);
    			adoptChild(value);
    		}
    		// The hook gets the device slot being replaced.
    		onDeviceSlotChanged(invalue);
    		if (deviceSlotListeners != null) {
    			ChangeTracker tracker = (ChangeTracker)deviceSlotListeners.get(this);
    			if (tracker != null) {
    				tracker.fireValueChanged(new ReferenceEventSource(this, context().deviceSlotFeature()), value, invalue);
    			}
    		}
    		// The replaced device slot is detached after listeners.
    		if (invalue != null) {
    			invalue.setOwner((Feature) null, (ModelElement) null);
    		}
    	}
    }

	/**
	 * Empty hook; it receives the previous device slot.
	 */
	protected void onDeviceSlotChanged(DeviceSlotPart value) {
		assert Invariants.check(isAccessible());
	}
    
    public void 
    addDeviceSlotListener(NodeListener listener) { 
    	assert Invariants.check(null != listener);
    	assert Invariants.check(isAccessible());
    	assert Invariants.check(!isDisposed());
    	// The static map is created lazily.
    	if (deviceSlotListeners == null) {
    		deviceSlotListeners = new HashMap();
    	}
    	ChangeTracker tracker = (ChangeTracker)deviceSlotListeners.get(this);
    	if (tracker == null) {
    		tracker = new ChangeTracker();
    		deviceSlotListeners.put(this, tracker);
    	}
    	tracker.addListener(listener); 
    }

    public void 
    removeDeviceSlotListener(NodeListener listener) { 
    	assert Invariants.check(null != listener);
    	assert Invariants.check(isAccessible());
    	assert Invariants.check(deviceSlotListeners != null); 
    	if (deviceSlotListeners != null) {
    		ChangeTracker tracker = (ChangeTracker)deviceSlotListeners.get(this);
    		if (tracker != null) {
    			tracker.removeListener(listener); 
    			// The tracker is dropped when its last listener goes.
    			if (tracker.getListenerCount() == 0) {
    				deviceSlotListeners.remove(this);
    			}
    		}
    	}
    }

    //
    // SLOT Property
    //
    private static HashMap slotListeners;
    /**
     * Owned slot part, distinct from deviceSlot.
     */
    protected SlotPart slot;

    public SlotPart getSlot() {
    	assert Invariants.check(isAccessible());
    	return slot;
    }
    
    protected void setSlotBridge(SlotElement value) {
    	assert Invariants.check(isAccessible());
    	// The value must be a SlotPart or the cast throws.
    	assert Invariants.check(value instanceof SlotPart);
    	assert Invariants.check(isAccessible());
    	setSlot((SlotPart)value);
    }

    // Attaches the new value, notifies listeners and detaches the previous value.
    protected void setSlot(SlotPart value) {
    	assert Invariants.check(null != value);
		assert Invariants.check(value instanceof SlotPart);
    	assert Invariants.check(isAccessible());
    	// An unchanged slot fires nothing.
    	if (!value.equals(slot)) {
    		SlotPart invalue = slot;
    		slot = value; 
    		if (null != value) {
    			// The slot is attached under slotFeature first.
    			value.setOwner(context().slotFeature(), this);
    			adoptChild(value);
    		}
    		onSlotChanged(invalue);
    		if (slotListeners != null) {
    			ChangeTracker tracker = (ChangeTracker)slotListeners.get(this);
    			if (tracker != null) {
    				tracker.fireValueChanged(new ReferenceEventSource(this, context().slotFeature()), value, invalue);
    			}
    		}
    		// The old slot is detached after notification.
    		if (invalue != null) {
    			invalue.setOwner((Feature) null, (ModelElement) null);
    		}
    	}
    }

	/**
	 * Empty hook; it receives the previous slot.
	 */
	protected void onSlotChanged(SlotPart value) {
		assert Invariants.check(isAccessible());
	}
    
    public void 
    addSlotListener(NodeListener listener) { 
    	assert Invariants.check(null != listener);
    	assert Invariants.check(isAccessible());
    	assert Invariants.check(!isDisposed());
    	// The shared slot-listener map is built on first use.
    	if (slotListeners == null) {
    		slotListeners = new HashMap();
    	}
    	ChangeTracker tracker = (ChangeTracker)slotListeners.get(this);
    	if (tracker == null) {
    		tracker = new ChangeTracker();
    		slotListeners.put(this, tracker);
    	}
    	tracker.addListener(listener); 
    }

    public void 
    removeSlotListener(NodeListener listener) { 
    	assert Invariants.check(null != listener);
    	assert Invariants.check(isAccessible());
    	assert Invariants.check(slotListeners != null); 
    	if (slotListeners != null) {
    		ChangeTracker tracker = (ChangeTracker)slotListeners.get(this);
    		if (tracker != null) {
    			tracker.removeListener(listener); 
    			// The node entry goes when no slot listeners remain.
    			if (tracker.getListenerCount() == 0) {
    				slotListeners.remove(this);
    			}
    		}
    	}
    }

    //
    // BANK Property
    //
    private static HashMap bankListeners;
    /**
     * Owned bank part.
     */
    protected BankPart bank;

    public BankPart getBank() {
    	assert Invariants.check(isAccessible());
    	return bank;
    }
    
    protected void setBankBridge(BankElement value) {
    	assert Invariants.check(isAccessible());
    	// The value must be a BankPart; the cast enforces it.
    	assert Invariants.check(value instanceof BankPart);
    	assert Invariants.check(isAccessible());
    	setBank((BankPart)value);
    }

    // Attaches the new value, notifies listeners and detaches the previous value.
    protected void setBank(BankPart value) {
    	assert Invariants.check(null != value);
		assert Invariants.check(value instanceof BankPart);
    	assert Invariants.check(isAccessible());
    	// The same bank is ignored.
    	if (!value.equals(bank)) {
    		BankPart invalue = bank;
    		bank = value; 
    		if (null != value) {
    			// The bank is owned and adopted before notifying.
    			value.setOwner(context().bankFeature(), this);
    			adoptChild(value);
    		}
    		onBankChanged(invalue);
    		if (bankListeners != null) {
    			ChangeTracker tracker = (ChangeTracker)bankListeners.get(this);
    			if (tracker != null) {
    				tracker.fireValueChanged(new ReferenceEventSource(this, context().bankFeature()), value, invalue);
    			}
    		}
    		// The previous bank is detached last.
    		if (invalue != null) {
    			invalue.setOwner((Feature) null, (ModelElement) null);
    		}
    	}
    }

	/**
	 * Empty hook; it receives the previous bank.
	 */
	protected void onBankChanged(BankPart value) {
		assert Invariants.check(isAccessible());
	}
    
    public void 
    addBankListener(NodeListener listener) { 
    	assert Invariants.check(null != listener);
    	assert Invariants.check(isAccessible());
    	assert Invariants.check(!isDisposed());
    	// The map is created on the first bank listener.
    	if (bankListeners == null) {
    		bankListeners = new HashMap();
    	}
    	ChangeTracker tracker = (ChangeTracker)bankListeners.get(this);
    	if (tracker == null) {
    		tracker = new ChangeTracker();
    		bankListeners.put(this, tracker);
    	}
    	tracker.addListener(listener); 
    }

    public void 
    removeBankListener(NodeListener listener) { 
    	assert Invariants.check(null != listener);
    	assert Invariants.check(isAccessible());
    	assert Invariants.check(bankListeners != null); 
    	if (bankListeners != null) {
    		ChangeTracker tracker = (ChangeTracker)bankListeners.get(this);
    		if (tracker != null) {
    			tracker.removeListener(listener); 
    			// An empty tracker is dropped.
    			if (tracker.getListenerCount() == 0) {
    				bankListeners.remove(this);
    			}
    		}
    	}
    }

    //
    // MIXER Property
    //
    private static HashMap mixerListeners;
    /**
     * Owned mixer part.
     */
    protected MixerPart mixer;

    public MixerPart getMixer() {
    	assert Invariants.check(isAccessible());
    	return mixer;
    }
    
    protected void setMixerBridge(MixerElement value) {
    	assert Invariants.check(isAccessible());
    	// The value must be a MixerPart; anything else fails at the cast.
    	assert Invariants.check(value instanceof MixerPart);
    	assert Invariants.check(isAccessible());
    	setMixer((MixerPart)value);
    }

    // Attaches the new value, notifies listeners and detaches the previous value.
    protected void setMixer(MixerPart value) {
    	assert Invariants.check(null != value);
		assert Invariants.check(value instanceof MixerPart);
    	assert Invariants.check(isAccessible());
    	// Re-setting the same mixer is a no-op.
    	if (!value.equals(mixer)) {
    		MixerPart invalue = mixer;
    		mixer = value; 
    		if (null != value) {
    			// The new mixer is attached under mixerFeature first.
    			value.setOwner(context().mixerFeature(), this);
    			adoptChild(value);
    		}
    		onMixerChanged(invalue);
    		if (mixerListeners != null) {
    			ChangeTracker tracker = (ChangeTracker)mixerListeners.get(this);
    			if (tracker != null) {
    				tracker.fireValueChanged(new ReferenceEventSource(this, context().mixerFeature()), value, invalue);
    			}
    		}
    		// The old mixer loses its owner only after listeners ran.
    		if (invalue != null) {
    			invalue.setOwner((Feature) null, (ModelElement) null);
    		}
    	}
    }

	/**
	 * Empty hook; it receives the previous mixer.
	 */
	protected void onMixerChanged(MixerPart value) {
		assert Invariants.check(isAccessible());
	}
    
    public void 
    addMixerListener(NodeListener listener) { 
    	assert Invariants.check(null != listener);
    	assert Invariants.check(isAccessible());
    	assert Invariants.check(!isDisposed());
    	// The static mixer map is created lazily.
    	if (mixerListeners == null) {
    		mixerListeners = new HashMap();
    	}
    	ChangeTracker tracker = (ChangeTracker)mixerListeners.get(this);
    	if (tracker == null) {
    		tracker = new ChangeTracker();
    		mixerListeners.put(this, tracker);
    	}
    	tracker.addListener(listener); 
    }

    public void 
    removeMixerListener(NodeListener listener) { 
    	assert Invariants.check(null != listener);
    	assert Invariants.check(isAccessible());
    	assert Invariants.check(mixerListeners != null); 
    	if (mixerListeners != null) {
    		ChangeTracker tracker = (ChangeTracker)mixerListeners.get(this);
    		if (tracker != null) {
    			tracker.removeListener(listener); 
    			// The tracker goes once empty.
    			if (tracker.getListenerCount() == 0) {
    				mixerListeners.remove(this);
    			}
    		}
    	}
    }

    //
    // CHILD Property
    //
    private static HashMap childListeners;
    /**
     * Created on the first insert and set back to null by clearChildren; null and empty read the
     * same through the accessors.
     */
    protected List children;

	public List getChildren() {
		assert Invariants.check(isAccessible());
		// Never returns null: with no list it returns the shared empty list, otherwise a read-only
		// view, so callers cannot change the list directly.
		return children == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(children);
	}

	/**
	 * A fresh list event source on each call, pairing this node with childrenFeature.
	 */
	public ListEventSource childrenEvent() {
		assert Invariants.check(isAccessible());
		return new ListEventSource(this, context().childrenFeature());
	}

	public int childCount() {
		assert Invariants.check(isAccessible());
		// 0 when the list was never created or was cleared.
		return children == null ? 0 : children.size();
	}

	public ChildPart getChild(int index) {
		assert Invariants.check(index >= 0);
		assert Invariants.check(index < childCount());
		assert Invariants.check(isAccessible());
		// The bounds are only asserted; an out-of-range index or a missing list fails here with a
		// runtime exception.
		return (ChildPart)children.get(index);
	}
	
	public int indexOfChild(ChildElement child) {
		assert Invariants.check(child != null);
		assert Invariants.check(child instanceof ChildPart);
		assert Invariants.check(isAccessible());
		// Returns -1 both when the list does not exist and when the child is not in it.
		return children == null ? -1 : children.indexOf(child);
	}
	
	public void addChildAt(ChildPart child, int index) {
		assert Invariants.check(isAccessible());
		insertChild(child, index);
	}

	public final void addChild(ChildPart child) {
		assert Invariants.check(isAccessible());
		// Appends at the end. Example: with two children, addChild inserts at index 2 and
		// listeners get an added event for index 2, count 1.
		addChildAt(child, childCount());
	}
	
	public void removeChild(ChildPart child, boolean ordered) {
		assert Invariants.check(isAccessible());
		// The child's current index is looked up; removeChildAt asserts that the child is present
		// and owned by this node. The ordered flag is passed on as replaceable.
		removeChildAt(child, children.indexOf(child), ordered);
	}

	public void insertChild(ChildPart child, int index) {
		// Null is rejected with an exception, independent of assertions.
		if (child == null) throw new IllegalArgumentException();
		// Duplicates and children owned elsewhere are rejected only by assertion.
		assert Invariants.check(children == null || !children.contains(child));
		assert Invariants.check(child.getOwner() == null);
		// The index may equal childCount(), which appends.
		assert Invariants.check(index >= 0 && index <= childCount());
		assert Invariants.check(isAccessible());
		// The list is created lazily on the first insert.
		if (children == null) {
			children = new ArrayList();
		}
		// beforeChildAdded is called before the list changes, so it sees the list without the new
		// child.
		beforeChildAdded(context().childrenFeature(), this, child, index);
		// The child is placed at index, shifting later children up by one.
		children.add(index, child); 
		// Ownership and adoption follow the list change, so the child is in place before it is
		// attached.
		child.setOwner(context().childrenFeature(), this);
		adoptChild(child);
		if (childListeners != null) {
			ListChangeTracker events = (ListChangeTracker)childListeners.get(this);
			if (events != null) {
				// A single added event for one element at index, sent only when this node has
				// child listeners.
				events.fireAdded(new ListEventSource(this, context().childrenFeature()), index, 1);
			}
		}
	}

	/**
	 * Removes by the given index; callers must pass the child's true position, as the assertions
	 * check.
	 */
	protected void removeChildAt(ChildPart child, int index, boolean replaceable) {
		assert Invariants.check(child != null);
		assert Invariants.check(children != null);
		assert Invariants.check(children.contains(child));
		assert Invariants.check(child.getOwner() == this);
		assert Invariants.check(index >= 0 && index < children.size());
		// The element at index must equal the child, so index and child cannot disagree.
		assert Invariants.check(((ChildPart)children.get(index)).equals(child));
		assert Invariants.check(isAccessible());
		// The pre-removal callback runs while the child is still in the list and still owned.
		beforeChildRemoved(context().childrenFeature(), this, child, index, replaceable);
		if (childListeners != null) {
			ListChangeTracker events = (ListChangeTracker)childListeners.get(this);
			if (events != null) {
				// Listeners hear of the removal before it happens, so they can still read the
				// child at index.
				events.fireRemoved(new ListEventSource(this, context().childrenFeature()), index, 1);
			}
		}
		// Removal is by position, not by object.
		children.remove(index);
		// The owner is cleared last, after the list no longer holds the child.
		child.setOwner((Feature) null, (ModelElement) null);		
	}

	protected void clearChildren() {
		assert Invariants.check(isAccessible());
		// Nothing happens for a missing or empty list: no event is fired.
		if (children != null && !children.isEmpty()) {
			if (childListeners != null) {
				ListChangeTracker events = (ListChangeTracker)childListeners.get(this);
				if (events != null) {
					// One removed event covers the whole range. Example: with three children,
					// listeners get start 0, count 3. beforeChildRemoved is not called for a
					// clear.
					events.fireRemoved(new ListEventSource(this, context().childrenFeature()), 0, children.size());
				}
			}
			// Owners are cleared after the event, so listeners still see the children attached.
			for (Iterator iter = children.iterator(); iter.hasNext();) {
				((ChildPart)iter.next()).setOwner((Feature) null, (ModelElement) null);
			}
			// The list goes back to null, the same state as before the first insert.
			children = null;
		}
	}
	
	public void addChildListener(ListListener listener) {
		assert Invariants.check(null != listener);
		assert Invariants.check(isAccessible());
    	assert Invariants.check(!isDisposed());
    	if (childListeners == null) {
    		childListeners = new HashMap();
    	}
    	// One ListChangeTracker per node, created when its first child listener is added.
    	ListChangeTracker events = (ListChangeTracker)childListeners.get(this);
    	if (events == null) {
    		events = new ListChangeTracker();
    		childListeners.put(this, events);
    	}
    	// The listener is registered together with a children event source for this node.
    	events.addListener(childrenEvent(), listener);
	}

	public void removeChildListener(ListListener listener) {
		assert Invariants.check(null != listener);
		assert Invariants.check(isAccessible());
    	assert Invariants.check(childListeners != null); 
    	if (childListeners != null) {
    		ListChangeTracker events = (ListChangeTracker)childListeners.get(this);
    		if (events != null) {
    			// It is removed against a fresh children event source for the same node and
    			// feature.
    			events.removeListener(childrenEvent(), listener);
    			// The node's entry is dropped once its tracker is empty.
    			if (events.isEmpty()) {
    				childListeners.remove(this);
    			}
    		}
    	}
	}
	

    //
    // ITEM Property
    //
    private static HashMap itemListeners;
    /**
     * Lazily created list of owned items; cleared back to null by clearItems.
     */
    protected List items;

	public List getItems() {
		assert Invariants.check(isAccessible());
		// Never null: the shared empty list or a read-only view.
		return items == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(items);
	}

	public ListEventSource itemsEvent() {
		assert Invariants.check(isAccessible());
		return new ListEventSource(this, context().itemsFeature());
	}

	public int itemCount() {
		assert Invariants.check(isAccessible());
		// 0 before the first insert and after clearItems.
		return items == null ? 0 : items.size();
	}

	public ItemPart getItem(int index) {
		assert Invariants.check(index >= 0);
		assert Invariants.check(index < itemCount());
		assert Invariants.check(isAccessible());
		return (ItemPart)items.get(index);
	}
	
	public int indexOfItem(ItemElement item) {
		assert Invariants.check(item != null);
		assert Invariants.check(item instanceof ItemPart);
		assert Invariants.check(isAccessible());
		// -1 when the list does not exist or the item is absent.
		return items == null ? -1 : items.indexOf(item);
	}
	
	public void addItemAt(ItemPart item, int index) {
		assert Invariants.check(isAccessible());
		insertItem(item, index);
	}

	public final void addItem(ItemPart item) {
		assert Invariants.check(isAccessible());
		// Appends: with no items, the first addItem inserts at index 0 and creates the list.
		addItemAt(item, itemCount());
	}
	
	public void removeItem(ItemPart item, boolean ordered) {
		assert Invariants.check(isAccessible());
		// The index comes from indexOf; removeItemAt asserts that the item is present. ordered is
		// passed on as replaceable.
		removeItemAt(item, items.indexOf(item), ordered);
	}

	public void insertItem(ItemPart item, int index) {
		// Null items always throw IllegalArgumentException.
		if (item == null) throw new IllegalArgumentException();
		assert Invariants.check(items == null || !items.contains(item));
		// The item must have no owner yet; this is checked only by assertion.
		assert Invariants.check(item.getOwner() == null);
		assert Invariants.check(index >= 0 && index <= itemCount());
		assert Invariants.check(isAccessible());
		// The list is created on the first insert.
		if (items == null) {
			items = new ArrayList();
		}
		// The pre-add callback runs before the item enters the list.
		beforeChildAdded(context().itemsFeature(), this, item, index);
		items.add(index, item); 
		item.setOwner(context().itemsFeature(), this);
		adoptChild(item);
		if (itemListeners != null) {
			ListChangeTracker events = (ListChangeTracker)itemListeners.get(this);
			if (events != null) {
				// One added event for a single item at index.
				events.fireAdded(new ListEventSource(this, context().itemsFeature()), index, 1);
			}
		}
	}

	/**
	 * The index must match the item's position, as the assertions check.
	 */
	protected void removeItemAt(ItemPart item, int index, boolean replaceable) {
		assert Invariants.check(item != null);
		assert Invariants.check(items != null);
		assert Invariants.check(items.contains(item));
		assert Invariants.check(item.getOwner() == this);
		assert Invariants.check(index >= 0 && index < items.size());
		assert Invariants.check(((ItemPart)items.get(index)).equals(item));
		assert Invariants.check(isAccessible());
		// The callback sees the item still listed and owned.
		beforeChildRemoved(context().itemsFeature(), this, item, index, replaceable);
		if (itemListeners != null) {
			ListChangeTracker events = (ListChangeTracker)itemListeners.get(this);
			if (events != null) {
				// The removed event fires before the list changes.
				events.fireRemoved(new ListEventSource(this, context().itemsFeature()), index, 1);
			}
		}
		// The item is removed by position, and its owner is then cleared.
		items.remove(index);
		item.setOwner((Feature) null, (ModelElement) null);		
	}

	protected void clearItems() {
		assert Invariants.check(isAccessible());
		// Clearing a missing or empty list is a no-op with no event.
		if (items != null && !items.isEmpty()) {
			if (itemListeners != null) {
				ListChangeTracker events = (ListChangeTracker)itemListeners.get(this);
				if (events != null) {
					// A single event covers all items. Example: five items give start 0, count 5.
					events.fireRemoved(new ListEventSource(this, context().itemsFeature()), 0, items.size());
				}
			}
			// Owners are cleared after listeners have been told.
			for (Iterator iter = items.iterator(); iter.hasNext();) {
				((ItemPart)iter.next()).setOwner((Feature) null, (ModelElement) null);
			}
			// Back to the initial null state.
			items = null;
		}
	}
	
	public void addItemsListener(ListListener listener) {
		assert Invariants.check(null != listener);
		assert Invariants.check(isAccessible());
    	assert Invariants.check(!isDisposed());
    	if (itemListeners == null) {
    		itemListeners = new HashMap();
    	}
    	ListChangeTracker events = (ListChangeTracker)itemListeners.get(this);
    	if (events == null) {
    		events = new ListChangeTracker();
    		itemListeners.put(this, events);
    	}
    	// The listener is registered with an items event source.
    	events.addListener(itemsEvent(), listener);
	}

	public void removeItemsListener(ListListener listener) {
		assert Invariants.check(null != listener);
		assert Invariants.check(isAccessible());
    	assert Invariants.check(itemListeners != null); 
    	if (itemListeners != null) {
    		ListChangeTracker events = (ListChangeTracker)itemListeners.get(this);
    		if (events != null) {
    			events.removeListener(itemsEvent(), listener);
    			// The node entry is dropped when no item listeners remain.
    			if (events.isEmpty()) {
    				itemListeners.remove(this);
    			}
    		}
    	}
	}
	

    //
    // ENTRY Property
    //
    private static HashMap entriesListeners;
    /**
     * Lazily created list of owned entries.
     */
    protected List entries;

	public List getEntries() {
		assert Invariants.check(isAccessible());
		// Returns the shared empty list or a read-only view, never null.
		return entries == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(entries);
	}

	public ListEventSource entriesEvent() {
		assert Invariants.check(isAccessible());
		return new ListEventSource(this, context().entriesFeature());
	}

	public int entryCount() {
		assert Invariants.check(isAccessible());
		return entries == null ? 0 : entries.size();
	}

	public EntryPart getEntryAt(int index) {
		assert Invariants.check(index >= 0);
		assert Invariants.check(index < entryCount());
		assert Invariants.check(isAccessible());
		// An out-of-range index fails here when assertions are off.
		return (EntryPart)entries.get(index);
	}
	
	public int indexOfEntry(EntryElement entry) {
		assert Invariants.check(entry != null);
		assert Invariants.check(entry instanceof EntryPart);
		assert Invariants.check(isAccessible());
		// -1 when there is no list or the entry is missing.
		return entries == null ? -1 : entries.indexOf(entry);
	}
	
	public void addEntryAt(EntryPart entry, int index) {
		assert Invariants.check(isAccessible());
		insertEntry(entry, index);
	}

	public final void addEntry(EntryPart entry) {
		assert Invariants.check(isAccessible());
		// Appends at entryCount(). Example: with three entries, the new one goes to index 3.
		addEntryAt(entry, entryCount());
	}
	
	/**
	 * Protected removal by index; the assertions require the entry to sit at that index and be
	 * owned by this node.
	 */
	protected void removeEntryAt(EntryPart entry, int index, boolean replaceable) {
		assert Invariants.check(entry != null);
		assert Invariants.check(entries != null);
		assert Invariants.check(entries.contains(entry));
		assert Invariants.check(entry.getOwner() == this);
		assert Invariants.check(index >= 0 && index < entries.size());
		assert Invariants.check(((EntryPart)entries.get(index)).equals(entry));
		assert Invariants.check(isAccessible());
		// The pre-removal callback runs while the entry is still present.
		beforeChildRemoved(context().entriesFeature(), this, entry, index, replaceable);
		if (entriesListeners != null) {
			ListChangeTracker events = (ListChangeTracker)entriesListeners.get(this);
			if (events != null) {
				// Listeners are told of index and count 1 before removal.
				events.fireRemoved(new ListEventSource(this, context().entriesFeature()), index, 1);
			}
		}
		// Positional removal, followed by clearing the owner.
		entries.remove(index);
		entry.setOwner((Feature) null, (ModelElement) null);		
	}

	public void insertEntry(EntryPart entry, int index) {
		// Null entries always throw IllegalArgumentException.
		if (entry == null) throw new IllegalArgumentException();
		assert Invariants.check(entries == null || !entries.contains(entry));
		// Entries that already have an owner are rejected by assertion only.
		assert Invariants.check(entry.getOwner() == null);
		assert Invariants.check(index >= 0 && index <= entryCount());
		assert Invariants.check(isAccessible());
		if (entries == null) {
			entries = new ArrayList();
		}
		// beforeChildAdded sees the list before insertion.
		beforeChildAdded(context().entriesFeature(), this, entry, index);
		entries.add(index, entry); 
		entry.setOwner(context().entriesFeature(), this);
		adoptChild(entry);
		if (entriesListeners != null) {
			ListChangeTracker events = (ListChangeTracker)entriesListeners.get(this);
			if (events != null) {
				// A single added event for index, count 1.
				events.fireAdded(new ListEventSource(this, context().entriesFeature()), index, 1);
			}
		}
	}

	protected void clearEntries() {
		assert Invariants.check(isAccessible());
		// Does nothing, and fires nothing, when there are no entries.
		if (entries != null && !entries.isEmpty()) {
			if (entriesListeners != null) {
				ListChangeTracker events = (ListChangeTracker)entriesListeners.get(this);
				if (events != null) {
					// One removed event for the range from 0 to the current size.
					events.fireRemoved(new ListEventSource(this, context().entriesFeature()), 0, entries.size());
				}
			}
			for (Iterator iter = entries.iterator(); iter.hasNext();) {
				((EntryPart)iter.next()).setOwner((Feature) null, (ModelElement) null);
			}
			// The list is reset to null after the owners are cleared.
			entries = null;
		}
	}
	
	public void addEntriesListener(ListListener listener) {
		assert Invariants.check(null != listener);
		assert Invariants.check(isAccessible());
    	assert Invariants.check(!isDisposed());
    	if (entriesListeners == null) {
    		entriesListeners = new HashMap();
    	}
    	ListChangeTracker events = (ListChangeTracker)entriesListeners.get(this);
    	if (events == null) {
    		events = new ListChangeTracker();
    		entriesListeners.put(this, events);
    	}
    	// The listener is registered with an entries event source for this node.
    	events.addListener(entriesEvent(), listener);
	}

	public void removeEntriesListener(ListListener listener) {
		assert Invariants.check(null != listener);
		assert Invariants.check(isAccessible());
    	assert Invariants.check(entriesListeners != null); 
    	if (entriesListeners != null) {
    		ListChangeTracker events = (ListChangeTracker)entriesListeners.get(this);
    		if (events != null) {
    			events.removeListener(entriesEvent(), listener);
    			// Empty trackers leave the map.
    			if (events.isEmpty()) {
    				entriesListeners.remove(this);
    			}
    		}
    	}
	}
	

    //
    // TRACKS Property
    //
    private static HashMap tracksListeners;
    /**
     * List of owned track elements, separate from the single track part.
     */
    protected List tracks;

	public List getTracks() {
		assert Invariants.check(isAccessible());
		// Never null: the shared empty list or a read-only view.
		return tracks == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(tracks);
	}

	public ListEventSource tracksEvent() {
		assert Invariants.check(isAccessible());
		return new ListEventSource(this, context().tracksFeature());
	}

	public int trackCount() {
		assert Invariants.check(isAccessible());
		return tracks == null ? 0 : tracks.size();
	}

	public TrackListPart getTrackAt(int index) {
		assert Invariants.check(index >= 0);
		assert Invariants.check(index < trackCount());
		assert Invariants.check(isAccessible());
		// An out-of-range index fails here with assertions off.
		return (TrackListPart)tracks.get(index);
	}
	
	/**
	 * The parameter track hides the track field in this and the other list methods; use this.track
	 * for the single part.
	 */
	public int indexOfTrack(TrackListElement track) {
		assert Invariants.check(track != null);
		assert Invariants.check(track instanceof TrackListPart);
		assert Invariants.check(isAccessible());
		// -1 for a missing list or a missing track.
		return tracks == null ? -1 : tracks.indexOf(track);
	}
	
	public void addTrackAt(TrackListPart track, int index) {
		assert Invariants.check(isAccessible());
		insertTrack(track, index);
	}

	public final void addTrack(TrackListPart track) {
		assert Invariants.check(isAccessible());
		// Appends at trackCount(): with no tracks, inserts at 0.
		addTrackAt(track, trackCount());
	}
	
	public void removeTrack(TrackListPart track, boolean ordered) {
		assert Invariants.check(isAccessible());
		// Looks up the index; removeTrackAt asserts it is valid. ordered is passed on as
		// replaceable.
		removeTrackAt(track, tracks.indexOf(track), ordered);
	}

	public void insertTrack(TrackListPart track, int index) {
		// Null always throws IllegalArgumentException.
		if (track == null) throw new IllegalArgumentException();
		assert Invariants.check(tracks == null || !tracks.contains(track));
		assert Invariants.check(track.getOwner() == null);
		assert Invariants.check(index >= 0 && index <= trackCount());
		assert Invariants.check(isAccessible());
		if (tracks == null) {
			tracks = new ArrayList();
		}
		// The pre-add callback runs before the list changes.
		beforeChildAdded(context().tracksFeature(), this, track, index);
		tracks.add(index, track); 
		track.setOwner(context().tracksFeature(), this);
		adoptChild(track);
		if (tracksListeners != null) {
			ListChangeTracker events = (ListChangeTracker)tracksListeners.get(this);
			if (events != null) {
				// One added event at index, count 1.
				events.fireAdded(new ListEventSource(this, context().tracksFeature()), index, 1);
			}
		}
	}

	/**
	 * The index must match the track's position, as the assertions require.
	 */
	protected void removeTrackAt(TrackListPart track, int index, boolean replaceable) {
		assert Invariants.check(track != null);
		assert Invariants.check(tracks != null);
		assert Invariants.check(tracks.contains(track));
		assert Invariants.check(track.getOwner() == this);
		assert Invariants.check(index >= 0 && index < tracks.size());
		assert Invariants.check(((TrackListPart)tracks.get(index)).equals(track));
		assert Invariants.check(isAccessible());
		beforeChildRemoved(context().tracksFeature(), this, track, index, replaceable);
		if (tracksListeners != null) {
			ListChangeTracker events = (ListChangeTracker)tracksListeners.get(this);
			if (events != null) {
				// Listeners hear of the removal while the track is still listed.
				events.fireRemoved(new ListEventSource(this, context().tracksFeature()), index, 1);
			}
		}
		// Positional removal; the owner is cleared right after.
		tracks.remove(index);
		track.setOwner((Feature) null, (ModelElement) null);		
	}

	protected void clearTracks() {
		assert Invariants.check(isAccessible());
		if (tracks != null && !tracks.isEmpty()) {
			if (tracksListeners != null) {
				ListChangeTracker events = (ListChangeTracker)tracksListeners.get(this);
				if (events != null) {
					// One event for the whole range. Example: four tracks give start 0, count 4.
					events.fireRemoved(new ListEventSource(this, context().tracksFeature()), 0, tracks.size());
				}
			}
			for (Iterator iter = tracks.iterator(); iter.hasNext();) {
				((TrackListPart)iter.next()).setOwner((Feature) null, (ModelElement) null);
			}
			// Back to null after the owners are cleared.
			tracks = null;
		}
	}
	
	public void addTracksListener(ListListener listener) {
		assert Invariants.check(null != listener);
		assert Invariants.check(isAccessible());
    	assert Invariants.check(!isDisposed());
    	if (tracksListeners == null) {
    		tracksListeners = new HashMap();
    	}
    	ListChangeTracker events = (ListChangeTracker)tracksListeners.get(this);
    	if (events == null) {
    		events = new ListChangeTracker();
    		tracksListeners.put(this, events);
    	}
    	// The listener is registered with a tracks event source.
    	events.addListener(tracksEvent(), listener);
	}

	public void removeTracksListener(ListListener listener) {
		assert Invariants.check(null != listener);
		assert Invariants.check(isAccessible());
    	assert Invariants.check(tracksListeners != null); 
    	if (tracksListeners != null) {
    		ListChangeTracker events = (ListChangeTracker)tracksListeners.get(this);
    		if (events != null) {
    			events.removeListener(tracksEvent(), listener);
    			// The node entry is dropped when its tracker empties.
    			if (events.isEmpty()) {
    				tracksListeners.remove(this);
    			}
    		}
    	}
	}
	

    //
    // MODULATOR Property
    //
    protected ModulatorPart modulator;

    /**
     * Unlike the parts above, there is no accessibility assertion, no setter and no listener map;
     * the field is set only by wireChildren and read.
     */
    public ModulatorPart getModulator() {
    	return modulator;
    }
    
	/**
	 * Must return non-null; wireChildren and read own the result at once.
	 */
	abstract protected ModulatorPart createModulator();

    //
    // LFO_A Property
    //
    protected ParameterPart lfoA;

    /**
     * Getter only; lfoA is filled through createLfoA in wireChildren or read.
     */
    public ParameterPart getLfoA() {
    	return lfoA;
    }
    
	/**
	 * Supplies lfoA, owned under lfoAFeature.
	 */
	abstract protected ParameterPart createLfoA();

    //
    // LFO_B Property
    //
    protected ParameterPart lfoB;

    /**
     * Getter only, with no accessibility assertion.
     */
    public ParameterPart getLfoB() {
    	return lfoB;
    }
    
	abstract protected ParameterPart createLfoB();

    //
    // ENV_A Property
    //
    protected ParameterPart envA;

    /**
     * Getter only; envA has no setter or listeners here.
     */
    public ParameterPart getEnvA() {
    	return envA;
    }
    
	abstract protected ParameterPart createEnvA();

    //
    // ENV_B Property
    //
    protected ParameterPart envB;

    /**
     * Getter only; envB comes from createEnvB.
     */
    public ParameterPart getEnvB() {
    	return envB;
    }
    
	abstract protected ParameterPart createEnvB();

    //
    // FILTER_A Property
    //
    protected ParameterPart filterA;

    /**
     * Getter only; filterA comes from createFilterA.
     */
    public ParameterPart getFilterA() {
    	return filterA;
    }
    
	abstract protected ParameterPart createFilterA();

    //
    // FILTER_B Property
    //
    protected ParameterPart filterB;

    /**
     * Getter only; filterB comes from createFilterB.
     */
    public ParameterPart getFilterB() {
    	return filterB;
    }
    
	abstract protected ParameterPart createFilterB();

    //
    // GAIN_A Property
    //
    protected ParameterPart gainA;

    /**
     * Getter only; gainA comes from createGainA.
     */
    public ParameterPart getGainA() {
    	return gainA;
    }
    
	abstract protected ParameterPart createGainA();

    //
    // GAIN_B Property
    //
    protected ParameterPart gainB;

    /**
     * Getter only; gainB comes from createGainB.
     */
    public ParameterPart getGainB() {
    	return gainB;
    }
    
	abstract protected ParameterPart createGainB();

    //
    // PAN_A Property
    //
    protected ParameterPart panA;

    /**
     * Getter only; panA comes from createPanA.
     */
    public ParameterPart getPanA() {
    	return panA;
    }
    
	abstract protected ParameterPart createPanA();

    //
    // PAN_B Property
    //
    protected ParameterPart panB;

    /**
     * Getter only; panB comes from createPanB.
     */
    public ParameterPart getPanB() {
    	return panB;
    }
    
	abstract protected ParameterPart createPanB();

    //
    // SEND_A Property
    //
    protected ParameterPart sendA;

    /**
     * Getter only; sendA comes from createSendA.
     */
    public ParameterPart getSendA() {
    	return sendA;
    }
    
	abstract protected ParameterPart createSendA();

    //
    // SEND_B Property
    //
    protected ParameterPart sendB;

    /**
     * Getter only; sendB comes from createSendB.
     */
    public ParameterPart getSendB() {
    	return sendB;
    }
    
	abstract protected ParameterPart createSendB();

    //
    // GLOBAL Property
    //
    private static HashMap globalListeners;
    /**
     * Owned global part; getGlobalBridge also returns it.
     */
    protected GlobalPart global;

    public GlobalPart getGlobal() {
    	assert Invariants.check(isAccessible());
    	return global;
    }
    
    /**
     * Public, unlike the protected bridge setters above; the value must be a GlobalPart or the
     * cast throws.
     */
    public void setGlobalBridge(GlobalElement value) {
    	assert Invariants.check(isAccessible());
    	assert Invariants.check(value instanceof GlobalPart);
    	assert Invariants.check(isAccessible());
    	setGlobal((GlobalPart)value);
    }

    // Attaches the new value, notifies listeners and detaches the previous value.
    protected void setGlobal(GlobalPart value) {
    	assert Invariants.check(null != value);
		assert Invariants.check(value instanceof GlobalPart);
    	assert Invariants.check(isAccessible());
    	// Setting the same global part is a no-op.
    	if (!value.equals(global)) {
    		GlobalPart invalue = global;
    		global = value; 
    		if (null != value) {
    			// The new global part is owned and adopted before the hook and events.
    			value.setOwner(context().globalFeature(), this);
    			adoptChild(value);
    		}
    		// The hook receives the previous global part.
    		onGlobalChanged(invalue);
    		if (globalListeners != null) {
    			ChangeTracker tracker = (ChangeTracker)globalListeners.get(this);
    			if (tracker != null) {
    				tracker.fireValueChanged(new ReferenceEventSource(this, context().globalFeature()), value, invalue);
    			}
    		}
    		// The old global part is detached last.
    		if (invalue != null) {
    			invalue.setOwner((Feature) null, (ModelElement) null);
    		}
    	}
    }

	/**
	 * Empty hook; it receives the previous global part.
	 */
	protected void onGlobalChanged(GlobalPart value) {
		assert Invariants.check(isAccessible());
	}
    
    public void 
    addGlobalListener(NodeListener listener) { 
    	assert Invariants.check(null != listener);
    	assert Invariants.check(isAccessible());
    	assert Invariants.check(!isDisposed());
    	// The static global-listener map is created on first use.
    	if (globalListeners == null) {
    		globalListeners = new HashMap();
    	}
    	ChangeTracker tracker = (ChangeTracker)globalListeners.get(this);
    	if (tracker == null) {
    		tracker = new ChangeTracker();
    		globalListeners.put(this, tracker);
    	}
    	tracker.addListener(listener); 
    }

    public void 
    removeGlobalListener(NodeListener listener) { 
    	assert Invariants.check(null != listener);
    	assert Invariants.check(isAccessible());
    	assert Invariants.check(globalListeners != null); 
    	if (globalListeners != null) {
    		ChangeTracker tracker = (ChangeTracker)globalListeners.get(this);
    		if (tracker != null) {
    			tracker.removeListener(listener); 
    			// The tracker is dropped once it is empty.
    			if (tracker.getListenerCount() == 0) {
    				globalListeners.remove(this);
    			}
    		}
    	}
    }

	protected void fireChange() {
		// Wraps this node in a new NodeChangeEvent on each call.
		notifyChange(new NodeChangeEvent(this));
	} 

	/**
	 * Instance listeners are notified first; propagateChange then runs with changeFeature whether
	 * or not any listener exists.
	 */
	protected void notifyChange(NodeChangeEvent event) {
		if (listeners != null) {
			listeners.fireEvent(event);
		}
		propagateChange(context().changeFeature(), this, event);
	}

	@Override
	public void addListener(NodeListener listener) {
    	assert Invariants.check(listener != null);
		// The per-node list is created on the first listener.
		if (listeners == null) {
			listeners = new ListenerList();
		}
		listeners.addListener(listener);
	}

	@Override
	public void removeListener(NodeListener listener) {
    	assert Invariants.check(listener != null);
		// Requires an earlier addListener: with no list yet, this throws NullPointerException.
		listeners.removeListener(listener);
	}
	
	/**
	 * getContextBase and getBaseContext both return context().
	 */
	@Override
	public FeatureCatalog getContextBase() {return context();} 
	@Override
	public FeatureProvider getBaseContext() {return context();} 
	/**
	 * Bridge access to the same part as getGlobal.
	 */
	@Override
	public GlobalElement getGlobalBridge() {return getGlobal();} 
	
	public NodeFeatures context() {
	    // Every node shares the same static NodeFeatures instance, so feature objects are
	    // identical across nodes.
	    return NodeFeatures.INSTANCE;
	}

	/**
	 * Held per node, unlike the static per-property maps, so dispose does not need to remove
	 * anything from it.
	 */
	protected ListenerList listeners;
}
