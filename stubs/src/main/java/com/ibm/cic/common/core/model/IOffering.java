// Stands in for the installer host's offering (an installable product).
package com.ibm.cic.common.core.model;

public interface IOffering {

	SimpleIdentity getIdentity();
}
