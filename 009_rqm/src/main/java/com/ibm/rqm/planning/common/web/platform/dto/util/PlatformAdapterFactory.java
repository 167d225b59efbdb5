package com.ibm.rqm.planning.common.web.platform.dto.util;

import com.ibm.rqm.planning.common.web.platform.dto.PlatformPackage;
import com.ibm.rqm.planning.common.web.platform.dto.StatusDTO;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides an adapter
 * <code>createXXX</code> method for each class of the model. <!-- end-user-doc -->
 * <p>
 * 
 * @see com.ibm.rqm.planning.common.web.platform.dto.PlatformPackage
 * @generated
 */
public class PlatformAdapterFactory extends AdapterFactoryImpl {
  /**
   * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  protected static PlatformPackage modelPackage;

  /**
   * Creates an instance of the adapter factory. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  public PlatformAdapterFactory() {
    if (modelPackage == null) {
      modelPackage = PlatformPackage.eINSTANCE;
    }
  }

  /**
   * Returns whether this factory is applicable for the type of the object. This implementation
   * returns <code>true</code> if the object is either the model's package or is an instance object
   * of the model. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return whether this factory is applicable for the type of the object.
   * @generated
   */
  @Override
  public boolean isFactoryForType(Object object) {
    if (object == modelPackage) {
      return true;
    }
    if (object instanceof EObject) {
      if (((EObject) object).eClass().getEPackage() == modelPackage) {
        return true;
      }
      return false;
    }

    return false;
  }

  /**
   * The switch that delegates to the <code>createXXX</code> methods. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   * @generated
   */
  protected PlatformSwitch modelSwitch = new PlatformSwitch() {
    @Override
    public Object caseStatusDTO(StatusDTO object) {
      return createStatusDTOAdapter();
    }

    @Override
    public Object defaultCase(EObject object) {
      return createEObjectAdapter();
    }
  };

  /**
   * Creates an adapter for the <code>target</code>. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @param target the object to adapt.
   * @return the adapter for the <code>target</code>.
   * @generated
   */
  @Override
  public Adapter createAdapter(Notifier target) {
    return (Adapter) modelSwitch.doSwitch((EObject) target);
  }


  /**
   * Creates a new adapter for an object of class '
   * {@link com.ibm.rqm.planning.common.web.platform.dto.StatusDTO <em>Status DTO</em>}'. <!--
   * begin-user-doc --> This default implementation returns null. <!--
   * end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.rqm.planning.common.web.platform.dto.StatusDTO
   * @generated
   */
  public Adapter createStatusDTOAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for the default case. <!-- begin-user-doc --> This default implementation
   * returns null. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @generated
   */
  public Adapter createEObjectAdapter() {
    return null;
  }

}
