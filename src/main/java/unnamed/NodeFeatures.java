/*
 * One shared instance holds a fixed Feature object for each node feature; each is built once, with
 * a lower-case name whose words are joined by underscores, and each getter returns its field
 * unchanged, so repeated calls yield the same object.
 */
package unnamed;

/** The features of the node type: its owned parts, texts and lists, and its change event. */
public final class NodeFeatures implements FeatureCatalog, FeatureProvider
{
	/**
	 * The only instance, as the constructor is private; its Feature fields are made while this
	 * instance is built during class initialization.
	 */
	public static final NodeFeatures INSTANCE = new NodeFeatures();

	/**
	 * Private so that no second set of Feature objects can exist alongside INSTANCE.
	 */
	private NodeFeatures()
	{
	}

	public Feature containerFeature()
	{
		return container;
	}

	public Feature inputFeature()
	{
		return input;
	}

	public Feature outputFeature()
	{
		return output;
	}

	public Feature rackFeature()
	{
		return rack;
	}

	public Feature trackFeature()
	{
		return track;
	}

	public Feature cursorFeature()
	{
		return cursor;
	}

	public Feature deviceSlotFeature()
	{
		return deviceSlot;
	}

	public Feature slotFeature()
	{
		return slot;
	}

	public Feature bankFeature()
	{
		return bank;
	}

	public Feature mixerFeature()
	{
		return mixer;
	}

	public Feature modulatorFeature()
	{
		return modulator;
	}

	/**
	 * lfoA and lfoB are separate objects, told apart by the names "lfo_a" and "lfo_b"; the same
	 * holds for each A and B pair below.
	 */
	public Feature lfoAFeature()
	{
		return lfoA;
	}

	public Feature lfoBFeature()
	{
		return lfoB;
	}

	public Feature envAFeature()
	{
		return envA;
	}

	public Feature envBFeature()
	{
		return envB;
	}

	public Feature filterAFeature()
	{
		return filterA;
	}

	public Feature filterBFeature()
	{
		return filterB;
	}

	public Feature gainAFeature()
	{
		return gainA;
	}

	public Feature gainBFeature()
	{
		return gainB;
	}

	public Feature panAFeature()
	{
		return panA;
	}

	public Feature panBFeature()
	{
		return panB;
	}

	public Feature sendAFeature()
	{
		return sendA;
	}

	public Feature sendBFeature()
	{
		return sendB;
	}

	public Feature globalFeature()
	{
		return global;
	}

	public Feature nameFeature()
	{
		return name;
	}

	public Feature titleFeature()
	{
		return title;
	}

	public Feature commentFeature()
	{
		return comment;
	}

	public Feature childrenFeature()
	{
		return children;
	}

	public Feature itemsFeature()
	{
		return items;
	}

	public Feature entriesFeature()
	{
		return entries;
	}

	public Feature tracksFeature()
	{
		return tracks;
	}

	public Feature changeFeature()
	{
		return change;
	}

	/**
	 * Field initializers run as part of the private constructor, so every field is set before
	 * INSTANCE is assigned.
	 */
	private final Feature container = new Feature("container");
	private final Feature input = new Feature("input");
	private final Feature output = new Feature("output");
	private final Feature rack = new Feature("rack");
	private final Feature track = new Feature("track");
	private final Feature cursor = new Feature("cursor");
	/**
	 * The Java name deviceSlot maps to the text name "device_slot"; every two-word feature here
	 * follows this pattern.
	 */
	private final Feature deviceSlot = new Feature("device_slot");
	private final Feature slot = new Feature("slot");
	private final Feature bank = new Feature("bank");
	private final Feature mixer = new Feature("mixer");
	private final Feature modulator = new Feature("modulator");
	private final Feature lfoA = new Feature("lfo_a");
	private final Feature lfoB = new Feature("lfo_b");
	private final Feature envA = new Feature("env_a");
	private final Feature envB = new Feature("env_b");
	private final Feature filterA = new Feature("filter_a");
	private final Feature filterB = new Feature("filter_b");
	private final Feature gainA = new Feature("gain_a");
	private final Feature gainB = new Feature("gain_b");
	private final Feature panA = new Feature("pan_a");
	private final Feature panB = new Feature("pan_b");
	private final Feature sendA = new Feature("send_a");
	private final Feature sendB = new Feature("send_b");
	/**
	 * Names are plain string literals, so two Feature objects with the same text would still be
	 * distinct objects; here every name is different.
	 */
	private final Feature global = new Feature("global");
	private final Feature name = new Feature("name");
	private final Feature title = new Feature("title");
	private final Feature comment = new Feature("comment");
	/**
	 * The plural list names children, items, entries and tracks are distinct from the singular
	 * track feature above.
	 */
	private final Feature children = new Feature("children");
	private final Feature items = new Feature("items");
	private final Feature entries = new Feature("entries");
	private final Feature tracks = new Feature("tracks");
	private final Feature change = new Feature("change");
}
