package com.ibm.rqm.planning.common.web.rest.dto.impl;

import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemDTO;
import com.ibm.team.repository.common.model.impl.HelperImpl;
import com.ibm.team.workitem.common.internal.web.rest.dto.WorkItemDTO;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class TestArtifactWorkItemDTOImpl extends HelperImpl implements TestArtifactWorkItemDTO
{
   /**
    * The cached value of the '{@link #getWorkItem() <em>Work Item</em>}' reference.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @see #getWorkItem()
    * @generated
    * @ordered
    */
   protected WorkItemDTO workItem;

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated
    */
   protected int ALL_FLAGS = 0;

   /**
    * This is true if the Work Item reference has been set. <!-- begin-user-doc --> <!--
    * end-user-doc -->
    * @generated
    * @ordered
    */
   protected static final int WORK_ITEM_ESETFLAG = 1 << 1;

   /**
    * The default value of the '{@link #getSection() <em>Section</em>}' attribute. <!--
    * begin-user-doc --> <!-- end-user-doc -->
    * @see #getSection()
    * @generated NOT
    * @ordered
    */
   protected static final String SECTION_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getSection() <em>Section</em>}' attribute. <!--
    * begin-user-doc --> <!-- end-user-doc -->
    * @see #getSection()
    * @generated NOT
    * @ordered
    */
   protected String section = SECTION_EDEFAULT;

   /**
    * This is true if the Section attribute has been set. <!-- begin-user-doc --> <!--
    * end-user-doc -->
    * @generated
    * @ordered
    */
   protected static final int SECTION_ESETFLAG = 1 << 2;

   private static final int EOFFSET_CORRECTION = RestPackage.Literals.TEST_ARTIFACT_WORK_ITEM_DTO
      .getFeatureID( RestPackage.Literals.TEST_ARTIFACT_WORK_ITEM_DTO__WORK_ITEM ) - 1;

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated
    */
   protected TestArtifactWorkItemDTOImpl()
   {
      super();
   }

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated
    */
   protected EClass eStaticClass()
   {
      return RestPackage.Literals.TEST_ARTIFACT_WORK_ITEM_DTO;
   }

   /**
    * Returns the value of the '<em><b>Work Item</b></em>' reference. <!--
    * begin-user-doc --> <!-- end-user-doc -->
    * @return the value of the '<em>Work Item</em>' reference.
    * @see #isSetWorkItem()
    * @see #unsetWorkItem()
    * @see #setWorkItem(WorkItemDTO)
    * @generated
    */
   public WorkItemDTO getWorkItem()
   {
      if( workItem != null && ( ( EObject )workItem ).eIsProxy() )
      {
         InternalEObject oldWorkItem = ( InternalEObject )workItem;
         workItem = ( WorkItemDTO )eResolveProxy( oldWorkItem );
         if( workItem != oldWorkItem )
         {
            if( eNotificationRequired() )
               eNotify( new ENotificationImpl( this, Notification.RESOLVE,
                  1 + EOFFSET_CORRECTION, oldWorkItem, workItem ) );
         }
      }
      return workItem;
   }

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated
    */
   public WorkItemDTO basicGetWorkItem()
   {
      return workItem;
   }

   /**
    * Sets the value of the '{@link com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemDTO#getWorkItem <em>Work Item</em>}'
    * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
    * @param newWorkItem the new value of the '<em>Work Item</em>' reference.
    * @see #isSetWorkItem()
    * @see #unsetWorkItem()
    * @see #getWorkItem()
    * @generated
    */
   public void setWorkItem( WorkItemDTO newWorkItem )
   {
      WorkItemDTO oldWorkItem = workItem;
      workItem = newWorkItem;
      boolean oldWorkItemESet = ( ALL_FLAGS & WORK_ITEM_ESETFLAG ) != 0;
      ALL_FLAGS |= WORK_ITEM_ESETFLAG;
      if( eNotificationRequired() )
         eNotify( new ENotificationImpl( this, Notification.SET, 1 + EOFFSET_CORRECTION,
            oldWorkItem, workItem, !oldWorkItemESet ) );
   }

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated
    */
   public void unsetWorkItem()
   {
      WorkItemDTO oldWorkItem = workItem;
      boolean oldWorkItemESet = ( ALL_FLAGS & WORK_ITEM_ESETFLAG ) != 0;
      workItem = null;
      ALL_FLAGS &= ~WORK_ITEM_ESETFLAG;
      if( eNotificationRequired() )
         eNotify( new ENotificationImpl( this, Notification.UNSET, 1 + EOFFSET_CORRECTION,
            oldWorkItem, null, oldWorkItemESet ) );
   }

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated
    */
   public boolean isSetWorkItem()
   {
      return ( ALL_FLAGS & WORK_ITEM_ESETFLAG ) != 0;
   }

   /**
    * Returns the value of the '<em><b>Section</b></em>' attribute. <!--
    * begin-user-doc --> <!-- end-user-doc -->
    * @return the value of the '<em>Section</em>' attribute.
    * @see #isSetSection()
    * @see #unsetSection()
    * @see #setSection(String)
    * @generated NOT
    */
   public String getSection()
   {
      return section;
   }

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated NOT
    */
   public void setSection( String newSection )
   {
      String oldSection = section;
      section = newSection;
      boolean oldSectionESet = ( ALL_FLAGS & SECTION_ESETFLAG ) != 0;
      ALL_FLAGS |= SECTION_ESETFLAG;
      if( eNotificationRequired() )
         eNotify( new ENotificationImpl( this, Notification.SET, 1 + EOFFSET_CORRECTION + 1,
            oldSection, section, !oldSectionESet ) );
   }

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated NOT
    */
   public void unsetSection()
   {
      String oldSection = section;
      boolean oldSectionESet = ( ALL_FLAGS & SECTION_ESETFLAG ) != 0;
      section = SECTION_EDEFAULT;
      ALL_FLAGS &= ~SECTION_ESETFLAG;
      if( eNotificationRequired() )
         eNotify( new ENotificationImpl( this, Notification.UNSET, 1 + EOFFSET_CORRECTION + 1,
            oldSection, SECTION_EDEFAULT, oldSectionESet ) );
   }

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated NOT
    */
   public boolean isSetSection()
   {
      return ( ALL_FLAGS & SECTION_ESETFLAG ) != 0;
   }

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated
    */
   @Override
   public Object eGet( int featureID, boolean resolve, boolean coreType )
   {
      switch( featureID - EOFFSET_CORRECTION )
      {
         case 1:
            if( resolve )
               return getWorkItem();
            return basicGetWorkItem();
         case 2:
            return getSection();
      }
      return super.eGet( featureID, resolve, coreType );
   }

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated
    */
   @Override
   public void eSet( int featureID, Object newValue )
   {
      switch( featureID - EOFFSET_CORRECTION )
      {
         case 1:
            setWorkItem( ( WorkItemDTO )newValue );
            return;
         case 2:
            setSection( ( String )newValue );
            return;
      }
      super.eSet( featureID, newValue );
   }

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated
    */
   @Override
   public void eUnset( int featureID )
   {
      switch( featureID - EOFFSET_CORRECTION )
      {
         case 1:
            unsetWorkItem();
            return;
         case 2:
            unsetSection();
            return;
      }
      super.eUnset( featureID );
   }

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated
    */
   @Override
   public boolean eIsSet( int featureID )
   {
      switch( featureID - EOFFSET_CORRECTION )
      {
         case 1:
            return isSetWorkItem();
         case 2:
            return isSetSection();
      }
      return super.eIsSet( featureID );
   }

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated
    */
   @Override
   public int eDerivedStructuralFeatureID( int baseFeatureID, Class baseClass )
   {
      if( baseClass == TestArtifactWorkItemDTO.class )
      {
         switch( baseFeatureID - EOFFSET_CORRECTION )
         {
            case 1:
               return 1 + EOFFSET_CORRECTION;
            case 2:
               return 1 + EOFFSET_CORRECTION + 1;
            default:
               return -1;
         }
      }
      return super.eDerivedStructuralFeatureID( baseFeatureID, baseClass );
   }

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated
    */
   @Override
   public String toString()
   {
      if( eIsProxy() )
         return super.toString();

      StringBuffer result = new StringBuffer( super.toString() );
      result.append( " (section: " ); //$NON-NLS-1$
      if( ( ALL_FLAGS & SECTION_ESETFLAG ) != 0 )
         result.append( section );
      else
         result.append( "<unset>" ); //$NON-NLS-1$
      result.append( ')' );
      return result.toString();
   }
} // TestArtifactWorkItemDTOImpl
