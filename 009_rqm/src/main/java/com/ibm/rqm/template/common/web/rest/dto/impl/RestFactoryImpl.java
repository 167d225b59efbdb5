package com.ibm.rqm.template.common.web.rest.dto.impl;

import com.ibm.rqm.template.common.web.rest.dto.ItemDTO;
import com.ibm.rqm.template.common.web.rest.dto.RestFactory;
import com.ibm.rqm.template.common.web.rest.dto.RestPackage;
import com.ibm.rqm.template.common.web.rest.dto.TemplateDTO;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Factory</b>. <!--
 * end-user-doc -->
 * @generated
 */
public class RestFactoryImpl extends EFactoryImpl implements RestFactory {
	/**
	 * Creates the default factory implementation. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	public static RestFactory init() {
		try {
			final EFactory _theRestFactory = EPackage.Registry.INSTANCE
					.getEFactory("com.ibm.rqm.template.rest.dto"); //$NON-NLS-1$ 
			if (_theRestFactory != null) {
				return (RestFactory) _theRestFactory;
			}
		} catch (final Exception _exception) {
			EcorePlugin.INSTANCE.log(_exception);
		}
		return new RestFactoryImpl();
	}

	/**
	 * Creates an instance of the factory. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	public RestFactoryImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case RestPackage.TEMPLATE_DTO:
			return (EObject) createTemplateDTO();
		case RestPackage.ITEM_DTO:
			return (EObject) createItemDTO();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public TemplateDTO createTemplateDTO() {
		final TemplateDTOImpl templateDTO = new TemplateDTOImpl();
		return templateDTO;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public ItemDTO createItemDTO() {
		final ItemDTOImpl itemDTO = new ItemDTOImpl();
		return itemDTO;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public RestPackage getRestPackage() {
		return (RestPackage) getEPackage();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public static RestPackage getPackage() {
		return RestPackage.eINSTANCE;
	}

} // RestFactoryImpl
