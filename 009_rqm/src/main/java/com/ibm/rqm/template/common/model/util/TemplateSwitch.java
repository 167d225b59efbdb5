/*
 * Routes an EMF object to type-specific handler methods, so callers can react to a model object's
 * class without writing instanceof chains. The public doSwitch finds the object's EClass. If that
 * class belongs to the package held in modelPackage, its classifier ID picks a switch case;
 * otherwise the class's first supertype is tried in turn. Each switch case calls case methods from
 * the most specific type outward and stops at the first non-null result, falling back to
 * defaultCase. Every case method here returns null, so a subclass must override the ones it cares
 * about.
 */
package com.ibm.rqm.template.common.model.util;

import com.ibm.rqm.template.common.IArtifactAttribute;
import com.ibm.rqm.template.common.ISectionArtifactAttribute;
import com.ibm.rqm.template.common.model.ArtifactAttribute;
import com.ibm.rqm.template.common.model.SectionArtifactAttribute;
import com.ibm.rqm.template.common.IAttribute;
import com.ibm.rqm.template.common.IDynamicSection;
import com.ibm.rqm.template.common.IDynamicSectionHandle;
import com.ibm.rqm.template.common.IEditor;
import com.ibm.rqm.template.common.ISection;
import com.ibm.rqm.template.common.ISectionHandle;
import com.ibm.rqm.template.common.IStaticSection;
import com.ibm.rqm.template.common.IStaticSectionHandle;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.rqm.template.common.ITemplateHandle;
import com.ibm.rqm.template.common.model.Attribute;
import com.ibm.rqm.template.common.model.DynamicSection;
import com.ibm.rqm.template.common.model.DynamicSectionHandle;
import com.ibm.rqm.template.common.model.Editor;
import com.ibm.rqm.template.common.model.Section;
import com.ibm.rqm.template.common.model.SectionHandle;
import com.ibm.rqm.template.common.model.StaticSection;
import com.ibm.rqm.template.common.model.StaticSectionHandle;
import com.ibm.rqm.template.common.model.Template;
import com.ibm.rqm.template.common.model.TemplateHandle;
import com.ibm.rqm.template.common.model.TemplatePackage;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IManagedItem;
import com.ibm.team.repository.common.IManagedItemHandle;
import com.ibm.team.repository.common.ISimpleItem;
import com.ibm.team.repository.common.ISimpleItemHandle;
import com.ibm.team.repository.common.model.Auditable;
import com.ibm.team.repository.common.model.AuditableHandle;
import com.ibm.team.repository.common.model.Helper;
import com.ibm.team.repository.common.model.Item;
import com.ibm.team.repository.common.model.ItemHandle;
import com.ibm.team.repository.common.model.ManagedItem;
import com.ibm.team.repository.common.model.ManagedItemHandle;
import com.ibm.team.repository.common.model.SimpleItem;
import com.ibm.team.repository.common.model.SimpleItemHandle;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class TemplateSwitch {
	/**
	 * Static, so one package reference is shared by every instance; it is filled on first
	 * construction and compared by identity in doSwitch(EClass, EObject) to decide whether a
	 * classifier ID can be used directly.
	 */
	protected static TemplatePackage modelPackage;

	/**
	 * Sets the shared package only when it is still null, so later instances reuse the first value
	 * rather than reassigning it.
	 */
	public TemplateSwitch() {
		if (modelPackage == null) {
			modelPackage = TemplatePackage.eINSTANCE;
		}
	}

	/**
	 * Entry point: uses the object's own EClass as the starting point of the search, so a null
	 * argument fails with a NullPointerException at eClass().
	 */
	public Object doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Resolves a class to something the int switch understands by climbing the hierarchy. For
	 * example, an EClass from another package whose first supertype is the Template class recurses
	 * once and then dispatches on the template ID, so its template handlers run.
	 */
	protected Object doSwitch(EClass theEClass, EObject theEObject) {
		// Identity comparison: only classes whose container is exactly this package's instance
		// have IDs that match the switch constants; IDs from another package could collide with
		// them.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			// Only the first supertype is followed; handlers for types reached through a second or
			// later supertype of a foreign class are never considered on this path.
			List eSuperTypes = theEClass.getESuperTypes();
			// A foreign class with no supertypes at all goes straight to defaultCase, and so does
			// a chain that ends without ever reaching this package.
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch((EClass)eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Any ID not listed,
	 * including every other classifier, falls to defaultCase. The cast in each case relies on that
	 * ID matching the runtime class of theEObject.
	 */
	protected Object doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			// A template is offered to handlers from its own type outward through auditable,
			// handle, managed-item and item types. Whichever handler first returns non-null wins
			// and the rest are skipped; e.g. if caseTemplate returns null and caseAuditable
			// returns "a", the result is "a" and caseTemplateHandle is never called.
			case TemplatePackage.TEMPLATE: {
				Template template = (Template)theEObject;
				Object result = caseTemplate(template);
				if (result == null) result = caseAuditable(template);
				if (result == null) result = caseTemplateHandle(template);
				if (result == null) result = caseTemplateFacade(template);
				if (result == null) result = caseManagedItem(template);
				if (result == null) result = caseAuditableHandle(template);
				if (result == null) result = caseAuditableFacade(template);
				if (result == null) result = caseTemplateHandleFacade(template);
				if (result == null) result = caseItem(template);
				if (result == null) result = caseManagedItemHandle(template);
				if (result == null) result = caseManagedItemFacade(template);
				if (result == null) result = caseAuditableHandleFacade(template);
				if (result == null) result = caseItemHandle(template);
				if (result == null) result = caseItemFacade(template);
				if (result == null) result = caseManagedItemHandleFacade(template);
				if (result == null) result = caseItemHandleFacade(template);
				// Reached only when all sixteen handlers above returned null; its value, which may
				// itself be null, becomes the result.
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// A handle gets only handle and handle-facade handlers; none of the full-item handlers
			// such as caseAuditable or caseItem are called for it.
			case TemplatePackage.TEMPLATE_HANDLE: {
				TemplateHandle templateHandle = (TemplateHandle)theEObject;
				Object result = caseTemplateHandle(templateHandle);
				if (result == null) result = caseAuditableHandle(templateHandle);
				if (result == null) result = caseTemplateHandleFacade(templateHandle);
				if (result == null) result = caseManagedItemHandle(templateHandle);
				if (result == null) result = caseAuditableHandleFacade(templateHandle);
				if (result == null) result = caseItemHandle(templateHandle);
				if (result == null) result = caseManagedItemHandleFacade(templateHandle);
				if (result == null) result = caseItemHandleFacade(templateHandle);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Static sections pass through the generic section handlers before the simple-item
			// ones, so an override of caseSection also catches static sections unless
			// caseStaticSection returns a non-null value first.
			case TemplatePackage.STATIC_SECTION: {
				StaticSection staticSection = (StaticSection)theEObject;
				Object result = caseStaticSection(staticSection);
				if (result == null) result = caseSection(staticSection);
				if (result == null) result = caseStaticSectionHandle(staticSection);
				if (result == null) result = caseStaticSectionFacade(staticSection);
				if (result == null) result = caseSimpleItem(staticSection);
				if (result == null) result = caseSectionHandle(staticSection);
				if (result == null) result = caseSectionFacade(staticSection);
				if (result == null) result = caseStaticSectionHandleFacade(staticSection);
				if (result == null) result = caseManagedItem(staticSection);
				if (result == null) result = caseSimpleItemHandle(staticSection);
				if (result == null) result = caseSimpleItemFacade(staticSection);
				if (result == null) result = caseSectionHandleFacade(staticSection);
				if (result == null) result = caseItem(staticSection);
				if (result == null) result = caseManagedItemHandle(staticSection);
				if (result == null) result = caseManagedItemFacade(staticSection);
				if (result == null) result = caseSimpleItemHandleFacade(staticSection);
				if (result == null) result = caseItemHandle(staticSection);
				if (result == null) result = caseItemFacade(staticSection);
				if (result == null) result = caseManagedItemHandleFacade(staticSection);
				if (result == null) result = caseItemHandleFacade(staticSection);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Same shape as the template handle case: section-handle, simple-item-handle and
			// item-handle handlers only, ending in defaultCase.
			case TemplatePackage.STATIC_SECTION_HANDLE: {
				StaticSectionHandle staticSectionHandle = (StaticSectionHandle)theEObject;
				Object result = caseStaticSectionHandle(staticSectionHandle);
				if (result == null) result = caseSectionHandle(staticSectionHandle);
				if (result == null) result = caseStaticSectionHandleFacade(staticSectionHandle);
				if (result == null) result = caseSimpleItemHandle(staticSectionHandle);
				if (result == null) result = caseSectionHandleFacade(staticSectionHandle);
				if (result == null) result = caseManagedItemHandle(staticSectionHandle);
				if (result == null) result = caseSimpleItemHandleFacade(staticSectionHandle);
				if (result == null) result = caseItemHandle(staticSectionHandle);
				if (result == null) result = caseManagedItemHandleFacade(staticSectionHandle);
				if (result == null) result = caseItemHandleFacade(staticSectionHandle);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Mirrors the static section chain step for step, with the dynamic types in place of
			// the static ones, so a section-level override treats both kinds alike.
			case TemplatePackage.DYNAMIC_SECTION: {
				DynamicSection dynamicSection = (DynamicSection)theEObject;
				Object result = caseDynamicSection(dynamicSection);
				if (result == null) result = caseSection(dynamicSection);
				if (result == null) result = caseDynamicSectionHandle(dynamicSection);
				if (result == null) result = caseDynamicSectionFacade(dynamicSection);
				if (result == null) result = caseSimpleItem(dynamicSection);
				if (result == null) result = caseSectionHandle(dynamicSection);
				if (result == null) result = caseSectionFacade(dynamicSection);
				if (result == null) result = caseDynamicSectionHandleFacade(dynamicSection);
				if (result == null) result = caseManagedItem(dynamicSection);
				if (result == null) result = caseSimpleItemHandle(dynamicSection);
				if (result == null) result = caseSimpleItemFacade(dynamicSection);
				if (result == null) result = caseSectionHandleFacade(dynamicSection);
				if (result == null) result = caseItem(dynamicSection);
				if (result == null) result = caseManagedItemHandle(dynamicSection);
				if (result == null) result = caseManagedItemFacade(dynamicSection);
				if (result == null) result = caseSimpleItemHandleFacade(dynamicSection);
				if (result == null) result = caseItemHandle(dynamicSection);
				if (result == null) result = caseItemFacade(dynamicSection);
				if (result == null) result = caseManagedItemHandleFacade(dynamicSection);
				if (result == null) result = caseItemHandleFacade(dynamicSection);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Like the static section handle chain; a caseSectionHandle override is reached here
			// only if caseDynamicSectionHandle returns null.
			case TemplatePackage.DYNAMIC_SECTION_HANDLE: {
				DynamicSectionHandle dynamicSectionHandle = (DynamicSectionHandle)theEObject;
				Object result = caseDynamicSectionHandle(dynamicSectionHandle);
				if (result == null) result = caseSectionHandle(dynamicSectionHandle);
				if (result == null) result = caseDynamicSectionHandleFacade(dynamicSectionHandle);
				if (result == null) result = caseSimpleItemHandle(dynamicSectionHandle);
				if (result == null) result = caseSectionHandleFacade(dynamicSectionHandle);
				if (result == null) result = caseManagedItemHandle(dynamicSectionHandle);
				if (result == null) result = caseSimpleItemHandleFacade(dynamicSectionHandle);
				if (result == null) result = caseItemHandle(dynamicSectionHandle);
				if (result == null) result = caseManagedItemHandleFacade(dynamicSectionHandle);
				if (result == null) result = caseItemHandleFacade(dynamicSectionHandle);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Used when the runtime class is exactly the section class; its chain is the common
			// tail of the static and dynamic section chains, starting at caseSection.
			case TemplatePackage.SECTION: {
				Section section = (Section)theEObject;
				Object result = caseSection(section);
				if (result == null) result = caseSimpleItem(section);
				if (result == null) result = caseSectionHandle(section);
				if (result == null) result = caseSectionFacade(section);
				if (result == null) result = caseManagedItem(section);
				if (result == null) result = caseSimpleItemHandle(section);
				if (result == null) result = caseSimpleItemFacade(section);
				if (result == null) result = caseSectionHandleFacade(section);
				if (result == null) result = caseItem(section);
				if (result == null) result = caseManagedItemHandle(section);
				if (result == null) result = caseManagedItemFacade(section);
				if (result == null) result = caseSimpleItemHandleFacade(section);
				if (result == null) result = caseItemHandle(section);
				if (result == null) result = caseItemFacade(section);
				if (result == null) result = caseManagedItemHandleFacade(section);
				if (result == null) result = caseItemHandleFacade(section);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Handle variant of the section chain, with no full-item handlers.
			case TemplatePackage.SECTION_HANDLE: {
				SectionHandle sectionHandle = (SectionHandle)theEObject;
				Object result = caseSectionHandle(sectionHandle);
				if (result == null) result = caseSimpleItemHandle(sectionHandle);
				if (result == null) result = caseSectionHandleFacade(sectionHandle);
				if (result == null) result = caseManagedItemHandle(sectionHandle);
				if (result == null) result = caseSimpleItemHandleFacade(sectionHandle);
				if (result == null) result = caseItemHandle(sectionHandle);
				if (result == null) result = caseManagedItemHandleFacade(sectionHandle);
				if (result == null) result = caseItemHandleFacade(sectionHandle);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Attribute, editor, artifact attribute and section artifact attribute each take a
			// four-step chain: own type, Helper, own facade, helper facade, then defaultCase. None
			// of them reaches the item or auditable handlers.
			case TemplatePackage.ATTRIBUTE: {
				Attribute attribute = (Attribute)theEObject;
				Object result = caseAttribute(attribute);
				if (result == null) result = caseHelper(attribute);
				if (result == null) result = caseAttributeFacade(attribute);
				if (result == null) result = caseHelperFacade(attribute);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// A caseHelper override that returns non-null answers for editors here before
			// caseEditorFacade is tried.
			case TemplatePackage.EDITOR: {
				Editor editor = (Editor)theEObject;
				Object result = caseEditor(editor);
				if (result == null) result = caseHelper(editor);
				if (result == null) result = caseEditorFacade(editor);
				if (result == null) result = caseHelperFacade(editor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Same four-step helper chain as attribute and editor, using the artifact attribute
			// handlers.
			case TemplatePackage.ARTIFACT_ATTRIBUTE: {
				ArtifactAttribute artifactAttribute = (ArtifactAttribute)theEObject;
				Object result = caseArtifactAttribute(artifactAttribute);
				if (result == null) result = caseHelper(artifactAttribute);
				if (result == null) result = caseArtifactAttributeFacade(artifactAttribute);
				if (result == null) result = caseHelperFacade(artifactAttribute);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Even though its name contains "Section", this type follows the helper chain, and no
			// section handler is ever called for it.
			case TemplatePackage.SECTION_ARTIFACT_ATTRIBUTE: {
				SectionArtifactAttribute sectionArtifactAttribute = (SectionArtifactAttribute)theEObject;
				Object result = caseSectionArtifactAttribute(sectionArtifactAttribute);
				if (result == null) result = caseHelper(sectionArtifactAttribute);
				if (result == null) result = caseSectionArtifactAttributeFacade(sectionArtifactAttribute);
				if (result == null) result = caseHelperFacade(sectionArtifactAttribute);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Covers every classifier of this package that has no case above, so such objects get
			// only defaultCase and none of the typed handlers.
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Each handler below returns null, which doSwitch reads as "not handled" and moves on to the
	 * next candidate. An override that returns any non-null value ends the search for every object
	 * type whose chain reaches it.
	 */
	public Object caseTemplate(Template object) {
		return null;
	}

	/**
	 * Called for templates and template handles; an override answering here handles both unless
	 * caseTemplate answers first for a full template.
	 */
	public Object caseTemplateHandle(TemplateHandle object) {
		return null;
	}

	public Object caseTemplateHandleFacade(ITemplateHandle object) {
		return null;
	}

	public Object caseTemplateFacade(ITemplate object) {
		return null;
	}

	public Object caseStaticSection(StaticSection object) {
		return null;
	}

	public Object caseStaticSectionHandle(StaticSectionHandle object) {
		return null;
	}

	public Object caseStaticSectionHandleFacade(IStaticSectionHandle object) {
		return null;
	}

	public Object caseStaticSectionFacade(IStaticSection object) {
		return null;
	}

	public Object caseDynamicSection(DynamicSection object) {
		return null;
	}

	public Object caseDynamicSectionHandle(DynamicSectionHandle object) {
		return null;
	}

	public Object caseDynamicSectionHandleFacade(IDynamicSectionHandle object) {
		return null;
	}

	public Object caseDynamicSectionFacade(IDynamicSection object) {
		return null;
	}

	public Object caseSection(Section object) {
		return null;
	}

	public Object caseSectionHandle(SectionHandle object) {
		return null;
	}

	/**
	 * Sits in every section-handle chain and in every section, static section and dynamic section
	 * chain, so an override here catches all of them late in their sequence.
	 */
	public Object caseSectionHandleFacade(ISectionHandle object) {
		return null;
	}

	public Object caseSectionFacade(ISection object) {
		return null;
	}

	public Object caseAttribute(Attribute object) {
		return null;
	}

	public Object caseAttributeFacade(IAttribute object) {
		return null;
	}

	public Object caseArtifactAttribute(ArtifactAttribute object) {
		return null;
	}

	public Object caseArtifactAttributeFacade(IArtifactAttribute object) {
		return null;
	}

	public Object caseSectionArtifactAttribute(SectionArtifactAttribute object) {
		return null;
	}

	public Object caseSectionArtifactAttributeFacade(ISectionArtifactAttribute object) {
		return null;
	}

	public Object caseEditor(Editor object) {
		return null;
	}

	public Object caseEditorFacade(IEditor object) {
		return null;
	}

	/**
	 * Last typed step for attribute, editor, artifact attribute and section artifact attribute
	 * before defaultCase.
	 */
	public Object caseHelperFacade(IHelper object) {
		return null;
	}

	/**
	 * Second step of every helper-based chain, after the object's own concrete type.
	 */
	public Object caseHelper(Helper object) {
		return null;
	}

	/**
	 * Last typed step of every item and handle chain in the switch, after which only defaultCase
	 * remains.
	 */
	public Object caseItemHandleFacade(IItemHandle object) {
		return null;
	}

	public Object caseItemHandle(ItemHandle object) {
		return null;
	}

	public Object caseItemFacade(IItem object) {
		return null;
	}

	/**
	 * Reached by templates and by all three section kinds, but never by handles or helpers.
	 */
	public Object caseItem(Item object) {
		return null;
	}

	public Object caseManagedItemHandleFacade(IManagedItemHandle object) {
		return null;
	}

	public Object caseManagedItemHandle(ManagedItemHandle object) {
		return null;
	}

	public Object caseManagedItemFacade(IManagedItem object) {
		return null;
	}

	/**
	 * Templates reach this after caseAuditable, caseTemplateHandle and caseTemplateFacade;
	 * sections reach it after the simple-item, section-handle and section-facade handlers.
	 */
	public Object caseManagedItem(ManagedItem object) {
		return null;
	}

	public Object caseAuditableHandleFacade(IAuditableHandle object) {
		return null;
	}

	public Object caseAuditableHandle(AuditableHandle object) {
		return null;
	}

	public Object caseAuditableFacade(IAuditable object) {
		return null;
	}

	/**
	 * Only template objects reach this handler; no section or helper chain includes it.
	 */
	public Object caseAuditable(Auditable object) {
		return null;
	}

	public Object caseSimpleItemHandleFacade(ISimpleItemHandle object) {
		return null;
	}

	public Object caseSimpleItemHandle(SimpleItemHandle object) {
		return null;
	}

	public Object caseSimpleItemFacade(ISimpleItem object) {
		return null;
	}

	/**
	 * Reached by sections of every kind, right after the section-specific handlers.
	 */
	public Object caseSimpleItem(SimpleItem object) {
		return null;
	}

	/**
	 * Final fallback for unmatched classes, IDs not in the switch, and chains where every handler
	 * returned null. Returning null here makes doSwitch return null.
	 */
	public Object defaultCase(EObject object) {
		return null;
	}

}
