/*
 * Turns a flat array of "-name value" pairs into a Properties map with lowercased keys. getValue
 * hands values out one at a time and removes each key it finds. Whatever remains afterwards is
 * reported by getUnknownOptions as options nobody asked for.
 */
package com.ibm.rqm.adapter.rft.options;

import com.ibm.rqm.adapter.library.data.Logger;
import com.ibm.rqm.adapter.rft.exception.InvalidCommandLineException;

import java.util.Enumeration;
import java.util.Properties;

public class PropertyArgs {
    private String[] args = null;
    private Properties props = null;

    public PropertyArgs(String[] args) {
        this.args = args;
    }

    public PropertyArgs(Properties props) {
        this.props = props;
    }

    public void parseArgs() throws InvalidCommandLineException {

        // Any map passed to the Properties constructor is discarded here, and this method works
        // only from the array.
        props = new Properties();
        for (int i = 0; i < args.length; i++) {
            // The index moves twice per pair: once here past the name and once more in the loop
            // header past the value, so {"-User","bob"} gives key "user" and value "bob".
            String argumentName = args[i++];
            if (!argumentName.startsWith("-")) {
                Logger.Log.error("Invalid Arguments");
                throw new InvalidCommandLineException("Invalid arguments");
            }

            //Get rid of the '-'
            argumentName = argumentName.substring(1);
            // At this point i points at the value slot, so an odd-length array such as {"-user"}
            // ends here with an exception.
            if (args.length < i + 1) {
                throw new InvalidCommandLineException("Invalid arguments");
            }
            props.setProperty(argumentName.toLowerCase(), args[i]);
        }
    }

    public Properties getProps() {
        return props;
    }

    public String getValue(String property) {
        if (null == property) {
            return null;
        }

        if (null == props) {
            return null;
        }

        //Trim surrounding whitespace from the property name
        String trimmedProperty = property.trim();
        Object obj = props.get(trimmedProperty.toLowerCase());

        //remove it from the properties
        if (null != obj) {
            props.remove(trimmedProperty.toLowerCase());
        }

        //Try again without the rqm. prefix
        if ((null == obj) && (trimmedProperty.startsWith("rqm.") || trimmedProperty.startsWith("RQM."))) {
            String prop = trimmedProperty.substring(4).toLowerCase();
            obj = props.get(prop);
            if (null != obj) {
                props.remove(prop);
            }
        }

        if (null == obj) {
            return null;
        }

        return obj.toString();
    }

    public String[] getUnknownOptions() {
        // An empty map yields null rather than an empty array; otherwise keys come in the map's
        // enumeration order, not command-line order.
        int size = props.size();
        if (size == 0) {
            return null;
        }

        int i = 0;
        String[] unknowns = new String[size];
        Enumeration ks = props.keys();
        while (ks.hasMoreElements()) {
            Object obj = ks.nextElement();
            unknowns[i++] = (String) obj;
        }
        return unknowns;
    }
}
