package com.ibm.rqm.planning.service.integration;

import com.ibm.rqm.integration.common.ISchemaEnhancer;
import com.ibm.rqm.integration.common.RqmNamespaceContext;
import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.xml.service.SchemaMessages;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A schema enhancer which adds labels in additional languages to all the
 * annotation appinfo elements of a schema.
 */
public class AppinfoLabelSchemaEnhancer extends AbstractService implements ISchemaEnhancer
{
    private static final String ELEM_FQ_LABEL = "xs:label"; //$NON-NLS-1$
    private static final String ELEM_NQ_LABEL = "label"; //$NON-NLS-1$
    private static final String ATTRIB_FQ_LANG = "xml:lang"; //$NON-NLS-1$

    private static final Locale LOCALE_EN = new Locale("en"); //$NON-NLS-1$   

    @Override
    public void enhance(Document schema) throws TeamRepositoryException
    {

        XPath xpath = XPathFactory.newInstance().newXPath();
        xpath.setNamespaceContext(RqmNamespaceContext.instance());

        try
        {
            NodeList nodes = findAppinfoElements(schema, xpath);
            // One pass per appinfo element; each gets a label for every supported locale it lacks.
            for (int i = 0; (nodes != null) && i < nodes.getLength(); i++) // Go through
                                                                           // all the appinfo
                                                                           // nodes
            {
                Element appinfoElem = (Element) nodes.item(i);
                // Qualified labels are looked up first; unqualified ones are used only when no
                // qualified label exists.
                NodeList labelNodes = appinfoElem.getElementsByTagName(ELEM_FQ_LABEL);
                if (labelNodes == null || labelNodes.getLength() == 0)
                {
                    // it is a no namespace element
                    labelNodes = appinfoElem.getElementsByTagName(ELEM_NQ_LABEL);
                }
                // A fresh list for each appinfo element, because locales are removed from it as
                // labels are found.
                List<Locale> supportedLocales = getSupportedLanguagePacks();
                String langKey = null;
                for (int j = 0; labelNodes != null && j < labelNodes.getLength(); j++)
                // Go through all the labels
                {
                    Element labelElem = (Element) labelNodes.item(j);

                    if (labelElem != null)
                    {
                        // The text of the first label becomes the message key for all labels of
                        // this element, including the ones later rewritten.
                        if (langKey == null)
                        {
                            langKey = labelElem.getTextContent();
                        }
                        boolean hasLangAttrib = labelElem.hasAttribute(ATTRIB_FQ_LANG);
                        if (hasLangAttrib)
                        {
                            // Set the text as Locale
                            String existingLang = labelElem.getAttribute(ATTRIB_FQ_LANG);
                            Locale existinglocale = getLocaleFromString(existingLang);
                            setLabelElementTextContent(labelElem, existinglocale, langKey);
                            // If the lang value has neither 2 nor 5 characters the locale is null,
                            // and nothing is removed.
                            supportedLocales.remove(existinglocale); // Avoid adding elements
                                                                     // for languages
                                                                     // which already exist
                        }
                        else
                        {
                            // Set the language as en and make it a locale value

                            labelElem.setAttribute(ATTRIB_FQ_LANG, LOCALE_EN.toString());
                            // A label without a language is taken as English, so no English label
                            // is added for this element.
                            setLabelElementTextContent(labelElem, LOCALE_EN, langKey);
                            supportedLocales.remove(LOCALE_EN);
                        }

                    }
                }

                // Add remaining Locales

                if (langKey != null)
                {
                    for (Locale sLocale : supportedLocales) // Go through remaining
                                                            // languages and add the same
                                                            // text with different localized
                                                            // strings
                    {
                        // New labels always use the qualified name, even when the existing labels
                        // were unqualified.
                        Element newLabelElem = schema.createElement(ELEM_FQ_LABEL);
                        newLabelElem.setAttribute(ATTRIB_FQ_LANG, sLocale.toString());
                        setLabelElementTextContent(newLabelElem, sLocale, langKey);
                        appinfoElem.appendChild(newLabelElem);
                    }
                }

            }

        }
        catch (XPathExpressionException e)
        {
            throw new TeamRepositoryException(e);
        }

    }

    /**
     * Get the locale value from the string
     * 
     * @param localeString
     * @return the locale, or null if the string has neither 2 nor 5 characters
     */
    private static Locale getLocaleFromString(String localeString)
    {
        // Example: "fr" gives fr; "pt_BR" or "pt-BR" gives pt with country BR, since the separator
        // character at index 2 is skipped.
        if (localeString.length() ==2)
        {
            return new Locale(localeString);
        }
        else if (localeString.length() ==5)
        {
            // Is a territory specific locale
            return new Locale(localeString.substring(0, 2), localeString.substring(3));
        }
        return null;
    }

    /**
     * Set the text content of a label.
     * 
     * @param labelElem the label that the text content is being set on.
     * @param locale the locale to set a localised string of if exists.
     * @param langKey the key to the localised string.
     */
    private void setLabelElementTextContent(Element labelElem, Locale locale, String langKey)
    {
        // Falls back to the key itself when no translation exists for the locale.
        if (SchemaMessages.hasKey(langKey, locale))
        {
            labelElem.setTextContent(SchemaMessages.getLocaleString(langKey, locale));
        }
        else
        {
            // default to using langKey.
            labelElem.setTextContent(langKey);
        }
    }

    /**
     * Returns the list of supported languages for RQM
     * 
     * @return a new modifiable list of the supported locales
     */
    public static List<Locale> getSupportedLanguagePacks()
    {
        // English comes first; callers remove entries from the returned list, so a new list is
        // built on each call.
        List<Locale> nls = new ArrayList<Locale>();
        nls.add(LOCALE_EN);
        nls.add(new Locale("de")); //$NON-NLS-1$
        nls.add(new Locale("es")); //$NON-NLS-1$
        nls.add(new Locale("fr")); //$NON-NLS-1$
        nls.add(new Locale("it")); //$NON-NLS-1$
        nls.add(new Locale("ja")); //$NON-NLS-1$
        nls.add(new Locale("ko")); //$NON-NLS-1$
        nls.add(new Locale("pt", "BR")); //$NON-NLS-1$ //$NON-NLS-2$
        nls.add(new Locale("tr")); //$NON-NLS-1$
        nls.add(new Locale("zh")); //$NON-NLS-1$
        nls.add(new Locale("zh", "HK"));  //$NON-NLS-1$ //$NON-NLS-2$
        nls.add(new Locale("zh", "TW"));  //$NON-NLS-1$ //$NON-NLS-2$
        return nls;
    }

    /**
     * @param schema
     * @param xpath
     * @return the appinfo nodes of the schema
     * @throws XPathExpressionException
     */
    private NodeList findAppinfoElements(Document schema, XPath xpath)
            throws XPathExpressionException
    {
        // Matches both schema-prefixed and unprefixed annotation/appinfo elements.
        String spath = new String("//xs:annotation/xs:appinfo|//annotation/appinfo"); //$NON-NLS-1$

        XPathExpression xpathExpr = xpath.compile(spath);

        return (NodeList) xpathExpr.evaluate(schema, XPathConstants.NODESET);

    }

}
