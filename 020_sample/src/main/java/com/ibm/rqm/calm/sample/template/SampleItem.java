package com.ibm.rqm.calm.sample.template;

import com.ibm.rqm.calm.sample.service.IArtifactIdentifier;
import com.ibm.team.process.internal.common.NLS;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.UUID;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.Properties;

import org.w3c.dom.Element;

/**
 * Base class for elements of the sample template
 */
public class SampleItem<T> implements IArtifactIdentifier<T> {
    /**
     * Identifier for this instance; only needs to be unique within this configuration file
     */
    protected String id;

    /**
     * Human readable name for this artifact
     */
    protected String name;

    /**
     * Description for the artifact
     */
    protected String description;

    /**
     * Identifier of the owner of this artifact
     */
    protected String ownerId;

    /**
     * Identifier of the creator of this artifact
     */
    protected String creatorId;

    /**
     * Timestamp value to use as the created-on date for this artifact
     */
    protected Timestamp created;

    /**
     * The UUID of the project area that contains this artifact
     */
    protected UUID projectArea;

    /**
     * Reference to the server item created from this template
     */
    protected IItemHandle createdItem = null;

    /**
     * Prepends this string to description value to indicate that the html is wrapped in a HTML div tag.
     */
    private static final String RICH_TEXT_WRAPPER_START = "<div xmlns=\"http://www.w3.org/1999/xhtml\">"; //$NON-NLS-1$

    /**
     * Appends this string to description value to indicate that the html is wrapped in a HTML div tag.
     */
    private static final String RICH_TEXT_WRAPPER_END = "</div>"; //$NON-NLS-1$

    /**
     * Prepends for translation strings
     */
    private static final String TRANSLATION_DELIM = "%";

    /**
     * Prepend for relative time values
     */
    private static final String PLUS = "+"; //$NON-NLS-1$

    public SampleItem() {
    }

    public SampleItem(Element element) {
        // The id is read first because translate uses getId() as its key prefix; fields read
        // before it would be looked up with an empty context.
        id = getOptional(element, "identifier"); //$NON-NLS-1$
        name = getOptional(element, "name"); //$NON-NLS-1$
        description = getOptional(element, "description"); //$NON-NLS-1$
        ownerId = getOptional(element, "owner"); //$NON-NLS-1$
        creatorId = getOptional(element, "creator"); //$NON-NLS-1$
        // The created value is read through getOptional, so it is translated before being parsed
        // as a time.
        created = getRelativeTimestamp(element, "created"); //$NON-NLS-1$
    }

    /**
     * Returns the attribute, or throws an exception if it is missing
     */
    protected String getRequired(Element element, String attributeName) {
        String value = element.getAttribute(attributeName);
        // Whitespace-only values count as missing. The trimmed check is used, but the untrimmed
        // value is what gets translated and returned.
        if (value == null || value.trim().length() == 0) {
            throwMissingAttribute(element.getNodeName(), attributeName);
        }
        return translate(value);
    }

    /**
     * Returns the attribute, or null if it is missing
     */
    protected String getOptional(Element element, String attributeName) {
        return getOptional(element, attributeName, null);
    }

    /**
     * Returns the attribute, or the default value if it is missing
     */
    protected String getOptional(Element element, String attributeName, String defaultValue) {
        String value = element.getAttribute(attributeName);
        if (value == null || value.trim().length() <= 0) {
            return defaultValue;
        } else {
            return translate(value);
        }
    }

    /**
     * Returns the timestamp for this attribute, or null if not present. The value is either "now" or a number of days relative to now.
     */
    protected Timestamp getRelativeTimestamp(Element element, String attribute) {
        String strTime = getOptional(element, attribute);

        Timestamp ts = null;
        if (strTime != null && strTime.length() > 0) {
            strTime = strTime.trim();
            // Only the exact word "now" after trimming is special; everything else must parse as
            // an integer number of days.
            if ("now".equals(strTime.trim())) //$NON-NLS-1$
            {
                ts = new Timestamp((new java.util.Date()).getTime());
            } else {
                // A number of days. First strip the leading "+"
                if (strTime.startsWith(PLUS)) {
                    // Only one leading plus is stripped; a minus passes through to parseInt, so
                    // "-3" means three days ago.
                    strTime = strTime.substring(1);
                }
                int diff = Integer.parseInt(strTime.trim());
                Calendar cal = Calendar.getInstance();
                // Days are added as hours. For example, "+2" adds 48 hours, a value of 0 gives the
                // current time, and non-numeric text throws NumberFormatException.
                cal.add(Calendar.HOUR, diff * 24);
                ts = new Timestamp(cal.getTimeInMillis());
            }
        }
        return ts;
    }

    /**
     * If value starts with %, return translation of value from the plugin properties file if one exists, otherwise return value. Translations will be prefixed by SampleItem id.
     */
    protected String translate(String value) {
        return translate(value, getId());
    }

    /**
     * If value starts with %, return translation of value from the plugin properties file if one exists, otherwise return value. Translations will be prefixed by the given context.
     */
    protected String translate(String value, String context) {
        Properties props = SampleTemplate.getProperties();
        if (props != null && value != null && value.startsWith(TRANSLATION_DELIM)) {
            // The key is the context, a dot, and then the value without its leading percent sign.
            // For example, id t1 and value "%title" give the key "t1.title".
            String key = NLS.bind("{0}.{1}", context == null ? "" : context, value.substring(1)); //$NON-NLS-1$//$NON-NLS-2$
            String translated = props.getProperty(key);
            if (translated != null) {
                return translated;
            } else {
                // An untranslated value keeps its leading percent sign.
                return value;
            }
        }

        return value;
    }

    /**
     * Wraps e.g. HTML content in div tags to denote rich text content.
     *
     * @param content
     * @return the wrapped content
     */
    public static String wrapRichText(String content) {
        // The content is not escaped, and null becomes the text "null" inside the div.
        return RICH_TEXT_WRAPPER_START + content + RICH_TEXT_WRAPPER_END;
    }

    // Accessors
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public String getDescription() {
        return description;
    }

    public UUID getProjectArea() {
        return projectArea;
    }

    /**
     * Gets the server item that this template was transformed into
     *
     * @return the handle of the item that this template was transformed into
     */
    public IItemHandle getCreatedItem() {
        return createdItem;
    }

    /**
     * Sets the server item that this template was transformed into
     */
    public void setCreatedItem(IItemHandle item) {
        createdItem = item;
    }

    //
    // Helper functions
    //

    /**
     * Throws an exception indicating that a required attribute is missing
     */
    protected void throwMissingAttribute(String elementName, String attrName) {
        throw new IllegalArgumentException(Messages.getClientString("SampleTemplate.MissingAttribute", elementName, attrName)); //$NON-NLS-1$
    }

    /**
     * Throws an exception indicating that an attribute is invalid
     */
    protected void throwInvalidAttribute(String attrVal, String attrName, String itemName, String id) {
        throw new IllegalArgumentException(Messages.getClientString("SampleTemplate.InvalidAttribute", //$NON-NLS-1$
                attrVal,
                attrName,
                itemName,
                id));
    }

}
