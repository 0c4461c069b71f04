/*
 * Implements the STPA diagram editing API on top of an EMF model: each create or createOrGet
 * method checks its arguments, builds new notation objects, queues the model changes in an EMF
 * CompoundCommand and runs it through executeCommand, then wraps the result through
 * ElementResolver.presentations(). The table and diagram creators make a newly created result the
 * editor's target with setDiagram. The node, link, note and anchor methods read that target back
 * through getDiagram, so one of the creators must have run first. NodeShapeBuilder and EdgeBuilder
 * choose the shape or edge class for a model element and attach that element to it.
 */
package app.selnemex.model;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.IElement;
import com.change_vision.jude.api.inf.model.INamedElement;
import com.change_vision.jude.api.inf.presentation.ILinkPresentation;
import com.change_vision.jude.api.inf.presentation.INodePresentation;
import com.change_vision.jude.api.inf.presentation.IPresentation;
import com.change_vision.jude.api.stpa.editor.StampDiagramEditor;
import com.change_vision.jude.api.stpa.model.IAccidentHazardSafetyConstraintTable;
import com.change_vision.jude.api.stpa.model.IControlLoopDiagram;
import com.change_vision.jude.api.stpa.model.IControlStructureDiagram;
import com.change_vision.jude.api.stpa.model.ICountermeasureTable;
import com.change_vision.jude.api.stpa.model.ILossScenarioTable;
import com.change_vision.jude.api.stpa.model.IPreconditionTable;
import com.change_vision.jude.api.stpa.model.IStpaAnalysis;
import com.change_vision.jude.api.stpa.model.IUCATable;
import com.change_vision.jude.api.stpa.model.IUnsafeControlAction;

import java.awt.geom.Point2D;
import java.util.Collection;
import java.util.Collections;
import java.util.Objects;

import net.astah.dd.di.DIPackage;
import net.astah.dd.di.Diagram;
import net.astah.emf.common.ecore.EObjects;
import net.astah.notation.DiagramElement;
import net.astah.notation.Line;
import net.astah.notation.NotationFactory;
import net.astah.project.ProjectElementFinder;
import net.astah.project.Projects;
import net.astah.stpa.stamp.Component;
import net.astah.stpa.stamp.ControlAction;
import net.astah.stpa.stamp.ControlLink;
import net.astah.stpa.stamp.ControlLoop;
import net.astah.stpa.stamp.ControlStructure;
import net.astah.stpa.stamp.Element;
import net.astah.stpa.stamp.HCFAnalysis;
import net.astah.stpa.stamp.HCFHintWordSet;
import net.astah.stpa.stamp.Link;
import net.astah.stpa.stamp.LinkEnd;
import net.astah.stpa.stamp.LinkableElement;
import net.astah.stpa.stamp.NamedElement;
import net.astah.stpa.stamp.Note;
import net.astah.stpa.stamp.NoteAnchor;
import net.astah.stpa.stamp.STAMPFactory;
import net.astah.stpa.stamp.STAMPPackage;
import net.astah.stpa.stamp.STPAAnalysis;
import net.astah.stpa.stamp.StampModels;
import net.astah.stpa.stamp.UnsafeControlAction;
import net.astah.stpa.stamp.notation.AccidentHazardSafetyConstraintTable;
import net.astah.stpa.stamp.notation.CountermeasureTable;
import net.astah.stpa.stamp.notation.HCFTable;
import net.astah.stpa.stamp.notation.PreconditionTable;
import net.astah.stpa.stamp.notation.STAMPControlLoopDiagram;
import net.astah.stpa.stamp.notation.STAMPControlStructureDiagram;
import net.astah.stpa.stamp.notation.STAMPDiagramElement;
import net.astah.stpa.stamp.notation.STAMPEdge;
import net.astah.stpa.stamp.notation.STAMPNotationFactory;
import net.astah.stpa.stamp.notation.STAMPNotationPackage;
import net.astah.stpa.stamp.notation.STAMPShape;
import net.astah.stpa.stamp.notation.UCATable;
import net.astah.stpa.stamp.ui.control.CreateControlLoopDiagramCommand;
import net.astah.stpa.stamp.ui.control.CreateUCATableCommand;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.CommandParameter;
import org.eclipse.emf.edit.command.CreateChildCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * An implementation of {@link StampDiagramEditor}.
 */
public class StampDiagramEditorImpl extends AbstractModelEditor implements StampDiagramEditor {

    /**
     * {@inheritDoc}
     */
    @Override
    public IControlStructureDiagram createControlStructureDiagram(INamedElement container, String name)
            throws InvalidEditingException {
        // The container must wrap a STAMP NamedElement; the new diagram is added under it, and the
        // enclosing analysis is searched upward from it.
        EModelElement owner = ArgumentValidator.cast(container, NamedElement.class);

        STPAAnalysis stpaAnalysis = (STPAAnalysis) EObjects.getAncestor(STPAAnalysis.class, owner);
        EditingDomain editingDomain = AdapterFactoryEditingDomain.getEditingDomainFor(owner);
        // Both an editing domain and an enclosing STPAAnalysis must be found, which excludes
        // owners outside any analysis or outside an editing domain.
        ArgumentValidator.check(editingDomain != null && stpaAnalysis != null, "invalidParent", "Parent is invalid.");

        STAMPControlStructureDiagram diagram = STAMPNotationFactory.eINSTANCE.createSTAMPControlStructureDiagram();

        CompoundCommand command = new CompoundCommand();

        // The control structure comes from StampModelEditorImpl, which is handed this same
        // compound command, so anything it appends runs together with the diagram steps below.
        ControlStructure structure = StampModelEditorImpl.getOrCreateControlStructure(
                editingDomain, stpaAnalysis, command);

        // The steps run in this order: attach the diagram to the owner, with a null feature
        // leaving the containing feature to the domain; name it; then list the control structure
        // as its model element.
        command.append(AddCommand.create(editingDomain, owner, null, diagram));
        command.append(SetCommand.create(editingDomain, diagram, DIPackage.Literals.DIAGRAM__NAME, name));
        command.append(AddCommand.create(editingDomain, diagram, DIPackage.Literals.DIAGRAM__MODEL_ELEMENTS, structure));

        // When executeCommand reports failure, the caller gets an InvalidEditingException keyed
        // invalidOwner and no wrapper is made.
        if (!executeCommand(editingDomain, command)) {
            throw new InvalidEditingException("invalidOwner", "Owner is invalid.");
        }

        IControlStructureDiagram wrapper = (IControlStructureDiagram) ElementResolver
                .presentations().wrap(diagram);
        // Making the wrapper the target lets later createNodePresentation, createLinkPresentation
        // and createNote calls place elements on this diagram.
        setDiagram(wrapper);
        return wrapper;
    }

    @Override
    public IControlLoopDiagram createControlLoopDiagram(ILinkPresentation container, String name)
            throws InvalidEditingException {
        // The loop diagram hangs off an existing edge presentation, and the model behind that edge
        // must be a ControlLink.
        DiagramElement link = ((BaseEdgeEntity) container).getDiagramElement();
        EObject model = DiagramElements.getModel(link);
        ArgumentValidator.check(model instanceof ControlLink, "controlLink");

        // The domain is looked up from the link's model, and creating the loop diagram and naming
        // it go into one compound command.
        EditingDomain editingDomain = AdapterFactoryEditingDomain.getEditingDomainFor(model);
        STAMPControlLoopDiagram diagram = STAMPNotationFactory.eINSTANCE.createSTAMPControlLoopDiagram();

        CompoundCommand command = new CompoundCommand();

        command.append(new CreateControlLoopDiagramCommand(
                editingDomain, model, link, diagram));

        command.append(SetCommand.create(editingDomain, diagram, DIPackage.Literals.DIAGRAM__NAME, name));

        if (!executeCommand(editingDomain, command)) {
            throw new InvalidEditingException("invalidOwner", "Owner is invalid.");
        }

        IControlLoopDiagram wrapper = (IControlLoopDiagram) ElementResolver
                .presentations().wrap(diagram);
        setDiagram(wrapper);
        return wrapper;
    }

    @Override
    public IPreconditionTable createOrGetPreconditionTable(IStpaAnalysis analysis, String name)
            throws InvalidEditingException {
        ArgumentValidator.check(analysis != null, "analysis");
        ArgumentValidator.check(name != null, "name");

        EModelElement element = ((AnalysisAdapter) analysis).getElement();

        // The lookup covers the whole project in STAMP scope. Any precondition table already there
        // is returned as it is, and the name argument is then not applied.
        PreconditionTable preconditionTable = ProjectElementFinder.find(
                Projects.getProject(element), StampModels.STAMP_SCOPE, PreconditionTable.class, null);
        if (preconditionTable == null) {
            EditingDomain editingDomain = AdapterFactoryEditingDomain.getEditingDomainFor(element);

            preconditionTable = STAMPNotationFactory.eINSTANCE.createPreconditionTable();
            CompoundCommand command = new CompoundCommand();
            // Only on a miss is a table created: it is added under the analysis element, pointed
            // back at that element and named, all in one command.
            command.append(AddCommand.create(editingDomain, element, null, preconditionTable));
            command.append(SetCommand.create(
                    editingDomain, preconditionTable, STAMPNotationPackage.Literals.PRECONDITION_TABLE__ANALYSIS,
                    element));
            command.append(SetCommand.create(editingDomain, preconditionTable, DIPackage.Literals.DIAGRAM__NAME, name));
            executeCommand(editingDomain, command);
        }

        // Both a found table and a new one become the editor's target.
        IPreconditionTable wrapper = (IPreconditionTable) ElementResolver
                .presentations().wrap(preconditionTable);
        setDiagram(wrapper);
        return wrapper;
    }

    @Override
    public IAccidentHazardSafetyConstraintTable createOrGetAccidentHazardSafetyConstraintTable(
            IStpaAnalysis analysis, String name) throws InvalidEditingException {
        ArgumentValidator.check(analysis != null, "analysis");
        ArgumentValidator.check(name != null, "name");

        EModelElement element = ((AnalysisAdapter) analysis).getElement();

        // As with the precondition table, one table is searched for across the project in STAMP
        // scope. A found table keeps its existing name.
        AccidentHazardSafetyConstraintTable table = ProjectElementFinder.find(
                Projects.getProject(element), StampModels.STAMP_SCOPE, AccidentHazardSafetyConstraintTable.class,
                null);
        if (table == null) {
            EditingDomain editingDomain = AdapterFactoryEditingDomain.getEditingDomainFor(element);

            table = STAMPNotationFactory.eINSTANCE.createAccidentHazardSafetyConstraintTable();

            CompoundCommand command = new CompoundCommand();

            // A new table is added under the analysis element, given its analysis reference, then
            // named, in that order and in one command.
            command.append(AddCommand.create(editingDomain, element, null, table));
            command.append(SetCommand.create(
                    editingDomain, table,
                    STAMPNotationPackage.Literals.ACCIDENT_HAZARD_SAFETY_CONSTRAINT_TABLE__ANALYSIS, element));
            command.append(SetCommand.create(editingDomain, table, DIPackage.Literals.DIAGRAM__NAME, name));
            executeCommand(editingDomain, command);
        }

        IAccidentHazardSafetyConstraintTable wrapper = (IAccidentHazardSafetyConstraintTable) ElementResolver
                .presentations().wrap(table);
        setDiagram(wrapper);
        return wrapper;
    }

    @Override
    public IUCATable createOrGetUCATable(IControlStructureDiagram diagram, String name)
            throws InvalidEditingException {
        ArgumentValidator.check(diagram != null, "diagram");
        ArgumentValidator.check(name != null, "name");
        // The diagram must wrap a STAMPControlStructureDiagram. Its owner's project yields the
        // STPA analysis that receives the new table.
        STAMPControlStructureDiagram csd = ArgumentValidator.cast(diagram,
                STAMPControlStructureDiagram.class);

        STPAAnalysis analysis = StampModels.getStpaAnalysis(Projects.getProject(csd.getOwner()));

        EditingDomain editingDomain = AdapterFactoryEditingDomain.getEditingDomainFor(analysis);

        // An existing table tied to this diagram is returned at once with its existing name.
        // Unlike the creation path, it is not made the editor's target.
        UCATable table = findUCATable(csd);
        if (table != null) {
            return (IUCATable) ElementResolver.presentations().wrap(table);
        }

        table = STAMPNotationFactory.eINSTANCE.createUCATable();

        CompoundCommand command = new CompoundCommand();
        // CreateUCATableCommand receives both the analysis and this diagram, and the name is set
        // after it in the same compound command.
        command.append(new CreateUCATableCommand(
                editingDomain, analysis, csd, table));
        command.append(SetCommand.create(editingDomain, table, DIPackage.Literals.DIAGRAM__NAME, name));

        if (!executeCommand(editingDomain, command)) {
            throw new InvalidEditingException("invalidOwner", "Owner is invalid.");
        }

        IUCATable wrapper = (IUCATable) ElementResolver.presentations().wrap(table);
        setDiagram(wrapper);
        return wrapper;
    }

    /**
     * Returns the first UCA table whose diagram reference points at csd, in the order findRelated
     * yields them, or null when none exists.
     */
    private UCATable findUCATable(STAMPControlStructureDiagram csd) {
        Collection<UCATable> models = ModelQueries.INSTANCE.findRelated(csd,
                STAMPNotationPackage.Literals.UCA_TABLE__DIAGRAM, UCATable.class);
        for (UCATable model : models) {
            return model;
        }
        return null;
    }

    @Override
    public ILossScenarioTable createOrGetLossScenarioTable(IUnsafeControlAction action, String name)
            throws InvalidEditingException {
        ArgumentValidator.check(action != null, "unsafeControlAction");
        ArgumentValidator.check(name != null, "name");

        // The UCA's own analysis decides where the HCF analysis, the control loop and the new
        // table are placed.
        UnsafeControlAction uca = ArgumentValidator.cast(action,
                UnsafeControlAction.class);
        STPAAnalysis analysis = uca.getStpaAnalysis();

        EditingDomain editingDomain = AdapterFactoryEditingDomain.getEditingDomainFor(analysis);

        // A loss scenario table already tied to this unsafe control action is reused. The first
        // one found is returned with its existing name and is not set as the target.
        Collection<HCFTable> tables = ModelQueries.INSTANCE.findRelated(uca,
                STAMPNotationPackage.Literals.HCF_TABLE__UNSAFE_CONTROL_ACTION, HCFTable.class);
        for (EObject result : tables) {
            return (ILossScenarioTable) ElementResolver.presentations().wrap(result);
        }

        CompoundCommand command = new CompoundCommand();
        // A missing HCF analysis is created now but only queued for addition, so the object can
        // still be used below. Its control loop list is then empty, which forces a new loop as
        // well.
        HCFAnalysis hcf = analysis.getHcfAnalysis();
        if (hcf == null) {
            hcf = (HCFAnalysis) STAMPFactory.eINSTANCE.create(STAMPPackage.Literals.HCF_ANALYSIS);
            command.append(AddCommand.create(editingDomain, analysis,
                    15, hcf));
        }

        ControlAction target = uca.getControlAction();
        // Loops are matched by identity of their control link. For example, with loops on links L1
        // and L2 and an action whose link is L2, the L2 loop is reused and only the table steps
        // are appended.
        ControlLoop loop = hcf.getControlLoops().stream()
                .filter(l -> l.getControlLink() == target.getLink()).findFirst()
                .orElse(null);
        if (loop == null) {
            loop = (ControlLoop) STAMPFactory.eINSTANCE.create(STAMPPackage.Literals.CONTROL_LOOP);
            command.append(AddCommand.create(
                    editingDomain, hcf,
                    3, loop));
            // A new loop takes the action's controller and the analysis's first hint word set. At
            // least one hint word set must exist, since get(0) on an empty list throws
            // IndexOutOfBoundsException.
            command.append(SetCommand.create(editingDomain, loop, STAMPPackage.Literals.CONTROL_LOOP__CONTROLLER,
                    target.getController()));
            HCFHintWordSet hintWordSet = analysis.getHintWordSets().get(0);
            command.append(SetCommand.create(editingDomain, loop, STAMPPackage.Literals.CONTROL_LOOP__HINT_WORD_SET,
                    hintWordSet));
        }

        HCFTable table = STAMPNotationFactory.eINSTANCE.createHCFTable();

        // The table is stored under the analysis and points to both the loop and the UCA. That UCA
        // reference is what findRelated matches on the next call for the same action.
        command.append(AddCommand.create(editingDomain, analysis, null, table));
        command.append(SetCommand.create(editingDomain, table,
                STAMPNotationPackage.Literals.HCF_TABLE__CONTROL_LOOP, loop));
        command.append(SetCommand.create(editingDomain, table,
                STAMPNotationPackage.Literals.HCF_TABLE__UNSAFE_CONTROL_ACTION, uca));

        command.append(SetCommand.create(editingDomain, table, DIPackage.Literals.DIAGRAM__NAME, name));

        if (!executeCommand(editingDomain, command)) {
            throw new InvalidEditingException("invalidOwner", "Owner is invalid.");
        }

        ILossScenarioTable wrapper = (ILossScenarioTable) ElementResolver
                .presentations().wrap(table);
        setDiagram(wrapper);
        return wrapper;
    }

    @Override
    public ICountermeasureTable createOrGetCountermeasureTable(IStpaAnalysis analysis,
            String name) throws InvalidEditingException {
        ArgumentValidator.check(analysis != null, "analysis");
        ArgumentValidator.check(name != null, "name");

        // Here the analysis argument itself must wrap an STPAAnalysis, and the table's analysis
        // reference is what the reuse lookup checks.
        STPAAnalysis stpaAnalysis = ArgumentValidator.cast(analysis,
                STPAAnalysis.class);

        Collection<CountermeasureTable> tables = ModelQueries.INSTANCE.findRelated(stpaAnalysis,
                STAMPNotationPackage.Literals.COUNTERMEASURE_TABLE__ANALYSIS, CountermeasureTable.class);
        // The first existing countermeasure table is returned without renaming and without
        // becoming the target.
        for (EObject result : tables) {
            return (ICountermeasureTable) ElementResolver.presentations().wrap(result);
        }

        CompoundCommand command = new CompoundCommand();

        EditingDomain editingDomain = AdapterFactoryEditingDomain.getEditingDomainFor(stpaAnalysis);

        CountermeasureTable table = STAMPNotationFactory.eINSTANCE.createCountermeasureTable();

        // Adding the table under the analysis and then setting its back reference keeps the new
        // table findable by the lookup above on later calls.
        command.append(AddCommand.create(
                editingDomain, stpaAnalysis, null, table));
        command.append(SetCommand.create(editingDomain, table,
                STAMPNotationPackage.Literals.COUNTERMEASURE_TABLE__ANALYSIS, stpaAnalysis));
        command.append(SetCommand.create(editingDomain, table, DIPackage.Literals.DIAGRAM__NAME, name));

        if (!executeCommand(editingDomain, command)) {
            throw new InvalidEditingException("invalidOwner", "Owner is invalid.");
        }

        ICountermeasureTable wrapper = (ICountermeasureTable) ElementResolver
                .presentations().wrap(table);
        setDiagram(wrapper);
        return wrapper;
    }

    @Override
    public INodePresentation createNodePresentation(IElement element, Point2D location)
            throws InvalidEditingException {
        EObject model = ArgumentValidator.cast(element, Element.class);
        // Works on the current target diagram. A null domain means no usable target has been set
        // through a create method or setDiagram.
        Diagram diagram = ((DiagramWrapper) getDiagram()).getDiagram();

        EditingDomain domain = AdapterFactoryEditingDomain.getEditingDomainFor(diagram);
        ArgumentValidator.check(domain != null, "noTargetDiagram", "Target Diagram is not set.");

        // A null shape means the switch produced none for this element's type; NodeShapeBuilder
        // itself handles Component, LinkEnd and Note.
        STAMPShape shape = new NodeShapeBuilder().buildShape(model);
        ArgumentValidator.check(shape != null, "model");

        // The diagram itself is the parent here, while the overload below nests the shape inside
        // another presentation.
        Command command = NodeCommands.create(domain, null, diagram,
                shape, PointConverter.convert(location));
        if (!executeCommand(domain, command)) {
            throw new InvalidEditingException(
                    "invalidDiagram", "A diagram of an element is not correct.");
        }
        return (INodePresentation) ElementResolver.presentations().wrap(shape);
    }

    @Override
    public INodePresentation createNodePresentation(IElement element,
            INodePresentation parent, Point2D location) throws InvalidEditingException {
        EObject model = ArgumentValidator.cast(element, Element.class);
        Diagram diagram = ((DiagramWrapper) getDiagram()).getDiagram();
        // The parent must wrap a STAMPDiagramElement and becomes the container of the new shape in
        // place of the diagram.
        STAMPDiagramElement owner = ArgumentValidator.cast(parent,
                STAMPDiagramElement.class);

        EditingDomain domain = AdapterFactoryEditingDomain.getEditingDomainFor(diagram);
        ArgumentValidator.check(domain != null, "noTargetDiagram", "Target Diagram is not set.");

        STAMPShape shape = new NodeShapeBuilder().buildShape(model);
        ArgumentValidator.check(shape != null, "model");

        // The location is converted the same way as in the top-level overload, and only the owner
        // passed to NodeCommands differs.
        Command command = NodeCommands.create(domain, null, owner,
                shape, PointConverter.convert(location));
        if (!executeCommand(domain, command)) {
            throw new InvalidEditingException(
                    "invalidDiagram", "A diagram of an element is not correct.");
        }
        return (INodePresentation) ElementResolver.presentations().wrap(shape);
    }

    @Override
    public ILinkPresentation createLinkPresentation(IElement element,
            INodePresentation source, INodePresentation target) throws InvalidEditingException {
        Link model = ArgumentValidator.cast(element, Link.class);
        net.astah.dd.di.DiagramElement sourceElement = ArgumentValidator.cast(
                source, STAMPDiagramElement.class);
        net.astah.dd.di.DiagramElement targetElement = ArgumentValidator.cast(
                target, STAMPDiagramElement.class);
        Diagram diagram = ((DiagramWrapper) getDiagram()).getDiagram();

        // Both end presentations must lie inside the target diagram, so an edge cannot join shapes
        // that belong to another diagram.
        ArgumentValidator.check(EcoreUtil.isAncestor(diagram, sourceElement), "source");
        ArgumentValidator.check(EcoreUtil.isAncestor(diagram, targetElement), "target");

        EditingDomain domain = AdapterFactoryEditingDomain.getEditingDomainFor(diagram);

        ArgumentValidator.check(domain != null, "noTargetDiagram", "Target Diagram is not set.");

        // The edge is built before the direction checks below, and the end presentations decide
        // which kind of edge it is.
        STAMPEdge edge = new EdgeBuilder(sourceElement, targetElement)
                .buildEdge(model);
        ArgumentValidator.check(edge != null, "model");

        EObject sourceModel = DiagramElements.getModel(sourceElement);
        // The link's direction must match the chosen ends. For a link from A to B, source must
        // show A and target must show B, so swapped ends fail these checks.
        ArgumentValidator.check(model.getSource() == sourceModel, "source");
        EObject targetModel = DiagramElements.getModel(targetElement);
        ArgumentValidator.check(model.getTarget() == targetModel, "target");

        // EdgeCommands receives the edge, both ends and a new notation Line in one command.
        Command command = EdgeCommands.create(domain, null, edge,
                sourceElement, targetElement, NotationFactory.eINSTANCE.createLine());
        if (!executeCommand(domain, command)) {
            throw new InvalidEditingException(
                    "invalidDiagram", "A diagram of an element is not correct.");
        }
        return (ILinkPresentation) ElementResolver.presentations().wrap(edge);
    }

    /**
     * Maps a model element to a new, empty shape by its STAMP type: components get a component
     * shape, and link ends and notes get a plain STAMPShape.
     */
    static class NodeShapeBuilder extends StampSwitch<STAMPShape> {
        public STAMPShape createComponentShape(Component model) {
            return STAMPNotationFactory.eINSTANCE.createComponentShape();
        }

        public STAMPShape createLinkEndShape(LinkEnd model) {
            return STAMPNotationFactory.eINSTANCE.createSTAMPShape();
        }

        public STAMPShape createNoteShape(Note model) {
            return STAMPNotationFactory.eINSTANCE.createSTAMPShape();
        }

        public STAMPShape buildShape(EObject model) {
            // Calling super.doSwitch is needed because this class overrides doSwitch to call
            // buildShape, so this.doSwitch would recurse without end.
            STAMPShape shape = (STAMPShape) super.doSwitch(model);
            if (shape != null) {
                // The model is attached only to a non-null result, so an element with no shape
                // case yields null and nothing is changed.
                shape.getModelElements().add(model);
            }
            return shape;
        }

        @Override
        public Object visitLinkEnd(LinkEnd model) {
            return createLinkEndShape(model);
        }

        @Override
        public Object visitNote(Note model) {
            return createNoteShape(model);
        }

        @Override
        public Object visitComponent(Component model) {
            return createComponentShape(model);
        }

        // Every switch result gets the switched model attached.
        @Override
        public Object doSwitch(EObject model) {
            return buildShape(model);
        }
    }

    /**
     * Chooses the edge for a link from the diagram elements at its two ends. Both ends are fixed
     * at construction, and requireNonNull throws NullPointerException for either one if it is
     * null.
     */
    static class EdgeBuilder extends StampSwitch<STAMPEdge> {
        protected net.astah.dd.di.DiagramElement source;
        protected net.astah.dd.di.DiagramElement target;

        public EdgeBuilder(net.astah.dd.di.DiagramElement source,
                net.astah.dd.di.DiagramElement target) {
            this.source = Objects.requireNonNull(source, "source");
            this.target = Objects.requireNonNull(target, "target");
        }

        public STAMPEdge createLinkEdge(Link link) {
            // A plain STAMPEdge is made only when both ends show LinkableElement models; otherwise
            // the base switch's visitLink decides the result.
            if (DiagramElements.isOfType(source, LinkableElement.class)
                    && DiagramElements.isOfType(target, LinkableElement.class)) {
                return STAMPNotationFactory.eINSTANCE.createSTAMPEdge();
            }
            return (STAMPEdge) super.visitLink(link);
        }

        public STAMPEdge buildEdge(EObject model) {
            // As in NodeShapeBuilder, super.doSwitch avoids re-entering the overridden doSwitch,
            // and only a non-null edge gets the model attached.
            STAMPEdge edge = (STAMPEdge) super.doSwitch(model);
            if (edge != null) {
                edge.getModelElements().add(model);
            }
            return edge;
        }

        @Override
        public Object visitLink(Link model) {
            return createLinkEdge(model);
        }

        // Every switch result gets the switched model attached.
        @Override
        public Object doSwitch(EObject model) {
            return buildEdge(model);
        }

    }

    @Override
    public INodePresentation createNote(String content, Point2D location)
            throws InvalidEditingException {
        // The target diagram's model is cast to ControlStructure, so notes can only be added to a
        // diagram whose model is a control structure.
        Diagram diagram = ((DiagramWrapper) getDiagram()).getDiagram();
        EditingDomain domain = AdapterFactoryEditingDomain.getEditingDomainFor(diagram);
        ArgumentValidator.check(domain != null, "noTargetDiagram", "Target Diagram is not set.");

        CompoundCommand command = new CompoundCommand();
        // appendNote only queues the note's creation. The returned Note is used right away to
        // build its shape and set its content within the same compound command.
        Note note = appendNote(domain, (ControlStructure) DiagramElements.getModel(diagram), command);

        STAMPShape shape = new NodeShapeBuilder().buildShape(note);
        ArgumentValidator.check(shape != null, "model");

        command.append(NodeCommands.create(
                domain, null, diagram, shape, PointConverter.convert(location)));
        command.append(SetCommand.create(domain, note, STAMPPackage.Literals.NOTE__CONTENT, content));

        // Inside DeferredCommand, shape.getLabels().get(0) is read only when createCommand is
        // called, not while the command list is assembled, so the label may come from the node
        // command queued before it.
        command.append(new DeferredCommand() {
            @Override
            protected Command createCommand() {
                return new LabelEditCommand(domain, shape.getLabels().get(0));
            }
        });

        if (!executeCommand(domain, command)) {
            throw new InvalidEditingException(
                    "invalidDiagram", "A diagram of an element is not correct.");
        }
        return (INodePresentation) ElementResolver.presentations().wrap(shape);
    }

    /**
     * Queues a CreateChildCommand that adds a new Note to the control structure's notes feature,
     * with the structure as the affected object, and returns the note before it is added.
     */
    private Note appendNote(EditingDomain domain, ControlStructure model,
            CompoundCommand command) {
        Note note = STAMPFactory.eINSTANCE.createNote();
        command.append(CreateChildCommand.create(domain, model, new CommandParameter(
                model, STAMPPackage.Literals.CONTROL_STRUCTURE__NOTES, note), Collections.singletonList(model)));
        return note;
    }

    @Override
    public ILinkPresentation createNoteAnchor(INodePresentation note, IPresentation anchored)
            throws InvalidEditingException {
        // The anchored element defaults to the model behind the anchored presentation.
        return createNoteAnchor(note, anchored, anchored.getModel());
    }

    @Override
    public ILinkPresentation createNoteAnchor(INodePresentation note, IPresentation anchored,
            IElement anchoredElement) throws InvalidEditingException {
        net.astah.dd.di.DiagramElement source = ArgumentValidator.cast(
                note, STAMPDiagramElement.class);
        // The note presentation must wrap a STAMP diagram element whose model is a Note. The
        // anchored element may differ from the model shown by the anchored presentation.
        Note noteModel = ArgumentValidator.cast(note.getModel(), Note.class);

        net.astah.dd.di.DiagramElement target = ArgumentValidator.cast(
                anchored, STAMPDiagramElement.class);
        Element anchoredModel = ArgumentValidator.cast(anchoredElement, Element.class);

        Diagram diagram = ((DiagramWrapper) getDiagram()).getDiagram();

        // As in createLinkPresentation, both ends must lie inside the current target diagram.
        ArgumentValidator.check(EcoreUtil.isAncestor(diagram, source), "source");
        ArgumentValidator.check(EcoreUtil.isAncestor(diagram, target), "target");

        EditingDomain domain = AdapterFactoryEditingDomain.getEditingDomainFor(diagram);

        ArgumentValidator.check(domain != null, "noTargetDiagram", "Target Diagram is not set.");

        // Unlike createLinkPresentation, the edge is assembled by hand: its model is the new
        // NoteAnchor, and its ends are set on it before the command runs.
        NoteAnchor anchor = STAMPFactory.eINSTANCE.createNoteAnchor();

        STAMPEdge edge = STAMPNotationFactory.eINSTANCE.createSTAMPEdge();
        edge.getModelElements().add(anchor);

        Line diagramElement = NotationFactory.eINSTANCE.createLine();

        edge.setSource(source);
        edge.setTarget(target);

        CompoundCommand command = new CompoundCommand();
        command.append(EdgeCommands.create(domain, null, edge, source, target, diagramElement));
        // The anchor's note and element references are set in the same compound command, after the
        // edge is created.
        command.append(SetCommand.create(domain, anchor, STAMPPackage.Literals.NOTE_ANCHOR__NOTE, noteModel));
        command.append(SetCommand.create(domain, anchor, STAMPPackage.Literals.NOTE_ANCHOR__ELEMENT, anchoredModel));

        if (!executeCommand(domain, command)) {
            throw new InvalidEditingException(
                    "invalidDiagram", "A diagram of an element is not correct.");
        }
        return (ILinkPresentation) ElementResolver.presentations().wrap(edge);
    }
}
