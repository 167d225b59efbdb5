package com.ibm.rqm.planning.common.web.editor.dto.util;

import com.ibm.rqm.planning.common.web.editor.dto.ActionMenu;
import com.ibm.rqm.planning.common.web.editor.dto.ActionMenuItem;
import com.ibm.rqm.planning.common.web.editor.dto.Attribute;
import com.ibm.rqm.planning.common.web.editor.dto.Editor;
import com.ibm.rqm.planning.common.web.editor.dto.EditorPackage;
import com.ibm.rqm.planning.common.web.editor.dto.Property;
import com.ibm.rqm.planning.common.web.editor.dto.Section;
import com.ibm.rqm.planning.common.web.editor.dto.SectionGroup;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class EditorAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package
	 */
	protected static EditorPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory
	 */
	public EditorAdapterFactory() {
		// The package is looked up once and kept in a static field shared by every instance, so
		// later factories reuse the first value.
		if (modelPackage == null) {
			modelPackage = EditorPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		// The package object itself counts as a supported type, so callers may ask by package as
		// well as by instance.
		if (object == modelPackage) {
			return true;
		}
		// Any other object qualifies only if it is an EObject whose class belongs to this same
		// package; everything else, including null, yields false.
		if (object instanceof EObject) {
			if (((EObject) object).eClass().getEPackage() == modelPackage) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods
	 */
	protected EditorSwitch modelSwitch = new EditorSwitch() {
		@Override
		public Object caseAttribute(Attribute object) {
			return createAttributeAdapter();
		}

		@Override
		public Object caseEditor(Editor object) {
			return createEditorAdapter();
		}

		@Override
		public Object caseSection(Section object) {
			return createSectionAdapter();
		}

		@Override
		public Object caseProperty(Property object) {
			return createPropertyAdapter();
		}

		@Override
		public Object caseSectionGroup(SectionGroup object) {
			return createSectionGroupAdapter();
		}

		@Override
		public Object caseActionMenu(ActionMenu object) {
			return createActionMenuAdapter();
		}

		@Override
		public Object caseActionMenuItem(ActionMenuItem object) {
			return createActionMenuItemAdapter();
		}

		@Override
		public Object defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * The target is cast to EObject without a check, so a Notifier that is not an EObject raises
	 * ClassCastException; the result may be null when no create method is overridden.
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		return (Adapter) modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Creates a new adapter for an object of class '{@link Editor <em>Editor</em>}'.
	 */
	public Adapter createEditorAdapter() {
		// Returning null means no adapter is created for this type; subclasses override to supply
		// one.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link Section <em>Section</em>}'.
	 */
	public Adapter createSectionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link Property <em>Property</em>}'.
	 */
	public Adapter createPropertyAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link SectionGroup <em>Section Group</em>}'.
	 */
	public Adapter createSectionGroupAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ActionMenu <em>Action Menu</em>}'.
	 */
	public Adapter createActionMenuAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ActionMenuItem <em>Action Menu Item</em>}'.
	 */
	public Adapter createActionMenuItemAdapter() {
		return null;
	}

	/**
	 * Same contract as the other create methods: null unless a subclass overrides it.
	 */
	public Adapter createAttributeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case. This default implementation return <code>null</code>.
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
