/*
 * Builds the EMF model objects for the risk REST data transfer types. init() first looks for a
 * factory registered in the global package registry under the package's namespace URI, and
 * otherwise makes a new one. create(EClass) maps a classifier ID from RestPackage to the matching
 * typed create method, and each of those methods returns a new implementation object. The two
 * package accessors reach the metadata those IDs belong to.
 */
package com.ibm.rqm.risk.common.web.rest.dto.impl;

import com.ibm.rqm.risk.common.web.rest.dto.CommunityRiskDTO;
import com.ibm.rqm.risk.common.web.rest.dto.RestFactory;
import com.ibm.rqm.risk.common.web.rest.dto.RestPackage;
import com.ibm.rqm.risk.common.web.rest.dto.RiskAssessmentDTO;
import com.ibm.rqm.risk.common.web.rest.dto.RiskDTO;
import com.ibm.rqm.risk.common.web.rest.dto.RiskFactorDTO;
import com.ibm.rqm.risk.common.web.rest.dto.RiskMeasurementDTO;
import com.ibm.rqm.risk.common.web.rest.dto.RiskProfileDTO;
import com.ibm.rqm.risk.common.web.rest.dto.RiskTypeDTO;
import com.ibm.rqm.risk.common.web.rest.dto.SystemRiskAssessmentDTO;
import com.ibm.rqm.risk.common.web.rest.dto.SystemRiskDTO;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class RestFactoryImpl extends EFactoryImpl implements RestFactory {
   /**
    * When a factory is already registered for the namespace URI, every caller gets that same
    * instance. If the lookup or the cast fails, the exception is logged instead of thrown. When
    * nothing usable is found, the caller gets a new factory, which this method does not register.
    */
   public static RestFactory init() {
      try {
         // The cast throws ClassCastException if some other factory type is registered under this
         // URI, and the catch below absorbs it.
         RestFactory theRestFactory = (RestFactory)EPackage.Registry.INSTANCE.getEFactory("com.ibm.rqm.risk.rest.dto"); //$NON-NLS-1$ 
         if (theRestFactory != null) {
            return theRestFactory;
         }
      }
      catch (Exception exception) {
         EcorePlugin.INSTANCE.log(exception);
      }
      return new RestFactoryImpl();
   }

   /**
    * Dispatches on the classifier ID.
    */
   public EObject create(EClass eClass) {
      // For example, a class whose ID equals RestPackage.RISK_DTO reaches createRiskDTO and
      // returns a new RiskDTOImpl. The result is cast to EObject because the typed create methods
      // return the DTO interfaces.
      switch (eClass.getClassifierID()) {
         case RestPackage.RISK_FACTOR_DTO: return (EObject)createRiskFactorDTO();
         case RestPackage.RISK_TYPE_DTO: return (EObject)createRiskTypeDTO();
         case RestPackage.RISK_PROFILE_DTO: return (EObject)createRiskProfileDTO();
         case RestPackage.COMMUNITY_RISK_DTO: return (EObject)createCommunityRiskDTO();
         case RestPackage.SYSTEM_RISK_DTO: return (EObject)createSystemRiskDTO();
         case RestPackage.RISK_ASSESSMENT_DTO: return (EObject)createRiskAssessmentDTO();
         case RestPackage.RISK_DTO: return (EObject)createRiskDTO();
         case RestPackage.RISK_MEASUREMENT_DTO: return (EObject)createRiskMeasurementDTO();
         case RestPackage.SYSTEM_RISK_ASSESSMENT_DTO: return (EObject)createSystemRiskAssessmentDTO();
         // Any other classifier, including one from another package, fails here and never returns
         // null.
         default:
            throw new IllegalArgumentException (new StringBuilder().append("The class '").append(eClass.getName()).append("' is not a valid classifier").toString()); //$NON-NLS-1$ //$NON-NLS-2$
      }
   }

   /**
    * Each typed create method builds a new object on every call and caches nothing, so two calls
    * never return the same instance.
    */
   public RiskFactorDTO createRiskFactorDTO() {
      RiskFactorDTOImpl riskFactorDTO = new RiskFactorDTOImpl();
      return riskFactorDTO;
   }

   public RiskTypeDTO createRiskTypeDTO() {
      RiskTypeDTOImpl riskTypeDTO = new RiskTypeDTOImpl();
      return riskTypeDTO;
   }

   public RiskProfileDTO createRiskProfileDTO() {
      RiskProfileDTOImpl riskProfileDTO = new RiskProfileDTOImpl();
      return riskProfileDTO;
   }

   public CommunityRiskDTO createCommunityRiskDTO() {
      CommunityRiskDTOImpl communityRiskDTO = new CommunityRiskDTOImpl();
      return communityRiskDTO;
   }

   public SystemRiskDTO createSystemRiskDTO() {
      SystemRiskDTOImpl systemRiskDTO = new SystemRiskDTOImpl();
      return systemRiskDTO;
   }

   public RiskAssessmentDTO createRiskAssessmentDTO() {
      RiskAssessmentDTOImpl riskAssessmentDTO = new RiskAssessmentDTOImpl();
      return riskAssessmentDTO;
   }

   public RiskDTO createRiskDTO() {
      RiskDTOImpl riskDTO = new RiskDTOImpl();
      return riskDTO;
   }

   public RiskMeasurementDTO createRiskMeasurementDTO() {
      RiskMeasurementDTOImpl riskMeasurementDTO = new RiskMeasurementDTOImpl();
      return riskMeasurementDTO;
   }

   public SystemRiskAssessmentDTO createSystemRiskAssessmentDTO() {
      SystemRiskAssessmentDTOImpl systemRiskAssessmentDTO = new SystemRiskAssessmentDTOImpl();
      return systemRiskAssessmentDTO;
   }

   public RestPackage getRestPackage() {
      // The cast assumes that the package assigned to this factory instance is a RestPackage.
      return (RestPackage)getEPackage();
   }

   public static RestPackage getPackage() {
      // This static accessor goes straight to the RestPackage singleton, whereas getRestPackage
      // depends on the package assigned to an instance.
      return RestPackage.eINSTANCE;
   }
} //RestFactoryImpl
