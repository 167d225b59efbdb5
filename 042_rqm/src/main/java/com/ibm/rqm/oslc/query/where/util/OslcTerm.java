/*
 * Holds one where-clause term and writes it back out as query text. A term has a property name
 * plus one of three shapes: an operator with a single value, a list of values for an "in" test, or
 * a list of nested terms. getType and toString check these shapes in the same order, so an
 * operator-and-value pair wins over values, and values win over nested terms. Values are printed
 * through encase, which leaves booleans and numbers bare, puts URLs in angle brackets and quotes
 * everything else.
 */
package com.ibm.rqm.oslc.query.where.util;

import com.ibm.rqm.oslc.common.IOslcTerm;
import com.ibm.rqm.oslc.common.IOslcTermList;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;

public class OslcTerm implements IOslcTerm {
    private String propertyName = null;
    private String operator = null;
    private String value = null;
    private String[] values = null;
    private IOslcTermList nestedTerms = null;
    
    public String getPropertyName() {
        return propertyName;
    }
    
    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }
    
    public String getOperator() {
        return operator;
    }
    
    public void setOperator(String operator) {
        this.operator = operator;
    }
    
    public String getValue() {
        return value;
    }
    
    public void setValue(String value) {
        this.value = value;
    }
    
    public String[] getValues() {
        return values;
    }
    
    public void setValues(String[] values) {
        this.values = values;
    }
    
    
    public IOslcTermList getNestedTerms() {
        return nestedTerms;
    }

    public void setNestedTerms(IOslcTermList nestedTerms) {
        this.nestedTerms = nestedTerms;
    }

    /**
     * Returns null when propertyName is unset or no shape is filled. An operator without a value
     * falls through to the values and nested-term checks.
     */
    public TermType getType() {
        TermType type = null;
        if (propertyName != null) {
            if (operator != null && value != null) {
                type = TermType.NAME_OPERATOR_VALUE;
            } else if (values != null) {
                type = TermType.NAME_VALUES;
            } else if (nestedTerms != null) {
                type = TermType.NAME_TERMS;
            }
        }
        return type;
    }
    
    @Override
    public String toString() {
        // Unlike getType, toString builds text even without a property name. Example: name
        // dcterms:title with operator = and value abc gives dcterms:title="abc". Values {"1","x"}
        // give dcterms:title in [1,"x"]. Two nested terms give dcterms:title{a=1 and b="x"}, with
        // each nested term printed by its own toString.
        StringBuffer buffer = new StringBuffer();
        if (propertyName != null) {
            // we should not encase a property name
            buffer.append(propertyName);                     
        }
        
        if (operator != null && value != null) {
            // we prefer to keep the operator unencased
            buffer.append(operator);    
            buffer.append(this.encase(value));      
        } else if (values != null) {
            // we should not encase the "in" phrase
            buffer.append(" in [");
            for (int  counter = 0; counter < values.length; ++counter) {
                buffer.append(this.encase(values[counter]));
                if (counter+1 < values.length) {
                    buffer.append(',');
                }
            }
            buffer.append(']');
        } else if (nestedTerms != null) {
            // we should not encase nested compound properties
            buffer.append('{');
            Iterator<IOslcTerm> compoundTermsIterator = nestedTerms.iterator();
            while (compoundTermsIterator.hasNext()) {
                buffer.append(compoundTermsIterator.next());   
                if (compoundTermsIterator.hasNext()) {
                    buffer.append(" and ");
                }
            }
            buffer.append('}');
        }
        
        return buffer.toString();
    }
    
    /**
     * The checks run in order: a boolean or a double is left bare, then a java.net.URL is put in
     * angle brackets, then only the text before the first ^^ is quoted. Example: 5^^xsd:integer is
     * neither a number nor a URL, so it becomes "5"^^xsd:integer.
     */
    private String encase(String value) {
        // we should not encase numeric and boolean values (not strings or URIs)
        if (this.isBoolean(value) || this.isDecimal(value)) {
            return value;     
        } else if (this.isUrl(value)) {
            return new StringBuilder(new Character('<').toString()).append(value).
                    append(new Character('>').toString()).toString();
        }
       
        // If there's a datatype, quote only the part before it
        int doubleCaretsIndex = value.indexOf("^^");
        if(doubleCaretsIndex != -1) {
        	return new StringBuilder(new Character('"').toString()).append(value.substring(0, doubleCaretsIndex))
                .append(new Character('"').toString()).append(value.substring(doubleCaretsIndex)).toString();
        }
        
        // default case: this is a string, so enclose it in quotation marks
        return new StringBuilder(new Character('"').toString()).append(value).
                append(new Character('"').toString()).toString();           
        
    }
    
    /**
     * The comparison ignores case, so TRUE and False also print without quotes.
     */
    private boolean isBoolean(String value) {
        if (Boolean.TRUE.toString().toLowerCase().equals(value.toLowerCase()) || 
                Boolean.FALSE.toString().toLowerCase().equals(value.toLowerCase())) {
            return true;
        }
        return false;
    }
    
    /**
     * Anything Double.parseDouble accepts counts as a number, including 1e3, NaN and Infinity, so
     * these are printed bare.
     */
    private boolean isDecimal(String value) {
        try {
            Double.parseDouble(value);
            return true;
        } catch(NumberFormatException e) {
            //do nothing, not a number
        }
        return false;
    }
    
    /**
     * A value needs a scheme with a known protocol handler, such as http, to parse. A prefixed
     * name like dcterms:title fails here and is quoted.
     */
    private boolean isUrl(String value) {
         try {
             new URL(value);
             return true;
        } catch (MalformedURLException e) {
            // do nothing, not a URL
        }
        return false;
    }
}
