/*
 * Carries a link, a status, a risk and a risk item id for a requirement, all as strings, with get,
 * set, unset and isSet for each; isSet tells whether a value was set or never set or was unset.
 */
package com.ibm.rqm.requirement.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

public interface CalmRequirementDTO extends Helper {
	public String getCalmLink();
	public void setCalmLink( String value );
	public void unsetCalmLink();
	public boolean isSetCalmLink();

	public String getStatus();
	public void setStatus( String value );
	public void unsetStatus();
	public boolean isSetStatus();

	public String getRisk();
	public void setRisk( String value );
	public void unsetRisk();
	public boolean isSetRisk();

	public String getRiskItemID();
	public void setRiskItemID( String value );
	public void unsetRiskItemID();
	public boolean isSetRiskItemID();

}
