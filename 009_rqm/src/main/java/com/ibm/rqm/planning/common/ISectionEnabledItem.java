/*
 * Lets an item expose its sections as a list of ISection helpers.
 */
package com.ibm.rqm.planning.common;

import java.util.List;

public interface ISectionEnabledItem
{

    List<ISection> getSections();

}
