package com.ibm.rqm.oslc.query.orderBy;

/**
 * These are token literals as well as members types of an {@link OslcOrderByParserConstants}.
 */
public interface OslcOrderByParserConstants {

	  /** End of File. */
	  int EOF = 0;
	  /**
	   * Values index tokenImage; entries 1 to 4 are the skipped whitespace tokens, so the named
	   * kinds start at 5.
	   */
	  int SORT_ORDER_SIGN = 5;

	  /** IDENTIFIER */
	  int IDENTIFIER = 6;
	  
	  /** PREFIXEDNAME */
	  int PREFIXEDNAME = 7;
	  int PNAME_LN = 8;
	  int PNAME_NS = 9;
	  int PN_PREFIX = 10;
	  int PN_CHARS_BASE = 11;
	  int PN_CHARS = 12;
	  int PN_LOCAL = 13;
	  int PN_CHARS_U = 14;
	  int ALPHA = 15;
	  int NUMERIC = 16;

	  /** Lexical state. */
	  int DEFAULT = 0;

	  /** Literal token values. */
	  String[] tokenImage = {
	    "<EOF>",
	    "\" \"",
	    "\"\\t\"",
	    "\"\\n\"",
	    "\"\\r\"",
	    "<SORT_ORDER_SIGN>",
	    "<IDENTIFIER>",
	    "<PREFIXEDNAME>",
	    "<PNAME_LN>",
	    "<PNAME_NS>",
	    "<PN_PREFIX>",
	    "<PN_CHARS_BASE>",
	    "<PN_CHARS>",
	    "<PN_LOCAL>",
	    "<PN_CHARS_U>",
	    "<ALPHA>",
	    "<NUMERIC>",
	    "\",\"",
	    "\"{\"",
	    "\"}\"",
	  };
	
	
	
}
