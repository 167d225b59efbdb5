package com.ibm.rqm.template.common.model.impl;

import com.ibm.rqm.template.common.model.TemplateHandle;
import com.ibm.rqm.template.common.model.TemplatePackage;
import com.ibm.team.repository.common.model.impl.AuditableHandleImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Template Handle</b></em>'.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * </ul>
 * </p>
 *
 * @generated
 */
public class TemplateHandleImpl extends AuditableHandleImpl implements
		TemplateHandle {

	/**
     * Bit flags for the features of this handle.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected int ALL_FLAGS = 0;

    
	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected TemplateHandleImpl()
    {
        super();
    }

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    protected EClass eStaticClass()
    {
        return TemplatePackage.Literals.TEMPLATE_HANDLE;
    }

} //TemplateHandleImpl
