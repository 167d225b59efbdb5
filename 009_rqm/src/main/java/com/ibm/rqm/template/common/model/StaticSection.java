/*
 * Model-side static section; it adds no members to Section.
 */
package com.ibm.rqm.template.common.model;

import com.ibm.rqm.template.common.IStaticSection;

public interface StaticSection extends Section, StaticSectionHandle, IStaticSection
{

}
