package com.ibm.rqm.print.common.rest.dto;

import com.ibm.rqm.print.common.rest.dto.impl.RestPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * This class defines the DTO which get exposed in the web services
 *
 */
public interface RestPackage extends EPackage {
	/**
	 * The package name.
	 */
	String eNAME = "rest"; //$NON-NLS-1$

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "com.ibm.rqm.print.rest.dto"; //$NON-NLS-1$

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "printJob.restDTO"; //$NON-NLS-1$

	/**
	 * The singleton instance of the package.
	 */
	RestPackage eINSTANCE = RestPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.ibm.rqm.print.common.rest.dto.impl.PrintJobDTOImpl <em>Print Job DTO</em>}' class.
	 * 
	 */
	int PRINT_JOB_DTO = 0;

	/**
	 * The feature id for the '<em><b>Internal Id</b></em>' attribute.
	 */
	int PRINT_JOB_DTO__INTERNAL_ID = 0;

	/**
	 * The feature id for the '<em><b>Item Id</b></em>' attribute.
	 */
	int PRINT_JOB_DTO__ITEM_ID = 1;

	/**
	 * The feature id for the '<em><b>Locale</b></em>' attribute.
	 */
	int PRINT_JOB_DTO__LOCALE = 2;

	/**
	 * The feature id for the '<em><b>Filename</b></em>' attribute.
	 */
	int PRINT_JOB_DTO__FILENAME = 3;

	/**
	 * The feature id for the '<em><b>Print Type</b></em>' attribute.
	 */
	int PRINT_JOB_DTO__PRINT_TYPE = 4;

	/**
	 * The feature id for the '<em><b>Mime Type</b></em>' attribute.
	 */
	int PRINT_JOB_DTO__MIME_TYPE = 5;

	/**
	 * The feature id for the '<em><b>Status</b></em>' attribute.
	 */
	int PRINT_JOB_DTO__STATUS = 6;

	/**
	 * The feature id for the '<em><b>Status Message</b></em>' attribute.
	 */
	int PRINT_JOB_DTO__STATUS_MESSAGE = 7;

	/**
	 * The feature id for the '<em><b>Progress</b></em>' attribute.
	 */
	int PRINT_JOB_DTO__PROGRESS = 8;

	/**
	 * The feature id for the '<em><b>Requester</b></em>' reference.
	 */
	int PRINT_JOB_DTO__REQUESTER = 9;

	/**
	 * The feature id for the '<em><b>Requested Timestamp</b></em>' attribute.
	 */
	int PRINT_JOB_DTO__REQUESTED_TIMESTAMP = 10;

	/**
	 * The feature id for the '<em><b>Project Area</b></em>' reference.
	 */
	int PRINT_JOB_DTO__PROJECT_AREA = 11;

	/**
	 * The number of structural features of the '<em>Print Job DTO</em>' class.
	 */
	int PRINT_JOB_DTO_FEATURE_COUNT = 12;

	/**
	 * The meta object id for the '{@link com.ibm.rqm.print.common.rest.dto.impl.PrintJobWebDTOImpl <em>Print Job Web DTO</em>}' class.
	 * 
	 */
	int PRINT_JOB_WEB_DTO = 1;

	/**
	 * The feature id for the '<em><b>Internal Id</b></em>' attribute.
	 */
	int PRINT_JOB_WEB_DTO__INTERNAL_ID = 0;

	/**
	 * The feature id for the '<em><b>Item Id</b></em>' attribute.
	 */
	int PRINT_JOB_WEB_DTO__ITEM_ID = 1;

	/**
	 * The feature id for the '<em><b>Locale</b></em>' attribute.
	 */
	int PRINT_JOB_WEB_DTO__LOCALE = 2;

	/**
	 * The feature id for the '<em><b>Filename</b></em>' attribute.
	 */
	int PRINT_JOB_WEB_DTO__FILENAME = 3;

	/**
	 * The feature id for the '<em><b>Print Type</b></em>' attribute.
	 */
	int PRINT_JOB_WEB_DTO__PRINT_TYPE = 4;

	/**
	 * The feature id for the '<em><b>Mime Type</b></em>' attribute.
	 */
	int PRINT_JOB_WEB_DTO__MIME_TYPE = 5;

	/**
	 * The feature id for the '<em><b>Status</b></em>' attribute.
	 */
	int PRINT_JOB_WEB_DTO__STATUS = 6;

	/**
	 * The feature id for the '<em><b>Status Message</b></em>' attribute.
	 */
	int PRINT_JOB_WEB_DTO__STATUS_MESSAGE = 7;

	/**
	 * The feature id for the '<em><b>Progress</b></em>' attribute.
	 */
	int PRINT_JOB_WEB_DTO__PROGRESS = 8;

	/**
	 * The feature id for the '<em><b>Requester Item Id</b></em>' attribute.
	 */
	int PRINT_JOB_WEB_DTO__REQUESTER_ITEM_ID = 9;

	/**
	 * The feature id for the '<em><b>Requester User Name</b></em>' attribute.
	 */
	int PRINT_JOB_WEB_DTO__REQUESTER_USER_NAME = 10;

	/**
	 * The feature id for the '<em><b>Requested Timestamp</b></em>' attribute.
	 */
	int PRINT_JOB_WEB_DTO__REQUESTED_TIMESTAMP = 11;

	/**
	 * The feature id for the '<em><b>Project Area Item Id</b></em>' attribute.
	 */
	int PRINT_JOB_WEB_DTO__PROJECT_AREA_ITEM_ID = 12;

	/**
	 * The feature id for the '<em><b>Detail</b></em>' attribute.
	 */
	int PRINT_JOB_WEB_DTO__DETAIL = 13;

	/**
	 * The number of structural features of the '<em>Print Job Web DTO</em>' class.
	 */
	int PRINT_JOB_WEB_DTO_FEATURE_COUNT = 14;

	/**
	 * The meta object id for the '<em>Print Type</em>' data type.
	 */
	int PRINT_TYPE = 2;

	/**
	 * The meta object id for the '<em>Mime Type</em>' data type.
	 */
	int MIME_TYPE = 3;

	/**
	 * The feature ids above start at 1 for item id, after internal id at 0, which has no accessor
	 * here; ids 0 to 11 must keep this order to match the declared feature count of 12.
	 */
	EClass getPrintJobDTO();

	EAttribute getPrintJobDTO_ItemId();

	EAttribute getPrintJobDTO_Locale();

	EAttribute getPrintJobDTO_Filename();

	EAttribute getPrintJobDTO_PrintType();

	EAttribute getPrintJobDTO_MimeType();

	EAttribute getPrintJobDTO_Status();

	EAttribute getPrintJobDTO_StatusMessage();

	EAttribute getPrintJobDTO_Progress();

	/**
	 * Requester and project area return EReference, not EAttribute, because they hold handles;
	 * their ids are 9 and 11.
	 */
	EReference getPrintJobDTO_Requester();

	EAttribute getPrintJobDTO_RequestedTimestamp();

	EReference getPrintJobDTO_ProjectArea();

	/**
	 * The web DTO's features number 0 to 13, giving the count of 14; requester item id, user name,
	 * project area item id and detail fill ids 9, 10, 12 and 13.
	 */
	EClass getPrintJobWebDTO();

	EAttribute getPrintJobWebDTO_ItemId();

	EAttribute getPrintJobWebDTO_Locale();

	EAttribute getPrintJobWebDTO_Filename();

	EAttribute getPrintJobWebDTO_PrintType();

	EAttribute getPrintJobWebDTO_MimeType();

	EAttribute getPrintJobWebDTO_Status();

	EAttribute getPrintJobWebDTO_StatusMessage();

	EAttribute getPrintJobWebDTO_Progress();

	EAttribute getPrintJobWebDTO_RequesterItemId();

	EAttribute getPrintJobWebDTO_RequesterUserName();

	EAttribute getPrintJobWebDTO_RequestedTimestamp();

	EAttribute getPrintJobWebDTO_ProjectAreaItemId();

	/**
	 * Detail, id 13, is the last web DTO feature, so a new feature would take id 14 and the
	 * feature count would have to become 15.
	 */
	EAttribute getPrintJobWebDTO_Detail();

	/**
	 * Print type and mime type are data types, not classes, with meta object ids 2 and 3, after
	 * the two classes at 0 and 1.
	 */
	EDataType getPrintType();

	EDataType getMimeType();

	/**
	 * The Literals constants below are read from eINSTANCE as soon as that nested interface loads,
	 * so RestPackageImpl.init() has to have finished registering the package before any of them is
	 * read.
	 */
	RestFactory getRestFactory();

	/**
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * 
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link com.ibm.rqm.print.common.rest.dto.impl.PrintJobDTOImpl <em>Print Job DTO</em>}' class.
		 */
		EClass PRINT_JOB_DTO = RestPackage.eINSTANCE.getPrintJobDTO();

		/**
		 * The meta object literal for the '<em><b>Item Id</b></em>' attribute feature.
		 */
		EAttribute PRINT_JOB_DTO__ITEM_ID = RestPackage.eINSTANCE.getPrintJobDTO_ItemId();

		/**
		 * The meta object literal for the '<em><b>Locale</b></em>' attribute feature.
		 */
		EAttribute PRINT_JOB_DTO__LOCALE = RestPackage.eINSTANCE.getPrintJobDTO_Locale();

		/**
		 * The meta object literal for the '<em><b>Filename</b></em>' attribute feature.
		 */
		EAttribute PRINT_JOB_DTO__FILENAME = RestPackage.eINSTANCE.getPrintJobDTO_Filename();

		/**
		 * The meta object literal for the '<em><b>Print Type</b></em>' attribute feature.
		 */
		EAttribute PRINT_JOB_DTO__PRINT_TYPE = RestPackage.eINSTANCE.getPrintJobDTO_PrintType();

		/**
		 * The meta object literal for the '<em><b>Mime Type</b></em>' attribute feature.
		 */
		EAttribute PRINT_JOB_DTO__MIME_TYPE = RestPackage.eINSTANCE.getPrintJobDTO_MimeType();

		/**
		 * The meta object literal for the '<em><b>Status</b></em>' attribute feature.
		 */
		EAttribute PRINT_JOB_DTO__STATUS = RestPackage.eINSTANCE.getPrintJobDTO_Status();

		/**
		 * The meta object literal for the '<em><b>Status Message</b></em>' attribute feature.
		 */
		EAttribute PRINT_JOB_DTO__STATUS_MESSAGE = RestPackage.eINSTANCE.getPrintJobDTO_StatusMessage();

		/**
		 * The meta object literal for the '<em><b>Progress</b></em>' attribute feature.
		 */
		EAttribute PRINT_JOB_DTO__PROGRESS = RestPackage.eINSTANCE.getPrintJobDTO_Progress();

		/**
		 * The meta object literal for the '<em><b>Requester</b></em>' reference feature.
		 */
		EReference PRINT_JOB_DTO__REQUESTER = RestPackage.eINSTANCE.getPrintJobDTO_Requester();

		/**
		 * The meta object literal for the '<em><b>Requested Timestamp</b></em>' attribute feature.
		 */
		EAttribute PRINT_JOB_DTO__REQUESTED_TIMESTAMP = RestPackage.eINSTANCE.getPrintJobDTO_RequestedTimestamp();

		/**
		 * The meta object literal for the '<em><b>Project Area</b></em>' reference feature.
		 */
		EReference PRINT_JOB_DTO__PROJECT_AREA = RestPackage.eINSTANCE.getPrintJobDTO_ProjectArea();

		/**
		 * The meta object literal for the '{@link com.ibm.rqm.print.common.rest.dto.impl.PrintJobWebDTOImpl <em>Print Job Web DTO</em>}' class.
		 */
		EClass PRINT_JOB_WEB_DTO = RestPackage.eINSTANCE.getPrintJobWebDTO();

		/**
		 * The meta object literal for the '<em><b>Item Id</b></em>' attribute feature.
		 */
		EAttribute PRINT_JOB_WEB_DTO__ITEM_ID = RestPackage.eINSTANCE.getPrintJobWebDTO_ItemId();

		/**
		 * The meta object literal for the '<em><b>Locale</b></em>' attribute feature.
		 */
		EAttribute PRINT_JOB_WEB_DTO__LOCALE = RestPackage.eINSTANCE.getPrintJobWebDTO_Locale();

		/**
		 * The meta object literal for the '<em><b>Filename</b></em>' attribute feature.
		 */
		EAttribute PRINT_JOB_WEB_DTO__FILENAME = RestPackage.eINSTANCE.getPrintJobWebDTO_Filename();

		/**
		 * The meta object literal for the '<em><b>Print Type</b></em>' attribute feature.
		 */
		EAttribute PRINT_JOB_WEB_DTO__PRINT_TYPE = RestPackage.eINSTANCE.getPrintJobWebDTO_PrintType();

		/**
		 * The meta object literal for the '<em><b>Mime Type</b></em>' attribute feature.
		 */
		EAttribute PRINT_JOB_WEB_DTO__MIME_TYPE = RestPackage.eINSTANCE.getPrintJobWebDTO_MimeType();

		/**
		 * The meta object literal for the '<em><b>Status</b></em>' attribute feature.
		 */
		EAttribute PRINT_JOB_WEB_DTO__STATUS = RestPackage.eINSTANCE.getPrintJobWebDTO_Status();

		/**
		 * The meta object literal for the '<em><b>Status Message</b></em>' attribute feature.
		 */
		EAttribute PRINT_JOB_WEB_DTO__STATUS_MESSAGE = RestPackage.eINSTANCE.getPrintJobWebDTO_StatusMessage();

		/**
		 * The meta object literal for the '<em><b>Progress</b></em>' attribute feature.
		 */
		EAttribute PRINT_JOB_WEB_DTO__PROGRESS = RestPackage.eINSTANCE.getPrintJobWebDTO_Progress();

		/**
		 * The meta object literal for the '<em><b>Requester Item Id</b></em>' attribute feature.
		 */
		EAttribute PRINT_JOB_WEB_DTO__REQUESTER_ITEM_ID = RestPackage.eINSTANCE.getPrintJobWebDTO_RequesterItemId();

		/**
		 * The meta object literal for the '<em><b>Requester User Name</b></em>' attribute feature.
		 */
		EAttribute PRINT_JOB_WEB_DTO__REQUESTER_USER_NAME = RestPackage.eINSTANCE.getPrintJobWebDTO_RequesterUserName();

		/**
		 * The meta object literal for the '<em><b>Requested Timestamp</b></em>' attribute feature.
		 */
		EAttribute PRINT_JOB_WEB_DTO__REQUESTED_TIMESTAMP = RestPackage.eINSTANCE.getPrintJobWebDTO_RequestedTimestamp();

		/**
		 * The meta object literal for the '<em><b>Project Area Item Id</b></em>' attribute feature.
		 */
		EAttribute PRINT_JOB_WEB_DTO__PROJECT_AREA_ITEM_ID = RestPackage.eINSTANCE.getPrintJobWebDTO_ProjectAreaItemId();

		/**
		 * The meta object literal for the '<em><b>Detail</b></em>' attribute feature.
		 */
		EAttribute PRINT_JOB_WEB_DTO__DETAIL = RestPackage.eINSTANCE.getPrintJobWebDTO_Detail();

		/**
		 * The meta object literal for the '<em>Print Type</em>' data type.
		 */
		EDataType PRINT_TYPE = RestPackage.eINSTANCE.getPrintType();

		/**
		 * The meta object literal for the '<em>Mime Type</em>' data type.
		 */
		EDataType MIME_TYPE = RestPackage.eINSTANCE.getMimeType();

	}

}
