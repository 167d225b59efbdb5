/*
 * Adds a template link to a categorized item: the template handle plus a separate UUID for the
 * template's state.
 */
package com.ibm.rqm.planning.common;

import com.ibm.rqm.template.common.ITemplateHandle;
import com.ibm.team.repository.common.UUID;

public interface ITemplatePrimedItem
    extends ICategorizedItem
{
    public ITemplateHandle getTemplate();

    public void setTemplate( ITemplateHandle template );

    UUID getTemplateStateId();

    void setTemplateStateId( UUID templateStateId );
}
