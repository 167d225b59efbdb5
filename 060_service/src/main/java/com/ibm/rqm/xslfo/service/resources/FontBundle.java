/*
 * Base bundle mapping font-property to a key string; ResourceBundle falls back here when no locale
 * variant matches.
 */
package com.ibm.rqm.xslfo.service.resources;

import java.util.ListResourceBundle;

public class FontBundle extends ListResourceBundle {

	public Object[][] getContents() {
		return contents;
	}

	private Object[][] contents = {
			{ "font-property", new String("printRequest.font.en") }
	};
}
