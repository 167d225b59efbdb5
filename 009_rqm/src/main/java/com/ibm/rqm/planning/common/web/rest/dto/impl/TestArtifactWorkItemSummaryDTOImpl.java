package com.ibm.rqm.planning.common.web.rest.dto.impl;

import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactLinkTypeDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemSummaryDTO;
import com.ibm.team.repository.common.model.impl.HelperImpl;
import com.ibm.team.workitem.common.internal.rest.IWorkItemSummaryDTO;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class TestArtifactWorkItemSummaryDTOImpl extends HelperImpl implements
   TestArtifactWorkItemSummaryDTO
{
   /**
    * The cached value of the '{@link #getWorkItemSummary() <em>Work Item Summary</em>}'
    * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
    * @see #getWorkItemSummary()
    * @generated
    * @ordered
    */
   protected IWorkItemSummaryDTO workItemSummary;

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated
    */
   protected int ALL_FLAGS = 0;

   /**
    * This is true if the Work Item Summary reference has been set. <!--
    * begin-user-doc --> <!-- end-user-doc -->
    * @generated
    * @ordered
    */
   protected static final int WORK_ITEM_SUMMARY_ESETFLAG = 1 << 1;

   /**
    * The cached value of the '{@link #getLinkTypeDTOs() <em>Link Type DTOs</em>}' reference
    * list. <!-- begin-user-doc --> <!-- end-user-doc -->
    * @see #getLinkTypeDTOs()
    * @generated
    * @ordered
    */
   protected EList linkTypeDTOs;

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

   private static final int EOFFSET_CORRECTION = RestPackage.Literals.TEST_ARTIFACT_WORK_ITEM_SUMMARY_DTO
      .getFeatureID( RestPackage.Literals.TEST_ARTIFACT_WORK_ITEM_SUMMARY_DTO__WORK_ITEM_SUMMARY ) - 1;

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated
    */
   protected TestArtifactWorkItemSummaryDTOImpl()
   {
      super();
   }

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated
    */
   protected EClass eStaticClass()
   {
      return RestPackage.Literals.TEST_ARTIFACT_WORK_ITEM_SUMMARY_DTO;
   }

   /**
    * Returns the value of the '<em><b>Work Item Summary</b></em>' reference. <!--
    * begin-user-doc --> <!-- end-user-doc -->
    * @return the value of the '<em>Work Item Summary</em>' reference.
    * @see #isSetWorkItemSummary()
    * @see #unsetWorkItemSummary()
    * @see #setWorkItemSummary(IWorkItemSummaryDTO)
    * @generated
    */
   public IWorkItemSummaryDTO getWorkItemSummary()
   {
      if( workItemSummary != null && ( ( EObject )workItemSummary ).eIsProxy() )
      {
         InternalEObject oldWorkItemSummary = ( InternalEObject )workItemSummary;
         workItemSummary = ( IWorkItemSummaryDTO )eResolveProxy( oldWorkItemSummary );
         if( workItemSummary != oldWorkItemSummary )
         {
            if( eNotificationRequired() )
               eNotify( new ENotificationImpl( this, Notification.RESOLVE,
                  1 + EOFFSET_CORRECTION, oldWorkItemSummary, workItemSummary ) );
         }
      }
      return workItemSummary;
   }

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated
    */
   public IWorkItemSummaryDTO basicGetWorkItemSummary()
   {
      return workItemSummary;
   }

   /**
    * Sets the value of the '{@link com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemSummaryDTO#getWorkItemSummary <em>Work Item Summary</em>}'
    * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
    * @param newWorkItemSummary the new value of the '<em>Work Item Summary</em>' reference.
    * @see #isSetWorkItemSummary()
    * @see #unsetWorkItemSummary()
    * @see #getWorkItemSummary()
    * @generated
    */
   public void setWorkItemSummary( IWorkItemSummaryDTO newWorkItemSummary )
   {
      IWorkItemSummaryDTO oldWorkItemSummary = workItemSummary;
      workItemSummary = newWorkItemSummary;
      boolean oldWorkItemSummaryESet = ( ALL_FLAGS & WORK_ITEM_SUMMARY_ESETFLAG ) != 0;
      ALL_FLAGS |= WORK_ITEM_SUMMARY_ESETFLAG;
      if( eNotificationRequired() )
         eNotify( new ENotificationImpl( this, Notification.SET, 1 + EOFFSET_CORRECTION,
            oldWorkItemSummary, workItemSummary, !oldWorkItemSummaryESet ) );
   }

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated
    */
   public void unsetWorkItemSummary()
   {
      IWorkItemSummaryDTO oldWorkItemSummary = workItemSummary;
      boolean oldWorkItemSummaryESet = ( ALL_FLAGS & WORK_ITEM_SUMMARY_ESETFLAG ) != 0;
      workItemSummary = null;
      ALL_FLAGS &= ~WORK_ITEM_SUMMARY_ESETFLAG;
      if( eNotificationRequired() )
         eNotify( new ENotificationImpl( this, Notification.UNSET, 1 + EOFFSET_CORRECTION,
            oldWorkItemSummary, null, oldWorkItemSummaryESet ) );
   }

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated
    */
   public boolean isSetWorkItemSummary()
   {
      return ( ALL_FLAGS & WORK_ITEM_SUMMARY_ESETFLAG ) != 0;
   }

   /**
    * Returns the value of the '<em><b>Link Type DTOs</b></em>' reference list. The list
    * contents are of type {@link com.ibm.rqm.planning.common.web.rest.dto.TestArtifactLinkTypeDTO}.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @return the value of the '<em>Link Type DTOs</em>' reference list.
    * @see #isSetLinkTypeDTOs()
    * @see #unsetLinkTypeDTOs()
    * @generated
    */
   public List getLinkTypeDTOs()
   {
      if( linkTypeDTOs == null )
      {
         linkTypeDTOs = new EObjectResolvingEList.Unsettable( TestArtifactLinkTypeDTO.class,
            this, 2 + EOFFSET_CORRECTION );
      }
      return linkTypeDTOs;
   }

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated
    */
   public void unsetLinkTypeDTOs()
   {
      if( linkTypeDTOs != null )
         ( ( InternalEList.Unsettable )linkTypeDTOs ).unset();
   }

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated
    */
   public boolean isSetLinkTypeDTOs()
   {
      return linkTypeDTOs != null && ( ( InternalEList.Unsettable )linkTypeDTOs ).isSet();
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
         eNotify( new ENotificationImpl( this, Notification.SET, 1 + EOFFSET_CORRECTION + 2,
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
         eNotify( new ENotificationImpl( this, Notification.UNSET, 1 + EOFFSET_CORRECTION + 2,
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
               return getWorkItemSummary();
            return basicGetWorkItemSummary();
         case 2:
            return getLinkTypeDTOs();
         case 3:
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
            setWorkItemSummary( ( IWorkItemSummaryDTO )newValue );
            return;
         case 2:
            getLinkTypeDTOs().clear();
            getLinkTypeDTOs().addAll( ( Collection )newValue );
            return;
         case 3:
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
            unsetWorkItemSummary();
            return;
         case 2:
            unsetLinkTypeDTOs();
            return;
         case 3:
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
            return isSetWorkItemSummary();
         case 2:
            return isSetLinkTypeDTOs();
         case 3:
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
      if( baseClass == TestArtifactWorkItemSummaryDTO.class )
      {
         switch( baseFeatureID - EOFFSET_CORRECTION )
         {
            case 1:
               return 1 + EOFFSET_CORRECTION;
            case 2:
               return 2 + EOFFSET_CORRECTION;
            case 3:
               return 3 + EOFFSET_CORRECTION;
            default:
               return -1;
         }
      }
      return super.eDerivedStructuralFeatureID( baseFeatureID, baseClass );
   }

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated NOT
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
} // TestArtifactWorkItemSummaryDTOImpl
