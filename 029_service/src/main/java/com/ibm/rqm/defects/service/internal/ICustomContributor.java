package com.ibm.rqm.defects.service.internal;

import com.ibm.rqm.defects.service.internal.util.json.CustomType;
import com.ibm.rqm.defects.service.internal.util.json.ICustomType;
import com.ibm.rqm.defects.service.internal.util.json.Representation;
import com.ibm.rqm.defects.service.internal.util.json.ValueMapping;

/**
 * Represents a contributor from the jazz native rest api.
 */
@CustomType(path = "contributor", source = Representation.JSON)
public interface ICustomContributor extends ICustomType {
	/**
	 * Returns the contributors user id.
	 * @return
	 */
	@ValueMapping(path = "userId/value")
	public String getUserId();

	/**
	 * Returns the user name.
	 * @return
	 */
	@ValueMapping(path = "name/value")
	public String getName();

    /**
     * Returns the e-mail address.
     * @return
     */
    @ValueMapping(path = "emailAddress/value")
    public String getEMailAddress();
}
