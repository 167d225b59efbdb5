package com.ibm.rqm.history.common.model;

import com.ibm.rqm.history.common.model.impl.HistoryPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each operation of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.ibm.rqm.history.common.model.HistoryFactory
 * @model kind="package"
 * @generated
 */
public interface HistoryPackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "history";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "com.ibm.rqm.history";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "history";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	HistoryPackage eINSTANCE = HistoryPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.ibm.rqm.history.common.model.impl.AuditEventImpl <em>Audit Event</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.rqm.history.common.model.impl.AuditEventImpl
	 * @see com.ibm.rqm.history.common.model.impl.HistoryPackageImpl#getAuditEvent()
	 * @generated
	 */
	int AUDIT_EVENT = 0;

	/**
	 * The feature id for the '<em><b>State Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int AUDIT_EVENT__STATE_ID = 0;

	/**
	 * The feature id for the '<em><b>Item Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int AUDIT_EVENT__ITEM_ID = 1;

	/**
	 * The feature id for the '<em><b>Origin</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int AUDIT_EVENT__ORIGIN = 2;

	/**
	 * The feature id for the '<em><b>Immutable</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int AUDIT_EVENT__IMMUTABLE = 3;

	/**
	 * The feature id for the '<em><b>Context Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int AUDIT_EVENT__CONTEXT_ID = 4;

	/**
	 * The feature id for the '<em><b>Modified</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int AUDIT_EVENT__MODIFIED = 5;

	/**
	 * The feature id for the '<em><b>Modified By</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int AUDIT_EVENT__MODIFIED_BY = 6;

	/**
	 * The feature id for the '<em><b>Working Copy</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int AUDIT_EVENT__WORKING_COPY = 7;

	/**
	 * The feature id for the '<em><b>String Extensions</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int AUDIT_EVENT__STRING_EXTENSIONS = 8;

	/**
	 * The feature id for the '<em><b>Int Extensions</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int AUDIT_EVENT__INT_EXTENSIONS = 9;

	/**
	 * The feature id for the '<em><b>Boolean Extensions</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int AUDIT_EVENT__BOOLEAN_EXTENSIONS = 10;

	/**
	 * The feature id for the '<em><b>Timestamp Extensions</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int AUDIT_EVENT__TIMESTAMP_EXTENSIONS = 11;

	/**
	 * The feature id for the '<em><b>Long Extensions</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int AUDIT_EVENT__LONG_EXTENSIONS = 12;

	/**
	 * The feature id for the '<em><b>Large String Extensions</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int AUDIT_EVENT__LARGE_STRING_EXTENSIONS = 13;

	/**
	 * The feature id for the '<em><b>Medium String Extensions</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int AUDIT_EVENT__MEDIUM_STRING_EXTENSIONS = 14;

	/**
	 * The feature id for the '<em><b>Big Decimal Extensions</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int AUDIT_EVENT__BIG_DECIMAL_EXTENSIONS = 15;

	/**
	 * The feature id for the '<em><b>Predecessor</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int AUDIT_EVENT__PREDECESSOR = 16;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int AUDIT_EVENT__DESCRIPTION = 17;

	/**
	 * The feature id for the '<em><b>Event Item</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int AUDIT_EVENT__EVENT_ITEM = 18;

	/**
	 * The feature id for the '<em><b>Event Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int AUDIT_EVENT__EVENT_TYPE = 19;

	/**
	 * The number of structural features of the '<em>Audit Event</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int AUDIT_EVENT_FEATURE_COUNT = 20;

	/**
	 * The meta object id for the '{@link com.ibm.rqm.history.common.model.impl.AuditEventHandleImpl <em>Audit Event Handle</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.rqm.history.common.model.impl.AuditEventHandleImpl
	 * @see com.ibm.rqm.history.common.model.impl.HistoryPackageImpl#getAuditEventHandle()
	 * @generated
	 */
	int AUDIT_EVENT_HANDLE = 1;

	/**
	 * The feature id for the '<em><b>State Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int AUDIT_EVENT_HANDLE__STATE_ID = 0;

	/**
	 * The feature id for the '<em><b>Item Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int AUDIT_EVENT_HANDLE__ITEM_ID = 1;

	/**
	 * The feature id for the '<em><b>Origin</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int AUDIT_EVENT_HANDLE__ORIGIN = 2;

	/**
	 * The feature id for the '<em><b>Immutable</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int AUDIT_EVENT_HANDLE__IMMUTABLE = 3;

	/**
	 * The number of structural features of the '<em>Audit Event Handle</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int AUDIT_EVENT_HANDLE_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '{@link com.ibm.rqm.history.common.model.AuditEventHandleFacade <em>Audit Event Handle Facade</em>}' interface.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.rqm.history.common.model.AuditEventHandleFacade
	 * @see com.ibm.rqm.history.common.model.impl.HistoryPackageImpl#getAuditEventHandleFacade()
	 * @generated
	 */
	int AUDIT_EVENT_HANDLE_FACADE = 2;

	/**
	 * The number of structural features of the '<em>Audit Event Handle Facade</em>' interface.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int AUDIT_EVENT_HANDLE_FACADE_FEATURE_COUNT = 0;

	/**
	 * The meta object id for the '{@link com.ibm.rqm.history.common.model.AuditEventFacade <em>Audit Event Facade</em>}' interface.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.rqm.history.common.model.AuditEventFacade
	 * @see com.ibm.rqm.history.common.model.impl.HistoryPackageImpl#getAuditEventFacade()
	 * @generated
	 */
	int AUDIT_EVENT_FACADE = 3;

	/**
	 * The number of structural features of the '<em>Audit Event Facade</em>' interface.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int AUDIT_EVENT_FACADE_FEATURE_COUNT = 0;

	/**
	 * The meta object id for the '{@link com.ibm.rqm.history.common.model.ChangeEventType <em>Change Event Type</em>}' enum.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.rqm.history.common.model.ChangeEventType
	 * @see com.ibm.rqm.history.common.model.impl.HistoryPackageImpl#getChangeEventType()
	 * @generated
	 */
	int CHANGE_EVENT_TYPE = 4;


	/**
	 * Returns the meta object for class '{@link com.ibm.rqm.history.common.model.AuditEvent <em>Audit Event</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Audit Event</em>'.
	 * @see com.ibm.rqm.history.common.model.AuditEvent
	 * @generated
	 */
	EClass getAuditEvent();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.history.common.model.AuditEvent#getDescription <em>Description</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Description</em>'.
	 * @see com.ibm.rqm.history.common.model.AuditEvent#getDescription()
	 * @see #getAuditEvent()
	 * @generated
	 */
	EAttribute getAuditEvent_Description();

	/**
	 * Returns the meta object for the reference '{@link com.ibm.rqm.history.common.model.AuditEvent#getEventItem <em>Event Item</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Event Item</em>'.
	 * @see com.ibm.rqm.history.common.model.AuditEvent#getEventItem()
	 * @see #getAuditEvent()
	 * @generated
	 */
	EReference getAuditEvent_EventItem();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.history.common.model.AuditEvent#getEventType <em>Event Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Event Type</em>'.
	 * @see com.ibm.rqm.history.common.model.AuditEvent#getEventType()
	 * @see #getAuditEvent()
	 * @generated
	 */
	EAttribute getAuditEvent_EventType();

	/**
	 * Returns the meta object for class '{@link com.ibm.rqm.history.common.model.AuditEventHandle <em>Audit Event Handle</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Audit Event Handle</em>'.
	 * @see com.ibm.rqm.history.common.model.AuditEventHandle
	 * @generated
	 */
	EClass getAuditEventHandle();

	/**
	 * Returns the meta object for class '{@link com.ibm.rqm.history.common.model.AuditEventHandleFacade <em>Audit Event Handle Facade</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Audit Event Handle Facade</em>'.
	 * @see com.ibm.rqm.history.common.model.AuditEventHandleFacade
	 * @generated
	 */
	EClass getAuditEventHandleFacade();

	/**
	 * Returns the meta object for class '{@link com.ibm.rqm.history.common.model.AuditEventFacade <em>Audit Event Facade</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Audit Event Facade</em>'.
	 * @see com.ibm.rqm.history.common.model.AuditEventFacade
	 * @generated
	 */
	EClass getAuditEventFacade();

	/**
	 * Returns the meta object for enum '{@link com.ibm.rqm.history.common.model.ChangeEventType <em>Change Event Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Change Event Type</em>'.
	 * @see com.ibm.rqm.history.common.model.ChangeEventType
	 * @generated
	 */
	EEnum getChangeEventType();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	HistoryFactory getHistoryFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each operation of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link com.ibm.rqm.history.common.model.impl.AuditEventImpl <em>Audit Event</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.rqm.history.common.model.impl.AuditEventImpl
		 * @see com.ibm.rqm.history.common.model.impl.HistoryPackageImpl#getAuditEvent()
		 * @generated
		 */
		EClass AUDIT_EVENT = eINSTANCE.getAuditEvent();

		/**
		 * The meta object literal for the '<em><b>Description</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute AUDIT_EVENT__DESCRIPTION = eINSTANCE.getAuditEvent_Description();

		/**
		 * The meta object literal for the '<em><b>Event Item</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference AUDIT_EVENT__EVENT_ITEM = eINSTANCE.getAuditEvent_EventItem();

		/**
		 * The meta object literal for the '<em><b>Event Type</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute AUDIT_EVENT__EVENT_TYPE = eINSTANCE.getAuditEvent_EventType();

		/**
		 * The meta object literal for the '{@link com.ibm.rqm.history.common.model.impl.AuditEventHandleImpl <em>Audit Event Handle</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.rqm.history.common.model.impl.AuditEventHandleImpl
		 * @see com.ibm.rqm.history.common.model.impl.HistoryPackageImpl#getAuditEventHandle()
		 * @generated
		 */
		EClass AUDIT_EVENT_HANDLE = eINSTANCE.getAuditEventHandle();

		/**
		 * The meta object literal for the '{@link com.ibm.rqm.history.common.model.AuditEventHandleFacade <em>Audit Event Handle Facade</em>}' interface.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.rqm.history.common.model.AuditEventHandleFacade
		 * @see com.ibm.rqm.history.common.model.impl.HistoryPackageImpl#getAuditEventHandleFacade()
		 * @generated
		 */
		EClass AUDIT_EVENT_HANDLE_FACADE = eINSTANCE.getAuditEventHandleFacade();

		/**
		 * The meta object literal for the '{@link com.ibm.rqm.history.common.model.AuditEventFacade <em>Audit Event Facade</em>}' interface.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.rqm.history.common.model.AuditEventFacade
		 * @see com.ibm.rqm.history.common.model.impl.HistoryPackageImpl#getAuditEventFacade()
		 * @generated
		 */
		EClass AUDIT_EVENT_FACADE = eINSTANCE.getAuditEventFacade();

		/**
		 * The meta object literal for the '{@link com.ibm.rqm.history.common.model.ChangeEventType <em>Change Event Type</em>}' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.rqm.history.common.model.ChangeEventType
		 * @see com.ibm.rqm.history.common.model.impl.HistoryPackageImpl#getChangeEventType()
		 * @generated
		 */
		EEnum CHANGE_EVENT_TYPE = eINSTANCE.getChangeEventType();

	}

} //HistoryPackage
