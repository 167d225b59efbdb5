package com.ibm.rqm.common;

import com.ibm.rqm.deployment.model.DeploymentPackage;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.IHelperType;

/**
 * A string held as a helper, so lists of strings can be stored in items.
 * @noimplement
 */
public interface IPersistableString extends IHelper {

	/**
	 * Found by the name of the model class in the deployment namespace, so the helper type follows
	 * the model's name for it.
	 */
	public static final IHelperType HELPER_TYPE = IHelperType.IRegistry.INSTANCE.getHelperType(DeploymentPackage.eINSTANCE.getPersistableString().getName(), "com.ibm.rqm.deployment"); //$NON-NLS-1$

	/**
	 * @return the string value
	 */
	String getString();

}
