/*
 * EMF model package for the history DTOs. It numbers four classes and one enum, numbers the
 * features of each class, and gives their EClass, EAttribute, EReference and EEnum metadata
 * through getters and through the nested Literals constants. The int ids index classes and
 * features, so each feature count here has to match the ids listed for its class.
 */
package com.ibm.rqm.integration.common.history.dto;

import com.ibm.rqm.integration.common.history.dto.impl.HistoryPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface HistoryPackage extends EPackage {

	public static final String eNAME = "history";

	public static final String eNS_URI = "com.ibm.rqm.planning.history.dto";

	public static final String eNS_PREFIX = "history";

	/**
	 * Built once by HistoryPackageImpl.init() when this interface is first initialized; every
	 * constant in Literals reads through it.
	 */
	public static final HistoryPackage eINSTANCE = HistoryPackageImpl.init();

	/**
	 * Class ids 0 to 3 are CHANGE_LOG, CHANGE_ENTRY, CHANGE_EVENT and HISTORY_DTO, and the enum
	 * CHANGE_EVENT_TYPE follows as 4.
	 */
	public static final int CHANGE_LOG = 0;

	/**
	 * Feature 0 of every class is INTERNAL_ID, which has no metadata getter here, so each class's
	 * own features start at 1.
	 */
	public static final int CHANGE_LOG__INTERNAL_ID = 0;

	public static final int CHANGE_LOG__MODIFIED_DATE = 1;

	public static final int CHANGE_LOG__CHANGE_ENTRIES = 2;

	public static final int CHANGE_LOG__MODIFIED_BY = 3;

	public static final int CHANGE_LOG__CHANGE_EVENTS = 4;

	/**
	 * Five features, the internal id plus the four ids from 1 to 4, so the count is one past the
	 * last id.
	 */
	public static final int CHANGE_LOG_FEATURE_COUNT = 5;

	public static final int CHANGE_ENTRY = 1;

	public static final int CHANGE_ENTRY__INTERNAL_ID = 0;

	public static final int CHANGE_ENTRY__NAME = 1;

	public static final int CHANGE_ENTRY__OLD_VALUE = 2;

	public static final int CHANGE_ENTRY__NEW_VALUE = 3;

	public static final int CHANGE_ENTRY__DIFF = 4;

	public static final int CHANGE_ENTRY_FEATURE_COUNT = 5;

	public static final int CHANGE_EVENT = 2;

	public static final int CHANGE_EVENT__INTERNAL_ID = 0;

	public static final int CHANGE_EVENT__EVENT_TYPE = 1;

	public static final int CHANGE_EVENT__EVENT = 2;

	/**
	 * The internal id, event type and event give a count of 3.
	 */
	public static final int CHANGE_EVENT_FEATURE_COUNT = 3;

	public static final int HISTORY_DTO = 3;

	public static final int HISTORY_DTO__INTERNAL_ID = 0;

	public static final int HISTORY_DTO__REMAINING = 1;

	public static final int HISTORY_DTO__CHANGE_LOGS = 2;

	/**
	 * The internal id, remaining and change logs give a count of 3.
	 */
	public static final int HISTORY_DTO_FEATURE_COUNT = 3;

	public static final int CHANGE_EVENT_TYPE = 4;

	/**
	 * Each getter returns the metadata for one class or feature; scalar fields are EAttribute,
	 * while the change entries, change events and change logs lists are EReference.
	 */
	public EClass getChangeLog();

	public EAttribute getChangeLog_ModifiedDate();

	public EReference getChangeLog_ChangeEntries();

	public EAttribute getChangeLog_ModifiedBy();

	public EReference getChangeLog_ChangeEvents();

	public EClass getChangeEntry();

	public EAttribute getChangeEntry_Name();

	public EAttribute getChangeEntry_OldValue();

	public EAttribute getChangeEntry_NewValue();

	public EAttribute getChangeEntry_Diff();

	public EClass getChangeEvent();

	public EAttribute getChangeEvent_EventType();

	public EAttribute getChangeEvent_Event();

	public EClass getHistoryDTO();

	public EAttribute getHistoryDTO_Remaining();

	public EReference getHistoryDTO_ChangeLogs();

	public EEnum getChangeEventType();

	public HistoryFactory getHistoryFactory();

	/**
	 * These constants are resolved from eINSTANCE when Literals is first used, so touching any one
	 * of them forces the package to be built first.
	 */
	public interface Literals {

		public static final EClass CHANGE_LOG = HistoryPackage.eINSTANCE
				.getChangeLog();

		public static final EAttribute CHANGE_LOG__MODIFIED_DATE = HistoryPackage.eINSTANCE
				.getChangeLog_ModifiedDate();

		public static final EReference CHANGE_LOG__CHANGE_ENTRIES = HistoryPackage.eINSTANCE
				.getChangeLog_ChangeEntries();

		public static final EAttribute CHANGE_LOG__MODIFIED_BY = HistoryPackage.eINSTANCE
				.getChangeLog_ModifiedBy();

		public static final EReference CHANGE_LOG__CHANGE_EVENTS = HistoryPackage.eINSTANCE
				.getChangeLog_ChangeEvents();

		public static final EClass CHANGE_ENTRY = HistoryPackage.eINSTANCE
				.getChangeEntry();

		public static final EAttribute CHANGE_ENTRY__NAME = HistoryPackage.eINSTANCE
				.getChangeEntry_Name();

		public static final EAttribute CHANGE_ENTRY__OLD_VALUE = HistoryPackage.eINSTANCE
				.getChangeEntry_OldValue();

		public static final EAttribute CHANGE_ENTRY__NEW_VALUE = HistoryPackage.eINSTANCE
				.getChangeEntry_NewValue();

		public static final EAttribute CHANGE_ENTRY__DIFF = HistoryPackage.eINSTANCE
				.getChangeEntry_Diff();

		public static final EClass CHANGE_EVENT = HistoryPackage.eINSTANCE
				.getChangeEvent();

		public static final EAttribute CHANGE_EVENT__EVENT_TYPE = HistoryPackage.eINSTANCE
				.getChangeEvent_EventType();

		public static final EAttribute CHANGE_EVENT__EVENT = HistoryPackage.eINSTANCE
				.getChangeEvent_Event();

		public static final EClass HISTORY_DTO = HistoryPackage.eINSTANCE
				.getHistoryDTO();

		public static final EAttribute HISTORY_DTO__REMAINING = HistoryPackage.eINSTANCE
				.getHistoryDTO_Remaining();

		public static final EReference HISTORY_DTO__CHANGE_LOGS = HistoryPackage.eINSTANCE
				.getHistoryDTO_ChangeLogs();

		/**
		 * The only enum in the package, matching the class id CHANGE_EVENT_TYPE.
		 */
		public static final EEnum CHANGE_EVENT_TYPE = HistoryPackage.eINSTANCE
				.getChangeEventType();

	}

}
