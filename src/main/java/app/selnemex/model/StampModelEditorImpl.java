/*
 * Creates elements of an STPA model (components, links, signals, process models, accidents,
 * hazards, unsafe control actions, causal factors and countermeasures) by wrapping each edit in
 * EMF edit commands. Most public methods follow one path: make a detached object from
 * STAMPFactory, find the EditingDomain of its future owner, and build a CompoundCommand. That
 * command adds the object under the owner, then sets its name or description and any references,
 * and goes to executeCommand. The result is then mapped through ElementResolver to the API type
 * the caller sees. Private helpers find or create the shared containers: the control structure of
 * an analysis, the UCA analysis tied to a control action, and the result cell for a control action
 * and guide word. Some containers must already exist, so a UCA table must exist before unsafe
 * control actions, and a loss scenario table before causal factors.
 */
package app.selnemex.model;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.IElement;
import com.change_vision.jude.api.inf.model.INamedElement;
import com.change_vision.jude.api.stpa.editor.StampModelEditor;
import com.change_vision.jude.api.stpa.model.IAccident;
import com.change_vision.jude.api.stpa.model.IComponent;
import com.change_vision.jude.api.stpa.model.IControlAction;
import com.change_vision.jude.api.stpa.model.IControlLink;
import com.change_vision.jude.api.stpa.model.ICountermeasure;
import com.change_vision.jude.api.stpa.model.IFeedback;
import com.change_vision.jude.api.stpa.model.IFeedbackLink;
import com.change_vision.jude.api.stpa.model.IHazard;
import com.change_vision.jude.api.stpa.model.IHazardCausalFactor;
import com.change_vision.jude.api.stpa.model.IHazardScenario;
import com.change_vision.jude.api.stpa.model.ILink;
import com.change_vision.jude.api.stpa.model.ILinkEnd;
import com.change_vision.jude.api.stpa.model.ILinkableElement;
import com.change_vision.jude.api.stpa.model.IPrecondition;
import com.change_vision.jude.api.stpa.model.IProcessModel;
import com.change_vision.jude.api.stpa.model.IProcessValue;
import com.change_vision.jude.api.stpa.model.IProcessVariable;
import com.change_vision.jude.api.stpa.model.ISafetyConstraint;
import com.change_vision.jude.api.stpa.model.IStampComment;
import com.change_vision.jude.api.stpa.model.IStpaAnalysis;
import com.change_vision.jude.api.stpa.model.IUnsafeControlAction;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import net.astah.emf.common.ecore.EcoreHelper;
import net.astah.stpa.stamp.Accident;
import net.astah.stpa.stamp.Component;
import net.astah.stpa.stamp.ControlAction;
import net.astah.stpa.stamp.ControlStructure;
import net.astah.stpa.stamp.Countermeasure;
import net.astah.stpa.stamp.HCFAnalysis;
import net.astah.stpa.stamp.HCFAnalysisResult;
import net.astah.stpa.stamp.Hazard;
import net.astah.stpa.stamp.HazardCausalFactor;
import net.astah.stpa.stamp.HazardScenario;
import net.astah.stpa.stamp.Link;
import net.astah.stpa.stamp.LinkEnd;
import net.astah.stpa.stamp.LinkableElement;
import net.astah.stpa.stamp.Note;
import net.astah.stpa.stamp.Precondition;
import net.astah.stpa.stamp.ProcessModel;
import net.astah.stpa.stamp.ProcessValue;
import net.astah.stpa.stamp.ProcessVariable;
import net.astah.stpa.stamp.STAMPFactory;
import net.astah.stpa.stamp.STAMPPackage;
import net.astah.stpa.stamp.STPAAnalysis;
import net.astah.stpa.stamp.SafetyConstraint;
import net.astah.stpa.stamp.Signal;
import net.astah.stpa.stamp.UCAAnalysis;
import net.astah.stpa.stamp.UCAAnalysisResult;
import net.astah.stpa.stamp.UCAGuideWord;
import net.astah.stpa.stamp.UnsafeControlAction;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.CommandParameter;
import org.eclipse.emf.edit.command.CreateChildCommand;
import org.eclipse.emf.edit.command.MoveCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * Holds no fields, so every call works only from its arguments and the model objects reachable
 * from them.
 */
public class StampModelEditorImpl extends AbstractModelEditor implements
		StampModelEditor {

	/**
	 * Puts the new component in the analysis's control structure. When the analysis has none yet,
	 * creating one becomes the first step of the same compound command, so the structure and the
	 * component are added together.
	 */
	public IComponent createComponent(IStpaAnalysis parent, String name)
			throws InvalidEditingException {
		STPAAnalysis stpaAnalysis = ArgumentValidator.cast(parent,
				STPAAnalysis.class);

		// The domain comes from the analysis's EMF context. A null domain means the element is not
		// part of an edited model, and the check then rejects it as an invalid parent.
		EditingDomain domain = AdapterFactoryEditingDomain
				.getEditingDomainFor(stpaAnalysis);

		ArgumentValidator.check(domain != null, "invalidParent",
				"Parent is invalid.");

		// The component is detached here and joins the model only when the create-child step in
		// the compound command runs.
		Component component = STAMPFactory.eINSTANCE.createComponent();

		CompoundCommand command = new CompoundCommand();
		// This call may append the creation of a new control structure to the command. It must
		// come before the component's create step, or the component would go into a structure that
		// is not yet in the analysis.
		ControlStructure cs = getOrCreateControlStructure(domain,
				stpaAnalysis, command);
		CommandParameter param = new CommandParameter(cs,
				STAMPPackage.Literals.CONTROL_STRUCTURE__COMPONENT, component);
		List<?> cse = Collections.singletonList(cs);
		// The container is passed both as owner and as the one-element collection of affected
		// objects that CreateChildCommand takes.
		command.append(CreateChildCommand.create(domain, cs, param, cse));
		// The name is set by its own command after the create step, so both edits travel in one
		// compound command.
		Command nameCmd = SetCommand.create(domain, component,
				STAMPPackage.Literals.NAMED_ELEMENT__NAME, name);
		command.append(nameCmd);

		// Any failure of the compound command is reported as an invalid owner, whatever step
		// caused it.
		if (!executeCommand(domain, command)) {
			throw new InvalidEditingException("invalidOwner",
					"Owner is invalid.");
		}

		// The resolver turns the EMF object into its API-facing wrapper. The cast relies on a
		// Component resolving to an IComponent.
		return (IComponent) ElementResolver.getInstance().resolve(component);
	}

	/**
	 * Nests the new component directly in the parent component's COMPONENT feature. No control
	 * structure lookup is needed, because the parent already sits in the tree.
	 */
	public IComponent createComponent(IComponent parent, String name)
			throws InvalidEditingException {
		Component parentComponent = ArgumentValidator.cast(parent, Component.class);
		EditingDomain domain = AdapterFactoryEditingDomain
				.getEditingDomainFor(parentComponent);

		ArgumentValidator.check(domain != null, "invalidParent",
				"Parent is invalid.");

		Component component = STAMPFactory.eINSTANCE.createComponent();

		CompoundCommand command = new CompoundCommand();
		CommandParameter param = new CommandParameter(parentComponent,
				STAMPPackage.Literals.COMPONENT__COMPONENT, component);
		List<?> cse = Collections.singletonList(parentComponent);
		command.append(CreateChildCommand.create(domain, parentComponent, param, cse));
		Command nameCmd = SetCommand.create(domain, component,
				STAMPPackage.Literals.NAMED_ELEMENT__NAME, name);
		command.append(nameCmd);

		if (!executeCommand(domain, command)) {
			throw new InvalidEditingException("invalidOwner",
					"Owner is invalid.");
		}

		return (IComponent) ElementResolver.getInstance().resolve(component);
	}

	/**
	 * Works the same way as createComponent for an analysis, but stores the new link end in the
	 * control structure's LINK_END feature.
	 */
	public ILinkEnd createLinkEnd(IStpaAnalysis parent, String name)
			throws InvalidEditingException {
		STPAAnalysis stpaAnalysis = ArgumentValidator.cast(parent,
				STPAAnalysis.class);
		EditingDomain domain = AdapterFactoryEditingDomain
				.getEditingDomainFor(stpaAnalysis);

		ArgumentValidator.check(domain != null, "invalidParent",
				"Parent is invalid.");

		LinkEnd linkEnd = STAMPFactory.eINSTANCE.createLinkEnd();

		CompoundCommand command = new CompoundCommand();
		ControlStructure cs = getOrCreateControlStructure(domain,
				stpaAnalysis, command);
		CommandParameter param = new CommandParameter(cs,
				STAMPPackage.Literals.CONTROL_STRUCTURE__LINK_END, linkEnd);
		List<?> cse = Collections.singletonList(cs);
		command.append(CreateChildCommand.create(domain, cs, param, cse));
		Command nameCmd = SetCommand.create(domain, linkEnd,
				STAMPPackage.Literals.NAMED_ELEMENT__NAME, name);
		command.append(nameCmd);

		if (!executeCommand(domain, command)) {
			throw new InvalidEditingException("invalidOwner",
					"Owner is invalid.");
		}

		return (ILinkEnd) ElementResolver.getInstance().resolve(linkEnd);
	}

	/**
	 * The concrete link object chosen here decides whether linkElements yields a control link or a
	 * feedback link. The shared helper does not tell them apart.
	 */
	public IControlLink createControlLink(ILinkableElement source,
			ILinkableElement target) throws InvalidEditingException {
		Link link = STAMPFactory.eINSTANCE.createControlLink();
		return (IControlLink) linkElements(source, target, link);
	}

	public IFeedbackLink createFeedbackLink(ILinkableElement source,
			ILinkableElement target) throws InvalidEditingException {
		Link link = STAMPFactory.eINSTANCE.createFeedbackLink();
		return (IFeedbackLink) linkElements(source, target, link);
	}

	/**
	 * The link is stored in the control structure that holds both ends. The check below forbids a
	 * link whose two ends are both link ends, while a component may link to a component or a link
	 * end.
	 */
	private IElement linkElements(ILinkableElement isource,
			ILinkableElement itarget, Link link)
			throws InvalidEditingException {
		// don't allow the LinkEnd to LinkEnd link.
		ArgumentValidator.check(
				!((isource instanceof ILinkEnd) && (itarget instanceof ILinkEnd)),
				"source or target");
		
		EModelElement source = ArgumentValidator.cast(isource,
				LinkableElement.class);
		EModelElement target = ArgumentValidator.cast(itarget,
				LinkableElement.class);

		// The owning structure is found from the nearest container shared by source and target, so
		// the link lands in the structure that holds both.
		ControlStructure cs = (ControlStructure) EcoreHelper.findOfType(
				ControlStructure.class,
				EcoreHelper.findCommonContainer(source, target));

		EditingDomain domain = AdapterFactoryEditingDomain
				.getEditingDomainFor(cs);

		ArgumentValidator.check(domain != null, "invalidParent",
				"Parent is invalid.");

		// Steps run in order: create the link in the structure, then set its source, then set its
		// target. All three are one compound command, so they apply together.
		CompoundCommand command = new CompoundCommand();
		CommandParameter param = new CommandParameter(cs,
				STAMPPackage.Literals.CONTROL_STRUCTURE__LINK, link);
		List<?> cse = Collections.singletonList(cs);
		command.append(CreateChildCommand.create(domain, cs, param, cse));
		command.append(SetCommand.create(domain, link,
				STAMPPackage.Literals.LINK__SOURCE, source));
		command.append(SetCommand.create(domain, link,
				STAMPPackage.Literals.LINK__TARGET, target));

		// As with component creation, a failed command surfaces as InvalidEditingException with
		// the "invalidOwner" key.
		if (!executeCommand(domain, command)) {
			throw new InvalidEditingException("invalidOwner",
					"Owner is invalid.");
		}

		return ElementResolver.getInstance().resolve(link);
	}

	/**
	 * Both arguments are checked for null before any model object is touched. The work is then
	 * shared with createFeedback through addSignal.
	 */
	public IControlAction createControlAction(IControlLink controlLink,
			String name) throws InvalidEditingException {
		ArgumentValidator.check(controlLink != null, "controlLink");
		ArgumentValidator.check(name != null, "name");

		ControlAction ca = STAMPFactory.eINSTANCE.createControlAction();
		return (IControlAction) addSignal(controlLink, name, ca);
	}

	/**
	 * Mirrors createControlAction, but makes a feedback signal for a feedback link.
	 */
	public IFeedback createFeedback(IFeedbackLink feedbackLink, String name)
			throws InvalidEditingException {
		ArgumentValidator.check(feedbackLink != null, "feedbackLink");
		ArgumentValidator.check(name != null, "name");

		Signal feedback = STAMPFactory.eINSTANCE.createFeedback();
		return (IFeedback) addSignal(feedbackLink, name, feedback);
	}

	/**
	 * Adds a signal (control action or feedback) to a link's LINK__SIGNAL feature and names it in
	 * the same command. The link must be a LinkImpl so its EMF element can be reached.
	 */
	private IElement addSignal(ILink ilink, String name,
			Signal signal) throws InvalidEditingException {
		EModelElement link = ((LinkImpl) ilink).getElement();
		EditingDomain domain = AdapterFactoryEditingDomain
				.getEditingDomainFor(link);

		CompoundCommand command = new CompoundCommand();
		CommandParameter param = new CommandParameter(link,
				STAMPPackage.Literals.LINK__SIGNAL, signal);
		List<?> cse = Collections.singletonList(link);
		command.append(CreateChildCommand.create(domain, link, param, cse));
		command.append(SetCommand.create(domain, signal,
				STAMPPackage.Literals.NAMED_ELEMENT__NAME, name));

		executeCommand(domain, command);

		return ElementResolver.getInstance().resolve(signal);
	}

	/**
	 * Takes the first control structure of the analysis: the loop body returns on its first pass,
	 * so later structures are never looked at. When the list is empty, a new structure is made and
	 * only its creation is appended to the given command. The caller must execute that command
	 * before the returned structure is really in the analysis.
	 */
	static ControlStructure getOrCreateControlStructure(EditingDomain domain,
			STPAAnalysis analysis, CompoundCommand command) {
		for (ControlStructure cs : analysis.getControlStructure()) {
			return cs;
		}

		ControlStructure cs = STAMPFactory.eINSTANCE.createControlStructure();
		CommandParameter param = new CommandParameter(analysis,
				STAMPPackage.Literals.STPA_ANALYSIS__CONTROL_STRUCTURE, cs);
		List<?> cse = Collections.singletonList(analysis);
		command.append(CreateChildCommand.create(domain, analysis, param, cse));
		return cs;
	}

	/**
	 * Stores a named process model in the component's PROCESS_MODEL feature. Together with the
	 * next two methods it builds the chain component, process model, process variable, process
	 * value.
	 */
	public IProcessModel createProcessModel(IComponent owner, String name)
			throws InvalidEditingException {
		Component component = ArgumentValidator.cast(owner, Component.class);
		ProcessModel pm = STAMPFactory.eINSTANCE.createProcessModel();
		EditingDomain domain = AdapterFactoryEditingDomain
				.getEditingDomainFor(component);

		CommandParameter param = new CommandParameter(component,
				STAMPPackage.Literals.COMPONENT__PROCESS_MODEL, pm);
		List<?> cse = Collections.singletonList(component);
		CompoundCommand command = new CompoundCommand();
		command.append(CreateChildCommand.create(domain, component, param, cse));
		command.append(SetCommand.create(domain, pm,
				STAMPPackage.Literals.NAMED_ELEMENT__NAME, name));
		executeCommand(domain, command);

		return (IProcessModel) ElementResolver.getInstance().resolve(pm);
	}

	/**
	 * Adds a named variable to the process model's VARIABLE list through one compound command.
	 */
	public IProcessVariable createProcessVariable(IProcessModel owner,
			String name) throws InvalidEditingException {
		ProcessModel pm = ArgumentValidator.cast(owner, ProcessModel.class);
		ProcessVariable pv = STAMPFactory.eINSTANCE.createProcessVariable();
		EditingDomain domain = AdapterFactoryEditingDomain
				.getEditingDomainFor(pm);

		CompoundCommand command = new CompoundCommand();
		CommandParameter param = new CommandParameter(pm,
				STAMPPackage.Literals.PROCESS_MODEL__VARIABLE, pv);
		command.append(CreateChildCommand.create(domain, pm, param,
				Collections.singletonList(pm)));
		command.append(SetCommand.create(domain, pv,
				STAMPPackage.Literals.NAMED_ELEMENT__NAME, name));
		executeCommand(domain, command);

		return (IProcessVariable) ElementResolver.getInstance().resolve(pv);
	}

	/**
	 * Adds a named value to the process variable's VALUE list, the last link of the process model
	 * chain.
	 */
	public IProcessValue createProcessValue(IProcessVariable owner, String name)
			throws InvalidEditingException {
		ProcessVariable pv = ArgumentValidator.cast(owner,
				ProcessVariable.class);
		ProcessValue pValue = STAMPFactory.eINSTANCE.createProcessValue();
		EditingDomain domain = AdapterFactoryEditingDomain
				.getEditingDomainFor(pv);

		CompoundCommand command = new CompoundCommand();
		CommandParameter param = new CommandParameter(pv,
				STAMPPackage.Literals.PROCESS_VARIABLE__VALUE, pValue);
		command.append(CreateChildCommand.create(domain, pv, param,
				Collections.singletonList(pv)));
		command.append(SetCommand.create(domain, pValue,
				STAMPPackage.Literals.NAMED_ELEMENT__NAME, name));
		executeCommand(domain, command);

		return (IProcessValue) ElementResolver.getInstance().resolve(pValue);
	}

	/**
	 * The owner must be an AnalysisAdapter, whose EMF element becomes the parent. The name
	 * argument is stored in the DESCRIPTION feature, not a name feature.
	 */
	public IPrecondition createPrecondition(IStpaAnalysis owner, String name)
			throws InvalidEditingException {
		ArgumentValidator.check(owner != null, "owner");
		
		AnalysisAdapter stpaAnalysis = (AnalysisAdapter) owner;
		EModelElement parent = stpaAnalysis.getElement();
		EditingDomain domain = AdapterFactoryEditingDomain
				.getEditingDomainFor(parent);

		Precondition precondition = STAMPFactory.eINSTANCE.createPrecondition();
		CompoundCommand command = new CompoundCommand();

		// The precondition is contained in the analysis's PRECONDITION feature. Create and
		// describe are appended in that order, so the description is set on an object already in
		// the model.
		CommandParameter param = new CommandParameter(parent,
				STAMPPackage.Literals.STPA_ANALYSIS__PRECONDITION, precondition);
		Collection<?> cse = Collections.singleton(parent);
		Command create = CreateChildCommand.create(domain, parent,
				param, cse);
		Command nameCmd = SetCommand.create(domain, precondition,
				STAMPPackage.Literals.STPA_ELEMENT__DESCRIPTION, name);
		
		command.append(create);
		command.append(nameCmd);

		executeCommand(domain, command);

		return (IPrecondition) ElementResolver.getInstance().resolve(precondition);
	}

	/**
	 * Built like createPrecondition, but the text goes to a new accident in the analysis's
	 * ACCIDENT feature.
	 */
	public IAccident createAccident(IStpaAnalysis owner, String name)
			throws InvalidEditingException {
		ArgumentValidator.check(owner != null, "owner");
		
		AnalysisAdapter stpaAnalysis = (AnalysisAdapter) owner;
		EModelElement parent = stpaAnalysis.getElement();
		EditingDomain domain = AdapterFactoryEditingDomain
				.getEditingDomainFor(parent);

		Accident accident = STAMPFactory.eINSTANCE.createAccident();
		CompoundCommand command = new CompoundCommand();

		CommandParameter param = new CommandParameter(parent,
				STAMPPackage.Literals.STPA_ANALYSIS__ACCIDENT, accident);
		Collection<?> cse = Collections.singleton(parent);
		Command create = CreateChildCommand.create(domain, parent,
				param, cse);
		Command nameCmd = SetCommand.create(domain, accident,
				STAMPPackage.Literals.STPA_ELEMENT__DESCRIPTION, name);
		
		command.append(create);
		command.append(nameCmd);

		executeCommand(domain, command);

		return (IAccident) ElementResolver.getInstance().resolve(accident);
	}

	/**
	 * A hazard needs at least one accident: a null or empty list fails the check. All accidents
	 * are cast to their EMF type before anything is created.
	 */
	public IHazard createHazard(IStpaAnalysis owner, List<IAccident>  accidents, String name)
			throws InvalidEditingException {
		ArgumentValidator.check(owner != null, "owner");
		ArgumentValidator.check(accidents != null && !accidents.isEmpty(), "accidents");
		
		List<Accident> accidentList = ArgumentValidator.cast(accidents, Accident.class);
		
		AnalysisAdapter stpaAnalysis = (AnalysisAdapter) owner;
		EModelElement parent = stpaAnalysis.getElement();
		EditingDomain domain = AdapterFactoryEditingDomain
				.getEditingDomainFor(parent);

		Hazard hazard = STAMPFactory.eINSTANCE.createHazard();
		CompoundCommand command = new CompoundCommand();
		CommandParameter param = new CommandParameter(parent,
				STAMPPackage.Literals.STPA_ANALYSIS__HAZARD, hazard);
		Collection<?> cse = Collections.singleton(parent);
		Command create = CreateChildCommand.create(domain, parent, param, cse);

		Command nameCmd = SetCommand.create(domain, hazard, STAMPPackage.Literals.STPA_ELEMENT__DESCRIPTION, name);

		// The hazard references every accident through one AddCommand on HAZARD__ACCIDENT. This
		// step runs last, after the hazard is created and described.
		Command accidentCmd = AddCommand.create(domain, hazard, STAMPPackage.Literals.HAZARD__ACCIDENT, accidentList);
		
		command.append(create);
		command.append(nameCmd);
		command.append(accidentCmd);

		executeCommand(domain, command);
		
		return (IHazard) ElementResolver.getInstance().resolve(hazard);
	}

	/**
	 * Follows the hazard pattern one level up. A safety constraint is created in the analysis and
	 * references at least one hazard.
	 */
	public ISafetyConstraint createSafetyConstraint(IStpaAnalysis owner, List<IHazard> hazards, String name)
			throws InvalidEditingException {
		ArgumentValidator.check(owner != null, "owner");
		ArgumentValidator.check(hazards != null && !hazards.isEmpty(), "hazards");
		
		List<Hazard> hazardList = ArgumentValidator.cast(hazards, Hazard.class);

		AnalysisAdapter stpaAnalysis = (AnalysisAdapter) owner;
		EModelElement parent = stpaAnalysis.getElement();
		EditingDomain domain = AdapterFactoryEditingDomain
				.getEditingDomainFor(parent);

		SafetyConstraint sc = STAMPFactory.eINSTANCE.createSafetyConstraint();
		CompoundCommand command = new CompoundCommand();
		CommandParameter param = new CommandParameter(parent,
				STAMPPackage.Literals.STPA_ANALYSIS__SAFETY_CONSTRAINT, sc);
		Collection<?> cse = Collections.singleton(parent);
		Command create = CreateChildCommand.create(domain, parent, param, cse);
		
		Command nameCmd = SetCommand.create(domain, sc, STAMPPackage.Literals.STPA_ELEMENT__DESCRIPTION, name);
		// One AddCommand links the constraint to all given hazards in SAFETY_CONSTRAINT__HAZARD.
		Command hazardCmd = AddCommand.create(domain, sc, STAMPPackage.Literals.SAFETY_CONSTRAINT__HAZARD, hazardList);
		
		command.append(create);
		command.append(nameCmd);
		command.append(hazardCmd);
		
		executeCommand(domain, command);

		return (ISafetyConstraint) ElementResolver.getInstance().resolve(sc);
	}
	
	/**
	 * Adds an unsafe control action for a control action under one guide word. The UCA is
	 * contained in the STPA analysis's UCA list and referenced from the result cell for that
	 * control action and guide word. That cell is reused when it exists and created otherwise.
	 */
	public IUnsafeControlAction createUnsafeControlAction(
			IControlAction item, INamedElement guideWord, String description)
			throws InvalidEditingException {
		ArgumentValidator.check(item != null, "controlAction");
		ArgumentValidator.check(guideWord != null, "guideWord");
		ArgumentValidator.check(description != null, "description");
		
		ControlAction ca = ArgumentValidator.cast(item, ControlAction.class);
		UCAGuideWord gw = ArgumentValidator.cast(guideWord, UCAGuideWord.class);
		// The control action must already be tied to a UCA analysis (the UCA table). Without it
		// the method stops with the explanatory message below, before building any command.
		UCAAnalysis ucaAnalysis = findUcaAnalysis(ca);
		if (ucaAnalysis == null) {
			StringBuilder message = new StringBuilder();
			message.append("controlAction: ");
			message.append("Parameter should be set correctly.");
			message.append(" Please create the UCA Table before creating the Unsafe Control Action.");
			message.append(" Or, if already created, commit the transaction.");
			throw new InvalidEditingException("parameterError", message.toString());
		}
		// The STPA analysis is the one that owns the UCA analysis found above, and it becomes the
		// container of the new UCA.
		STPAAnalysis analysis = findStpaAnalysis(ucaAnalysis);
		ArgumentValidator.check(analysis != null, "controlAction");

		UnsafeControlAction uca = STAMPFactory.eINSTANCE.createUnsafeControlAction();
		// The control action and description are set directly because the UCA is still detached.
		// They enter the model with it when the create step runs.
		uca.setControlAction(ca);
		uca.setDescription(description);
		
		EditingDomain domain = AdapterFactoryEditingDomain.getEditingDomainFor(ca);
		CompoundCommand command = new CompoundCommand();
		// May append a step that adds a new result cell. It is appended before the UCA steps, so
		// the cell is in place when the UCA is added to it.
		UCAAnalysisResult result = getOrCreateUcaResult(domain, ca, gw, command);
				
		CommandParameter param = new CommandParameter(analysis, STAMPPackage.Literals.STPA_ANALYSIS__UCA, uca);
		command.append(CreateChildCommand.create(domain, analysis, param, Collections.singleton(analysis)));
		// After the UCA is created in the analysis, it is also added to the result cell's
		// UNSAFE_CONTROL_ACTION list.
		command.append(AddCommand.create(domain, result, STAMPPackage.Literals.UCA_ANALYSIS_RESULT__UNSAFE_CONTROL_ACTION, uca));
		// This move runs after the add step in the same compound command, so it acts on the cell
		// once the UCA is attached. It is wrapped in CommandWrapper before being appended.
		command.append(new CommandWrapper(MoveCommand.create(domain, result, STAMPPackage.Literals.UCA_ANALYSIS_RESULT__ORDERED_ITEM, uca, -1)));
		executeCommand(domain, command);
		
		return (IUnsafeControlAction) ElementResolver.getInstance().resolve(uca);
	}
	
	/**
	 * Returns the first UCA analysis that ModelQueries relates to the control action, or null when
	 * there is none. Which one is first depends on the order findRelated returns.
	 */
	private UCAAnalysis findUcaAnalysis(ControlAction ca) {
		for (UCAAnalysis uca : ModelQueries.INSTANCE.findRelated(ca, STAMPPackage.Literals.CONTROL_ACTION__UCA_ANALYSIS, UCAAnalysis.class)) {
			return uca;
		}
		return null;
	}

	/**
	 * Returns the first STPA analysis that holds the given UCA analysis, or null. Callers turn
	 * null into an argument error.
	 */
	private STPAAnalysis findStpaAnalysis(UCAAnalysis ucaAnalysis) {
		for (STPAAnalysis analysis : ModelQueries.INSTANCE.findRelated(ucaAnalysis, STAMPPackage.Literals.STPA_ANALYSIS__UCA_ANALYSIS, STPAAnalysis.class)) {
			return analysis;
		}
		return null;
	}
	
	/**
	 * First looks for an existing result of this control action whose guide word equals gw. For
	 * example, with cells for guide words A and B and gw equal to B, B's cell is returned and no
	 * command is added. Otherwise it makes a cell for the first related UCA analysis and appends
	 * only its AddCommand, so the cell stays detached until the caller executes. It returns null
	 * only when the control action has no UCA analysis; the callers here check for one first.
	 */
	private UCAAnalysisResult getOrCreateUcaResult(EditingDomain domain,
			ControlAction ca, UCAGuideWord gw, CompoundCommand command) {
		ModelQueries instance = ModelQueries.INSTANCE;
		for (UCAAnalysisResult result : instance.findRelated(ca,
				STAMPPackage.Literals.CONTROL_ACTION__UCA_ANALYSIS_RESULT, UCAAnalysisResult.class)) {
			// gw is the non-null argument, so a result with no guide word simply fails to match.
			if (gw.equals(result.getGuideWord())) {
				return result;
			}
		}
		
		for (UCAAnalysis analysis : instance.findRelated(ca,
				STAMPPackage.Literals.CONTROL_ACTION__UCA_ANALYSIS, UCAAnalysis.class)) {
			// Control action and guide word are set directly on the detached cell, so they come
			// with it when the AddCommand runs.
			UCAAnalysisResult result = STAMPFactory.eINSTANCE.createUCAAnalysisResult();
			result.setControlAction(ca);
			result.setGuideWord(gw);
			command.append(AddCommand.create(domain, analysis, STAMPPackage.Literals.UCA_ANALYSIS__RESULT, result));
			return result;
		}
		
		return null;
	}

	/**
	 * Records a note in the guide-word cell instead of an unsafe control action. The note is
	 * contained in the cell's ITEM list rather than in the analysis.
	 */
	public IStampComment createNonUnsafeControlAction(IControlAction item,
			INamedElement guideWord, String text) throws InvalidEditingException {
		ArgumentValidator.check(item != null, "controlAction");
		ArgumentValidator.check(guideWord != null, "guideWord");
		ArgumentValidator.check(text != null, "body");

		ControlAction ca = ArgumentValidator.cast(item, ControlAction.class);
		UCAGuideWord gw = ArgumentValidator.cast(guideWord, UCAGuideWord.class);
		UCAAnalysis ucaAnalysis = findUcaAnalysis(ca);
		// Unlike createUnsafeControlAction, a missing UCA table is reported only through the
		// generic argument check.
		ArgumentValidator.check(ucaAnalysis != null, "controlAction");
		STPAAnalysis analysis = findStpaAnalysis(ucaAnalysis);
		ArgumentValidator.check(analysis != null, "controlAction");

		Note note = STAMPFactory.eINSTANCE.createNote();
		note.setBody(text);
		
		EditingDomain domain = AdapterFactoryEditingDomain.getEditingDomainFor(ca);
		CompoundCommand command = new CompoundCommand();
		// The cell may be new and still pending in command. Its creation step comes before the
		// note's create step, which needs the cell as owner.
		UCAAnalysisResult result = getOrCreateUcaResult(domain, ca, gw, command);
		
		CommandParameter param = new CommandParameter(result, STAMPPackage.Literals.UCA_ANALYSIS_RESULT__ITEM, note);
		command.append(CreateChildCommand.create(domain, result, param, Collections.singleton(result)));
		// Same move step as for unsafe control actions, run after the note is created in the cell.
		command.append(new CommandWrapper(MoveCommand.create(domain, result, STAMPPackage.Literals.UCA_ANALYSIS_RESULT__ORDERED_ITEM, note, -1)));
		executeCommand(domain, command);
		
		return (IStampComment) ElementResolver.getInstance().resolve(note);
	}

	/**
	 * Walks from the UCA to its control action, then to the UCA analysis, then to the STPA
	 * analysis, and from there to its HCF analysis (the loss scenario table). Each call creates a
	 * new causal factor in the analysis and a new HCFAnalysisResult row in the HCF analysis.
	 * Existing rows for the same UCA are not reused.
	 */
	public IHazardCausalFactor createHazardCausalFactor(
			IUnsafeControlAction item, String description)
			throws InvalidEditingException {
		ArgumentValidator.check(item != null, "unsafeControlAction");
		ArgumentValidator.check(description != null, "description");

		UnsafeControlAction uca = ArgumentValidator.cast(item, UnsafeControlAction.class);
		ControlAction ca = uca.getControlAction();
		UCAAnalysis ucaAnalysis = findUcaAnalysis(ca);
		ArgumentValidator.check(ucaAnalysis != null, "ucaAnalysis");
		
		STPAAnalysis analysis = findStpaAnalysis(ucaAnalysis);
		ArgumentValidator.check(analysis != null, "stpaAnalysis");
		
		// The HCF analysis must exist beforehand. This method never creates one and fails with the
		// message below instead.
		HCFAnalysis hcfAnalysis = analysis.getHcfAnalysis();
		if (hcfAnalysis == null) {
			StringBuilder message = new StringBuilder();
			message.append("hcfAnalysis: ");
			message.append("Parameter should be set correctly.");
			message.append(" Please create a Loss Scenario Table before creating the Hazard Causal Factor.");
			throw new InvalidEditingException("parameterError", message.toString());
		}
		
		HazardCausalFactor hcf = STAMPFactory.eINSTANCE.createHazardCausalFactor();
		HCFAnalysisResult result = STAMPFactory.eINSTANCE.createHCFAnalysisResult();
		EditingDomain domain = AdapterFactoryEditingDomain.getEditingDomainFor(analysis);
		
		CompoundCommand command = new CompoundCommand();
		CommandParameter param1 = new CommandParameter(analysis, STAMPPackage.Literals.STPA_ANALYSIS__HCF, hcf);
		// The UCA reference is set on the detached factor before the create step runs, so it
		// enters the model already linked.
		hcf.setUnsafeControlAction(uca);
		command.append(CreateChildCommand.create(domain, analysis, param1, Collections.singleton(analysis)));
		
		result.setUnsafeControlAction(uca);
		// The new row is wired to the UCA and to the new factor while both are still detached, and
		// the row is then created inside the HCF analysis.
		result.getHazardCausalFactors().add(hcf);
		CommandParameter param2 = new CommandParameter(hcfAnalysis, STAMPPackage.Literals.HCF_ANALYSIS__RESULT, result);
		command.append(CreateChildCommand.create(domain, hcfAnalysis, param2, Collections.singleton(hcfAnalysis)));
		// The description is set last, after both create steps in the compound command.
		Command nameCmd = SetCommand.create(domain, hcf,
				STAMPPackage.Literals.STPA_ELEMENT__DESCRIPTION, description);
		command.append(nameCmd);
		executeCommand(domain, command);
		
		return (IHazardCausalFactor) ElementResolver.getInstance().resolve(hcf);
	}

	/**
	 * Needs at least one causal factor. The countermeasure is contained in the STPA analysis of
	 * the first factor only. For a list h1, h2 it is created in h1's analysis, and both h1 and h2
	 * then gain it in their COUNTERMEASURE list through one AddCommand each.
	 */
	public ICountermeasure createCountermeasure(
			List<IHazardCausalFactor> hazardCausalFactors, String description)
			throws InvalidEditingException {
		ArgumentValidator.check(hazardCausalFactors != null && !hazardCausalFactors.isEmpty(), "hazardCausalFactor");
		ArgumentValidator.check(description != null, "description");

		HazardCausalFactor first = ArgumentValidator.cast(hazardCausalFactors.get(0), HazardCausalFactor.class);
		STPAAnalysis stpaAnalysis = first.getStpaAnalysis();
		
		EditingDomain domain = AdapterFactoryEditingDomain.getEditingDomainFor(stpaAnalysis);
		Countermeasure cm = STAMPFactory.eINSTANCE.createCountermeasure();
		CompoundCommand command = new CompoundCommand();
		
		CommandParameter param = new CommandParameter(stpaAnalysis, STAMPPackage.Literals.STPA_ANALYSIS__COUNTERMEASURE, cm);
		command.append(CreateChildCommand.create(domain, stpaAnalysis, param, Collections.singleton(stpaAnalysis)));
		
		// Each factor in the list, the first one included, gets its own AddCommand appended after
		// the create step.
		for (IHazardCausalFactor v : hazardCausalFactors) {
			EModelElement hcf = ArgumentValidator.cast(v, HazardCausalFactor.class);
			command.append(AddCommand.create(domain, hcf, STAMPPackage.Literals.HAZARD_CAUSAL_FACTOR__COUNTERMEASURE, cm));
		}
		
		Command nameCmd = SetCommand.create(domain, cm,
				STAMPPackage.Literals.STPA_ELEMENT__DESCRIPTION, description);
		command.append(nameCmd);
		executeCommand(domain, command);
		
		return (ICountermeasure) ElementResolver.getInstance().resolve(cm);
	}

	/**
	 * Adds a described hazard scenario to a causal factor. It uses an AddCommand on
	 * HAZARD_CAUSAL_FACTOR__HAZARD_SCENARIO where the other methods use CreateChildCommand.
	 */
	public IHazardScenario createHazardScenario(IHazardCausalFactor item,
			String description) throws InvalidEditingException {
		ArgumentValidator.check(item != null, "hazardCausalFactor");
		ArgumentValidator.check(description != null, "description");

		HazardScenario hs = STAMPFactory.eINSTANCE.createHazardScenario();
		HazardCausalFactor hcf = ArgumentValidator.cast(item, HazardCausalFactor.class);
		EditingDomain domain = AdapterFactoryEditingDomain.getEditingDomainFor(hcf);
		
		CompoundCommand command = new CompoundCommand();
		// The AddCommand is appended before the description step, so the scenario is attached to
		// the factor when its description is set.
		command.append(AddCommand.create(domain, hcf, STAMPPackage.Literals.HAZARD_CAUSAL_FACTOR__HAZARD_SCENARIO, hs));
		Command nameCmd = SetCommand.create(domain, hs,
				STAMPPackage.Literals.STPA_ELEMENT__DESCRIPTION, description);
		command.append(nameCmd);
		executeCommand(domain, command);
		
		return (IHazardScenario) ElementResolver.getInstance().resolve(hs);
	}

}
