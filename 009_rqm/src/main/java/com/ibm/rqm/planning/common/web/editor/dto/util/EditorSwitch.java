package com.ibm.rqm.planning.common.web.editor.dto.util;

import com.ibm.rqm.planning.common.web.editor.dto.ActionMenu;
import com.ibm.rqm.planning.common.web.editor.dto.ActionMenuItem;
import com.ibm.rqm.planning.common.web.editor.dto.Attribute;
import com.ibm.rqm.planning.common.web.editor.dto.Editor;
import com.ibm.rqm.planning.common.web.editor.dto.EditorPackage;
import com.ibm.rqm.planning.common.web.editor.dto.Property;
import com.ibm.rqm.planning.common.web.editor.dto.Section;
import com.ibm.rqm.planning.common.web.editor.dto.SectionGroup;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Dispatches on an object's class to the case method for that class, falling back to defaultCase.
 */
public class EditorSwitch {
	/**
	 * The cached model package
	 */
	protected static EditorPackage modelPackage;

	/**
	 * Creates an instance of the switch
	 */
	public EditorSwitch() {
		// The package is cached in a static field shared by all switches and set by the first
		// constructor call.
		if (modelPackage == null) {
			modelPackage = EditorPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that
	 * result.
	 */
	public Object doSwitch(EObject theEObject) {
		// The object must not be null, since its class is read before any dispatch.
		return doSwitch(theEObject.eClass(), theEObject);
	}

	protected Object doSwitch(EClass theEClass, EObject theEObject) {
		// Classes outside this package are walked up through their first supertype only, until a
		// class of this package is found or the chain ends in defaultCase.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		} else {
			List<?> eSuperTypes = theEClass.getESuperTypes();
			return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch((EClass) eSuperTypes.get(0), theEObject);
		}
	}

	protected Object doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
		// In every case the object is cast to the class the ID names, and a null from the specific
		// case falls back to defaultCase.
		case EditorPackage.ATTRIBUTE: {
			Attribute attribute = (Attribute) theEObject;
			Object result = caseAttribute(attribute);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case EditorPackage.EDITOR: {
			Editor editor = (Editor) theEObject;
			Object result = caseEditor(editor);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case EditorPackage.SECTION: {
			Section section = (Section) theEObject;
			Object result = caseSection(section);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case EditorPackage.PROPERTY: {
			Property property = (Property) theEObject;
			Object result = caseProperty(property);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case EditorPackage.SECTION_GROUP: {
			SectionGroup sectionGroup = (SectionGroup) theEObject;
			Object result = caseSectionGroup(sectionGroup);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case EditorPackage.ACTION_MENU: {
			ActionMenu actionMenu = (ActionMenu) theEObject;
			Object result = caseActionMenu(actionMenu);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case EditorPackage.ACTION_MENU_ITEM: {
			ActionMenuItem actionMenuItem = (ActionMenuItem) theEObject;
			Object result = caseActionMenuItem(actionMenuItem);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// An ID not listed here, such as a class added to the package later, goes straight to
		// defaultCase.
		default:
			return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Editor'. This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 */
	public Object caseEditor(Editor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Section'. This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 */
	public Object caseSection(Section object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Property'. This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 */
	public Object caseProperty(Property object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Section Group'. This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 */
	public Object caseSectionGroup(SectionGroup object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Action Menu'. This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 */
	public Object caseActionMenu(ActionMenu object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'Action Menu Item'. This implementation returns
	 * null; returning a non-null result will terminate the switch.
	 */
	public Object caseActionMenuItem(ActionMenuItem object) {
		return null;
	}

	/**
	 * Returns null so that Attribute objects fall back to defaultCase unless overridden.
	 */
	public Object caseAttribute(Attribute object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of 'EObject'. This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 */
	public Object defaultCase(EObject object) {
		return null;
	}

}
