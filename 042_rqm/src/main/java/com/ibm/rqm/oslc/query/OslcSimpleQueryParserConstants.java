/*
 * Token kind numbers for a query parser; each kind number indexes tokenImage, whose entries 1 to 4
 * are the whitespace characters space, tab, newline and carriage return.
 */
package com.ibm.rqm.oslc.query;

public interface OslcSimpleQueryParserConstants {

    int EOF = 0;

    int OPERATOR = 5;
    int BOOLEAN_OP = 6;
    int KEYWORD_IN = 7;
    int IDENTIFIER = 8;
    int VALUE = 9;
    int WORD = 10;
    int STRING = 11;
    int INTEGER = 12;

    int DEFAULT = 0;

    /**
     * Indexes 13 to 17 are literal tokens with no named constant: the two brackets, the comma and
     * two fixed query prefixes.
     */
    String[] tokenImage = {
            "<EOF>",
            "\" \"",
            "\"\\t\"",
            "\"\\n\"",
            "\"\\r\"",
            "<OPERATOR>",
            "<BOOLEAN_OP>",
            "<KEYWORD_IN>",
            "<IDENTIFIER>",
            "<VALUE>",
            "<WORD>",
            "<STRING>",
            "<INTEGER>",
            "\"[\"",
            "\",\"",
            "\"]\"",
            "\"oslc_qm:searchTerms=\"",
            "\"/sort=\"",
    };

}
