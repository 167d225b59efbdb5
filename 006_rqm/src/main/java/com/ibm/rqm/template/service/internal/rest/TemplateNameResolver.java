package com.ibm.rqm.template.service.internal.rest;

import com.ibm.rqm.template.common.ITemplate;

/**
 * Resolves a template's display name and description from the messages resource bundle. Values that are keys in the
 * bundle are translated; all others are returned unchanged.
 */
public class TemplateNameResolver {

    /**
     * Returns a name that can be used to display the template.
     * 
     * @param template
     *            the template to retrieve a display name for
     * 
     * @return the name to be used for display purposes
     */
    public static String getDisplayName(ITemplate template) {
        String templateName = template.getName();
        // A null name stays null; a name that is a bundle key is translated for the client, and
        // any other name is shown as stored.
        String translatedTemplateName = templateName == null ? templateName
            : Messages.hasKey(templateName) ? Messages.getClientString(templateName) : templateName;

        return translatedTemplateName;
    }

    /**
     * Returns a description that can be used to display the template.
     * 
     * @param template
     *            the template to retrieve a display description for
     * 
     * @return the description to be used for display purposes
     */
    public static String getDisplayDescription(ITemplate template) {
        String templateDescription = template.getDescription();
        // Same rule as the name: null stays null, bundle keys are translated, and free text passes
        // through unchanged.
        String translatedTemplateDescription = templateDescription == null ? templateDescription
            : Messages.hasKey(templateDescription) ? Messages.getClientString(templateDescription) : templateDescription;

        return translatedTemplateDescription;
    }
}
