/*
 * Declares one dated progress entry of a test phase. It is stored as a helper, not as an item of
 * its own, and holds the points attempted and completed on that date plus a comment.
 */
package com.ibm.rqm.process.common;

import com.ibm.rqm.rqmprocess.common.model.RqmprocessPackage;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.IHelperType;

import java.sql.Timestamp;

public interface ITestPhaseDetail extends IHelper
{
	/**
	 * Resolved once from the model's TestPhaseDetail class name in the "com.ibm.rqm.process"
	 * namespace.
	 */
	static final IHelperType HELPER_TYPE = IHelperType.IRegistry.INSTANCE.getHelperType(RqmprocessPackage.eINSTANCE.getTestPhaseDetail().getName(), "com.ibm.rqm.process");
	
	Timestamp getDate();
	void setDate(Timestamp date);

	int getPointsAttempted();
	void setPointsAttempted(int pointsAttempted);
	/**
	 * An int getter alone cannot tell a value that was never set from zero. This reports whether
	 * pointsAttempted was set.
	 */
	boolean isSetPointsAttempted();
	
	int getPointsCompleted();
	void setPointsCompleted(int pointsCompleted);

	String getComment();
	void setComment(String comment);
}
