// Stands in for the installer host's agent as the checks see it.
package com.ibm.cic.agent.core.api;

import com.ibm.cic.common.core.model.IOffering;
import com.ibm.cic.common.core.model.SimpleIdentity;

public interface IAgent {

	IProfile[] getAllProfiles();

	/** The offering of that identity installed in the profile, or null. */
	IOffering findInstalledOffering(IProfile profile, SimpleIdentity identity);
}
