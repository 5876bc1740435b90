/*
 * Builds an interactive view with a column of route views in a scaled center and four switchable
 * side slots around it, one per side. When the view is first shown, each side slot gets one page
 * of label panels for nodes whose parent named node is none, then one page per named node.
 * Selecting a named node switches every slot to that node's page. Painting darkens each unselected
 * named node's area under its name and draws a connector from each side node to its label panel.
 * Call order matters: `create` runs `build` and then `finishSetup`, and the side pages are filled
 * lazily in `onShown`.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;
import com.drarovan.base.geom.Orientation;
import com.drarovan.base.geom.Rect;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.RenderMode;
import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.ObjectTraversal;
import com.drarovan.ramona.core.ValueSource;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModulationGraphView
    extends GraphNodeBase
{

    /**
     * Runs `build` and then `finishSetup`; the assert checks the resulting layout state only when
     * assertions are enabled.
     */
    public static ModulationGraphView create(final List<? extends RouteModel> routes, final boolean addSubtree)
    {
        var view = new ModulationGraphView();
        view.build(routes, addSubtree);
        view.finishSetup();
        assert LayoutChecks.isValid(view.getLayoutState());
        return view;
    }

    protected ModulationGraphView()
    {
    }

    /**
     * The center column holds one fixed-size compact `RouteView` per route model, in list order;
     * the side slots are created here but stay empty until the first `onShown`.
     */
    protected final void build(final List<? extends RouteModel> routes, final boolean addSubtree)
    {
        super.initialize();
        setUpGraph();
        // Named nodes are gathered before any layout, because their list order later fixes the
        // page index of each side slot.
        collectNamedNodes(routes);

        var col = StackLayout.withSpacing(3);
        int gradeCount = 0;
        this.routes = new ArrayList<>(routes.size());
        for (final RouteModel routeModel : routes) {
            final var route = RouteView.forRoute(routeModel);
            route.setCompact(true);
            route.setWidth(new FixedSize(routeModel.getWidth()));
            route.setHeight(new FixedSize(routeModel.getHeight()));
            // The grade total across all routes picks the center scale. For example, routes with
            // 40 and 70 grades sum to 110, which is below 120 and gives scale 1.5; a total of 120
            // or more keeps 1.0.
            gradeCount += routeModel.getGradeCount();
            col.add(route);
            this.routes.add(route);
        }
        UiComponent content = col;
        // With `addSubtree`, the column is wrapped in a frame using the theme's panel color and
        // the settings zoom, and the frame replaces the bare column as the scaled content.
        if (addSubtree) {
            var frame = FramedView.wrap(col, 3);
            frame.setBackground(getTheme().getPanelColor());
            frame.setZoom(getSettings().getZoom());
            content = frame;
        }
        this.centerView = ScaleView.create();
        final double scale = (gradeCount < 120) ? 1.5 : 1.0;
        this.centerView.setScale(scale);
        this.centerView.setContent(content);
        this.centerView.setAlignment(Alignment.CENTER);
        // The center sits in a row between the left and right slots, and that row sits in a column
        // between the top and bottom slots; `createSideSlot` registers each slot in `sideSlots` as
        // it is built.
        var row = StackLayout.row(64, //
            new UiComponent[] { //
                createSideSlot(Side.LEFT), //
                    this.centerView, //
                    createSideSlot(Side.RIGHT) });
        row.setStretchPolicy(StretchPolicy.fill());
        var root = StackLayout.column(64, //
            new UiComponent[] { //
                createSideSlot(Side.TOP), //
                    row, //
                    createSideSlot(Side.BOTTOM) });
        root.setWeight(0.5f);
        root.setAlignment(Alignment.CENTER);
        this.rootLayout = root;
        setContent(root);
    }

    private void collectNamedNodes(final List<? extends RouteModel> routes)
    {
        this.namedNodes = new ArrayList<>();
        for (final RouteModel route : routes) {
            // Only nodes with a non-empty name are kept, so the paint assertion on names holds and
            // unnamed nodes never get their own side page.
            ObjectTraversal.forEachOfType(route.getRoot(), NamedNode.class, null, (final NamedNode node) -> {
                if (!node.getName().isEmpty()) {
                    this.namedNodes.add(node);
                }
            });
        }
    }

    private UiComponent createSideSlot(final Side side)
    {
        // Registers the slot under its side; a later call for the same side would replace the map
        // entry, but `build` creates each side once.
        final SwitchView slot = SwitchView.create();
        slot.setFillAvailable(true);
        this.sideSlots.put(side, slot);
        return slot;
    }

    NamedNode findParentNamedNode(final GraphNode directNode)
    {
        // Walks up the parents to the closest named node other than the node itself
        GraphNode checkNode;

        checkNode = directNode;
        while (checkNode != null) {
            if (checkNode instanceof NamedNode && checkNode != directNode) {
                final NamedNode namedNode = (NamedNode) checkNode;
                // A named ancestor counts only if it is in `namedNodes`; ancestors with empty
                // names are skipped and the walk continues upward.
                if (this.namedNodes.contains(namedNode)) {
                    return namedNode;
                }
            }
            final CoreObject parent = checkNode.getParent();
            // The walk ends with null at the first parent that is not a `GraphNode`, so nodes with
            // no listed named ancestor land on page 0.
            if (!(parent instanceof GraphNode)) {
                return null;
            }
            checkNode = (GraphNode) parent;
        }
        return null;
    }

    private void layoutSide(final Side side)
    {
        final SwitchView slot = this.sideSlots.get(side);
        // Page 0 is for nodes without a named parent, and pages 1..n follow `namedNodes` order;
        // `setSelectedNode` relies on this numbering.
        layoutSideItems(side, slot, null);
        for (final NamedNode namedNode : this.namedNodes) {
            layoutSideItems(side, slot, namedNode);
        }
    }

    private void layoutSideItems(//
        final Side side, final SwitchView slot, final NamedNode selectedNode)
    {
        // The boolean is true for TOP and BOTTOM, and only the horizontal axis gets the 220
        // minimum width and the empty-group filler below.
        final Orientation layoutAxis = Orientation.of(side == Side.TOP || side == Side.BOTTOM);

        final StackLayout uiGroup = StackLayout.alongAxis(layoutAxis);
        uiGroup.setSpacing(12);
        if (layoutAxis.isHorizontal()) {
            uiGroup.setWidth(new MinimumSize(220L));
        }
        // The shared node-view map is refreshed from every route on each call; if two routes map
        // the same node, the later route's view replaces the earlier one.
        for (final RouteView route : this.routes) {
            getNodeViews().putAll(route.getNodeViewMap());
        }
        final var nodeViews = getNodeViews();
        // Ordered by position along the layout axis, then across it
        nodeViews //
            .keySet().stream() //
            .filter(node -> node.getSide() == side) //
            .sorted(Comparator.comparingLong(a -> LayoutGeometry.positionAlong(nodeViews.get(a), 0L, this, layoutAxis.perpendicular()))) //
            .sorted(Comparator.comparingLong(b -> LayoutGeometry.positionAlong(nodeViews.get(b), 0L, this, layoutAxis))) //
            .forEachOrdered(node -> {
                // Each side node is added only to the page of its closest listed named ancestor,
                // or to page 0 when that ancestor is null.
                if (selectedNode != findParentNamedNode(node)) {
                    return;
                }
                final UiComponent nodeView = createNodeView(node, layoutAxis);
                final ValueSource valueSource = nodeViews.get(node).getValueSource();
                // The label panel is bound to the node view's value source; `onDetach` releases
                // these bindings.
                bindValue(nodeView.getValueTarget(), valueSource);
                uiGroup.add(nodeView);
            });

        if (layoutAxis.isHorizontal()) {
            // An empty horizontal group gets a filling spacer so the page still takes width; empty
            // vertical groups stay empty.
            if (uiGroup.getChildCount() == 0) {
                final var filler = Spacer.create();
                filler.setWidth(FillSize.create());
                uiGroup.add(filler);
            }
        }

        uiGroup.setAlignment(Alignment.CENTER);
        slot.add(uiGroup);
    }

    private String describeNode(final GraphNode node)
    {
        // The description always starts from the text keyed by node key plus ".desc"; amount and
        // source nodes may then gain extra lines.
        String s = Texts.get(node.getKey() + ".desc");
        if (node instanceof AmountNode) {
            final AmountNode amountNode = (AmountNode) node;
            final ModulationSource amountSource = amountNode.getAmountSource();
            if (amountSource instanceof Attenuator) {
                final Attenuator attenuator = (Attenuator) amountSource;
                final AttenuatorRangeFormatter formatter = new AttenuatorRangeFormatter(attenuator);
                s += "\n" + "Attenuator range: " + formatter.format();
            }
        } else if (node instanceof SourceNode) {
            final SourceNode sourceNode = (SourceNode) node;
            final ModulationSource source = sourceNode.getSource();
            if (source instanceof ChoiceSource) {
                final ChoiceList choices = ((ChoiceSource) source).getChoices();
                if (choices.hasEntries()) {
                    // Each visible choice adds a line "label → target"; hidden entries are left
                    // out, so a list of only hidden entries adds nothing.
                    for (final var item : choices.getEntries()) {
                        if (item.isHidden()) {
                            continue;
                        }
                        s += "\n" + item.getLabel() + " → " + item.getTarget();
                    }
                }
            }
        }
        return s;
    }

    private UiComponent createNodeView(final GraphNode node, final Orientation layoutAxis)
    {
        final UiComponent titleLabel = createTitleLabel(node);
        final StackLayout labels = StackLayout.column(2, new UiComponent[] { titleLabel });

        final String desc = describeNode(node);
        // Text longer than 50 characters or spanning lines goes into a text area in the theme text
        // color; anything shorter uses a plain label.
        if (desc.length() > 50 || desc.contains("\n")) {
            final TextArea descArea = TextAreas.create(desc);
            descArea.setTextColor(getTheme().getTextColor());
            labels.add(descArea);
        } else {
            labels.add(Labels.text(desc));
        }
        // Top labels align to their bottom and bottom labels to their top, so the text sits next
        // to the graph; left and right labels both align left.
        switch (node.getSide()) {
            case TOP:
                labels.setAlignment(Alignment.BOTTOM);
                break;
            case BOTTOM:
                labels.setAlignment(Alignment.TOP);
                break;
            case LEFT:
                labels.setAlignment(Alignment.LEFT);
                break;
            case RIGHT:
                labels.setAlignment(Alignment.LEFT);
                break;
            default:
                break;
        }
        // The label column, not the collapsible wrapper, is stored; `paintConnector` measures it
        // to place the line's end.
        this.labelByNode.put(node, labels);
        final CollapsibleView view = CollapsibleView.wrap(labels, true, layoutAxis.isHorizontal());
        // Left and right panels get a fixed width of 180; top and bottom panels fill the width
        // their group gives them.
        view.setWidth(layoutAxis.isVertical() ? new FixedSize(
            180L) : FillSize.create());

        return view;
    }

    private UiComponent createTitleLabel(final GraphNode node)
    {
        final String tag = node.getKey() + ".title";
        // A text resource for the title takes priority; only source nodes without one get a title
        // built from the source name plus a type suffix.
        String title = Texts.lookup(tag, false);
        if (title == null && node instanceof SourceNode) {
            final SourceNode sourceNode = (SourceNode) node;
            final ModulationSource source = sourceNode.getSource();
            if (source != null) {
                title = source.nameProperty().getValue();

                if (source instanceof Attenuator) {
                    final Attenuator attenuator = (Attenuator) source;
                    final AttenuatorRangeFormatter formatter = new AttenuatorRangeFormatter(attenuator);
                    title += " [" + formatter.format() + "]";
                } else if (source instanceof RangedSource) {
                    final ValueRange range = ((RangedSource) source).getRange();
                    // A symmetric range such as min -5 and max 5 shows "[±5]"; a range such as 0
                    // and 10 shows "[0 to 10]".
                    if (-range.getMin() == range.getMax()) {
                        title += " [±" + range.getMax() + "]";
                    } else {
                        title += " [" + range.getMin() + " to " + range.getMax() + "]";
                    }
                } else if (source instanceof ToggleSource) {
                    title += " [toggle]";
                } else if (source instanceof ChoiceSource) {
                    title += " [various options]";
                } else if (source instanceof NoteExpressionSource) {
                    // Note expression sources get no suffix
                } else if (source instanceof ChainSource) {
                    title += " Chain";
                } else if (source instanceof EnvelopeSource) {
                    final EnvelopeSource envelope = (EnvelopeSource) source;
                    final String type;
                    switch (envelope.getColorType()) {
                        case PURPLE:
                            type = "Phase";
                            break;
                        case ORANGE:
                            type = "Pitch";
                            break;
                        case YELLOW:
                            type = "Logic";
                            break;
                        default:
                            type = "untyped";
                            break;
                    }
                    title += " (" + type + ")";
                }
            }
        }
        // When nothing else applies, the lookup key itself becomes the title, so a label always
        // has some text.
        if (title == null) {
            title = tag;
        }
        return Labels.title(title);
    }

    @Override
    protected void onDetach()
    {
        super.onDetach();
        releaseBindings();
    }

    @Override
    protected void onShown()
    {
        super.onShown();
        // Layout sorts nodes by their position relative to this view, so it runs on first show
        // rather than in `build`. The flag keeps it to one pass, and index 0 starts on the page
        // with no named parent.
        if (!this.built) {
            layoutSide(Side.TOP);
            layoutSide(Side.BOTTOM);
            layoutSide(Side.LEFT);
            layoutSide(Side.RIGHT);
            setSlotIndex(0);
            this.built = true;
        }
    }

    @Override
    protected boolean isInteractive()
    {
        return true;
    }

    @Override
    protected void paint(final GraphicsContext graphics)
    {
        super.paint(graphics);
        final var bg = getWindow().getStyle().getBackground();
        graphics.paintBackground(getPaintContext().resolve(bg, this));

        // Each named node except the selected one is covered with an 80% opaque black box over its
        // view, with its looked-up name centered in white. Nodes with no view yet, as before the
        // first show, are skipped.
        for (final NamedNode namedNode : this.namedNodes) {
            assert Checks.verify(!namedNode.getName().isEmpty());
            if (namedNode == getSelectedNode()) {
                continue;
            }
            final String tag = Texts.lookup(namedNode.getName(), true);
            final UiComponent labelView = getNodeView(namedNode);
            if (labelView == null) {
                continue;
            }
            final Rect labelBounds = LayoutGeometry.boundsIn(labelView, this);
            graphics.setColor(new RgbaColor(0, 0, 0, 0.8f));
            graphics.rectangle(labelBounds);
            graphics.fill();
            graphics.setColor(
                RgbaColor.WHITE);
            TextPainter.drawCentered(graphics, labelBounds.getCenter(), tag, RgbaColor.WHITE);
        }

        graphics.setRenderMode(RenderMode.LINE);

        // Nodes whose side is NONE have no label panel and so get no connector.
        for (final var entry : getNodeViews().entrySet()) {
            final GraphNode node = entry.getKey();
            if (node.getSide() == Side.NONE) {
                continue;
            }
            paintConnector(graphics, node, entry.getValue());
        }
    }

    private UiComponent getNodeView(final NamedNode targetNode)
    {
        return getNodeViews().get(targetNode);
    }

    private Map<GraphNode, UiComponent> getNodeViews()
    {
        return this.nodeViews;
    }

    private void paintConnector(//
        final GraphicsContext graphics, final GraphNode node, final UiComponent nodeView)
    {
        final UiComponent labelSlot = this.labelByNode.get(node);
        // Either end being hidden suppresses the line, so collapsed or switched-away label panels
        // leave no dangling connector.
        if (!nodeView.isVisible()) {
            return;
        }
        if (!labelSlot.isVisible()) {
            return;
        }
        var slotBounds = LayoutGeometry.boundsIn(labelSlot, this);
        var nodeBounds = getNodeBounds(node, nodeView);
        final Side side = node.getSide();
        final boolean isVertical = side == Side.TOP || side == Side.BOTTOM;
        slotBounds.grow( //
            toPixels(isVertical ? -4L : 8L), //
            toPixels(isVertical ? 4L : -8L));

        double ex = 0, ey = 0;
        double ir, jr;
        jr = nodeBounds.getX() + nodeBounds.getWidth() / 2;
        ir = nodeBounds.getY() + nodeBounds.getHeight() / 2;
        // The end point is on the slot edge facing the graph: bottom-left corner for TOP, top-left
        // for BOTTOM, mid-right for LEFT and mid-left for RIGHT.
        switch (side) {
        case TOP:
            ey = slotBounds.getMaxY();
            ex = slotBounds.getX();
            break;
        case BOTTOM:
            ey = slotBounds.getY();
            ex = slotBounds.getX();
            break;
        case LEFT:
            ex = slotBounds.getMaxX();
            ey = slotBounds.getY() + slotBounds.getHeight() / 2;
            break;
        case RIGHT:
            ex = slotBounds.getX();
            ey = slotBounds.getY() + slotBounds.getHeight() / 2;
            break;
        default:
            break;
        }
        final double dx = ex - jr;
        final double dy = ey - ir;
        final double theta = Math.atan2(dy, dx);
        double ox = Math.cos(theta);
        double oy = Math.sin(theta);
        // Scaling the direction by width and height gives the distance to the node edge along the
        // line. For a 40×20 node and a line going right, `tx` is 40, `ty` is 0 and `d` is 20.
        double tx = ox * nodeBounds.getWidth();
        double ty = oy * nodeBounds.getHeight();
        // Distance from the node center to its boundary in the line's direction
        double d = Math.sqrt(tx * tx + ty * ty) / 2;
        final double GRID = graphics.getUnit();
        // The line starts at least some distance away from the node center
        d = Math.max(GRID * 8, d - GRID * 4);
        ir += oy * d;
        jr += ox * d;
        graphics.moveTo(jr, ir);
        graphics.lineTo(ex, ey);
        final double l = GRID * 5;
        graphics.setLineWidth(l);
        graphics.setColor(getTheme().getOutlineColor().resolve(this));
        // The wide outline-colored stroke keeps the path, so the narrower text-colored stroke
        // traces the same line on top, giving an outlined connector.
        graphics.strokePreserve();
        graphics.setLineWidth(GRID * 3);
        graphics.setColor(getTheme().getTextColor().resolve(this));
        graphics.stroke();
    }

    private Rect getNodeBounds(//
        final GraphNode node, final UiComponent nodeView)
    {
        return LayoutGeometry.boundsIn(nodeView, this);
    }

    final NamedNode findNodeAt(final double x, final double y)
    {
        // Hit testing converts the point into each node view's local coordinates. The first named
        // node in list order whose view contains it wins, and views not yet laid out are skipped.
        for (final NamedNode namedNode : this.namedNodes) {
            final UiComponent view = getNodeView(namedNode);
            if (view == null) {
                continue;
            }
            if (view.contains( //
                LayoutGeometry.toLocalX(this, x, view),
                LayoutGeometry.toLocalY(this, y, view))) {
                return namedNode;
            }
        }
        return null;
    }

    @Override
    protected PointerHandler findTarget(//
        final PointerInfo hitInfo, final double x, final double y, //
        final PointerKind hitType, final int button)
    {
        if (!this.namedNodes.isEmpty()) {
            final NamedNode newNode = findNodeAt(x, y);
            // Any difference between the node under the pointer and the current selection,
            // including moving off every named node, sends the event to a `NodeSelectHandler`;
            // otherwise the base class handles it.
            if (newNode != getSelectedNode() || (newNode != null && getSelectedNode() == null)) {
                return new NodeSelectHandler(this);
            }
        }
        return super.findTarget(hitInfo, x, y, hitType, button);
    }

    @Override
    protected void setSelectedNode(final NamedNode targetNode)
    {
        super.setSelectedNode(targetNode);
        if (targetNode == null) {
            setSlotIndex(0);
        } else {
            // Page indices are offset by one because page 0 holds nodes without a named parent.
            // With named nodes [A, B], selecting B shows page 2; a node not in the list gives
            // index -1 and so page 0.
            final int index = this.namedNodes.indexOf(targetNode);
            setSlotIndex(1 + index);
        }
    }

    @Override
    protected boolean isDraggable()
    {
        return false;
    }

    private void setSlotIndex(final int index)
    {
        // All four slots switch together, so every side shows the same node's page at once.
        for (final var slot : this.sideSlots.values()) {
            slot.setSelectedIndex(index);
        }
    }

    /**
     * Set once by the first `onShown`, so side pages are not built twice.
     */
    private boolean built = false;
    private List<RouteView> routes;
    private HashMap<Side, SwitchView> sideSlots = new HashMap<>();
    /**
     * Filled from the route views during side layout; `paint`, `findNodeAt` and `paintConnector`
     * read node views from here.
     */
    private Map<GraphNode, UiComponent> nodeViews = new HashMap<>();
    /**
     * List order fixes each named node's page index in the side slots.
     */
    private ArrayList<NamedNode> namedNodes;
    /**
     * Maps each side node to its label column so connectors can end at that column's bounds.
     */
    private Map<GraphNode, UiComponent> labelByNode = new HashMap<>();
    private ScaleView centerView;
    private StackLayout rootLayout;

}
