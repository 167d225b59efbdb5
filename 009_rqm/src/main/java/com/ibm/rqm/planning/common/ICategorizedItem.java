/*
 * A custom-attribute item that also lists the categories it belongs to.
 */
package com.ibm.rqm.planning.common;

import java.util.List;

public interface ICategorizedItem extends ICustomAttributeItem {

	public List<ICategoryHandle> getCollections();

}
