package com.ibm.rqm.rqmprocess.common.model;

import com.ibm.rqm.rqmprocess.common.model.impl.RqmprocessFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * EMF factory of the test process model; only the concrete item, handle and helper classes are
 * created here.
 */
public interface RqmprocessFactory extends EFactory {
	/**
	 * The shared factory, built by RqmprocessFactoryImpl.init() on first use.
	 */
	RqmprocessFactory eINSTANCE = RqmprocessFactoryImpl.init();

	TestPhase createTestPhase();

	TestPhaseHandle createTestPhaseHandle();

	TestSchedule createTestSchedule();

	TestScheduleHandle createTestScheduleHandle();

	SizingRecord createSizingRecord();

	SizingRecordHandle createSizingRecordHandle();

	/**
	 * There is no handle creator here because a test phase detail is a helper, not an item.
	 */
	TestPhaseDetail createTestPhaseDetail();

	RqmprocessPackage getRqmprocessPackage();

}
