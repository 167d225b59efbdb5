package com.ibm.rqm.oslc.query.v1;

/**
 * These are token literals as well as members types of an {@link OslcSimpleQueryParserConstants}.
 */
public interface OslcSimpleQueryParserConstants {

	 /** End of File. */
	  int EOF = 0;
	 /**
	  * Values index tokenImage; 1 to 4 are whitespace, 13 to 17 are literals with no named
	  * constant.
	  */
	 int OPERATOR = 5;
	 int BOOLEAN_OP = 6;

	  /** KEYWORD_IN */
	  int KEYWORD_IN = 7;
	  int IDENTIFIER = 8;
	  int VALUE = 9;
	  int WORD = 10;
	  int STRING = 11;
	  int INTEGER = 12;

	  /** Lexical state. */
	  int DEFAULT = 0;

	  /** Literal token values. */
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
